/*
 * Wraps the tab_textview_14_6 layout so callers reach its FrameLayout root, one AppCompatImageView
 * and one AppCompatTextView through final fields instead of repeated ID lookups. Both inflate
 * overloads end in bind, which finds and checks the children; the private constructor only stores
 * views that bind has already found, so no field of a returned object is null.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class TabTextview146Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView itemView;

  @NonNull
  public final AppCompatTextView tabItemTextview;

  private TabTextview146Binding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView itemView,
      @NonNull AppCompatTextView tabItemTextview) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tabItemTextview = tabItemTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTextview146Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTextview146Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without adding it; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tab_textview_14_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTextview146Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first absent child,
    // with item_view checked before tab_item_textview.
    missingId: {
      id = R.id.item_view;
      AppCompatImageView itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.tab_item_textview;
      AppCompatTextView tabItemTextview = ViewBindings.findChildViewById(rootView, id);
      if (tabItemTextview == null) {
        break missingId;
      }

      // The root is cast, not looked up, so binding a root that is not a FrameLayout throws
      // ClassCastException here.
      return new TabTextview146Binding((FrameLayout) rootView, itemView, tabItemTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
