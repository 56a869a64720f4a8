/*
 * Gives typed, final access to the views of the Gangwei choosing layout. The inflate methods
 * create the tree from the layout resource and pass its root to bind. bind looks up seven children
 * by id, takes llBg straight from the root, and builds the instance through the private
 * constructor only if every lookup succeeds; a missing view makes bind throw instead. The root is
 * therefore stored twice, as rootView and as llBg.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ActivityWorkChooseGangweiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  /**
   * Despite its name, this field holds an AppCompatEditText.
   */
  @NonNull
  public final AppCompatEditText btnTime;

  /**
   * Same object as rootView and getRoot(): bind assigns it from the root by cast, not by a lookup.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView recyclerLeft;

  @NonNull
  public final RecyclerView recyclerRight;

  @NonNull
  public final TextView tvCount;

  private ActivityWorkChooseGangweiBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btn1, @NonNull AppCompatTextView btn2,
      @NonNull AppCompatEditText btnTime, @NonNull LinearLayout llBg, @NonNull LinearLayout llButton,
      @NonNull RecyclerView recyclerLeft, @NonNull RecyclerView recyclerRight,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btnTime = btnTime;
    this.llBg = llBg;
    this.llButton = llButton;
    this.recyclerLeft = recyclerLeft;
    this.recyclerRight = recyclerRight;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkChooseGangweiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkChooseGangweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; the addView below
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_choose_gangwei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkChooseGangweiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed null check breaks to the throw after this block with id holding the missing view's
    // id. For example, with btn_1 and btn_2 present but btn_time absent, the message names
    // btn_time.
    missingId: {
      id = R.id.btn_1;
      AppCompatTextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      AppCompatTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_time;
      AppCompatEditText btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      // The root is the llBg view, so it is cast rather than looked up and can never be reported
      // missing; a root of another type throws ClassCastException here.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.recycler_left;
      RecyclerView recyclerLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeft == null) {
        break missingId;
      }

      id = R.id.recycler_right;
      RecyclerView recyclerRight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRight == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llBg, both cast to LinearLayout.
      return new ActivityWorkChooseGangweiBinding((LinearLayout) rootView, btn1, btn2, btnTime,
          llBg, llButton, recyclerLeft, recyclerRight, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
