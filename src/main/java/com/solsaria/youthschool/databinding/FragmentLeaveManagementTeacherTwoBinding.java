/*
 * Binds the fragment_leave_management_teacher_two layout: a SmartRefreshLayout root with one
 * required RecyclerView child. Either inflate overload feeds the inflated tree to bind, which
 * checks that child and then calls the private constructor. getRoot and the smartRefreshLayout
 * field both return the root object.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentLeaveManagementTeacherTwoBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentLeaveManagementTeacherTwoBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaveManagementTeacherTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveManagementTeacherTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_leave_management_teacher_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaveManagementTeacherTwoBinding bind(@NonNull View rootView) {
    // Only this child is searched for. Its absence throws straight away with the resource name of
    // R.id.recycler.
    RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
    if (recycler == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recycler);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    // No id lookup for the refresh layout: it is the root itself, cast directly, and the cast
    // throws ClassCastException if the root has another type.
    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

    return new FragmentLeaveManagementTeacherTwoBinding((SmartRefreshLayout) rootView, recycler,
        smartRefreshLayout);
  }
}
