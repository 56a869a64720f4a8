/*
 * Binds the views of the activity_get_job_manage_teacher_detail layout to fourteen typed fields.
 * Either inflate method inflates that layout without attaching, adds it to a parent if asked, and
 * hands the root to bind. bind looks up each child by id in turn and builds the object only if all
 * fourteen are found; otherwise it throws with the name of the first absent id.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, so every field is set once, to a view that was found under the
 * root.
 */
public final class ActivityGetJobManageTeacherDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMyInfo;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final AppCompatTextView noUpload;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Stores the arguments without checks; bind passes them in parameter order, so the fields, the
   * parameters and that call must stay in step.
   */
  private ActivityGetJobManageTeacherDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull TextView infoTitle,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llInfo, @NonNull LinearLayout llMyInfo,
      @NonNull LinearLayout llPlan, @NonNull AppCompatTextView noUpload, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull RecyclerView recyclerOne,
      @NonNull RecyclerView recyclerTwo, @NonNull RadioGroup rg, @NonNull NestedScrollView scroller,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.infoTitle = infoTitle;
    this.llButton = llButton;
    this.llInfo = llInfo;
    this.llMyInfo = llMyInfo;
    this.llPlan = llPlan;
    this.noUpload = noUpload;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.rg = rg;
    this.scroller = scroller;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Returns the LinearLayout that bind received, typed more narrowly than ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching, so the root gets no layout parameters from
   * a container.
   */
  @NonNull
  public static ActivityGetJobManageTeacherDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView with NullPointerException.
   */
  @NonNull
  public static ActivityGetJobManageTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_get_job_manage_teacher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView, and casts rootView to LinearLayout only after all lookups have
   * passed.
   */
  @NonNull
  public static ActivityGetJobManageTeacherDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before the lookup keeps it equal to the id being searched, so a break leaves
      // the missing view's id for the message. If only no_upload were absent, the message would
      // end in id/no_upload.
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.info_title;
      // infoTitle is looked up as a plain TextView, so an AppCompatTextView with this id would
      // also satisfy it, since that type extends TextView.
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_my_info;
      LinearLayout llMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMyInfo == null) {
        break missingId;
      }

      id = R.id.ll_plan;
      LinearLayout llPlan = ViewBindings.findChildViewById(rootView, id);
      if (llPlan == null) {
        break missingId;
      }

      id = R.id.no_upload;
      AppCompatTextView noUpload = ViewBindings.findChildViewById(rootView, id);
      if (noUpload == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.recyclerOne;
      RecyclerView recyclerOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOne == null) {
        break missingId;
      }

      id = R.id.recyclerTwo;
      RecyclerView recyclerTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTwo == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // A view with this id that is not a NestedScrollView causes ClassCastException at this
      // assignment rather than a null result.
      id = R.id.scroller;
      NestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a view.
      return new ActivityGetJobManageTeacherDetailBinding((LinearLayout) rootView, btnCommit,
          infoTitle, llButton, llInfo, llMyInfo, llPlan, noUpload, radio1, radio2, recyclerOne,
          recyclerTwo, rg, scroller, smartRefreshLayout);
    }
    // The numeric id is converted to its resource name, so the exception reads like Missing
    // required view with ID: package:id/rg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
