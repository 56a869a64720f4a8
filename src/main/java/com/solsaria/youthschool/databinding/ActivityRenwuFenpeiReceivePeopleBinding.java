/*
 * Binds nine views of the activity_renwu_fenpei_receive_people layout, which has a LinearLayout
 * root, to final fields. inflate creates the tree and passes it to bind. bind checks eight child
 * ids in order and calls the private constructor only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id. One field, llBg, is never looked up: it is the
 * root view itself, so llBg and getRoot() return the same object.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solsaria.youthschool.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRenwuFenpeiReceivePeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final AppCompatTextView btnCommit;

  /**
   * The view with id btn_time must be an AppCompatEditText. Any other class makes its assignment
   * in bind throw a ClassCastException.
   */
  @NonNull
  public final AppCompatEditText btnTime;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llButtonTwo;

  /**
   * This field uses the MagicIndicator library type, so the view with id tab must be that widget
   * class.
   */
  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRenwuFenpeiReceivePeopleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btn2, @NonNull AppCompatTextView btnCommit,
      @NonNull AppCompatEditText btnTime, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llButtonTwo,
      @NonNull MagicIndicator tab, @NonNull TextView tvNum, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btn2 = btn2;
    this.btnCommit = btnCommit;
    this.btnTime = btnTime;
    this.llBg = llBg;
    this.llButton = llButton;
    this.llButtonTwo = llButtonTwo;
    this.tab = tab;
    this.tvNum = tvNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenwuFenpeiReceivePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenwuFenpeiReceivePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_renwu_fenpei_receive_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenwuFenpeiReceivePeopleBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.btn_2;
      AppCompatTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_time;
      AppCompatEditText btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      // llBg needs no lookup because the root itself is cast. A root that is not a LinearLayout
      // therefore throws a ClassCastException here, before ll_button, ll_button_two, tab, tv_num
      // and viewPager are checked.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_button_two;
      LinearLayout llButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (llButtonTwo == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This second cast of rootView repeats the one made for llBg, so it cannot fail once that
      // one has passed.
      return new ActivityRenwuFenpeiReceivePeopleBinding((LinearLayout) rootView, btn2, btnCommit,
          btnTime, llBg, llButton, llButtonTwo, tab, tvNum, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
