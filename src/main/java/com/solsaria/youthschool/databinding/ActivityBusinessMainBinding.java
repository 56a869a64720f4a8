/*
 * Holds typed references to the views of the activity_business_main layout, whose root is a
 * FrameLayout. Callers either inflate the layout through an inflate overload, which ends in bind,
 * or pass an already inflated root straight to bind. bind looks up fifteen child ids in a fixed
 * order and builds the object only once every one is found, so each public field is non-null and
 * set once. If a lookup fails, bind throws a NullPointerException naming the resource of the first
 * id that was missing.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public final class ActivityBusinessMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout rather
   * than View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is final and is assigned once in the constructor from a view that bind
   * has already checked for null.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final XBanner blImage;

  @NonNull
  public final FrameLayout fMessage;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final LinearLayout llDaiban;

  @NonNull
  public final AppCompatTextView numMessage;

  @NonNull
  public final LinearLayout panelLyt;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerBt;

  @NonNull
  public final RecyclerView recyclerDaiban;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvDaibanNum;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so instances come only from bind, which guarantees that every argument was found
   * under the same root.
   */
  private ActivityBusinessMainBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull XBanner blImage, @NonNull FrameLayout fMessage, @NonNull AppCompatImageView ivMessage,
      @NonNull LinearLayout llDaiban, @NonNull AppCompatTextView numMessage,
      @NonNull LinearLayout panelLyt, @NonNull RelativeLayout reTop, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerBt, @NonNull RecyclerView recyclerDaiban,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvDaibanNum, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.blImage = blImage;
    this.fMessage = fMessage;
    this.ivMessage = ivMessage;
    this.llDaiban = llDaiban;
    this.numMessage = numMessage;
    this.panelLyt = panelLyt;
    this.reTop = reTop;
    this.recycler = recycler;
    this.recyclerBt = recyclerBt;
    this.recyclerDaiban = recyclerDaiban;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvDaibanNum = tvDaibanNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact root passed to bind; on the inflate path that is the view created from
    // activity_business_main.
    return rootView;
  }

  @NonNull
  public static ActivityBusinessMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to resolve the root's layout attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root, while
    // false stops it from attaching; the attach happens just below, so one path serves both cases.
    View root = inflater.inflate(R.layout.activity_business_main, parent, false);
    if (attachToParent) {
      // The attach happens before bind, so when attachToParent is true the returned binding's root
      // already sits in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below; id is
    // reassigned before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the children of rootView rather than rootView itself, so each
      // of these ids must belong to a descendant.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bl_image;
      XBanner blImage = ViewBindings.findChildViewById(rootView, id);
      if (blImage == null) {
        break missingId;
      }

      id = R.id.f_message;
      FrameLayout fMessage = ViewBindings.findChildViewById(rootView, id);
      if (fMessage == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      // If the layout had no ll_daiban view, the checks for app_bar through iv_message pass, id
      // becomes R.id.ll_daiban, the break fires, and the later ids are never looked up.
      id = R.id.ll_daiban;
      LinearLayout llDaiban = ViewBindings.findChildViewById(rootView, id);
      if (llDaiban == null) {
        break missingId;
      }

      id = R.id.num_message;
      AppCompatTextView numMessage = ViewBindings.findChildViewById(rootView, id);
      if (numMessage == null) {
        break missingId;
      }

      id = R.id.panel_lyt;
      LinearLayout panelLyt = ViewBindings.findChildViewById(rootView, id);
      if (panelLyt == null) {
        break missingId;
      }

      id = R.id.re_top;
      RelativeLayout reTop = ViewBindings.findChildViewById(rootView, id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_bt;
      RecyclerView recyclerBt = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBt == null) {
        break missingId;
      }

      id = R.id.recycler_daiban;
      RecyclerView recyclerDaiban = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDaiban == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_daiban_num;
      TextView tvDaibanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDaibanNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is reached only after all fifteen lookups succeed; if the root is not a FrameLayout,
      // the cast fails with ClassCastException rather than the missing-view error.
      return new ActivityBusinessMainBinding((FrameLayout) rootView, appBar, blImage, fMessage,
          ivMessage, llDaiban, numMessage, panelLyt, reTop, recycler, recyclerBt, recyclerDaiban,
          smartRefreshLayout, toolbarLayout, tvDaibanNum, tvName);
    }
    // getResourceName expands the id into its package:id/name form, so a missing ll_daiban yields
    // a message ending in id/ll_daiban; an id unknown to these resources would make this call
    // throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
