/*
 * Holds typed references to the views of one check-time row whose root is a FrameLayout: two text
 * buttons, a background image, a RelativeLayout and four text fields. Both inflate overloads build
 * the row and pass its root to bind, and callers can also hand an already inflated view straight
 * to bind. bind finds every child by id before it calls the private constructor, so a binding it
 * returns never holds a null view. If a child is missing, it throws and names that id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class RecyclerCheckTimeTeacherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  /**
   * bind does not look this up by id; it assigns the root view itself here, so flBg and getRoot()
   * return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final RelativeLayout reBg;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvClass;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  private RecyclerCheckTimeTeacherBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btn1, @NonNull AppCompatTextView btn2,
      @NonNull FrameLayout flBg, @NonNull AppCompatImageView imgBg,
      @NonNull RelativeLayout reBg, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvClass, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.flBg = flBg;
    this.imgBg = imgBg;
    this.reBg = reBg;
    this.tvAddress = tvAddress;
    this.tvClass = tvClass;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCheckTimeTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCheckTimeTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true. Giving the parent still lets
    // the inflater build matching layout params, and attaching by hand below means bind gets the
    // row's own root, not the parent.
    View root = inflater.inflate(R.layout.recycler_check_time_teacher, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCheckTimeTeacherBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_1;
      AppCompatTextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      AppCompatTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a FrameLayout fails here with
      // ClassCastException before the remaining lookups run.
      FrameLayout flBg = (FrameLayout) rootView;

      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.re_bg;
      RelativeLayout reBg = ViewBindings.findChildViewById(rootView, id);
      if (reBg == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_class;
      AppCompatTextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RecyclerCheckTimeTeacherBinding((FrameLayout) rootView, btn1, btn2, flBg, imgBg,
          reBg, tvAddress, tvClass, tvStatus, tvTime);
    }
    // Reached only after a break, with id holding the first missing id in lookup order. For
    // example, if btn_2 and tv_time are both absent, the message names btn_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
