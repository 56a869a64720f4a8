/*
 * Exposes the activity_gangwei_details layout, a NestedScrollView holding two RecyclerViews and a
 * TextView, through three typed fields. inflate creates the view tree and always ends in bind.
 * bind finds the three children by ID and throws, naming the first missing one, instead of
 * returning a partial binding.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ActivityGangweiDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Both lists are plain RecyclerViews inside the scrolling root; the binding attaches no adapter
   * or layout manager to either, so the caller must set those.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerTag;

  @NonNull
  public final TextView tvDetail;

  private ActivityGangweiDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerTag,
      @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.recyclerTag = recyclerTag;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGangweiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGangweiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the root being attached to it. Attachment is then
    // manual, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_gangwei_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGangweiDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_tag;
      RecyclerView recyclerTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTag == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // Checks run in the order recycler, recycler_tag, tv_detail. The root must be a
      // NestedScrollView for this cast to succeed, or it throws ClassCastException.
      return new ActivityGangweiDetailsBinding((NestedScrollView) rootView, recycler, recyclerTag,
          tvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
