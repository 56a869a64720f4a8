/*
 * Binds the activity_leave_return_school layout, rooted in a FrameLayout, to a right-hand text
 * button, a back button, a top RelativeLayout, a MagicIndicator and a ViewPager. The inflate
 * overloads create the tree and pass it to bind, which looks up the five ids in a fixed order. The
 * first missing id ends bind with a NullPointerException carrying that id's resource name, so an
 * instance always has all five views.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solsaria.youthschool.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The tab and viewPager fields are exposed side by side; this class only looks them up and does
 * not link them.
 */
public final class ActivityLeaveReturnSchoolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnRight;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLeaveReturnSchoolBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnRight, @NonNull ImageButton imgBack,
      @NonNull RelativeLayout reTop, @NonNull MagicIndicator tab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnRight = btnRight;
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
  public static ActivityLeaveReturnSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveReturnSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve the root's layout params against it even though
    // attachToRoot is false; the attach itself is done below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_leave_return_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveReturnSchoolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_right;
      AppCompatTextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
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
      // The type comes from this assignment, so a view with id tab that is not a MagicIndicator
      // throws ClassCastException at this line.
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityLeaveReturnSchoolBinding((FrameLayout) rootView, btnRight, imgBack, reTop,
          tab, viewPager);
    }
    // If only viewPager is missing, all four earlier lookups pass, id ends as R.id.viewPager, and
    // the message ends in <package>:id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
