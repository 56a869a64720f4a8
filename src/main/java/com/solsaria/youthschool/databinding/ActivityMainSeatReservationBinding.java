/*
 * Binds the activity_main_seat_reservation layout, with a FrameLayout as top view, to thirteen
 * view fields plus one nested binding for the subtree under ll_reservation. The inflate overloads
 * create the tree and pass its top view to bind. bind checks each id in order and builds the
 * nested binding from the ll_reservation view as soon as that view is found. It calls the private
 * constructor only when everything is present, and the first absent id ends bind with a
 * NullPointerException that names it.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solsaria.youthschool.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each field is final and set once by the private constructor, which is reached only through bind,
 * so no reference is null or reassigned.
 */
public final class ActivityMainSeatReservationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView btnPerson;

  @NonNull
  public final AppCompatTextView btnRule;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final AppCompatTextView llEmpty;

  /**
   * Holds the binding that ViewSeatReservationBinding.bind built from the ll_reservation view, not
   * that view itself.
   */
  @NonNull
  public final ViewSeatReservationBinding llReservation;

  @NonNull
  public final FrameLayout llTab;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvDangyue;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMainSeatReservationBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatTextView btnPerson,
      @NonNull AppCompatTextView btnRule, @NonNull ImageButton imgBack, @NonNull ImageView ivEmpty,
      @NonNull AppCompatTextView llEmpty, @NonNull ViewSeatReservationBinding llReservation,
      @NonNull FrameLayout llTab, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull MagicIndicator tab,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvDangyue,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnPerson = btnPerson;
    this.btnRule = btnRule;
    this.imgBack = imgBack;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.llReservation = llReservation;
    this.llTab = llTab;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tab = tab;
    this.toolbarLayout = toolbarLayout;
    this.tvDangyue = tvDangyue;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout handed to bind, typed narrowly so callers need no cast.
    return rootView;
  }

  /**
   * Inflates with no parent, so the top view gets no container layout parameters and no
   * attachment.
   */
  @NonNull
  public static ActivityMainSeatReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSeatReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout's own top view rather than the parent, which bind
    // requires; a given parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.activity_main_seat_reservation, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable is set before each lookup, so once a lookup fails and the block is left it
   * still holds that id for the message. Ids later in the list are never checked after an earlier
   * one fails.
   */
  @NonNull
  public static ActivityMainSeatReservationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_person;
      AppCompatTextView btnPerson = ViewBindings.findChildViewById(rootView, id);
      if (btnPerson == null) {
        break missingId;
      }

      id = R.id.btn_rule;
      AppCompatTextView btnRule = ViewBindings.findChildViewById(rootView, id);
      if (btnRule == null) {
        break missingId;
      }

      id = R.id.img_back;
      // The view under img_back must be an ImageButton here; a view of another class fails the
      // cast at this assignment with ClassCastException.
      ImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      AppCompatTextView llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_reservation;
      // Fetched as a plain View, since only the nested binding needs its concrete type.
      View llReservation = ViewBindings.findChildViewById(rootView, id);
      if (llReservation == null) {
        break missingId;
      }
      // Runs right after the view is found and before ll_tab and later ids are checked. Any
      // exception from the nested bind leaves this method at once, without the missing-id message
      // below.
      ViewSeatReservationBinding bindingLlReservation = ViewSeatReservationBinding.bind(llReservation);

      id = R.id.ll_tab;
      FrameLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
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

      id = R.id.tv_dangyue;
      TextView tvDangyue = ViewBindings.findChildViewById(rootView, id);
      if (tvDangyue == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The nested binding is stored in place of the raw
      // ll_reservation view, and the cast fails if the top view is not a FrameLayout.
      return new ActivityMainSeatReservationBinding((FrameLayout) rootView, appBar, btnPerson,
          btnRule, imgBack, ivEmpty, llEmpty, bindingLlReservation, llTab, recycler,
          smartRefreshLayout, tab, toolbarLayout, tvDangyue, viewPager);
    }
    // getResourceName yields package:id/entry, so a missing ll_tab gives a message ending in
    // :id/ll_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
