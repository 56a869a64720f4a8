/*
 * Binds the score screen's layout to typed references: a LinearLayout root, two RecyclerViews and
 * a SmartRefreshLayout. inflate creates the tree and passes it to bind. bind searches for the
 * three child views in a fixed order and constructs the binding only when all are present.
 * Otherwise it throws, naming the first one missing.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySecondClassroomScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivitySecondClassroomScoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBg, @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerTop,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.recycler = recycler;
    this.recyclerTop = recyclerTop;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondClassroomScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondClassroomScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, addView on the
    // next line does it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_second_classroom_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondClassroomScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llBg is the same object as the root, obtained by a cast rather than a search. It throws
      // ClassCastException if the top view is not a LinearLayout.
      LinearLayout llBg = (LinearLayout) rootView;

      // Lookups run as recycler, recyclerTop, then smartRefreshLayout. Because id is updated
      // before each one, a layout lacking both recyclerTop and smartRefreshLayout reports
      // recyclerTop.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerTop;
      RecyclerView recyclerTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTop == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivitySecondClassroomScoreBinding((LinearLayout) rootView, llBg, recycler,
          recyclerTop, smartRefreshLayout);
    }
    // Reaching this line means a break fired, so id holds the missing view's ID. getResourceName
    // gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
