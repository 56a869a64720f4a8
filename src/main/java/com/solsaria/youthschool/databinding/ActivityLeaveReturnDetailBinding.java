/*
 * Binds the activity_leave_return_detail layout, whose root is a FrameLayout, to fourteen typed
 * fields: two RecyclerViews, a SmartRefreshLayout, three QMUIRadiusImageViews, and various text,
 * button and container views. The inflate overloads build the tree and pass it to bind, and bind
 * can also be called on a tree built elsewhere. bind checks the ids one at a time in a fixed
 * order. The first missing one ends the process with a NullPointerException naming that id, so a
 * partly filled instance is never returned.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Because it implements ViewBinding, code written against that interface can reach the FrameLayout
 * root through getRoot.
 */
public final class ActivityLeaveReturnDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatTextView className;

  @NonNull
  public final QMUIRadiusImageView clockImg;

  @NonNull
  public final QMUIRadiusImageView clockImg2;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llClockImg;

  @NonNull
  public final LinearLayout llClockImg2;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final RecyclerView recyclerLeave;

  @NonNull
  public final RecyclerView recyclerReturn;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final QMUIRadiusImageView userHead;

  /**
   * Parameters follow the order of the arguments bind passes. Swapping two of the same type, such
   * as clockImg and clockImg2 or recyclerLeave and recyclerReturn, would still compile but bind
   * the wrong views.
   */
  private ActivityLeaveReturnDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull AppCompatTextView className,
      @NonNull QMUIRadiusImageView clockImg, @NonNull QMUIRadiusImageView clockImg2,
      @NonNull ImageButton imgBack, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llClockImg, @NonNull LinearLayout llClockImg2,
      @NonNull RelativeLayout reTop, @NonNull RecyclerView recyclerLeave,
      @NonNull RecyclerView recyclerReturn, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatTextView tvName, @NonNull QMUIRadiusImageView userHead) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.className = className;
    this.clockImg = clockImg;
    this.clockImg2 = clockImg2;
    this.imgBack = imgBack;
    this.llBottom = llBottom;
    this.llClockImg = llClockImg;
    this.llClockImg2 = llClockImg2;
    this.reTop = reTop;
    this.recyclerLeave = recyclerLeave;
    this.recyclerReturn = recyclerReturn;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvName = tvName;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveReturnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container; the returned root stays unattached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveReturnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_leave_return_detail, parent, false);
    // Attaching happens only after inflation, so a true attachToParent with a null parent throws
    // from addView, not from the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveReturnDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.class_name;
      AppCompatTextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      // clockImg and clockImg2 are looked up separately, so a layout holding only one of them
      // fails, and whichever one is absent is the id reported.
      id = R.id.clockImg;
      QMUIRadiusImageView clockImg = ViewBindings.findChildViewById(rootView, id);
      if (clockImg == null) {
        break missingId;
      }

      id = R.id.clockImg2;
      QMUIRadiusImageView clockImg2 = ViewBindings.findChildViewById(rootView, id);
      if (clockImg2 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_clock_img;
      LinearLayout llClockImg = ViewBindings.findChildViewById(rootView, id);
      if (llClockImg == null) {
        break missingId;
      }

      id = R.id.ll_clock_img2;
      LinearLayout llClockImg2 = ViewBindings.findChildViewById(rootView, id);
      if (llClockImg2 == null) {
        break missingId;
      }

      id = R.id.re_top;
      RelativeLayout reTop = ViewBindings.findChildViewById(rootView, id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.recycler_leave;
      RecyclerView recyclerLeave = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeave == null) {
        break missingId;
      }

      id = R.id.recycler_return;
      RecyclerView recyclerReturn = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReturn == null) {
        break missingId;
      }

      // findChildViewById is generic and takes its type from this assignment, so a view of another
      // class carrying this id throws ClassCastException here instead of producing the
      // missing-view message.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.userHead;
      QMUIRadiusImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // Assumes the layout's root is a FrameLayout; a different root type fails this cast.
      return new ActivityLeaveReturnDetailBinding((FrameLayout) rootView, btnCommit, className,
          clockImg, clockImg2, imgBack, llBottom, llClockImg, llClockImg2, reTop, recyclerLeave,
          recyclerReturn, smartRefreshLayout, tvName, userHead);
    }
    // id is the last one tried: if recycler_return were absent after ten successful lookups, the
    // message would name <package>:id/recycler_return and no later id would be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
