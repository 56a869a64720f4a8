package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

/**
 * View binding for activity_camerax_detect (the face photo screen of a run).
 */
public final class ActivityCameraxDetectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCountdown;

  @NonNull
  public final AppCompatTextView btnTake;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final TextView tvTip;

  private ActivityCameraxDetectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCountdown, @NonNull AppCompatTextView btnTake,
      @NonNull AppCompatImageView img, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCountdown = btnCountdown;
    this.btnTake = btnTake;
    this.img = img;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraxDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraxDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camerax_detect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraxDetectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_countdown;
      AppCompatTextView btnCountdown = ViewBindings.findChildViewById(rootView, id);
      if (btnCountdown == null) {
        break missingId;
      }

      id = R.id.btn_take;
      AppCompatTextView btnTake = ViewBindings.findChildViewById(rootView, id);
      if (btnTake == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityCameraxDetectBinding((LinearLayout) rootView, btnCountdown, btnTake, img,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
