/*
 * Gives typed access to the view_replace_work layout: two RecyclerViews and three text views under
 * a LinearLayout root. inflate builds the tree and hands it to bind, which looks up each child by
 * ID and creates the holder only when all five are found. A missing child or a root of another
 * class makes bind throw instead of returning a partial binding.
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

public final class ViewReplaceWorkBinding implements ViewBinding {
  /**
   * The same object the caller inflated or passed to bind, narrowed to LinearLayout by the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerThree;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleThree;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleTwo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvType;

  private ViewReplaceWorkBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerThree, @NonNull RecyclerView recyclerTwo,
      @NonNull androidx.appcompat.widget.AppCompatTextView titleThree,
      @NonNull androidx.appcompat.widget.AppCompatTextView titleTwo,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvType) {
    this.rootView = rootView;
    this.recyclerThree = recyclerThree;
    this.recyclerTwo = recyclerTwo;
    this.titleThree = titleThree;
    this.titleTwo = titleTwo;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReplaceWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReplaceWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at this step; when attachToParent is true the root is added to
    // parent below, which then must not be null.
    View root = inflater.inflate(R.layout.view_replace_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReplaceWorkBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each null result breaks out here, so the constructor below runs only when all five lookups
    // succeed; id keeps the ID of the first failed lookup for the message.
    missingId: {
      id = R.id.recyclerThree;
      // The generic result is cast to RecyclerView on assignment, so a view with this ID but
      // another class throws ClassCastException rather than reaching the break.
      RecyclerView recyclerThree = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThree == null) {
        break missingId;
      }

      id = R.id.recyclerTwo;
      RecyclerView recyclerTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTwo == null) {
        break missingId;
      }

      id = R.id.title_three;
      androidx.appcompat.widget.AppCompatTextView titleThree = ViewBindings.findChildViewById(rootView, id);
      if (titleThree == null) {
        break missingId;
      }

      id = R.id.title_two;
      androidx.appcompat.widget.AppCompatTextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      id = R.id.tv_type;
      androidx.appcompat.widget.AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewReplaceWorkBinding((LinearLayout) rootView, recyclerThree, recyclerTwo,
          titleThree, titleTwo, tvType);
    }
    // getResourceName turns the numeric ID into its package:type/entry form; for example, a
    // missing title_two view is reported by that entry name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
