/*
 * Binds the activity_leave_management_data_teacher layout, rooted at a LinearLayout, to four typed
 * children: a back button, a top bar container, an indicator and a ViewPager. inflate builds the
 * tree and always passes it to bind, and bind verifies each id in turn before constructing the
 * object. A missing child ends in an exception instead of a partly filled binding.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solsaria.youthschool.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Constructed only through bind, so all four public fields are non-null whenever a caller holds an
 * instance.
 */
public final class ActivityLeaveManagementDataTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLeaveManagementDataTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imgBack, @NonNull RelativeLayout reTop, @NonNull MagicIndicator tab,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.reTop = reTop;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveManagementDataTeacherBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveManagementDataTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the root receive layout params from
    // that parent.
    View root = inflater.inflate(R.layout.activity_leave_management_data_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveManagementDataTeacherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups run in the order img_back, re_top, tab, viewPager, and the first one that returns
    // null decides which id is reported.
    missingId: {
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

      // The cast requires the root passed to bind to be a LinearLayout.
      return new ActivityLeaveManagementDataTeacherBinding((LinearLayout) rootView, imgBack,
          reTop, tab, viewPager);
    }
    // Example: if only viewPager is missing, the first three lookups succeed and the message names
    // viewPager's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
