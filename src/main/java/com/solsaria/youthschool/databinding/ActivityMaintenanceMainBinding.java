/*
 * Binds the activity_maintenance_main layout to a FrameLayout-rooted object with ten required view
 * fields. These include an app bar with a collapsing toolbar, a refresh layout with its
 * MaterialHeader, a MagicIndicator, a ViewPager and a RecyclerView. inflate produces the root and
 * always passes it to bind. bind looks each view up by id and constructs the instance only if all
 * are present, otherwise throwing with the missing view's resource name.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solsaria.youthschool.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMaintenanceMainBinding implements ViewBinding {
  /**
   * The outermost view. bind casts the root it receives to FrameLayout, so getRoot can return that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout ablAppBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * A SmartRefreshLayout MaterialHeader looked up by the id header. Like every field here, it is
   * non-null once bound.
   */
  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MagicIndicator tab;

  /**
   * Despite the id toolbar, this field is a RelativeLayout. The Toolbar widget is toolbar1, bound
   * from a separate id.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind, after checking every view for null, is the only way to obtain an instance.
   */
  private ActivityMaintenanceMainBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout ablAppBar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull MaterialHeader header,
      @NonNull ImageView iv, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull MagicIndicator tab,
      @NonNull RelativeLayout toolbar, @NonNull Toolbar toolbar1, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ablAppBar = ablAppBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.header = header;
    this.iv = iv;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tab = tab;
    this.toolbar = toolbar;
    this.toolbar1 = toolbar1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that parent only supplies layout params. The addView
    // below attaches when attachToParent is true, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_maintenance_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // id is updated before each lookup, so after a break it names the view that was absent.
    missingId: {
      id = R.id.ablAppBar;
      // Each lookup's result type is inferred from the variable, so a view with the right id but a
      // different class fails here with ClassCastException.
      AppBarLayout ablAppBar = ViewBindings.findChildViewById(rootView, id);
      if (ablAppBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      Toolbar toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires rootView to be a
      // FrameLayout.
      return new ActivityMaintenanceMainBinding((FrameLayout) rootView, ablAppBar,
          collapsingToolbarLayout, header, iv, recycler, smartRefreshLayout, tab, toolbar, toolbar1,
          viewPager);
    }
    // Converts the last attempted id to package:type/entry form, for example
    // com.solsaria.youthschool:id/toolbar1, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
