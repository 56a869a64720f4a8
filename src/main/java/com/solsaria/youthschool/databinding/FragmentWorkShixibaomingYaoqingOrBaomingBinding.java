/*
 * Binds three children of the fragment_work_shixibaoming_yaoqing_or_baoming layout, two
 * RecyclerViews and a SmartRefreshLayout, to final fields. inflate produces the view tree and
 * delegates to bind, which looks each child up by id. bind stops at the first missing child with a
 * NullPointerException naming it; otherwise it constructs the binding around the root cast to
 * LinearLayout.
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

public final class FragmentWorkShixibaomingYaoqingOrBaomingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private; instances exist only through bind, so every field refers to a view that was found.
   */
  private FragmentWorkShixibaomingYaoqingOrBaomingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerType,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.recyclerType = recyclerType;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkShixibaomingYaoqingOrBaomingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkShixibaomingYaoqingOrBaomingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, because attaching through the inflater
    // would make it return the parent, not the root that bind needs.
    View root = inflater.inflate(R.layout.fragment_work_shixibaoming_yaoqing_or_baoming, parent, false);
    // A null parent with attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkShixibaomingYaoqingOrBaomingBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; its id is then reported.
    int id;
    // For example, if recycler is present but recycler_type is not, id is left at
    // R.id.recycler_type when the block exits, and smartRefreshLayout is never looked up.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentWorkShixibaomingYaoqingOrBaomingBinding((LinearLayout) rootView, recycler,
          recyclerType, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
