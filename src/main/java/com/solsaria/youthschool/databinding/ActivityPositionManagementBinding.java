/*
 * Binds the activity_position_management layout, which has a FrameLayout root and seven child
 * views, among them a ClearEditText search field, a MagicIndicator tab strip and a ViewPager.
 * Callers either inflate through the static inflate methods or pass an existing root to bind. Both
 * paths fail fast with a NullPointerException naming the first absent id, so a returned binding
 * has every field set.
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

public final class ActivityPositionManagementBinding implements ViewBinding {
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
   * Only bind calls this, after all seven lookups have returned non-null views.
   */
  private ActivityPositionManagementBinding(@NonNull FrameLayout rootView,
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
  public static ActivityPositionManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPositionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects.
    // Attaching through inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_position_management, parent, false);
    // A true attachToParent together with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPositionManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_right;
      AppCompatTextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.et_search;
      // The lookup is typed by the variable it is assigned to. A view with this id that is not a
      // ClearEditText causes a ClassCastException, not the missing-view error.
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

      // The FrameLayout cast fails if the layout root is of another type.
      return new ActivityPositionManagementBinding((FrameLayout) rootView, btnRight, etSearch,
          iconSearch, imgBack, reTop, tab, viewPager);
    }
    // id still holds the value set just before the failing lookup, for example R.id.re_top when
    // that is the first view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
