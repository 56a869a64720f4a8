/*
 * Binds the recycler_select_seven_day_child layout, whose LinearLayout root doubles as llBg, with
 * two required text children, tv_day and tv_name. bind casts the root for llBg, then looks up
 * tv_day before tv_name and throws with the first missing id. inflate always goes through bind.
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

public final class RecyclerSelectSevenDayChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Aliases the root; getRoot returns this same LinearLayout.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvName;

  private RecyclerSelectSevenDayChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBg, @NonNull AppCompatTextView tvDay,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvDay = tvDay;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSelectSevenDayChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSelectSevenDayChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. attachToRoot stays false, so the returned view is
    // this layout's root.
    View root = inflater.inflate(R.layout.recycler_select_seven_day_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSelectSevenDayChildBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    LinearLayout llBg = (LinearLayout) rootView;

    // If both text views are absent, the error names tv_day alone, since the block exits on the
    // first failed lookup.
    int id;
    missingId: {
      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups return views, so every field is non-null as its annotation
      // states.
      return new RecyclerSelectSevenDayChildBinding((LinearLayout) rootView, llBg, tvDay, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
