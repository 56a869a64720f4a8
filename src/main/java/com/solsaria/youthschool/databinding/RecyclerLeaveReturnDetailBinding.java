/*
 * Holds the eight child views of the recycler_leave_return_detail layout: two RelativeLayout
 * groups, five text views and one plain view. Each inflate overload creates the layout and hands
 * its root to bind, which finds each child by id in a fixed order and builds the holder, or throws
 * naming the first id that was not found. The root must be a LinearLayout for the cast in bind to
 * succeed.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class RecyclerLeaveReturnDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the re_type1 id; the lookup result is cast unchecked, so a view of another class
   * under that id fails with ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout reType1;

  @NonNull
  public final RelativeLayout reType2;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTopLeft;

  @NonNull
  public final AppCompatTextView tvTopRight1;

  @NonNull
  public final AppCompatTextView tvTopRight2;

  /**
   * Typed as plain View, so any view class under the view id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after all eight children have been found.
   */
  private RecyclerLeaveReturnDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout reType1, @NonNull RelativeLayout reType2,
      @NonNull AppCompatTextView tvLeft, @NonNull AppCompatTextView tvRight,
      @NonNull AppCompatTextView tvTopLeft, @NonNull AppCompatTextView tvTopRight1,
      @NonNull AppCompatTextView tvTopRight2, @NonNull View view) {
    this.rootView = rootView;
    this.reType1 = reType1;
    this.reType2 = reType2;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTopLeft = tvTopLeft;
    this.tvTopRight1 = tvTopRight1;
    this.tvTopRight2 = tvTopRight2;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLeaveReturnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLeaveReturnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the layout's root,
    // which bind requires.
    View root = inflater.inflate(R.layout.recycler_leave_return_detail, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLeaveReturnDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each check breaks out of this block on the first null, skipping every later lookup.
    missingId: {
      id = R.id.re_type1;
      RelativeLayout reType1 = ViewBindings.findChildViewById(rootView, id);
      if (reType1 == null) {
        break missingId;
      }

      id = R.id.re_type2;
      RelativeLayout reType2 = ViewBindings.findChildViewById(rootView, id);
      if (reType2 == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_top_left;
      AppCompatTextView tvTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLeft == null) {
        break missingId;
      }

      // The tv_top_right_1 id fills the tvTopRight1 field; the underscore before the digit does
      // not appear in the field name.
      id = R.id.tv_top_right_1;
      AppCompatTextView tvTopRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRight1 == null) {
        break missingId;
      }

      id = R.id.tv_top_right_2;
      AppCompatTextView tvTopRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRight2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new RecyclerLeaveReturnDetailBinding((LinearLayout) rootView, reType1, reType2, tvLeft,
          tvRight, tvTopLeft, tvTopRight1, tvTopRight2, view);
    }
    // Example: if re_type1, re_type2 and tv_left are found but tv_right is not, id still holds the
    // tv_right id here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
