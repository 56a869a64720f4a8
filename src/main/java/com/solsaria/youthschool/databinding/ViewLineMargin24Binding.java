/*
 * Wraps the view_line_margin_24 layout in the same way: the root is stored as a plain View, no
 * children are bound, and any view class is accepted. inflate creates the view and optionally
 * attaches it, then bind wraps it.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsaria.youthschool.R;

public final class ViewLineMargin24Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewLineMargin24Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineMargin24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineMargin24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_line_margin_24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineMargin24Binding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at run time; this check fails early with the
    // parameter's name instead of creating a holder around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLineMargin24Binding(rootView);
  }
}
