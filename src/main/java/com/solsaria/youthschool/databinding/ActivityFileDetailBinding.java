/*
 * Holds typed references to the views of the activity_file_detail layout, whose root is a
 * NestedScrollView. Both inflate overloads lead into bind. bind finds the two text buttons, the
 * image and the title under the root, and returns a binding only when all four exist.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ActivityFileDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView btnOne;

  @NonNull
  public final AppCompatTextView btnTwo;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityFileDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView btnOne, @NonNull AppCompatTextView btnTwo,
      @NonNull AppCompatImageView img, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.img = img;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching while still passing the parent, so the root's layout params come
    // from it. Attaching then happens only when asked for, and attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.activity_file_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its resource ID in id. Breaking out of this block therefore leaves
    // id naming the first view not found, checked in the order btn_one, btn_two, img, tv_title.
    missingId: {
      id = R.id.btn_one;
      AppCompatTextView btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_two;
      AppCompatTextView btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new ActivityFileDetailBinding((NestedScrollView) rootView, btnOne, btnTwo, img,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
