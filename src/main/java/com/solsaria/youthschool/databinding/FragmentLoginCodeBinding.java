/*
 * Gives typed access to the views of the fragment_login_code layout: a phone field and a code
 * field of type ClearEditText, a code text view, a login button, an agreement check box, two
 * LinearLayouts and a content text view, all under a RelativeLayout root. inflate builds the
 * layout and delegates to bind, while bind alone wraps a view that was inflated elsewhere. Every
 * lookup in bind must succeed before the private constructor runs, so each public field is
 * non-null once an instance exists.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.custom.ClearEditText;

public final class FragmentLoginCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnCode;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final CheckBox checkIsAgree;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final LinearLayout frameCode;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Only bind calls this, after all nine views have been found.
   */
  private FragmentLoginCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnCode, @NonNull AppCompatButton btnLogin,
      @NonNull CheckBox checkIsAgree, @NonNull ClearEditText etCode,
      @NonNull ClearEditText etPhone, @NonNull LinearLayout frameCode,
      @NonNull LinearLayout llLogin, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnLogin = btnLogin;
    this.checkIsAgree = checkIsAgree;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.frameCode = frameCode;
    this.llLogin = llLogin;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps default layout params and is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the returned view is the layout root, not the
    // parent; the parent argument still shapes the root's layout params, and the manual addView
    // below does the attaching. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.fragment_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginCodeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when the block is left early, it identifies the first
    // view missing in the order btn_code, btn_login, check_is_agree, et_code, et_phone,
    // frame_code, ll_login, tv_content.
    int id;
    missingId: {
      id = R.id.btn_code;
      // btnCode is an AppCompatTextView despite its name, so its layout entry must be a view of a
      // compatible class or the assignment fails with ClassCastException.
      AppCompatTextView btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.check_is_agree;
      CheckBox checkIsAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkIsAgree == null) {
        break missingId;
      }

      id = R.id.et_code;
      ClearEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.frame_code;
      LinearLayout frameCode = ViewBindings.findChildViewById(rootView, id);
      if (frameCode == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentLoginCodeBinding((RelativeLayout) rootView, btnCode, btnLogin, checkIsAgree,
          etCode, etPhone, frameCode, llLogin, tvContent);
    }
    // Only reached through a break; the message carries the full resource name, such as
    // com.solsaria.youthschool:id/frame_code when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
