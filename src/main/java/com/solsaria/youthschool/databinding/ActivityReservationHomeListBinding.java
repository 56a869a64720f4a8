/*
 * Gives typed access to the views of the activity_reservation_home_list layout, whose root is a
 * SmartRefreshLayout holding an app bar with a collapsing toolbar, a search field with its icon
 * and filter button, a MagicIndicator tab strip, a ViewPager and a RecyclerView. The inflate
 * methods build the tree and defer to bind. bind looks up each child in declaration order and
 * fails with a NullPointerException that names the first missing id. The smartRefreshLayout field
 * is taken from the root, not searched for, so it and getRoot return the same view.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.custom.ClearEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityReservationHomeListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView btnShaixuan;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final AppCompatImageView iconSearch;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The same object as rootView; bind assigns the root here, so changes through either reference
   * affect one view.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A MagicIndicator, not a TabLayout, despite sharing the tab id name with other screens' tab
   * strips.
   */
  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityReservationHomeListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatImageView btnShaixuan,
      @NonNull ClearEditText etSearch, @NonNull FrameLayout flSearch,
      @NonNull AppCompatImageView iconSearch, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull MagicIndicator tab,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnShaixuan = btnShaixuan;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.iconSearch = iconSearch;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tab = tab;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens below through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reservation_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationHomeListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.app_bar;
      // Each lookup searches below rootView; the first null result jumps past the return to the
      // error at the end.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_shaixuan;
      AppCompatImageView btnShaixuan = ViewBindings.findChildViewById(rootView, id);
      if (btnShaixuan == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.icon_search;
      AppCompatImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Cast rather than looked up, and placed after the recycler check, so missing earlier
      // children are reported before a wrong root type causes ClassCastException.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after every lookup has passed; rootView is passed both as the root and as
      // smartRefreshLayout.
      return new ActivityReservationHomeListBinding((SmartRefreshLayout) rootView, appBar,
          btnShaixuan, etSearch, flSearch, iconSearch, recycler, smartRefreshLayout, tab,
          toolbarLayout, viewPager);
    }
    // If, say, view_pager alone is missing, id holds R.id.viewPager when the block is left, and
    // the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
