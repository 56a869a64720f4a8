/*
 * Wraps the recycler_maintenance_peifu_qingdan layout, rooted in a QMUIRoundRelativeLayout, and
 * exposes its image and four text views as typed fields. The inflate overloads build the view tree
 * and hand it to bind, and bind can also take a tree inflated elsewhere. bind either finds every
 * required child or throws, so no instance is ever built with a null view.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class RecyclerMaintenancePeifuQingdanBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView iv;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvNeicun;

  @NonNull
  public final TextView tvTitle;

  private RecyclerMaintenancePeifuQingdanBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRadiusImageView iv, @NonNull TextView tvDownload, @NonNull TextView tvLook,
      @NonNull TextView tvNeicun, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvDownload = tvDownload;
    this.tvLook = tvLook;
    this.tvNeicun = tvNeicun;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMaintenancePeifuQingdanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMaintenancePeifuQingdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the inflater create layout params that fit it. Attachment is
    // always deferred to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_maintenance_peifu_qingdan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMaintenancePeifuQingdanBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first
    // absent view. If tv_download and tv_title were both missing, the tv_download check breaks
    // first and only that name is reported.
    missingId: {
      id = R.id.iv;
      QMUIRadiusImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_neicun;
      TextView tvNeicun = ViewBindings.findChildViewById(rootView, id);
      if (tvNeicun == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // QMUIRoundRelativeLayout.
      return new RecyclerMaintenancePeifuQingdanBinding((QMUIRoundRelativeLayout) rootView, iv,
          tvDownload, tvLook, tvNeicun, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
