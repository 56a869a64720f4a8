/*
 * Gives typed access to the views of the activity_outside_webview layout. Either inflate overload
 * builds the tree and passes its root to bind, which looks up a frame container and a progress bar
 * and throws if one is absent. The constructor is private, so every instance comes from bind with
 * both views found.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ActivityOutsideWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framelayoutMain;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityOutsideWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framelayoutMain, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.framelayoutMain = framelayoutMain;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutsideWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutsideWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive layout params from
    // parent while still returning the layout's own root, which bind needs. A true attachToParent
    // therefore requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_outside_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutsideWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Any break skips the return and falls to the error path with id naming the failed lookup. If
    // both views are missing, only framelayout_main is reported.
    missingId: {
      id = R.id.framelayout_main;
      FrameLayout framelayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutMain == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityOutsideWebviewBinding((LinearLayout) rootView, framelayoutMain,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
