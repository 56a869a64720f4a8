/*
 * Binds the pop_activity_test layout: a FrameLayout root holding three FrameLayouts, an ImageView
 * and three TextViews. inflate produces the view tree and hands it to bind, which resolves each of
 * the seven ids in order and either builds the holder or throws naming the first absent id. Every
 * public field of a returned instance is non-null and fixed.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class PopActivityTestBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind, returned unchanged by getRoot; the other fields are its
   * descendants.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * flFace, flPassword and flShiming match tvFace, tvPassword and tvShiming by suffix; all six are
   * required by bind.
   */
  @NonNull
  public final FrameLayout flFace;

  @NonNull
  public final FrameLayout flPassword;

  @NonNull
  public final FrameLayout flShiming;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvFace;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvShiming;

  private PopActivityTestBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFace,
      @NonNull FrameLayout flPassword, @NonNull FrameLayout flShiming, @NonNull ImageView iv,
      @NonNull TextView tvFace, @NonNull TextView tvPassword, @NonNull TextView tvShiming) {
    this.rootView = rootView;
    this.flFace = flFace;
    this.flPassword = flPassword;
    this.flShiming = flShiming;
    this.iv = iv;
    this.tvFace = tvFace;
    this.tvPassword = tvPassword;
    this.tvShiming = tvShiming;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root stays detached until the caller adds
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root rather than the parent,
    // which is what bind needs; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopActivityTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Ids are checked in alphabetical field order; if fl_password and tv_face are both missing,
      // the exception names fl_password.
      id = R.id.fl_face;
      FrameLayout flFace = ViewBindings.findChildViewById(rootView, id);
      if (flFace == null) {
        break missingId;
      }

      id = R.id.fl_password;
      FrameLayout flPassword = ViewBindings.findChildViewById(rootView, id);
      if (flPassword == null) {
        break missingId;
      }

      id = R.id.fl_shiming;
      FrameLayout flShiming = ViewBindings.findChildViewById(rootView, id);
      if (flShiming == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_face;
      TextView tvFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFace == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_shiming;
      TextView tvShiming = ViewBindings.findChildViewById(rootView, id);
      if (tvShiming == null) {
        break missingId;
      }

      // All seven views were found; the cast requires the root handed to bind to be a FrameLayout.
      return new PopActivityTestBinding((FrameLayout) rootView, flFace, flPassword, flShiming, iv,
          tvFace, tvPassword, tvShiming);
    }
    // Turns the id that stopped the checks into its resource name, so the message points at one
    // view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
