/*
 * Wraps the activity_qiye_info layout, whose root must be a NestedScrollView, and exposes its
 * rounded image, its list and a plain view as typed fields. Both inflate overloads end in bind,
 * which looks up each required child once under the root and then builds the object. Callers can
 * use the fields without further lookups. If any child is absent, binding stops with a
 * NullPointerException that names the missing id.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityQiyeInfoBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind requires it to be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final QMUIRadiusImageView iv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View view;

  private ActivityQiyeInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull QMUIRadiusImageView iv, @NonNull RecyclerView recycler, @NonNull View view) {
    this.rootView = rootView;
    this.iv = iv;
    this.recycler = recycler;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiyeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiyeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so attaching happens only through the explicit addView
    // below. Passing parent still lets the inflater build layout params for the root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_qiye_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiyeInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv;
      QMUIRadiusImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a NestedScrollView, even when all
      // three children were found.
      return new ActivityQiyeInfoBinding((NestedScrollView) rootView, iv, recycler, view);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null, checked
    // in the order iv, recycler, view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
