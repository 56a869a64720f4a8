/*
 * Binds the activity_forgetpwd layout, rooted at a FrameLayout, to twelve typed view fields: two
 * buttons, three ClearEditText inputs, two check boxes, an image, a LinearLayout and three text
 * views. inflate creates the tree and always delegates to bind. bind resolves every field by ID in
 * a fixed order and builds the binding in one step, so an instance never holds a null view. If any
 * ID is absent, bind reports the first missing one by resource name instead of returning.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.custom.ClearEditText;

public final class ActivityForgetpwdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnCode;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final ClearEditText edtCode;

  /**
   * Typed as AppCompatTextView rather than an edit field, so code using it gets only TextView
   * methods despite the edt prefix. Changing its layout type means changing this field and its
   * lookup in bind together.
   */
  @NonNull
  public final AppCompatTextView edtPhone;

  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final ClearEditText etPasswordTrue;

  @NonNull
  public final LinearLayout frameCode;

  @NonNull
  public final CheckBox itemCb;

  @NonNull
  public final CheckBox itemCbTrue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvLength;

  private ActivityForgetpwdBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnCode, @NonNull AppCompatButton btnSure,
      @NonNull ClearEditText edtCode, @NonNull AppCompatTextView edtPhone,
      @NonNull ClearEditText etPassword, @NonNull ClearEditText etPasswordTrue,
      @NonNull LinearLayout frameCode, @NonNull CheckBox itemCb, @NonNull CheckBox itemCbTrue,
      @NonNull ImageView ivBack, @NonNull TextView tvCheck, @NonNull TextView tvLength) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnSure = btnSure;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.etPassword = etPassword;
    this.etPasswordTrue = etPasswordTrue;
    this.frameCode = frameCode;
    this.itemCb = itemCb;
    this.itemCbTrue = itemCbTrue;
    this.ivBack = ivBack;
    this.tvCheck = tvCheck;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from the parent
    // without being added to it. Adding happens below only when attachToParent is true, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgetpwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetpwdBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures: every null result breaks to the throw
    // below, with id already set to the view that was missing.
    missingId: {
      id = R.id.btn_code;
      AppCompatButton btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.edt_code;
      ClearEditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      AppCompatTextView edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.et_password;
      ClearEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_true;
      ClearEditText etPasswordTrue = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordTrue == null) {
        break missingId;
      }

      id = R.id.frame_code;
      LinearLayout frameCode = ViewBindings.findChildViewById(rootView, id);
      if (frameCode == null) {
        break missingId;
      }

      id = R.id.item_cb;
      CheckBox itemCb = ViewBindings.findChildViewById(rootView, id);
      if (itemCb == null) {
        break missingId;
      }

      id = R.id.item_cb_true;
      CheckBox itemCbTrue = ViewBindings.findChildViewById(rootView, id);
      if (itemCbTrue == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed; a layout whose root is not a
      // FrameLayout fails here with ClassCastException.
      return new ActivityForgetpwdBinding((FrameLayout) rootView, btnCode, btnSure, edtCode,
          edtPhone, etPassword, etPasswordTrue, frameCode, itemCb, itemCbTrue, ivBack, tvCheck,
          tvLength);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a layout missing
    // only tv_length gives a message ending in id/tv_length. The failure is an unchecked
    // NullPointerException, so inflate passes it straight to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
