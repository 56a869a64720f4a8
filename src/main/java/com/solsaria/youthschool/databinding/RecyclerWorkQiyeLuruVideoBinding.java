/*
 * Gives typed access to the recycler_work_qiye_luru_video layout. It holds the same four ids with
 * the same view types as the _pic binding in this package: fl, iv, ivDelete and ivLook under a
 * RelativeLayout root. The inflate overloads build a detached tree and hand its root to bind. bind
 * resolves the ids in order and either builds the binding or throws on the first one that is
 * missing.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Root typed as RelativeLayout so getRoot returns it without a cast.
 */
public final class RecyclerWorkQiyeLuruVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final QMUIRadiusImageView iv;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLook;

  private RecyclerWorkQiyeLuruVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fl, @NonNull QMUIRadiusImageView iv, @NonNull ImageView ivDelete,
      @NonNull ImageView ivLook) {
    this.rootView = rootView;
    this.fl = fl;
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.ivLook = ivLook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWorkQiyeLuruVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach; the caller adds getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWorkQiyeLuruVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here; addView below needs it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_work_qiye_luru_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWorkQiyeLuruVideoBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits with id naming that view, so only the first missing id is reported. For
    // example, if both iv and iv_look are absent, the message names iv.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv;
      QMUIRadiusImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_look;
      ImageView ivLook = ViewBindings.findChildViewById(rootView, id);
      if (ivLook == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view other than a RelativeLayout.
      return new RecyclerWorkQiyeLuruVideoBinding((RelativeLayout) rootView, fl, iv, ivDelete,
          ivLook);
    }
    // Looks up the resource name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
