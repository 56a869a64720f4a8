/*
 * Binds the views of the recycler_car_permit_approve layout to typed final fields, so callers
 * reach them without their own findViewById calls. Callers get an instance from one of the inflate
 * overloads, which inflate the layout and delegate to bind, or they call bind directly on a view
 * already inflated from that layout. bind looks up all twenty-three child views by ID in a fixed
 * order. It fails fast with an exception naming the first one absent, or else passes them with the
 * root to the private constructor. Instances hold no other state.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerCarPermitApproveBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView applyName;

  @NonNull
  public final AppCompatTextView applyTime;

  @NonNull
  public final AppCompatTextView approveTitle;

  @NonNull
  public final AppCompatTextView approveTitle2;

  @NonNull
  public final AppCompatEditText editReject;

  @NonNull
  public final AppCompatTextView enterPurviewTitle;

  @NonNull
  public final AppCompatTextView freeTime;

  @NonNull
  public final AppCompatTextView freeTimeTitle;

  @NonNull
  public final LinearLayout llCode1;

  @NonNull
  public final LinearLayout llCode23;

  @NonNull
  public final LinearLayout llHasApprove;

  @NonNull
  public final LinearLayout llReject;

  @NonNull
  public final RadioButton rbApproveNo;

  @NonNull
  public final RadioButton rbApproveYes;

  @NonNull
  public final RelativeLayout reApprove;

  @NonNull
  public final RelativeLayout reEnterPurview;

  @NonNull
  public final RelativeLayout reTime;

  @NonNull
  public final RecyclerView recyclerEnterPurview;

  @NonNull
  public final RecyclerView recyclerInfo;

  @NonNull
  public final RadioGroup rgApprove;

  @NonNull
  public final QMUIRoundButton statusText;

  @NonNull
  public final AppCompatCheckBox thickArrow;

  @NonNull
  public final View view;

  /**
   * Private, so within this class instances come only from bind, which has already checked that
   * every argument is non-null; the constructor just stores them.
   */
  private RecyclerCarPermitApproveBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView applyName, @NonNull AppCompatTextView applyTime,
      @NonNull AppCompatTextView approveTitle, @NonNull AppCompatTextView approveTitle2,
      @NonNull AppCompatEditText editReject, @NonNull AppCompatTextView enterPurviewTitle,
      @NonNull AppCompatTextView freeTime, @NonNull AppCompatTextView freeTimeTitle,
      @NonNull LinearLayout llCode1, @NonNull LinearLayout llCode23,
      @NonNull LinearLayout llHasApprove, @NonNull LinearLayout llReject,
      @NonNull RadioButton rbApproveNo, @NonNull RadioButton rbApproveYes,
      @NonNull RelativeLayout reApprove, @NonNull RelativeLayout reEnterPurview,
      @NonNull RelativeLayout reTime, @NonNull RecyclerView recyclerEnterPurview,
      @NonNull RecyclerView recyclerInfo, @NonNull RadioGroup rgApprove,
      @NonNull QMUIRoundButton statusText, @NonNull AppCompatCheckBox thickArrow,
      @NonNull View view) {
    this.rootView = rootView;
    this.applyName = applyName;
    this.applyTime = applyTime;
    this.approveTitle = approveTitle;
    this.approveTitle2 = approveTitle2;
    this.editReject = editReject;
    this.enterPurviewTitle = enterPurviewTitle;
    this.freeTime = freeTime;
    this.freeTimeTitle = freeTimeTitle;
    this.llCode1 = llCode1;
    this.llCode23 = llCode23;
    this.llHasApprove = llHasApprove;
    this.llReject = llReject;
    this.rbApproveNo = rbApproveNo;
    this.rbApproveYes = rbApproveYes;
    this.reApprove = reApprove;
    this.reEnterPurview = reEnterPurview;
    this.reTime = reTime;
    this.recyclerEnterPurview = recyclerEnterPurview;
    this.recyclerInfo = recyclerInfo;
    this.rgApprove = rgApprove;
    this.statusText = statusText;
    this.thickArrow = thickArrow;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCarPermitApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCarPermitApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build matching LayoutParams for the root, but always
    // passes false for attachment. Attaching is done separately below, so bind receives the
    // inflated root itself rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.recycler_car_permit_approve, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCarPermitApproveBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress and is declared outside the block, so after a break
    // it still names the view that was not found.
    int id;
    // Every lookup breaks out of this labeled block on a null result, which skips the constructor
    // call and falls through to the exception below; reaching the return means all twenty-three
    // views were found.
    missingId: {
      // Lookups run in field order and stop at the first failure, so when several IDs are absent
      // only the earliest in this sequence is reported.
      id = R.id.apply_name;
      AppCompatTextView applyName = ViewBindings.findChildViewById(rootView, id);
      if (applyName == null) {
        break missingId;
      }

      id = R.id.apply_time;
      AppCompatTextView applyTime = ViewBindings.findChildViewById(rootView, id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.approve_title;
      AppCompatTextView approveTitle = ViewBindings.findChildViewById(rootView, id);
      if (approveTitle == null) {
        break missingId;
      }

      id = R.id.approve_title2;
      AppCompatTextView approveTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (approveTitle2 == null) {
        break missingId;
      }

      id = R.id.edit_reject;
      AppCompatEditText editReject = ViewBindings.findChildViewById(rootView, id);
      if (editReject == null) {
        break missingId;
      }

      id = R.id.enterPurview_title;
      AppCompatTextView enterPurviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterPurviewTitle == null) {
        break missingId;
      }

      id = R.id.free_time;
      AppCompatTextView freeTime = ViewBindings.findChildViewById(rootView, id);
      if (freeTime == null) {
        break missingId;
      }

      id = R.id.free_time_title;
      AppCompatTextView freeTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeTimeTitle == null) {
        break missingId;
      }

      id = R.id.ll_code1;
      LinearLayout llCode1 = ViewBindings.findChildViewById(rootView, id);
      if (llCode1 == null) {
        break missingId;
      }

      id = R.id.ll_code23;
      LinearLayout llCode23 = ViewBindings.findChildViewById(rootView, id);
      if (llCode23 == null) {
        break missingId;
      }

      id = R.id.ll_has_approve;
      LinearLayout llHasApprove = ViewBindings.findChildViewById(rootView, id);
      if (llHasApprove == null) {
        break missingId;
      }

      id = R.id.ll_reject;
      LinearLayout llReject = ViewBindings.findChildViewById(rootView, id);
      if (llReject == null) {
        break missingId;
      }

      id = R.id.rb_approve_no;
      RadioButton rbApproveNo = ViewBindings.findChildViewById(rootView, id);
      if (rbApproveNo == null) {
        break missingId;
      }

      id = R.id.rb_approve_yes;
      RadioButton rbApproveYes = ViewBindings.findChildViewById(rootView, id);
      if (rbApproveYes == null) {
        break missingId;
      }

      id = R.id.re_approve;
      RelativeLayout reApprove = ViewBindings.findChildViewById(rootView, id);
      if (reApprove == null) {
        break missingId;
      }

      id = R.id.re_enterPurview;
      RelativeLayout reEnterPurview = ViewBindings.findChildViewById(rootView, id);
      if (reEnterPurview == null) {
        break missingId;
      }

      id = R.id.re_time;
      RelativeLayout reTime = ViewBindings.findChildViewById(rootView, id);
      if (reTime == null) {
        break missingId;
      }

      id = R.id.recycler_enterPurview;
      RecyclerView recyclerEnterPurview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEnterPurview == null) {
        break missingId;
      }

      id = R.id.recyclerInfo;
      RecyclerView recyclerInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInfo == null) {
        break missingId;
      }

      id = R.id.rg_approve;
      RadioGroup rgApprove = ViewBindings.findChildViewById(rootView, id);
      if (rgApprove == null) {
        break missingId;
      }

      id = R.id.status_text;
      QMUIRoundButton statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.thick_arrow;
      AppCompatCheckBox thickArrow = ViewBindings.findChildViewById(rootView, id);
      if (thickArrow == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The casts to each field's declared type happen at the assignments above through
      // findChildViewById's generic return. A view of the wrong class under a right ID therefore
      // throws ClassCastException there rather than the missing-view error.
      return new RecyclerCarPermitApproveBinding((LinearLayout) rootView, applyName, applyTime,
          approveTitle, approveTitle2, editReject, enterPurviewTitle, freeTime, freeTimeTitle,
          llCode1, llCode23, llHasApprove, llReject, rbApproveNo, rbApproveYes, reApprove,
          reEnterPurview, reTime, recyclerEnterPurview, recyclerInfo, rgApprove, statusText,
          thickArrow, view);
    }
    // Example: if apply_name is found but apply_time is not, id still holds R.id.apply_time and
    // getResourceName yields a name in the package:id/apply_time form. The message then becomes
    // "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException in keeping with the non-null fields: a binding is never
    // returned with a view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
