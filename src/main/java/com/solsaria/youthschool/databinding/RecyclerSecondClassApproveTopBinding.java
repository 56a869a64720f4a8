/*
 * Binds the small recycler_second_class_approve_top layout: a LinearLayout root with one image
 * view and one text view. The inflate overloads inflate the layout and delegate to bind. Bind
 * looks up both children in order and throws, naming the first missing id, before any instance is
 * built.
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

public final class RecyclerSecondClassApproveTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemView;

  @NonNull
  public final AppCompatTextView tabItemTextview;

  /**
   * Reached only from bind, after both lookups returned non-null views.
   */
  private RecyclerSecondClassApproveTopBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemView, @NonNull AppCompatTextView tabItemTextview) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tabItemTextview = tabItemTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSecondClassApproveTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSecondClassApproveTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. Attaching is done with addView only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_second_class_approve_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSecondClassApproveTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the view being looked up, so a break leaves it naming the missing one. If
    // item_view is found but tab_item_textview is not, the message names tab_item_textview.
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new RecyclerSecondClassApproveTopBinding((LinearLayout) rootView, itemView,
          tabItemTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
