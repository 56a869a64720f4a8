/*
 * Binds the activity_qiye_luru_details layout, a LinearLayout containing a rounded tab frame, a
 * tab indicator, two text views, a relative layout and a ViewPager, to final typed fields. Each
 * inflate overload ends in bind, which resolves six child ids in a fixed order, reuses the root as
 * llBg, and constructs the object in one step. Because bind checks every child before the private
 * constructor runs, an instance from bind or inflate never holds a null view. A missing child
 * instead raises a NullPointerException naming its id.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityQiyeLuruDetailsBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same object as the public llBg field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundFrameLayout flTab;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RelativeLayout rlJiedian;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final ViewPager viewPager;

  private ActivityQiyeLuruDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundFrameLayout flTab, @NonNull LinearLayout llBg,
      @NonNull RelativeLayout rlJiedian, @NonNull MagicIndicator tab, @NonNull TextView tvName,
      @NonNull TextView tvTag, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flTab = flTab;
    this.llBg = llBg;
    this.rlJiedian = rlJiedian;
    this.tab = tab;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiyeLuruDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiyeLuruDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is always the layout's own root rather than
    // parent; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_qiye_luru_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiyeLuruDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for reporting: the first missing id in this sequence is the one named
      // in the exception.
      id = R.id.fl_tab;
      QMUIRoundFrameLayout flTab = ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so llBg cannot be reported missing. A root of
      // another type fails here with ClassCastException.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.rl_jiedian;
      RelativeLayout rlJiedian = ViewBindings.findChildViewById(rootView, id);
      if (rlJiedian == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so getRoot and llBg return the same
      // view.
      return new ActivityQiyeLuruDetailsBinding((LinearLayout) rootView, flTab, llBg, rlJiedian,
          tab, tvName, tvTag, viewPager);
    }
    // Only reachable via break. For example, if tab and viewPager are both missing, id still holds
    // R.id.tab when control arrives here, because the tab lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
