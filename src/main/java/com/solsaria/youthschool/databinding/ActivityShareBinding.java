/*
 * Gives typed access to the views of the activity_share layout: an image, three RecyclerViews,
 * text views and containers, all found once beneath a LinearLayout root. inflate either leaves the
 * layout detached or adds it to the given parent, then calls bind. bind checks each id in turn and
 * passes the ten views it found to the private constructor. The object holds only final
 * references, so a new binding is needed for a new view tree.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatImageView, while ivBack is a plain ImageView. Each field type must match,
   * or be a supertype of, the class the layout creates, or bind throws ClassCastException at that
   * lookup.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvMood;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTime;

  private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView image,
      @NonNull ImageView ivBack, @NonNull LinearLayout ll, @NonNull RecyclerView recyclerOne,
      @NonNull RecyclerView recyclerTop, @NonNull RecyclerView recyclerTwo,
      @NonNull RelativeLayout rl, @NonNull TextView tvMood, @NonNull TextView tvNext,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.image = image;
    this.ivBack = ivBack;
    this.ll = ll;
    this.recyclerOne = recyclerOne;
    this.recyclerTop = recyclerTop;
    this.recyclerTwo = recyclerTwo;
    this.rl = rl;
    this.tvMood = tvMood;
    this.tvNext = tvNext;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params, and attaching is optional. A null parent with
   * attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the new layout itself; with true, inflate would return
    // parent.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The first null lookup ends the block. Example: if recycler_top is missing, image, iv_back,
    // ll and recycler_one have already been found, id equals R.id.recycler_top, and recycler_two
    // onward are never searched.
    missingId: {
      id = R.id.image;
      // The generic lookup casts to the declared type, so a view with this id but an incompatible
      // class throws ClassCastException instead of breaking out.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recycler_one;
      RecyclerView recyclerOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOne == null) {
        break missingId;
      }

      id = R.id.recycler_top;
      RecyclerView recyclerTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTop == null) {
        break missingId;
      }

      id = R.id.recycler_two;
      RecyclerView recyclerTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTwo == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_mood;
      TextView tvMood = ViewBindings.findChildViewById(rootView, id);
      if (tvMood == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Constructor arguments must follow the parameter order. The three RecyclerViews share a
      // type and would still compile if swapped, so this order is what ties each field to its own
      // id.
      return new ActivityShareBinding((LinearLayout) rootView, image, ivBack, ll, recyclerOne,
          recyclerTop, recyclerTwo, rl, tvMood, tvNext, tvTime);
    }
    // If the id cannot be resolved, getResourceName throws Resources.NotFoundException instead of
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
