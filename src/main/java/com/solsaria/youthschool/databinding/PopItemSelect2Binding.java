/*
 * Binds the pop_item_select2 layout, a RelativeLayout root holding a check image and a price text,
 * into one object. inflate builds the layout and passes its root to bind, which finds ivChecked
 * and tvPrice by id and throws naming the first one missing. The root itself is exposed twice,
 * through getRoot and as reSelect.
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

public final class PopItemSelect2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  /**
   * Same object as rootView; bind assigns both from the one cast root.
   */
  @NonNull
  public final RelativeLayout reSelect;

  @NonNull
  public final TextView tvPrice;

  private PopItemSelect2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChecked,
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
  public static PopItemSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopItemSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_item_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopItemSelect2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      // reSelect is the root, so it is taken by casting rather than by a lookup, and id is not
      // changed here; a later miss still reports tv_price correctly since id is reassigned before
      // that lookup.
      RelativeLayout reSelect = (RelativeLayout) rootView;

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new PopItemSelect2Binding((RelativeLayout) rootView, ivChecked, reSelect, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
