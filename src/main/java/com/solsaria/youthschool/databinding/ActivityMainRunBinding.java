/*
 * Binds the activity_main_run layout, whose top view must be a CoordinatorLayout, to twelve typed
 * view fields. Both inflate overloads build the view tree and pass its top view to bind. bind
 * looks up each id in a set order and constructs the binding only when all are found; otherwise it
 * throws a NullPointerException naming the first id it could not find. The declared field types
 * decide what the layout must hold under each id, for instance a TextSwitcher under tv_task and an
 * XBanner under bl_image.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solsaria.youthschool.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The constructor is private and only bind calls it, so each instance has all twelve views set and
 * none changes afterwards.
 */
public final class ActivityMainRunBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final XBanner blImage;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final QMUILinearLayout panelLyt;

  @NonNull
  public final RelativeLayout reTask;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextSwitcher tvTask;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each argument as given; it is reached only after bind has confirmed every view.
   */
  private ActivityMainRunBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull XBanner blImage, @NonNull AppCompatImageView image1, @NonNull ImageView imgBack,
      @NonNull QMUILinearLayout panelLyt, @NonNull RelativeLayout reTask,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull MagicIndicator tab, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextSwitcher tvTask, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.blImage = blImage;
    this.image1 = image1;
    this.imgBack = imgBack;
    this.panelLyt = panelLyt;
    this.reTask = reTask;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tab = tab;
    this.toolbarLayout = toolbarLayout;
    this.tvTask = tvTask;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the top view gets no container layout parameters and stays
   * unattached.
   */
  @NonNull
  public static ActivityMainRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's own top view rather than the parent, which is
    // what bind casts; the parent, if any, only provides layout parameters here.
    View root = inflater.inflate(R.layout.activity_main_run, parent, false);
    if (attachToParent) {
      // Attaching happens here instead, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order below. If both panel_lyt and tab are missing, the block is left
   * at panel_lyt and id still holds it when the exception is built.
   */
  @NonNull
  public static ActivityMainRunBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.app_bar;
      // A view with this id of a class other than AppBarLayout fails the cast at this assignment
      // with ClassCastException rather than giving null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bl_image;
      XBanner blImage = ViewBindings.findChildViewById(rootView, id);
      if (blImage == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.panel_lyt;
      QMUILinearLayout panelLyt = ViewBindings.findChildViewById(rootView, id);
      if (panelLyt == null) {
        break missingId;
      }

      id = R.id.re_task;
      RelativeLayout reTask = ViewBindings.findChildViewById(rootView, id);
      if (reTask == null) {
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

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextSwitcher tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only if all twelve lookups found a view; the cast throws ClassCastException when
      // the top view is not a CoordinatorLayout.
      return new ActivityMainRunBinding((CoordinatorLayout) rootView, appBar, blImage, image1,
          imgBack, panelLyt, reTask, recycler, smartRefreshLayout, tab, toolbarLayout, tvTask,
          viewPager);
    }
    // Turns the failed id into its full resource name, package:id/entry, so the message shows the
    // layout id such as panel_lyt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
