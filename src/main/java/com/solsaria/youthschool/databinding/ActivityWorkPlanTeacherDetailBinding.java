/*
 * Binds the activity_work_plan_teacher_detail layout, rooted in a LinearLayout, to ten typed final
 * fields. The inflate overloads create the view tree and hand its root to bind. bind searches for
 * each required child by ID in the order the fields are declared, and calls the private
 * constructor only after all ten are found. The first ID that cannot be found ends binding with a
 * NullPointerException carrying that resource's name. The SmartRefreshLayout is an ordinary child
 * found by ID, not the root.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWorkPlanTeacherDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final QMUIRoundLinearLayout llAdd;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RelativeLayout re1;

  @NonNull
  public final RelativeLayout re2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerInfo;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Declared as an AppCompatImageView; bind assigns whichever view carries ID tv1, and a view of
   * another class fails there with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tv1;

  @NonNull
  public final AppCompatImageView tv2;

  /**
   * Private; bind is its only caller, and it passes a found view for every parameter.
   */
  private ActivityWorkPlanTeacherDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull QMUIRoundLinearLayout llAdd,
      @NonNull LinearLayout llButton, @NonNull RelativeLayout re1, @NonNull RelativeLayout re2,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerInfo,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatImageView tv1,
      @NonNull AppCompatImageView tv2) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.llAdd = llAdd;
    this.llButton = llButton;
    this.re1 = re1;
    this.re2 = re2;
    this.recycler = recycler;
    this.recyclerInfo = recyclerInfo;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkPlanTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkPlanTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the layout's own root is returned. Attaching happens
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_work_plan_teacher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkPlanTeacherDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup. On a null result the break leaves id pointing at that
    // view, so the error names the first missing ID in declaration order.
    missingId: {
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ll_add;
      // A view with ID ll_add that is not a QMUIRoundLinearLayout fails at this assignment with
      // ClassCastException, not through the missing-ID path.
      QMUIRoundLinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.re_1;
      RelativeLayout re1 = ViewBindings.findChildViewById(rootView, id);
      if (re1 == null) {
        break missingId;
      }

      id = R.id.re_2;
      RelativeLayout re2 = ViewBindings.findChildViewById(rootView, id);
      if (re2 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerInfo;
      RecyclerView recyclerInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInfo == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatImageView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatImageView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all ten children have been found.
      return new ActivityWorkPlanTeacherDetailBinding((LinearLayout) rootView, btnCommit, llAdd,
          llButton, re1, re2, recycler, recyclerInfo, smartRefreshLayout, tv1, tv2);
    }
    // Reached only through a break; the resource name for id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
