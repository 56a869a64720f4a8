/*
 * Binds the tablayout layout, whose LinearLayout root holds a TextView ivDot, an ImageView
 * tabImage and a TextView tabText. inflate creates the view tree and passes it to bind, which
 * checks each child by ID in a fixed order and throws with the resource name of the first missing
 * one. The root is exposed twice, through getRoot and through llRoot.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class TablayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivDot;

  /**
   * Holds the same object as rootView; it is never searched for, so it cannot be reported missing.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ImageView tabImage;

  @NonNull
  public final TextView tabText;

  private TablayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView ivDot,
      @NonNull LinearLayout llRoot, @NonNull ImageView tabImage, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.llRoot = llRoot;
    this.tabImage = tabImage;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tablayout, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run iv_dot, tab_image, tab_text; if iv_dot and tab_text were both absent, the
      // message would name iv_dot.
      id = R.id.iv_dot;
      TextView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tab_image;
      ImageView tabImage = ViewBindings.findChildViewById(rootView, id);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new TablayoutBinding((LinearLayout) rootView, ivDot, llRoot, tabImage, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
