/*
 * Gives typed access to the views of the activity_replace_work_detail layout, whose root is a
 * SmartRefreshLayout. Callers either inflate the layout with one of the inflate methods, which end
 * in bind, or pass an already inflated root straight to bind. bind looks up each required child by
 * id in a fixed order and throws on the first one it cannot find. A constructed instance therefore
 * has every field filled, and refreshLayout is the root itself rather than a separate child.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityReplaceWorkDetailBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Holds the binding for the included view found at ll_sure, not the raw view, so that view's own
   * children are reached through this object.
   */
  @NonNull
  public final ViewReplaceWorkBinding llSure;

  @NonNull
  public final RecyclerView recyclerOne;

  /**
   * Refers to the same object that getRoot returns, because bind assigns the root here instead of
   * searching for a child.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView tv1;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvTitle;

  private ActivityReplaceWorkDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ViewReplaceWorkBinding llSure, @NonNull RecyclerView recyclerOne,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatImageView tv1,
      @NonNull TextView tvPlan, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llSure = llSure;
    this.recyclerOne = recyclerOne;
    this.refreshLayout = refreshLayout;
    this.tv1 = tv1;
    this.tvPlan = tvPlan;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params without
    // attaching the view; it is attached by addView only when asked. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_replace_work_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceWorkDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ll_sure;
      View llSure = ViewBindings.findChildViewById(rootView, id);
      if (llSure == null) {
        break missingId;
      }
      ViewReplaceWorkBinding binding_llSure = ViewReplaceWorkBinding.bind(llSure);

      id = R.id.recyclerOne;
      RecyclerView recyclerOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOne == null) {
        break missingId;
      }

      // The root is cast, not looked up, and only after the ll_sure and recyclerOne lookups pass;
      // a root of any other type throws ClassCastException here, not the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv1;
      AppCompatImageView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityReplaceWorkDetailBinding((SmartRefreshLayout) rootView, binding_llSure,
          recyclerOne, refreshLayout, tv1, tvPlan, tvTitle);
    }
    // id still holds the failed lookup, so for a missing tv_plan the message ends with a name of
    // the form package:id/tv_plan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
