/*
 * Binds the views of the dialog_login_code_verify layout to typed fields. Both inflate methods
 * build the tree and pass its root to bind, which finds each required child by id in a fixed order
 * and hands them to the private constructor. bind also works on a tree inflated elsewhere. The
 * root LinearLayout doubles as llLogin, and a missing child ends binding with a
 * NullPointerException naming the first absent id.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.custom.ClearEditText;

public final class DialogLoginCodeVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCode;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final LinearLayout frameCode;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final AppCompatTextView tvPhone;

  private DialogLoginCodeVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCode, @NonNull AppCompatButton btnLogin,
      @NonNull ClearEditText etCode, @NonNull LinearLayout frameCode,
      @NonNull LinearLayout llLogin, @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.frameCode = frameCode;
    this.llLogin = llLogin;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginCodeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attachToRoot false, so it only shapes the root's layout parameters
   * and attaching happens through addView; attachToParent true with a null parent throws at
   * addView.
   */
  @NonNull
  public static DialogLoginCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_code_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginCodeVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the view not found: with
    // btn_code present and btn_login absent, id is R.id.btn_login.
    missingId: {
      id = R.id.btn_code;
      AppCompatButton btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_code;
      ClearEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.frame_code;
      LinearLayout frameCode = ViewBindings.findChildViewById(rootView, id);
      if (frameCode == null) {
        break missingId;
      }

      // Not a lookup: llLogin is the root itself, and this cast runs before the tv_phone check, so
      // a root that is not a LinearLayout throws ClassCastException first.
      LinearLayout llLogin = (LinearLayout) rootView;

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new DialogLoginCodeVerifyBinding((LinearLayout) rootView, btnCode, btnLogin, etCode,
          frameCode, llLogin, tvPhone);
    }
    // getResourceName gives a readable form such as package:id/btn_login for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
