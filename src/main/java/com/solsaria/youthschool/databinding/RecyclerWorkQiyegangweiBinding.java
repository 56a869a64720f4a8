/*
 * Wraps the recycler_work_qiyegangwei layout, whose root is a LinearLayout, and references no
 * child views. The inflate overloads create the tree, and bind only checks the root for null and
 * casts it.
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

public final class RecyclerWorkQiyegangweiBinding implements ViewBinding {
  /**
   * The only view this binding holds, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  private RecyclerWorkQiyegangweiBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWorkQiyegangweiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWorkQiyegangweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets this layout's root; the optional addView that follows
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_work_qiyegangwei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWorkQiyegangweiBinding bind(@NonNull View rootView) {
    // With no child lookups, this check and the cast below are the only ways bind fails; a null
    // root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a LinearLayout.
    return new RecyclerWorkQiyegangweiBinding((LinearLayout) rootView);
  }
}
