/*
 * Binds the recycler_mine_edit item, a FrameLayout holding the rlIv RelativeLayout and three image
 * views (ivContent, ivDelete, ivPlay), to typed fields. Construction goes through bind, either
 * directly or via inflate. bind refuses to build an instance unless every one of the four IDs
 * resolves under the root.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecyclerMineEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivContent;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivPlay;

  /**
   * A child RelativeLayout looked up by ID like the image views. It is distinct from the root,
   * which is a FrameLayout.
   */
  @NonNull
  public final RelativeLayout rlIv;

  private RecyclerMineEditBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRadiusImageView ivContent, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivPlay, @NonNull RelativeLayout rlIv) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivDelete = ivDelete;
    this.ivPlay = ivPlay;
    this.rlIv = rlIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMineEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMineEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView rather than by the inflater, so true with
    // a null parent is not supported.
    View root = inflater.inflate(R.layout.recycler_mine_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMineEditBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order iv_content, iv_delete, iv_play, rl_iv. With both iv_play and rl_iv
    // absent, id equals R.id.iv_play at the break and that is the name in the message.
    missingId: {
      id = R.id.iv_content;
      QMUIRadiusImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rl_iv;
      RelativeLayout rlIv = ViewBindings.findChildViewById(rootView, id);
      if (rlIv == null) {
        break missingId;
      }

      return new RecyclerMineEditBinding((FrameLayout) rootView, ivContent, ivDelete, ivPlay,
          rlIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
