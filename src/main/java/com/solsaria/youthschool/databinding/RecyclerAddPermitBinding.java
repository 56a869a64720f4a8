/*
 * Binds the views of the recycler_add_permit layout to final fields under a LinearLayout root.
 * inflate builds the layout and passes the root to bind, which looks up num_one, tv, view_left and
 * view_right in that order. bind returns a binding only if all four are found; the first absent id
 * is reported in a NullPointerException.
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

public final class RecyclerAddPermitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView numOne;

  @NonNull
  public final AppCompatTextView tv;

  /**
   * Typed as plain View, so any view class at view_left passes the lookup; the same holds for
   * viewRight.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private RecyclerAddPermitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView numOne, @NonNull AppCompatTextView tv, @NonNull View viewLeft,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.numOne = numOne;
    this.tv = tv;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAddPermitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAddPermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned and handed to bind. When attaching
    // is requested, it is done separately below.
    View root = inflater.inflate(R.layout.recycler_add_permit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAddPermitBinding bind(@NonNull View rootView) {
    int id;
    // The lookups break here on the first null. id then still names the failed lookup, such as
    // R.id.view_left when only that view is absent.
    missingId: {
      id = R.id.num_one;
      AppCompatTextView numOne = ViewBindings.findChildViewById(rootView, id);
      if (numOne == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws a ClassCastException.
      return new RecyclerAddPermitBinding((LinearLayout) rootView, numOne, tv, viewLeft, viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a binding never has unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
