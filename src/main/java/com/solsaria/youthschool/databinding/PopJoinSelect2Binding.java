/*
 * Binds the pop_join_select2 layout, a LinearLayout root with a RecyclerView and a plain View,
 * into one object. inflate builds the layout and passes its root to bind. bind finds listview,
 * then view_transparent, by id and throws naming the first id missing, so a returned binding holds
 * both non-null.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class PopJoinSelect2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listview;

  /**
   * Typed only as View, so any view type at view_transparent binds; callers get no more specific
   * type from this field.
   */
  @NonNull
  public final View viewTransparent;

  private PopJoinSelect2Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView listview,
      @NonNull View viewTransparent) {
    this.rootView = rootView;
    this.listview = listview;
    this.viewTransparent = viewTransparent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopJoinSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJoinSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root; addView attaches it separately when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_join_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJoinSelect2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.view_transparent;
      View viewTransparent = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparent == null) {
        break missingId;
      }

      return new PopJoinSelect2Binding((LinearLayout) rootView, listview, viewTransparent);
    }
    // For example, a layout with listview but no view_transparent reaches here with id set to
    // view_transparent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
