/*
 * Binds the view_empty2 layout: an image view and a text view found by id under a LinearLayout
 * root. The root is also exposed as llNoOrder. Both inflate overloads route through bind, which
 * either returns all three references or throws, naming the first missing id.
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

public final class ViewEmpty2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgData;

  @NonNull
  public final LinearLayout llNoOrder;

  @NonNull
  public final AppCompatTextView tvNoName;

  private ViewEmpty2Binding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgData,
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
  public static ViewEmpty2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmpty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so the inflater returns the layout root; attaching, when
    // requested, happens separately and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_empty2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmpty2Binding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // img_data is checked before tv_no_name, so if both are absent the exception names img_data.
    missingId: {
      id = R.id.img_data;
      AppCompatImageView imgData = ViewBindings.findChildViewById(rootView, id);
      if (imgData == null) {
        break missingId;
      }

      // llNoOrder is not looked up by id; it is the root cast to LinearLayout, so it and getRoot()
      // are the same object. A root of any other type throws ClassCastException here without
      // setting id.
      LinearLayout llNoOrder = (LinearLayout) rootView;

      id = R.id.tv_no_name;
      AppCompatTextView tvNoName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoName == null) {
        break missingId;
      }

      // Runs only when both id lookups returned a view; the root is passed twice, as rootView and
      // as llNoOrder.
      return new ViewEmpty2Binding((LinearLayout) rootView, imgData, llNoOrder, tvNoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
