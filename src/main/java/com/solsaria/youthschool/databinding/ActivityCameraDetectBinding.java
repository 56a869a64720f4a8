/*
 * Gives typed access to the views of the activity_camera_detect layout, rooted in a FrameLayout,
 * including a CameraX PreviewView and three views whose classes come from the app's custom view
 * package. inflate creates the hierarchy and hands it to bind, and only bind calls the private
 * constructor. bind resolves thirteen ids in a fixed order, so every field is non-null once an
 * instance exists. The first id that is not found ends bind with a NullPointerException naming it.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.custom.FaceBorderView;
import com.solsaria.youthschool.view.custom.ScannerBarView;
import com.solsaria.youthschool.view.custom.ScansFaceView;

public final class ActivityCameraDetectBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnCountdown;

  @NonNull
  public final FrameLayout fImg;

  /**
   * Typed as the custom FaceBorderView, so the view under face_bound must be of that class or a
   * subclass; a view of another class fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final FaceBorderView faceBound;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final ProgressBar load;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ScannerBarView scanLineView;

  @NonNull
  public final ScansFaceView scansFaceView;

  @NonNull
  public final AppCompatImageView tipImg;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipContent;

  /**
   * Called only by bind, after every argument has been found.
   */
  private ActivityCameraDetectBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnCountdown, @NonNull FrameLayout fImg,
      @NonNull FaceBorderView faceBound, @NonNull AppCompatImageView img,
      @NonNull ImageButton imgBack, @NonNull LinearLayout llTip, @NonNull ProgressBar load,
      @NonNull PreviewView previewView, @NonNull ScannerBarView scanLineView,
      @NonNull ScansFaceView scansFaceView, @NonNull AppCompatImageView tipImg,
      @NonNull TextView tvTip, @NonNull TextView tvTipContent) {
    this.rootView = rootView;
    this.btnCountdown = btnCountdown;
    this.fImg = fImg;
    this.faceBound = faceBound;
    this.img = img;
    this.imgBack = imgBack;
    this.llTip = llTip;
    this.load = load;
    this.previewView = previewView;
    this.scanLineView = scanLineView;
    this.scansFaceView = scansFaceView;
    this.tipImg = tipImg;
    this.tvTip = tvTip;
    this.tvTipContent = tvTipContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraDetectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, while parent still shapes the root's
    // layout params; the attach is done explicitly below.
    View root = inflater.inflate(R.layout.activity_camera_detect, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a non-null parent is required here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraDetectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.btn_countdown;
      AppCompatTextView btnCountdown = ViewBindings.findChildViewById(rootView, id);
      if (btnCountdown == null) {
        break missingId;
      }

      id = R.id.f_img;
      FrameLayout fImg = ViewBindings.findChildViewById(rootView, id);
      if (fImg == null) {
        break missingId;
      }

      id = R.id.face_bound;
      FaceBorderView faceBound = ViewBindings.findChildViewById(rootView, id);
      if (faceBound == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.load;
      ProgressBar load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      // If only previewView were absent, the seven lookups above succeed, id holds
      // R.id.previewView when the block breaks, and the message names previewView.
      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scanLineView;
      ScannerBarView scanLineView = ViewBindings.findChildViewById(rootView, id);
      if (scanLineView == null) {
        break missingId;
      }

      id = R.id.scansFaceView;
      ScansFaceView scansFaceView = ViewBindings.findChildViewById(rootView, id);
      if (scansFaceView == null) {
        break missingId;
      }

      id = R.id.tip_img;
      AppCompatImageView tipImg = ViewBindings.findChildViewById(rootView, id);
      if (tipImg == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      // This runs only when all thirteen lookups succeed, and the root must itself be a
      // FrameLayout or the cast throws.
      return new ActivityCameraDetectBinding((FrameLayout) rootView, btnCountdown, fImg, faceBound,
          img, imgBack, llTip, load, previewView, scanLineView, scansFaceView, tipImg, tvTip,
          tvTipContent);
    }
    // Reached only through a break, so id here is always the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
