/*
 * Binds a seat layout with the same structure as seat_a but with six numbered image views plus
 * iv_zhuo under a RelativeLayout root. bind checks the seven ids in order and stops at the first
 * one absent. When all are found, it passes them with the root to the private constructor, which
 * stores everything in final fields. Both inflate overloads end in bind, so every path enforces
 * the same seven ids.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

/**
 * Binding for R.layout.seat_b, rooted at a RelativeLayout.
 */
public final class SeatBBinding implements ViewBinding {
  /**
   * The seat root. rl holds the same instance, because both are casts of the view bind receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  /**
   * iv1 to iv6 are six independent required lookups; any one that is missing ends bind.
   */
  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView ivZhuo;

  /**
   * Never looked up by id. It is the root cast to RelativeLayout, so it matches what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rl;

  /**
   * Reachable only from bind, and only with views that have already passed the null checks.
   */
  private SeatBBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
        @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
        @NonNull ImageView iv5, @NonNull ImageView iv6, @NonNull ImageView ivZhuo,
        @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.ivZhuo = ivZhuo;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, leaving the caller to add getRoot() to a container.
   */
  @NonNull
  public static SeatBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent has to be non-null, because addView is called on it.
   */
  @NonNull
  public static SeatBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot fixed at false, the inflater returns the seat root. parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.seat_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach comes before bind, so a failed bind leaves the root in parent.
    return bind(root);
  }

  /**
   * Each findChildViewById call returns null instead of throwing on a miss; the break that follows
   * carries the failing id out of the block.
   */
  @NonNull
  public static SeatBBinding bind(@NonNull View rootView) {
    // The first view not found sets id and leaves the block; its name goes in the message.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        // Example: a tree built for seat_a has no iv5 here. It passes four checks and then fails
        // at this one, so the message ends in id/iv5.
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_zhuo;
      ImageView ivZhuo = ViewBindings.findChildViewById(rootView, id);
      if (ivZhuo == null) {
        break missingId;
      }

      // Cast after every lookup, so a missing child is reported before a wrong root class fails
      // this cast.
      RelativeLayout rl = (RelativeLayout) rootView;

      return new SeatBBinding((RelativeLayout) rootView, iv1, iv2, iv3, iv4, iv5, iv6, ivZhuo, rl);
    }
    // Gives the package:id/entry name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the mismatch; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
