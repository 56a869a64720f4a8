/*
 * Binds the view_e5e5e5 layout, whose root is the only view exposed: bind does no child lookups
 * and wraps the given root twice, once as the root and once as the view field.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsaria.youthschool.R;

public final class ViewE5e5e5Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View view;

  private ViewE5e5e5Binding(@NonNull View rootView, @NonNull View view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewE5e5e5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewE5e5e5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_e5e5e5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewE5e5e5Binding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard in bind. A null root fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no child fields, so view is the root itself; view and getRoot() return the
    // same object.
    View view = rootView;

    return new ViewE5e5e5Binding(rootView, view);
  }
}
