/*
 * Binds recycler_maintenance_order_details_pic, a FrameLayout root that holds a rounded image view
 * and a second image view with the id iv_bofang. inflate builds the tree, and bind checks that
 * both children exist before the private constructor stores them, so every field is non-null once
 * an instance is returned.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecyclerMaintenanceOrderDetailsPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRadiusImageView iv;

  @NonNull
  public final ImageView ivBofang;

  /**
   * Only bind reaches this, after both lookups are done.
   */
  private RecyclerMaintenanceOrderDetailsPicBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRadiusImageView iv, @NonNull ImageView ivBofang) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBofang = ivBofang;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMaintenanceOrderDetailsPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMaintenanceOrderDetailsPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is passed as false here and done by hand below; a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.recycler_maintenance_order_details_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMaintenanceOrderDetailsPicBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // iv is checked before iv_bofang, so if both are missing the exception names iv.
    missingId: {
      id = R.id.iv;
      QMUIRadiusImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_bofang;
      ImageView ivBofang = ViewBindings.findChildViewById(rootView, id);
      if (ivBofang == null) {
        break missingId;
      }

      return new RecyclerMaintenanceOrderDetailsPicBinding((FrameLayout) rootView, iv, ivBofang);
    }
    // Reached only through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
