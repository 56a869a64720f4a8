/*
 * Binds the activity_logout_apply layout, rooted in a LinearLayout, to two AppCompatButtons, a
 * ClearEditText, a LinearLayout container and a mobile-number text view. Either inflate overload
 * creates the tree and hands it to bind, which resolves the five ids in a fixed order. bind
 * returns a fully populated instance or throws a NullPointerException naming the first missing id.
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

public final class ActivityLogoutApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here btn_commit is an AppCompatButton, while ActivityLeaveReturnDetailBinding types the same
   * id name as AppCompatTextView; each binding follows only its own layout, so ids shared across
   * layouts can differ in class.
   */
  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final AppCompatButton btnCountdown;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final LinearLayout frameCode;

  @NonNull
  public final AppCompatTextView tvMobile;

  private ActivityLogoutApplyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull AppCompatButton btnCountdown,
      @NonNull ClearEditText etCode, @NonNull LinearLayout frameCode,
      @NonNull AppCompatTextView tvMobile) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnCountdown = btnCountdown;
    this.etCode = etCode;
    this.frameCode = frameCode;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // The result's root has no parent and ignores its own layout_ attributes until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent, not the new root, so attaching is
    // done by hand afterwards and only when asked.
    View root = inflater.inflate(R.layout.activity_logout_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_commit;
      AppCompatButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_countdown;
      AppCompatButton btnCountdown = ViewBindings.findChildViewById(rootView, id);
      if (btnCountdown == null) {
        break missingId;
      }

      id = R.id.et_code;
      // ClearEditText is taken from this assignment's type, so a plain EditText with id et_code
      // would throw ClassCastException here.
      ClearEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.frame_code;
      LinearLayout frameCode = ViewBindings.findChildViewById(rootView, id);
      if (frameCode == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type fails this cast.
      return new ActivityLogoutApplyBinding((LinearLayout) rootView, btnCommit, btnCountdown,
          etCode, frameCode, tvMobile);
    }
    // With et_code absent after both buttons are found, id is R.id.et_code and the message ends in
    // <package>:id/et_code; frame_code and tv_mobile are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
