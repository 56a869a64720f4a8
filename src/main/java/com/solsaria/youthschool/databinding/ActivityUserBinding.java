/*
 * Wraps the activity_user layout, giving typed access to its right-hand image, photo view and its
 * container, two recycler views and the refresh layout, all under a CoordinatorLayout root. The
 * inflate overloads create the views and delegate to bind, so the same checks hold whether the
 * tree was inflated here or elsewhere. bind needs all six views. The holder is constructed only
 * after every lookup succeeds, so none of its fields is ever left null.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityUserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final QMUIRadiusImageView ivPhoto;

  @NonNull
  public final RelativeLayout rePhoto;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityUserBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView imgRight,
      @NonNull QMUIRadiusImageView ivPhoto, @NonNull RelativeLayout rePhoto,
      @NonNull RecyclerView recycler1, @NonNull RecyclerView recycler2,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.ivPhoto = ivPhoto;
    this.rePhoto = rePhoto;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the attaching happens in the addView call
    // below, which fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in a fixed order, from img_right through smartRefreshLayout. If both
    // recycler2 and smartRefreshLayout were absent, the break at recycler2 fires first and only
    // recycler2 is named.
    missingId: {
      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      QMUIRadiusImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.re_photo;
      RelativeLayout rePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rePhoto == null) {
        break missingId;
      }

      id = R.id.recycler1;
      RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass. A root that is not a CoordinatorLayout
      // therefore fails with ClassCastException rather than the missing-view error.
      return new ActivityUserBinding((CoordinatorLayout) rootView, imgRight, ivPhoto, rePhoto,
          recycler1, recycler2, smartRefreshLayout);
    }
    // Reached only through a break. getResourceName turns id into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
