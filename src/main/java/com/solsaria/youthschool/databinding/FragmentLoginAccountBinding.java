/*
 * Gives typed access to the views of the fragment_login_account layout: two ClearEditText input
 * fields, two check boxes, a login button, a text view and a LinearLayout, all under a
 * RelativeLayout root. A caller either uses inflate, which builds the layout and passes its root
 * on to bind, or calls bind on a view already inflated from that layout. bind finds every child by
 * ID and throws on the first one it cannot find, so a built instance never holds a null field.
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

public final class FragmentLoginAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final CheckBox checkIsAgree;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final CheckBox itemCb;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private FragmentLoginAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull CheckBox checkIsAgree,
      @NonNull ClearEditText etAccount, @NonNull ClearEditText etPwd, @NonNull CheckBox itemCb,
      @NonNull LinearLayout llLogin, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkIsAgree = checkIsAgree;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.itemCb = itemCb;
    this.llLogin = llLogin;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built for it, but attach is false so
    // LayoutInflater returns the layout root itself rather than the parent, which is what bind
    // expects. When attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_login_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginAccountBinding bind(@NonNull View rootView) {
    // Holds the ID currently being checked; after a break it still names the missing view, so the
    // first absent view in this lookup order is the one reported.
    int id;
    missingId: {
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

      id = R.id.et_account;
      ClearEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      ClearEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.item_cb;
      CheckBox itemCb = ViewBindings.findChildViewById(rootView, id);
      if (itemCb == null) {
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

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentLoginAccountBinding((RelativeLayout) rootView, btnLogin, checkIsAgree,
          etAccount, etPwd, itemCb, llLogin, tvContent);
    }
    // Reached only by a break. getResourceName gives the package:type/entry form, e.g. a layout
    // lacking et_pwd yields a message ending in com.solsaria.youthschool:id/et_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
