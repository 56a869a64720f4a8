/*
 * Binds the map search layout under a LinearLayout root. It keeps typed references to a
 * CoordinatorLayout, a ClearEditText, a LinearLayout, a Baidu MapView, a RecyclerView and a city
 * text view. inflate produces the view tree, and bind resolves the six ids one after another,
 * building the binding only once every one is found. The first id with no matching descendant ends
 * the lookup and is named in a NullPointerException.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.custom.ClearEditText;

public final class ActivitySearchBaiduMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout bottomDrawerLayout;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvCity;

  /**
   * Private, so a binding exists only after bind has found all six views.
   */
  private ActivitySearchBaiduMapBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout bottomDrawerLayout, @NonNull ClearEditText etSearch,
      @NonNull LinearLayout ly, @NonNull MapView map, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView tvCity) {
    this.rootView = rootView;
    this.bottomDrawerLayout = bottomDrawerLayout;
    this.etSearch = etSearch;
    this.ly = ly;
    this.map = map;
    this.recycler = recycler;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBaiduMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBaiduMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here. Adding the root to it happens
    // separately, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_search_baidu_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBaiduMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are resolved in the order bottom_drawer_layout, et_search, ly, map, recycler, tv_city.
    // If, say, map and tv_city are both absent, the reported id is map.
    missingId: {
      id = R.id.bottom_drawer_layout;
      CoordinatorLayout bottomDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomDrawerLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ActivitySearchBaiduMapBinding((LinearLayout) rootView, bottomDrawerLayout,
          etSearch, ly, map, recycler, tvCity);
    }
    // id still holds the failing lookup's id, because each break leaves the block right after that
    // id was assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
