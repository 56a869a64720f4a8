/*
 * Connects the run-share layout to seven typed child views under a LinearLayout root: three text
 * views, a QMUIRadiusImageView, an inner LinearLayout and two lists. inflate builds the tree and
 * hands it to bind, which checks the children in order, throws with the name of the first absent
 * id, and otherwise builds the binding through the private constructor.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.solsaria.youthschool.R;

/**
 * Binding for R.layout.activity_run_share, rooted at a LinearLayout.
 */
public final class ActivityRunShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  /**
   * Declared as a plain TextView, so the layout may use any TextView subclass under distance_text.
   */
  @NonNull
  public final TextView distanceText;

  @NonNull
  public final QMUIRadiusImageView img;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerData;

  @NonNull
  public final TextView tvName;

  private ActivityRunShareBinding(@NonNull LinearLayout rootView,
        @NonNull AppCompatTextView cancel, @NonNull TextView distanceText,
        @NonNull QMUIRadiusImageView img, @NonNull LinearLayout llView,
        @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerData,
        @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.distanceText = distanceText;
    this.img = img;
    this.llView = llView;
    this.recycler = recycler;
    this.recyclerData = recyclerData;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so layout params are applied, then attaches by
    // hand; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_run_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunShareBinding bind(@NonNull View rootView) {
    // The first view not found sets id and leaves the block; its name goes in the message.
    int id;
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.distance_text;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.img;
      // A view under img that is not a QMUIRadiusImageView fails with ClassCastException here, not
      // with the missing-view error.
      QMUIRadiusImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_view;
      // ll_view must exist under the root; it is a LinearLayout separate from the root, whose own
      // id is never looked up.
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.recycler;
      // recycler and recycler_data are distinct ids, and both must be present even if one list
      // stays empty.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_data;
      RecyclerView recyclerData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed, so a wrong root type throws
      // ClassCastException only when every child is present.
      return new ActivityRunShareBinding((LinearLayout) rootView, cancel, distanceText, img,
            llView, recycler, recyclerData, tvName);
    }
    // getResourceName gives a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
