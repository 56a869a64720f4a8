/*
 * Binds the recycler_add_visitor_time layout: a RelativeLayout root holding one image view and two
 * text views, exposed as final fields. The inflate overloads inflate the layout and pass the root
 * to bind. bind resolves the three ids in turn and either constructs the binding or throws, naming
 * the first id not found.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class RecyclerAddVisitorTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatTextView selectDay;

  @NonNull
  public final AppCompatTextView selectTime;

  /**
   * Private, so every instance passes through bind and holds three non-null children.
   */
  private RecyclerAddVisitorTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull AppCompatTextView selectDay,
      @NonNull AppCompatTextView selectTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.selectDay = selectDay;
    this.selectTime = selectTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAddVisitorTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAddVisitorTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so bind runs on the layout's own root; adding it to
    // parent, when requested, happens afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_add_visitor_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAddVisitorTimeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its id is then reported.
    int id;
    missingId: {
      // btn_delete is checked first, so if every id is missing the message reports btn_delete.
      id = R.id.btn_delete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.select_day;
      AppCompatTextView selectDay = ViewBindings.findChildViewById(rootView, id);
      if (selectDay == null) {
        break missingId;
      }

      id = R.id.select_time;
      AppCompatTextView selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      return new RecyclerAddVisitorTimeBinding((RelativeLayout) rootView, btnDelete, selectDay,
          selectTime);
    }
    // Reached only through a break, with id holding the id that was not found; getResourceName
    // renders it as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
