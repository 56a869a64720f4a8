/*
 * Binds the view_empty3 layout, which holds a required AppCompatImageView and AppCompatTextView
 * under a LinearLayout root. The root doubles as the llNoOrder field. Inflation in either overload
 * ends in bind, which resolves the two ids in order and throws with the resource name of the first
 * one missing.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ViewEmpty3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgData;

  @NonNull
  public final LinearLayout llNoOrder;

  @NonNull
  public final AppCompatTextView tvNoName;

  private ViewEmpty3Binding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgData,
      @NonNull LinearLayout llNoOrder, @NonNull AppCompatTextView tvNoName) {
    this.rootView = rootView;
    this.imgData = imgData;
    this.llNoOrder = llNoOrder;
    this.tvNoName = tvNoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmpty3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmpty3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false; the optional addView below
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_empty3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmpty3Binding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each id is stored before its lookup, so a break leaves the unresolved id for the error
    // message. Because img_data is searched first, it is the one reported when both views are
    // missing.
    missingId: {
      id = R.id.img_data;
      AppCompatImageView imgData = ViewBindings.findChildViewById(rootView, id);
      if (imgData == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by an id search; llNoOrder and getRoot() refer to one
      // object, and a non-LinearLayout root fails here with ClassCastException.
      LinearLayout llNoOrder = (LinearLayout) rootView;

      id = R.id.tv_no_name;
      AppCompatTextView tvNoName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoName == null) {
        break missingId;
      }

      // Both lookups succeeded; the same root object fills both the rootView and llNoOrder fields.
      return new ViewEmpty3Binding((LinearLayout) rootView, imgData, llNoOrder, tvNoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
