/*
 * Binds the pop_join_select layout, a LinearLayout root holding a GridView and a plain View, into
 * typed fields. inflate creates the layout from its resource and passes the root to bind. bind
 * resolves listview and then view_transparent by id, returning a binding only when both exist and
 * otherwise throwing with the first missing id's name.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class PopJoinSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as GridView; a view of another type at the listview id fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final GridView listview;

  @NonNull
  public final View viewTransparent;

  private PopJoinSelectBinding(@NonNull LinearLayout rootView, @NonNull GridView listview,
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
  public static PopJoinSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJoinSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root; attachToParent true then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.pop_join_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJoinSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    // listview is checked first, so if both views are missing only listview is named.
    missingId: {
      id = R.id.listview;
      GridView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.view_transparent;
      View viewTransparent = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparent == null) {
        break missingId;
      }

      return new PopJoinSelectBinding((LinearLayout) rootView, listview, viewTransparent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
