/*
 * Binds the recycler_work_report_video layout, whose root is a FrameLayout, to two
 * AppCompatImageView children, a QMUIRadiusImageView and reError. reError is the root itself, cast
 * rather than looked up, so it and getRoot return the same object. inflate builds the tree and
 * calls bind, which returns an instance only if all three looked-up children exist.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecyclerWorkReportVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatImageView btnLook;

  @NonNull
  public final QMUIRadiusImageView img;

  @NonNull
  public final FrameLayout reError;

  private RecyclerWorkReportVideoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull AppCompatImageView btnLook,
      @NonNull QMUIRadiusImageView img, @NonNull FrameLayout reError) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnLook = btnLook;
    this.img = img;
    this.reError = reError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWorkReportVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams come from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWorkReportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent separately so that bind receives this layout's root, not the
    // parent.
    View root = inflater.inflate(R.layout.recycler_work_report_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWorkReportVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup exits this block with id still naming the view that was not found; img
    // missing after both buttons are found reports R.id.img.
    missingId: {
      id = R.id.btn_delete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_look;
      AppCompatImageView btnLook = ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.img;
      QMUIRadiusImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root is cast here and stored as reError, so a root that is not a FrameLayout throws
      // ClassCastException before an instance is built.
      FrameLayout reError = (FrameLayout) rootView;

      return new RecyclerWorkReportVideoBinding((FrameLayout) rootView, btnDelete, btnLook, img,
          reError);
    }
    // Turns the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
