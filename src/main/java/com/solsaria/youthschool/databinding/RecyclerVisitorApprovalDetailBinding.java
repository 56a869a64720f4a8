/*
 * Binds the recycler_visitor_approval_detail layout, a LinearLayout root with 29 required child
 * views: seven text views, two edit texts, four radio buttons, two radio groups, nine nested
 * layouts, two RecyclerViews, a QMUIRoundButton, a check box and a plain View. inflate creates the
 * tree and passes its root to bind, the only path to the private constructor. bind looks up the 29
 * ids one after another and stops at the first that is missing, throwing with its resource name.
 * Otherwise it casts the root and fills every field in one constructor call. Fields are final and
 * set once, so a new tree needs a new bind call.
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

public final class RecyclerVisitorApprovalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView approveTitle;

  @NonNull
  public final AppCompatTextView approveTitle2;

  /**
   * editReject and editRemark are AppCompatEditText, so callers can read what was typed through
   * getText.
   */
  @NonNull
  public final AppCompatEditText editReject;

  @NonNull
  public final AppCompatEditText editRemark;

  @NonNull
  public final AppCompatTextView enterPurviewTitle;

  @NonNull
  public final AppCompatTextView feeTitle;

  @NonNull
  public final AppCompatTextView freeTime;

  @NonNull
  public final AppCompatTextView freeTimeMsg;

  @NonNull
  public final AppCompatTextView freeTimeTitle;

  /**
   * The five LinearLayout fields here and the four RelativeLayout fields below are view groups;
   * binding them lets callers change a whole group, for instance its visibility, through one
   * reference.
   */
  @NonNull
  public final LinearLayout llCode23;

  @NonNull
  public final LinearLayout llHasApprove;

  @NonNull
  public final LinearLayout llOpinion;

  @NonNull
  public final LinearLayout llReject;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * The four RadioButtons are bound separately from the two RadioGroups, so callers can set or
   * read a single button's checked state as well as a group's selection.
   */
  @NonNull
  public final RadioButton rbApproveNo;

  @NonNull
  public final RadioButton rbApproveYes;

  @NonNull
  public final RadioButton rbFeeNo;

  @NonNull
  public final RadioButton rbFeeYes;

  @NonNull
  public final RelativeLayout reApprove;

  @NonNull
  public final RelativeLayout reChargeStatus;

  @NonNull
  public final RelativeLayout reEnterPurview;

  @NonNull
  public final RelativeLayout reFreeTime;

  /**
   * Both RecyclerViews come back with no adapter or layout manager set by this class; any list
   * content is up to the caller.
   */
  @NonNull
  public final RecyclerView recyclerEnterPurview;

  @NonNull
  public final RecyclerView recyclerInfo;

  @NonNull
  public final RadioGroup rgApprove;

  @NonNull
  public final RadioGroup rgChargeStatus;

  /**
   * statusText is a QMUIRoundButton from the QMUI library, not a text view, despite its name.
   */
  @NonNull
  public final QMUIRoundButton statusText;

  /**
   * thickArrow is an AppCompatCheckBox, so it carries a checked state that callers can read or
   * toggle.
   */
  @NonNull
  public final AppCompatCheckBox thickArrow;

  /**
   * view keeps the base View type because bind looks it up as View; only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Thirty parameters are filled by position. Seven share AppCompatTextView, five LinearLayout and
   * four RelativeLayout, so two arguments of the same type swapped here or in bind would still
   * compile yet attach fields to the wrong views.
   */
  private RecyclerVisitorApprovalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView approveTitle, @NonNull AppCompatTextView approveTitle2,
      @NonNull AppCompatEditText editReject, @NonNull AppCompatEditText editRemark,
      @NonNull AppCompatTextView enterPurviewTitle, @NonNull AppCompatTextView feeTitle,
      @NonNull AppCompatTextView freeTime, @NonNull AppCompatTextView freeTimeMsg,
      @NonNull AppCompatTextView freeTimeTitle, @NonNull LinearLayout llCode23,
      @NonNull LinearLayout llHasApprove, @NonNull LinearLayout llOpinion,
      @NonNull LinearLayout llReject, @NonNull LinearLayout llRemark,
      @NonNull RadioButton rbApproveNo, @NonNull RadioButton rbApproveYes,
      @NonNull RadioButton rbFeeNo, @NonNull RadioButton rbFeeYes,
      @NonNull RelativeLayout reApprove, @NonNull RelativeLayout reChargeStatus,
      @NonNull RelativeLayout reEnterPurview, @NonNull RelativeLayout reFreeTime,
      @NonNull RecyclerView recyclerEnterPurview, @NonNull RecyclerView recyclerInfo,
      @NonNull RadioGroup rgApprove, @NonNull RadioGroup rgChargeStatus,
      @NonNull QMUIRoundButton statusText, @NonNull AppCompatCheckBox thickArrow,
      @NonNull View view) {
    this.rootView = rootView;
    this.approveTitle = approveTitle;
    this.approveTitle2 = approveTitle2;
    this.editReject = editReject;
    this.editRemark = editRemark;
    this.enterPurviewTitle = enterPurviewTitle;
    this.feeTitle = feeTitle;
    this.freeTime = freeTime;
    this.freeTimeMsg = freeTimeMsg;
    this.freeTimeTitle = freeTimeTitle;
    this.llCode23 = llCode23;
    this.llHasApprove = llHasApprove;
    this.llOpinion = llOpinion;
    this.llReject = llReject;
    this.llRemark = llRemark;
    this.rbApproveNo = rbApproveNo;
    this.rbApproveYes = rbApproveYes;
    this.rbFeeNo = rbFeeNo;
    this.rbFeeYes = rbFeeYes;
    this.reApprove = reApprove;
    this.reChargeStatus = reChargeStatus;
    this.reEnterPurview = reEnterPurview;
    this.reFreeTime = reFreeTime;
    this.recyclerEnterPurview = recyclerEnterPurview;
    this.recyclerInfo = recyclerInfo;
    this.rgApprove = rgApprove;
    this.rgChargeStatus = rgChargeStatus;
    this.statusText = statusText;
    this.thickArrow = thickArrow;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received and cast; it is the same object passed in, not a
    // copy.
    return rootView;
  }

  @NonNull
  public static RecyclerVisitorApprovalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached; the caller adds it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerVisitorApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns this layout's own root for bind; with
    // true it would return the parent. A true attachToParent needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.recycler_visitor_approval_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerVisitorApprovalDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The 29 checks run top to bottom and the first null ends the block, so later views are never
    // looked up. When several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.approve_title;
      // If a view with this id exists but is not an AppCompatTextView, the implicit cast in this
      // assignment throws ClassCastException instead of the missing-view error.
      AppCompatTextView approveTitle = ViewBindings.findChildViewById(rootView, id);
      if (approveTitle == null) {
        break missingId;
      }

      id = R.id.approve_title2;
      AppCompatTextView approveTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (approveTitle2 == null) {
        break missingId;
      }

      // Example: if edit_reject is absent, approve_title and approve_title2 are found, this lookup
      // returns null, and the exception message ends with id/edit_reject.
      id = R.id.edit_reject;
      AppCompatEditText editReject = ViewBindings.findChildViewById(rootView, id);
      if (editReject == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      AppCompatEditText editRemark = ViewBindings.findChildViewById(rootView, id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.enterPurview_title;
      AppCompatTextView enterPurviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterPurviewTitle == null) {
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

      id = R.id.ll_opinion;
      LinearLayout llOpinion = ViewBindings.findChildViewById(rootView, id);
      if (llOpinion == null) {
        break missingId;
      }

      id = R.id.ll_reject;
      LinearLayout llReject = ViewBindings.findChildViewById(rootView, id);
      if (llReject == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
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

      id = R.id.re_approve;
      RelativeLayout reApprove = ViewBindings.findChildViewById(rootView, id);
      if (reApprove == null) {
        break missingId;
      }

      id = R.id.re_chargeStatus;
      RelativeLayout reChargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (reChargeStatus == null) {
        break missingId;
      }

      id = R.id.re_enterPurview;
      RelativeLayout reEnterPurview = ViewBindings.findChildViewById(rootView, id);
      if (reEnterPurview == null) {
        break missingId;
      }

      id = R.id.re_free_time;
      RelativeLayout reFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (reFreeTime == null) {
        break missingId;
      }

      // Ids mix naming styles, recycler_enterPurview here and recyclerInfo next; each lookup must
      // use the exact R.id name the resources declare.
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

      id = R.id.rg_chargeStatus;
      RadioGroup rgChargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgChargeStatus == null) {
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

      // R.id.view is looked up like any other id, and because it is typed View, a widget of any
      // kind with that id satisfies it.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeed. The cast requires the root to be a LinearLayout,
      // and the arguments must follow the constructor's order exactly.
      return new RecyclerVisitorApprovalDetailBinding((LinearLayout) rootView, approveTitle,
          approveTitle2, editReject, editRemark, enterPurviewTitle, feeTitle, freeTime, freeTimeMsg,
          freeTimeTitle, llCode23, llHasApprove, llOpinion, llReject, llRemark, rbApproveNo,
          rbApproveYes, rbFeeNo, rbFeeYes, reApprove, reChargeStatus, reEnterPurview, reFreeTime,
          recyclerEnterPurview, recyclerInfo, rgApprove, rgChargeStatus, statusText, thickArrow,
          view);
    }
    // getResourceName turns the saved id into a package:type/entry string, so the message
    // identifies the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
