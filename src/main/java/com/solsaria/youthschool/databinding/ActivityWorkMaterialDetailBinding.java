/*
 * Binds the activity_work_material_detail layout to typed fields; the layout's root is a
 * SmartRefreshLayout, and the refreshLayout field holds that root. bind checks the required
 * children in a fixed order and reports the first one that is absent. The inflate overloads only
 * create the view tree and pass its root to bind, which alone calls the private constructor.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWorkMaterialDetailBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout flFile;

  /**
   * Holds the same object as the private root; bind sets it from a cast of the root rather than
   * from a lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView rejectReason;

  @NonNull
  public final AppCompatImageView statusImg;

  @NonNull
  public final AppCompatTextView statusText;

  private ActivityWorkMaterialDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout flFile, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView rejectReason, @NonNull AppCompatImageView statusImg,
      @NonNull AppCompatTextView statusText) {
    this.rootView = rootView;
    this.flFile = flFile;
    this.refreshLayout = refreshLayout;
    this.rejectReason = rejectReason;
    this.statusImg = statusImg;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkMaterialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says. When attaching, the root is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_work_material_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkMaterialDetailBinding bind(@NonNull View rootView) {
    int id;
    // If fl_file is missing, id still equals R.id.fl_file when the block is left, so that name
    // appears in the exception.
    missingId: {
      id = R.id.fl_file;
      FrameLayout flFile = ViewBindings.findChildViewById(rootView, id);
      if (flFile == null) {
        break missingId;
      }

      // Casting the root here means that a layout whose root is not a SmartRefreshLayout fails
      // with ClassCastException before reject_reason is checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.reject_reason;
      AppCompatTextView rejectReason = ViewBindings.findChildViewById(rootView, id);
      if (rejectReason == null) {
        break missingId;
      }

      id = R.id.status_img;
      AppCompatImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.status_text;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ActivityWorkMaterialDetailBinding((SmartRefreshLayout) rootView, flFile,
          refreshLayout, rejectReason, statusImg, statusText);
    }
    // Reached only when a lookup returned null; the failing ID's resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
