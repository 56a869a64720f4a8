/*
 * Binds the activity_renwufenpei_zoufang_details layout, whose root is a NestedScrollView. inflate
 * creates the tree and hands it to bind. bind finds five descendants by id (a FrameLayout, a
 * LinearLayout, a RecyclerView and two TextViews) and only then builds the binding. getRoot
 * returns that scroll view, so callers attaching the screen use it rather than any inner view.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ActivityRenwufenpeiZoufangDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flFile;

  @NonNull
  public final LinearLayout llShuoming;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final TextView tvShuoming;

  @NonNull
  public final TextView tvShuomingTwo;

  /**
   * Private, so instances come only from bind, after all five lookups succeeded.
   */
  private ActivityRenwufenpeiZoufangDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flFile, @NonNull LinearLayout llShuoming,
      @NonNull RecyclerView recycler1, @NonNull TextView tvShuoming,
      @NonNull TextView tvShuomingTwo) {
    this.rootView = rootView;
    this.flFile = flFile;
    this.llShuoming = llShuoming;
    this.recycler1 = recycler1;
    this.tvShuoming = tvShuoming;
    this.tvShuomingTwo = tvShuomingTwo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenwufenpeiZoufangDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the overload below with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenwufenpeiZoufangDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the root detached; addView then attaches
    // it on request, which fails if parent is null.
    View root = inflater.inflate(R.layout.activity_renwufenpei_zoufang_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenwufenpeiZoufangDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first missing view ends the lookups with id still set to it. For example, if fl_file,
    // ll_shuoming and recycler1 are found but tv_shuoming is not, the message names tv_shuoming
    // and tv_shuoming_two is never searched.
    missingId: {
      id = R.id.fl_file;
      FrameLayout flFile = ViewBindings.findChildViewById(rootView, id);
      if (flFile == null) {
        break missingId;
      }

      id = R.id.ll_shuoming;
      LinearLayout llShuoming = ViewBindings.findChildViewById(rootView, id);
      if (llShuoming == null) {
        break missingId;
      }

      id = R.id.recycler1;
      RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.tv_shuoming;
      TextView tvShuoming = ViewBindings.findChildViewById(rootView, id);
      if (tvShuoming == null) {
        break missingId;
      }

      id = R.id.tv_shuoming_two;
      TextView tvShuomingTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvShuomingTwo == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast; any other root type throws
      // ClassCastException here.
      return new ActivityRenwufenpeiZoufangDetailsBinding((NestedScrollView) rootView, flFile,
          llShuoming, recycler1, tvShuoming, tvShuomingTwo);
    }
    // Resolves the recorded id to its resource name so the NullPointerException message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
