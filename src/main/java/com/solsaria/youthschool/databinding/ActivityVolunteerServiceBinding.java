/*
 * Binds the activity_volunteer_service layout, whose LinearLayout root also serves as the llBg
 * field, plus a MagicIndicator under tab and a ViewPager under viewPager. inflate builds the tree
 * and passes its root to bind. bind checks tab and then viewPager and throws naming the first
 * missing id; otherwise it builds the instance.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solsaria.youthschool.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityVolunteerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object that getRoot returns, so changes made through either reference
   * affect the one root view.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final ViewPager viewPager;

  private ActivityVolunteerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBg, @NonNull MagicIndicator tab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVolunteerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVolunteerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_volunteer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVolunteerServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the llBg layout.
      LinearLayout llBg = (LinearLayout) rootView;

      // llBg needs no lookup because findChildViewById searches below the root, not the root
      // itself; the cast above runs first, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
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

      // rootView is cast again and passed as both the root and llBg, so the two fields always hold
      // the same view.
      return new ActivityVolunteerServiceBinding((LinearLayout) rootView, llBg, tab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
