/*
 * Binds the ten child views of the recycler_car_permit_list layout, whose root is a FrameLayout,
 * to typed public fields. Callers go through an inflate overload, which inflates the layout under
 * an optional parent and hands the root to bind, or they call bind on a view already inflated from
 * that layout. bind finds each view by ID in declaration order and stops at the first absent one
 * with an exception naming its resource. Otherwise it builds the binding through the private
 * constructor, so every field of a returned instance is non-null.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerCarPermitListBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, unlike the approve item bindings, and getRoot returns it with
   * that narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnPhone;

  @NonNull
  public final AppCompatTextView carNumber;

  @NonNull
  public final AppCompatTextView createTime;

  @NonNull
  public final AppCompatTextView departmentName;

  @NonNull
  public final AppCompatTextView enterPurviewDesc;

  @NonNull
  public final LinearLayout llEnterPurview;

  @NonNull
  public final AppCompatTextView receptionUserName;

  @NonNull
  public final AppCompatTextView rejectReason;

  /**
   * Uses the same status_text ID and the same QMUI round button type as the approve item binding,
   * so both fields offer the same API.
   */
  @NonNull
  public final QMUIRoundButton statusText;

  @NonNull
  public final AppCompatTextView timeTitle;

  private RecyclerCarPermitListBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnPhone, @NonNull AppCompatTextView carNumber,
      @NonNull AppCompatTextView createTime, @NonNull AppCompatTextView departmentName,
      @NonNull AppCompatTextView enterPurviewDesc, @NonNull LinearLayout llEnterPurview,
      @NonNull AppCompatTextView receptionUserName, @NonNull AppCompatTextView rejectReason,
      @NonNull QMUIRoundButton statusText, @NonNull AppCompatTextView timeTitle) {
    this.rootView = rootView;
    this.btnPhone = btnPhone;
    this.carNumber = carNumber;
    this.createTime = createTime;
    this.departmentName = departmentName;
    this.enterPurviewDesc = enterPurviewDesc;
    this.llEnterPurview = llEnterPurview;
    this.receptionUserName = receptionUserName;
    this.rejectReason = rejectReason;
    this.statusText = statusText;
    this.timeTitle = timeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCarPermitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCarPermitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the inflated root, not parent, comes back for
    // bind; attaching, when requested, is a separate addView on a non-null parent.
    View root = inflater.inflate(R.layout.recycler_car_permit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCarPermitListBinding bind(@NonNull View rootView) {
    // id outlives the labeled block so the exception after it can name the lookup that failed.
    int id;
    missingId: {
      // Checked first, so if btn_phone and later IDs are all missing, the message names btn_phone
      // alone.
      id = R.id.btn_phone;
      AppCompatImageView btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.carNumber;
      AppCompatTextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.createTime;
      AppCompatTextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.departmentName;
      AppCompatTextView departmentName = ViewBindings.findChildViewById(rootView, id);
      if (departmentName == null) {
        break missingId;
      }

      id = R.id.enterPurviewDesc;
      AppCompatTextView enterPurviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (enterPurviewDesc == null) {
        break missingId;
      }

      id = R.id.ll_enterPurview;
      LinearLayout llEnterPurview = ViewBindings.findChildViewById(rootView, id);
      if (llEnterPurview == null) {
        break missingId;
      }

      id = R.id.receptionUserName;
      AppCompatTextView receptionUserName = ViewBindings.findChildViewById(rootView, id);
      if (receptionUserName == null) {
        break missingId;
      }

      id = R.id.rejectReason;
      AppCompatTextView rejectReason = ViewBindings.findChildViewById(rootView, id);
      if (rejectReason == null) {
        break missingId;
      }

      id = R.id.status_text;
      QMUIRoundButton statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.time_title;
      AppCompatTextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the root to be a
      // FrameLayout.
      return new RecyclerCarPermitListBinding((FrameLayout) rootView, btnPhone, carNumber,
          createTime, departmentName, enterPurviewDesc, llEnterPurview, receptionUserName,
          rejectReason, statusText, timeTitle);
    }
    // getResourceName turns the numeric ID into its readable package:id/name form, so the failure
    // points at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
