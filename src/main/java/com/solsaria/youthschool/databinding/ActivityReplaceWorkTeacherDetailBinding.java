/*
 * Gives typed access to the views of the activity_replace_work_teacher_detail layout: a
 * LinearLayout root with an info title, two LinearLayout sections, an included view bound as
 * ViewReplaceWorkBinding, a RecyclerView, a CustomScrollView, a SmartRefreshLayout and a
 * TabLayout. Both inflate methods create the tree and pass it to bind. bind checks the eight
 * children in a fixed order and only then builds the object. The first absent id stops the search
 * and is reported by resource name, so later views are never checked.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.custom.CustomScrollView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityReplaceWorkTeacherDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final LinearLayout llMyInfo;

  @NonNull
  public final LinearLayout llPlan;

  /**
   * Holds the binding for the included view found at ll_sure rather than the plain view, so that
   * view's own children are reached through it.
   */
  @NonNull
  public final ViewReplaceWorkBinding llSure;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final CustomScrollView scroller;

  /**
   * Found by id under the LinearLayout root; unlike the root of the detail screen, this refresh
   * layout is a child.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tab;

  private ActivityReplaceWorkTeacherDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoTitle, @NonNull LinearLayout llMyInfo, @NonNull LinearLayout llPlan,
      @NonNull ViewReplaceWorkBinding llSure, @NonNull RecyclerView recyclerOne,
      @NonNull CustomScrollView scroller, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.infoTitle = infoTitle;
    this.llMyInfo = llMyInfo;
    this.llPlan = llPlan;
    this.llSure = llSure;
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
  public static ActivityReplaceWorkTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceWorkTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // attachToParent true then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_replace_work_teacher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceWorkTeacherDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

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
      // Looked up as a plain View and wrapped only after the null check, so
      // ViewReplaceWorkBinding.bind is never passed null.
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

      id = R.id.scroller;
      CustomScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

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

      // Reached only when all eight lookups have returned views; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new ActivityReplaceWorkTeacherDetailBinding((LinearLayout) rootView, infoTitle,
          llMyInfo, llPlan, binding_llSure, recyclerOne, scroller, smartRefreshLayout, tab);
    }
    // id holds whichever lookup failed last; for example a missing scroller, after the first five
    // succeed, yields a message ending in the full name of R.id.scroller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
