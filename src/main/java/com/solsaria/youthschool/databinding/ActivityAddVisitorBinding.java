/*
 * Binds the views of the activity_add_visitor layout to typed final fields. These cover text
 * views, edit fields, image views, radio controls, frame, linear and relative layouts, a
 * NestedScrollView and three RecyclerViews. Either inflate overload builds the tree and passes the
 * root to bind. bind fetches each required child in a fixed order, stops at the first absent one
 * and throws a NullPointerException that names it; otherwise it hands every view to the private
 * constructor. A binding therefore exists only when the whole set was found, and its fields stay
 * tied to the views of that one tree.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

/**
 * Holds only the view references set once in the constructor. Nothing here listens to or changes
 * the views, so any behaviour comes from whoever uses the binding.
 */
public final class ActivityAddVisitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnAdd and btnAddTime are FrameLayouts rather than button widgets, so a click listener set on
   * one of them responds to taps anywhere inside that frame.
   */
  @NonNull
  public final FrameLayout btnAdd;

  @NonNull
  public final FrameLayout btnAddTime;

  /**
   * btnCommit is a text view, so it reacts to taps only through a click listener that callers
   * attach.
   */
  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatTextView cycleType;

  /**
   * departmentClear and departmentDown are looked up separately from reDepartment and
   * selectDepartment. Each can therefore be shown, hidden or given its own listener on its own.
   */
  @NonNull
  public final AppCompatImageView departmentClear;

  @NonNull
  public final AppCompatImageView departmentDown;

  /**
   * The three edit fields return their input from getText() as an Editable, not a String, so call
   * toString() before comparing or storing the value.
   */
  @NonNull
  public final AppCompatEditText editChargeOpinion;

  @NonNull
  public final AppCompatEditText editReceptionUserName;

  @NonNull
  public final AppCompatEditText editVisitingReason;

  @NonNull
  public final FrameLayout f1;

  @NonNull
  public final FrameLayout f2;

  @NonNull
  public final FrameLayout f3;

  @NonNull
  public final FrameLayout fInfo1;

  @NonNull
  public final AppCompatTextView feeTitle;

  @NonNull
  public final AppCompatTextView freeTime;

  @NonNull
  public final AppCompatTextView freeTimeMsg;

  @NonNull
  public final AppCompatTextView freeTimeTitle;

  @NonNull
  public final AppCompatTextView infoTitle;

  /**
   * isFixedCycle, isFixedCycleClear, isFixedCycleDown, isFixedCycleTitle and reIsFixedCycle are
   * all required. Removing any one of them from the layout makes bind throw for the whole screen.
   */
  @NonNull
  public final AppCompatTextView isFixedCycle;

  @NonNull
  public final AppCompatImageView isFixedCycleClear;

  @NonNull
  public final AppCompatImageView isFixedCycleDown;

  @NonNull
  public final AppCompatTextView isFixedCycleTitle;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final LinearLayout llObject;

  /**
   * rbFeeNo and rbFeeYes are looked up on their own, alongside rgChargeStatus. bind does not check
   * whether they sit inside that group, so reading isChecked() on a button and reading the group's
   * checked id are separate operations.
   */
  @NonNull
  public final RadioButton rbFeeNo;

  @NonNull
  public final RadioButton rbFeeYes;

  @NonNull
  public final RelativeLayout reDepartment;

  @NonNull
  public final RelativeLayout reFee;

  @NonNull
  public final RelativeLayout reIsFixedCycle;

  @NonNull
  public final AppCompatTextView receptionUserNameTitle;

  /**
   * Each of the three RecyclerViews needs its own layout manager and adapter from the caller
   * before it displays any items.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerInfo;

  @NonNull
  public final RecyclerView recyclerTime;

  /**
   * getCheckedRadioButtonId() on this group returns -1 while none of its buttons is checked, so
   * callers must handle that value before using the result as a view id.
   */
  @NonNull
  public final RadioGroup rgChargeStatus;

  @NonNull
  public final AppCompatTextView selectDepartment;

  @NonNull
  public final AppCompatTextView selectPhone;

  @NonNull
  public final AppCompatTextView selectTime;

  @NonNull
  public final AppCompatTextView selectVisitorType;

  /**
   * Whatever its name suggests, this field is typed NestedScrollView, so only scroll-view methods
   * are available on it without a cast.
   */
  @NonNull
  public final NestedScrollView smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvObject;

  @NonNull
  public final AppCompatTextView usernameError;

  @NonNull
  public final AppCompatTextView visitingReasonTitle;

  @NonNull
  public final AppCompatTextView visitorTip;

  /**
   * Private so that only bind creates instances, and only after it has checked every argument for
   * null. Many parameters share a type, so swapping two of the same type would still compile and
   * would bind views to the wrong fields. The argument order in bind must match this list exactly.
   */
  private ActivityAddVisitorBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnAdd,
      @NonNull FrameLayout btnAddTime, @NonNull AppCompatTextView btnCommit,
      @NonNull AppCompatTextView cycleType, @NonNull AppCompatImageView departmentClear,
      @NonNull AppCompatImageView departmentDown, @NonNull AppCompatEditText editChargeOpinion,
      @NonNull AppCompatEditText editReceptionUserName,
      @NonNull AppCompatEditText editVisitingReason, @NonNull FrameLayout f1,
      @NonNull FrameLayout f2, @NonNull FrameLayout f3, @NonNull FrameLayout fInfo1,
      @NonNull AppCompatTextView feeTitle, @NonNull AppCompatTextView freeTime,
      @NonNull AppCompatTextView freeTimeMsg, @NonNull AppCompatTextView freeTimeTitle,
      @NonNull AppCompatTextView infoTitle, @NonNull AppCompatTextView isFixedCycle,
      @NonNull AppCompatImageView isFixedCycleClear, @NonNull AppCompatImageView isFixedCycleDown,
      @NonNull AppCompatTextView isFixedCycleTitle, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llFee,
      @NonNull LinearLayout llObject, @NonNull RadioButton rbFeeNo, @NonNull RadioButton rbFeeYes,
      @NonNull RelativeLayout reDepartment, @NonNull RelativeLayout reFee,
      @NonNull RelativeLayout reIsFixedCycle, @NonNull AppCompatTextView receptionUserNameTitle,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerInfo,
      @NonNull RecyclerView recyclerTime, @NonNull RadioGroup rgChargeStatus,
      @NonNull AppCompatTextView selectDepartment, @NonNull AppCompatTextView selectPhone,
      @NonNull AppCompatTextView selectTime, @NonNull AppCompatTextView selectVisitorType,
      @NonNull NestedScrollView smartRefreshLayout, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tvObject, @NonNull AppCompatTextView usernameError,
      @NonNull AppCompatTextView visitingReasonTitle, @NonNull AppCompatTextView visitorTip) {
    // The fields are final, so these references never change for the life of the binding.
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAddTime = btnAddTime;
    this.btnCommit = btnCommit;
    this.cycleType = cycleType;
    this.departmentClear = departmentClear;
    this.departmentDown = departmentDown;
    this.editChargeOpinion = editChargeOpinion;
    this.editReceptionUserName = editReceptionUserName;
    this.editVisitingReason = editVisitingReason;
    this.f1 = f1;
    this.f2 = f2;
    this.f3 = f3;
    this.fInfo1 = fInfo1;
    this.feeTitle = feeTitle;
    this.freeTime = freeTime;
    this.freeTimeMsg = freeTimeMsg;
    this.freeTimeTitle = freeTimeTitle;
    this.infoTitle = infoTitle;
    this.isFixedCycle = isFixedCycle;
    this.isFixedCycleClear = isFixedCycleClear;
    this.isFixedCycleDown = isFixedCycleDown;
    this.isFixedCycleTitle = isFixedCycleTitle;
    this.llAdd = llAdd;
    this.llBottom = llBottom;
    this.llFee = llFee;
    this.llObject = llObject;
    this.rbFeeNo = rbFeeNo;
    this.rbFeeYes = rbFeeYes;
    this.reDepartment = reDepartment;
    this.reFee = reFee;
    this.reIsFixedCycle = reIsFixedCycle;
    this.receptionUserNameTitle = receptionUserNameTitle;
    this.recycler = recycler;
    this.recyclerInfo = recyclerInfo;
    this.recyclerTime = recyclerTime;
    this.rgChargeStatus = rgChargeStatus;
    this.selectDepartment = selectDepartment;
    this.selectPhone = selectPhone;
    this.selectTime = selectTime;
    this.selectVisitorType = selectVisitorType;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tv1 = tv1;
    this.tvObject = tvObject;
    this.usernameError = usernameError;
    this.visitingReasonTitle = visitingReasonTitle;
    this.visitorTip = visitorTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast. It must be set as content or added to a parent
    // before any of the child views are displayed.
    return rootView;
  }

  @NonNull
  public static ActivityAddVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the step below, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_add_visitor, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here instead
      // of returning a binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVisitorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so after a break the variable holds exactly the id that
    // failed. Views found before the break are discarded.
    missingId: {
      // The checks run in alphabetical order of the id names, so when several views are absent the
      // message names the alphabetically first one. For example, if select_phone and tv_1 are both
      // missing, select_phone is reported.
      id = R.id.btn_add;
      FrameLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_add_time;
      FrameLayout btnAddTime = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTime == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cycleType;
      AppCompatTextView cycleType = ViewBindings.findChildViewById(rootView, id);
      if (cycleType == null) {
        break missingId;
      }

      id = R.id.department_clear;
      AppCompatImageView departmentClear = ViewBindings.findChildViewById(rootView, id);
      if (departmentClear == null) {
        break missingId;
      }

      id = R.id.department_down;
      AppCompatImageView departmentDown = ViewBindings.findChildViewById(rootView, id);
      if (departmentDown == null) {
        break missingId;
      }

      id = R.id.edit_chargeOpinion;
      AppCompatEditText editChargeOpinion = ViewBindings.findChildViewById(rootView, id);
      if (editChargeOpinion == null) {
        break missingId;
      }

      id = R.id.edit_receptionUserName;
      AppCompatEditText editReceptionUserName = ViewBindings.findChildViewById(rootView, id);
      if (editReceptionUserName == null) {
        break missingId;
      }

      id = R.id.edit_visitingReason;
      AppCompatEditText editVisitingReason = ViewBindings.findChildViewById(rootView, id);
      if (editVisitingReason == null) {
        break missingId;
      }

      id = R.id.f_1;
      FrameLayout f1 = ViewBindings.findChildViewById(rootView, id);
      if (f1 == null) {
        break missingId;
      }

      id = R.id.f_2;
      FrameLayout f2 = ViewBindings.findChildViewById(rootView, id);
      if (f2 == null) {
        break missingId;
      }

      id = R.id.f_3;
      FrameLayout f3 = ViewBindings.findChildViewById(rootView, id);
      if (f3 == null) {
        break missingId;
      }

      id = R.id.f_info_1;
      FrameLayout fInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (fInfo1 == null) {
        break missingId;
      }

      id = R.id.fee_title;
      AppCompatTextView feeTitle = ViewBindings.findChildViewById(rootView, id);
      if (feeTitle == null) {
        break missingId;
      }

      id = R.id.free_time;
      AppCompatTextView freeTime = ViewBindings.findChildViewById(rootView, id);
      if (freeTime == null) {
        break missingId;
      }

      id = R.id.free_time_msg;
      AppCompatTextView freeTimeMsg = ViewBindings.findChildViewById(rootView, id);
      if (freeTimeMsg == null) {
        break missingId;
      }

      id = R.id.free_time_title;
      AppCompatTextView freeTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeTimeTitle == null) {
        break missingId;
      }

      id = R.id.info_title;
      AppCompatTextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.isFixedCycle;
      AppCompatTextView isFixedCycle = ViewBindings.findChildViewById(rootView, id);
      if (isFixedCycle == null) {
        break missingId;
      }

      id = R.id.isFixedCycle_clear;
      AppCompatImageView isFixedCycleClear = ViewBindings.findChildViewById(rootView, id);
      if (isFixedCycleClear == null) {
        break missingId;
      }

      id = R.id.isFixedCycle_down;
      AppCompatImageView isFixedCycleDown = ViewBindings.findChildViewById(rootView, id);
      if (isFixedCycleDown == null) {
        break missingId;
      }

      id = R.id.isFixedCycle_title;
      AppCompatTextView isFixedCycleTitle = ViewBindings.findChildViewById(rootView, id);
      if (isFixedCycleTitle == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_fee;
      LinearLayout llFee = ViewBindings.findChildViewById(rootView, id);
      if (llFee == null) {
        break missingId;
      }

      id = R.id.ll_object;
      LinearLayout llObject = ViewBindings.findChildViewById(rootView, id);
      if (llObject == null) {
        break missingId;
      }

      id = R.id.rb_fee_no;
      RadioButton rbFeeNo = ViewBindings.findChildViewById(rootView, id);
      if (rbFeeNo == null) {
        break missingId;
      }

      id = R.id.rb_fee_yes;
      RadioButton rbFeeYes = ViewBindings.findChildViewById(rootView, id);
      if (rbFeeYes == null) {
        break missingId;
      }

      id = R.id.re_department;
      RelativeLayout reDepartment = ViewBindings.findChildViewById(rootView, id);
      if (reDepartment == null) {
        break missingId;
      }

      id = R.id.re_fee;
      RelativeLayout reFee = ViewBindings.findChildViewById(rootView, id);
      if (reFee == null) {
        break missingId;
      }

      id = R.id.re_isFixedCycle;
      RelativeLayout reIsFixedCycle = ViewBindings.findChildViewById(rootView, id);
      if (reIsFixedCycle == null) {
        break missingId;
      }

      id = R.id.receptionUserName_title;
      AppCompatTextView receptionUserNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (receptionUserNameTitle == null) {
        break missingId;
      }

      // The same id name is looked up in ActivityAddVisitorHomeBinding. Each bind searches only
      // under its own root, so the shared name does not mix up views from the two layouts.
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

      id = R.id.recyclerTime;
      RecyclerView recyclerTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTime == null) {
        break missingId;
      }

      id = R.id.rg_chargeStatus;
      RadioGroup rgChargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgChargeStatus == null) {
        break missingId;
      }

      id = R.id.select_department;
      AppCompatTextView selectDepartment = ViewBindings.findChildViewById(rootView, id);
      if (selectDepartment == null) {
        break missingId;
      }

      id = R.id.select_phone;
      AppCompatTextView selectPhone = ViewBindings.findChildViewById(rootView, id);
      if (selectPhone == null) {
        break missingId;
      }

      id = R.id.select_time;
      AppCompatTextView selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.select_visitor_type;
      AppCompatTextView selectVisitorType = ViewBindings.findChildViewById(rootView, id);
      if (selectVisitorType == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // If the view with this id is not a NestedScrollView, the typed assignment throws a
      // ClassCastException inside bind rather than the missing-id error.
      NestedScrollView smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_object;
      AppCompatTextView tvObject = ViewBindings.findChildViewById(rootView, id);
      if (tvObject == null) {
        break missingId;
      }

      id = R.id.username_error;
      AppCompatTextView usernameError = ViewBindings.findChildViewById(rootView, id);
      if (usernameError == null) {
        break missingId;
      }

      id = R.id.visitingReason_title;
      AppCompatTextView visitingReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (visitingReasonTitle == null) {
        break missingId;
      }

      id = R.id.visitor_tip;
      AppCompatTextView visitorTip = ViewBindings.findChildViewById(rootView, id);
      if (visitorTip == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a LinearLayout
      // throws a ClassCastException here, after all the lookups have run.
      return new ActivityAddVisitorBinding((LinearLayout) rootView, btnAdd, btnAddTime, btnCommit,
          cycleType, departmentClear, departmentDown, editChargeOpinion, editReceptionUserName,
          editVisitingReason, f1, f2, f3, fInfo1, feeTitle, freeTime, freeTimeMsg, freeTimeTitle,
          infoTitle, isFixedCycle, isFixedCycleClear, isFixedCycleDown, isFixedCycleTitle, llAdd,
          llBottom, llFee, llObject, rbFeeNo, rbFeeYes, reDepartment, reFee, reIsFixedCycle,
          receptionUserNameTitle, recycler, recyclerInfo, recyclerTime, rgChargeStatus,
          selectDepartment, selectPhone, selectTime, selectVisitorType, smartRefreshLayout, tv1,
          tvObject, usernameError, visitingReasonTitle, visitorTip);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name. For example, it ends in
    // id/visitor_tip when that view is the first one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
