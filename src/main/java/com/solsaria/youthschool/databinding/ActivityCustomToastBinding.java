/*
 * Wraps the custom-toast layout, whose root is a LinearLayout, exposing no child views. The
 * inflate methods build the tree and pass it to bind, which only checks and casts the root.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsaria.youthschool.R;

public final class ActivityCustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCustomToastBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the layout params; the add itself is the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomToastBinding bind(@NonNull View rootView) {
    // Checked at run time because @NonNull is only an annotation; with no child lookups, this and
    // the cast below are the only ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCustomToastBinding((LinearLayout) rootView);
  }
}
