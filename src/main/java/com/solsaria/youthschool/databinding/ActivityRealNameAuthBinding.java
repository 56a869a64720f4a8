/*
 * Gives typed access to eight views of the activity_real_name_auth layout, which has a FrameLayout
 * at its root. inflate builds the view tree and hands it to bind. bind finds each child by id and
 * calls the private constructor only when all eight exist, so a returned binding has every field
 * set. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.custom.ClearEditText;

public final class ActivityRealNameAuthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnCommit;

  /**
   * Both edit fields are the app's ClearEditText, so the views with ids et_id_card and et_name
   * must be that class. Any other class makes their assignments in bind throw a
   * ClassCastException.
   */
  @NonNull
  public final ClearEditText etIdCard;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final AppCompatTextView tvName;

  private ActivityRealNameAuthBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnBack,
      @NonNull AppCompatButton btnCommit, @NonNull ClearEditText etIdCard,
      @NonNull ClearEditText etName, @NonNull ImageView ivBack, @NonNull LinearLayout llAuth,
      @NonNull LinearLayout llSuccess, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCommit = btnCommit;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.ivBack = ivBack;
    this.llAuth = llAuth;
    this.llSuccess = llSuccess;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand passes no parent, so the root is not attached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build the root's layout params. Attaching is left to the
    // addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_real_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Each miss breaks out of this labeled block straight to the throw and skips the constructor.
    // The label and the later missingId string share a name without clashing, because Java keeps
    // labels and variables in separate namespaces. With iv_back and tv_name both absent, the
    // message names iv_back, since it is checked first.
    missingId: {
      id = R.id.btn_back;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppCompatButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      ClearEditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      ClearEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found, so a root that is not a
      // FrameLayout fails here with a ClassCastException.
      return new ActivityRealNameAuthBinding((FrameLayout) rootView, btnBack, btnCommit, etIdCard,
          etName, ivBack, llAuth, llSuccess, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
