/*
 * Binds the view_empty layout: a required image view and text view inside a LinearLayout root,
 * which is exposed both through getRoot and as llNoOrder. The inflate overloads only inflate, and
 * attach when asked, before handing the tree to bind. bind looks up the two ids in turn and either
 * constructs the binding or throws, naming the first missing id.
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

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgData;

  @NonNull
  public final LinearLayout llNoOrder;

  @NonNull
  public final AppCompatTextView tvNoName;

  private ViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgData,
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
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root itself; when
    // attachToParent is true, the root is added below, so parent must not be null.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The lookup order decides which id is reported. With img_data present but tv_no_name absent,
    // id ends as R.id.tv_no_name and the exception names it.
    missingId: {
      id = R.id.img_data;
      AppCompatImageView imgData = ViewBindings.findChildViewById(rootView, id);
      if (imgData == null) {
        break missingId;
      }

      // The llNoOrder field is the root, cast rather than found by id, so a root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view exception.
      LinearLayout llNoOrder = (LinearLayout) rootView;

      id = R.id.tv_no_name;
      AppCompatTextView tvNoName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoName == null) {
        break missingId;
      }

      // Only reached when both views were found; the root is supplied as both rootView and
      // llNoOrder.
      return new ViewEmptyBinding((LinearLayout) rootView, imgData, llNoOrder, tvNoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
