/*
 * Wraps the launcher layout; the binding holds only its root LinearLayout and exposes no child
 * views. Inflate builds the view tree, and bind wraps the root without any child lookups.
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

public final class ActivityLaucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityLaucherBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_laucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaucherBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is that a root was given; a null root fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a LinearLayout; any other view type throws a
    // ClassCastException.
    return new ActivityLaucherBinding((LinearLayout) rootView);
  }
}
