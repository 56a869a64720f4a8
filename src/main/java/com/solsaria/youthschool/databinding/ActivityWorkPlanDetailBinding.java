/*
 * Binds the activity_work_plan_detail layout, rooted in a LinearLayout, to typed fields; two of
 * these fields are nested bindings for included sub-layouts. The inflate overloads create the view
 * tree and pass its root to bind. bind looks up each required child by ID in order, wraps the two
 * included roots with their own binding classes, and constructs the instance only when every
 * lookup has succeeded. The first absent ID ends binding with a NullPointerException that names
 * it. Here the SmartRefreshLayout is a child found by ID, not the root.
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
import com.solsaria.youthschool.view.custom.CustomScrollView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWorkPlanDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChange;

  /**
   * Holds the ViewEmptyBinding that bind created from the view with ID ll_empty, not that view
   * itself.
   */
  @NonNull
  public final ViewEmptyBinding llEmpty;

  @NonNull
  public final LinearLayout llMyInfo;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final LinearLayout llSure;

  /**
   * Holds the ViewReplaceWorkBinding that bind built from the view with ID ll_sure_view, not that
   * view itself.
   */
  @NonNull
  public final ViewReplaceWorkBinding llSureView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerChange;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final CustomScrollView scroller;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tab;

  /**
   * Private; only bind calls it, passing the two nested bindings in place of their raw views.
   */
  private ActivityWorkPlanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChange, @NonNull ViewEmptyBinding llEmpty,
      @NonNull LinearLayout llMyInfo, @NonNull LinearLayout llPlan, @NonNull LinearLayout llSure,
      @NonNull ViewReplaceWorkBinding llSureView, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerChange, @NonNull RecyclerView recyclerOne,
      @NonNull CustomScrollView scroller, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.llChange = llChange;
    this.llEmpty = llEmpty;
    this.llMyInfo = llMyInfo;
    this.llPlan = llPlan;
    this.llSure = llSure;
    this.llSureView = llSureView;
    this.recycler = recycler;
    this.recyclerChange = recyclerChange;
    this.recyclerOne = recyclerOne;
    this.scroller = scroller;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's root. If attachToParent is
    // true it is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.activity_work_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkPlanDetailBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the missing view's ID. Lookups
    // after it are skipped, so only the first absent view is reported.
    missingId: {
      id = R.id.ll_change;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      // Found as a plain View and passed to ViewEmptyBinding.bind right after the null check, so
      // that call never receives null.
      View llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }
      ViewEmptyBinding binding_llEmpty = ViewEmptyBinding.bind(llEmpty);

      id = R.id.ll_my_info;
      LinearLayout llMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMyInfo == null) {
        break missingId;
      }

      id = R.id.ll_plan;
      LinearLayout llPlan = ViewBindings.findChildViewById(rootView, id);
      if (llPlan == null) {
        break missingId;
      }

      id = R.id.ll_sure;
      LinearLayout llSure = ViewBindings.findChildViewById(rootView, id);
      if (llSure == null) {
        break missingId;
      }

      id = R.id.ll_sure_view;
      View llSureView = ViewBindings.findChildViewById(rootView, id);
      if (llSureView == null) {
        break missingId;
      }
      // Same pattern as ll_empty: the included view is wrapped in its own binding before the
      // remaining lookups continue.
      ViewReplaceWorkBinding binding_llSureView = ViewReplaceWorkBinding.bind(llSureView);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerChange;
      RecyclerView recyclerChange = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChange == null) {
        break missingId;
      }

      id = R.id.recyclerOne;
      RecyclerView recyclerOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOne == null) {
        break missingId;
      }

      id = R.id.scroller;
      CustomScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      // Searched for like any other child because the root here is a LinearLayout; the three
      // RecyclerViews before it must already have been found.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once every lookup has passed.
      return new ActivityWorkPlanDetailBinding((LinearLayout) rootView, llChange, binding_llEmpty,
          llMyInfo, llPlan, llSure, binding_llSureView, recycler, recyclerChange, recyclerOne,
          scroller, smartRefreshLayout, tab);
    }
    // Converts the ID left from the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
