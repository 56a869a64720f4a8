/*
 * Binds an item from R.layout.recycler_pop_select_class holding three AppCompatTextViews,
 * tvSelect, tvTerm and tvTime. inflate produces the tree, and bind finds tv_select, tv_term and
 * tv_time in that order. bind returns a binding only when all three exist and otherwise throws
 * with the first missing ID.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class RecyclerPopSelectClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvTerm;

  @NonNull
  public final AppCompatTextView tvTime;

  private RecyclerPopSelectClassBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvSelect, @NonNull AppCompatTextView tvTerm,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvSelect = tvSelect;
    this.tvTerm = tvTerm;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPopSelectClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPopSelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. Attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycler_pop_select_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPopSelectClassBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on whichever lookup returned null. If tv_term is missing, the message
    // names it and tv_time is not searched.
    missingId: {
      id = R.id.tv_select;
      AppCompatTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_term;
      AppCompatTextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new RecyclerPopSelectClassBinding((LinearLayout) rootView, tvSelect, tvTerm, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
