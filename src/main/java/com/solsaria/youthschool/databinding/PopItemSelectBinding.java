/*
 * Binds the pop_item_select layout, whose root is a RelativeLayout with a check ImageView and a
 * price TextView, into one object of typed fields. inflate creates the layout and hands its root
 * to bind. bind looks up ivChecked and tvPrice by id and throws naming the first that is missing.
 * getRoot and reSelect return the same root.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class PopItemSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  /**
   * Holds the root layout itself, not a child, so it is never null once bind returns.
   */
  @NonNull
  public final RelativeLayout reSelect;

  @NonNull
  public final TextView tvPrice;

  private PopItemSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChecked,
      @NonNull RelativeLayout reSelect, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.reSelect = reSelect;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopItemSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      // The root needs no lookup and is cast from rootView; a root that is not a RelativeLayout
      // fails here with ClassCastException before tv_price is checked.
      RelativeLayout reSelect = (RelativeLayout) rootView;

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new PopItemSelectBinding((RelativeLayout) rootView, ivChecked, reSelect, tvPrice);
    }
    // id holds iv_checked or tv_price here, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
