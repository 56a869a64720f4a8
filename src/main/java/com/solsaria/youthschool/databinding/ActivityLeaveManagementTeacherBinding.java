/*
 * Binds the activity_leave_management_teacher layout, rooted at a FrameLayout, to seven typed
 * children, among them a ClearEditText, an indicator and a ViewPager. Either inflate method
 * creates the tree and delegates to bind, which may also be called directly on an existing root.
 * bind resolves the ids in a fixed order and either returns an object with every field set or
 * throws naming the first id that was not found.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.custom.ClearEditText;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Shares ids such as img_back, re_top, tab and viewPager with the data-teacher binding, but each
 * binding searches only the tree handed to it.
 */
public final class ActivityLeaveManagementTeacherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnRight;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final AppCompatImageView iconSearch;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the values as given; bind has already rejected any null before calling.
   */
  private ActivityLeaveManagementTeacherBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnRight, @NonNull ClearEditText etSearch,
      @NonNull AppCompatImageView iconSearch, @NonNull ImageButton imgBack,
      @NonNull RelativeLayout reTop, @NonNull MagicIndicator tab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.etSearch = etSearch;
    this.iconSearch = iconSearch;
    this.imgBack = imgBack;
    this.reTop = reTop;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveManagementTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveManagementTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not attached by the inflater itself; attachment happens only through
    // addView when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_leave_management_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveManagementTeacherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Each step sets id first, so after any early exit from this block id identifies the view that
    // was absent.
    missingId: {
      id = R.id.btn_right;
      AppCompatTextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.et_search;
      // A view with id et_search whose class is not compatible with ClearEditText fails here with
      // a ClassCastException rather than a null result.
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.icon_search;
      AppCompatImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.re_top;
      RelativeLayout reTop = ViewBindings.findChildViewById(rootView, id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a FrameLayout fails this
      // cast.
      return new ActivityLeaveManagementTeacherBinding((FrameLayout) rootView, btnRight, etSearch,
          iconSearch, imgBack, reTop, tab, viewPager);
    }
    // Example: if icon_search is missing, btn_right and et_search pass, id stays at
    // R.id.icon_search, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
