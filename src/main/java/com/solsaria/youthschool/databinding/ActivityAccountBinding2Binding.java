/*
 * Holds typed references to the activity_account_binding2 layout: two ClearEditText fields for
 * phone and code, a countdown button, a commit button and the LinearLayout with id frame_code.
 * inflate creates the tree and hands its root to bind, which looks up each view by id and either
 * returns a filled holder or throws naming the first view it could not find.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.custom.ClearEditText;

public final class ActivityAccountBinding2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final AppCompatButton btnCountdown;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final LinearLayout frameCode;

  private ActivityAccountBinding2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull AppCompatButton btnCountdown,
      @NonNull ClearEditText etCode, @NonNull ClearEditText etPhone,
      @NonNull LinearLayout frameCode) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnCountdown = btnCountdown;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.frameCode = frameCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_binding2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out of this labeled block; lookups run in field
    // order, so only the first missing view is reported. For example, if btn_commit is found but
    // btn_countdown is not, id becomes R.id.btn_countdown and the later ids are never searched.
    missingId: {
      AppCompatButton btnCommit = ViewBindings.findChildViewById(rootView, R.id.btn_commit);
      if (btnCommit == null) {
        id = R.id.btn_commit;
        break missingId;
      }
      AppCompatButton btnCountdown = ViewBindings.findChildViewById(rootView, R.id.btn_countdown);
      if (btnCountdown == null) {
        id = R.id.btn_countdown;
        break missingId;
      }
      ClearEditText etCode = ViewBindings.findChildViewById(rootView, R.id.et_code);
      if (etCode == null) {
        id = R.id.et_code;
        break missingId;
      }
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, R.id.et_phone);
      if (etPhone == null) {
        id = R.id.et_phone;
        break missingId;
      }
      LinearLayout frameCode = ViewBindings.findChildViewById(rootView, R.id.frame_code);
      if (frameCode == null) {
        id = R.id.frame_code;
        break missingId;
      }
      return new ActivityAccountBinding2Binding((LinearLayout) rootView, btnCommit, btnCountdown,
          etCode, etPhone, frameCode);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message;
    // this line is reached only when the return inside the block was skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
