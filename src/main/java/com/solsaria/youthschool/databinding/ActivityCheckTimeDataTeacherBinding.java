/*
 * Maps the activity_check_time_data_teacher layout, rooted in a LinearLayout, to fourteen typed
 * fields, among them a ClearEditText from the app's custom views, two RecyclerViews and a
 * SmartRefreshLayout. Both inflate overloads end in bind, which looks up each id in a fixed order
 * and only then calls the private constructor, so no field is null on a returned instance. The
 * first id that cannot be found stops bind and is reported by resource name in a
 * NullPointerException.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.custom.ClearEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCheckTimeDataTeacherBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final AppCompatImageView iconSearch;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerNum;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Unlike tvSex and tvStatus, this field is a plain TextView, so only TextView methods are
   * available through it without a cast.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Typed as plain View, so a view of any class under the id view satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * Takes the root and fourteen found views in the same order in which bind looks them up.
   */
  private ActivityCheckTimeDataTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ClearEditText etSearch,
      @NonNull AppCompatImageView iconSearch, @NonNull LinearLayout llSelect,
      @NonNull LinearLayout llSex, @NonNull LinearLayout llStatus, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerNum, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvSex, @NonNull AppCompatTextView tvStatus, @NonNull View view) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.etSearch = etSearch;
    this.iconSearch = iconSearch;
    this.llSelect = llSelect;
    this.llSex = llSex;
    this.llStatus = llStatus;
    this.recycler = recycler;
    this.recyclerNum = recyclerNum;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvStatus = tvStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckTimeDataTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout attributes are not resolved against any
    // container at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckTimeDataTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater derive layout params from it without adding
    // the root; the addView below performs the attach when asked.
    View root = inflater.inflate(R.layout.activity_check_time_data_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckTimeDataTeacherBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the view that was missing.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.icon_search;
      AppCompatImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // If the layout lacked recyclerNum, the seven lookups above pass, the block breaks with id
      // set to R.id.recyclerNum, and the error names that id; smartRefreshLayout and the later ids
      // are not checked.
      id = R.id.recyclerNum;
      RecyclerView recyclerNum = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNum == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      AppCompatTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, so the root cannot satisfy this lookup even
      // if it carries the id view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null; the root must also be a
      // LinearLayout, or this cast throws ClassCastException.
      return new ActivityCheckTimeDataTeacherBinding((LinearLayout) rootView, appBar, etSearch,
          iconSearch, llSelect, llSex, llStatus, recycler, recyclerNum, smartRefreshLayout,
          toolbarLayout, tvName, tvSex, tvStatus, view);
    }
    // getResourceName expands the stored id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
