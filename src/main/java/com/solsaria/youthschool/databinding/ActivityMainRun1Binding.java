/*
 * Keeps typed references to the views of the activity_main_run1 layout so callers use fields
 * instead of repeated id lookups. Both inflate overloads create the view tree and hand its top
 * view to bind. bind finds all twenty-three required children by id and only then calls the
 * private constructor, so every instance holds non-null views. If a child is absent, bind throws a
 * NullPointerException naming the first absent id. The top view must also be a FrameLayout,
 * because bind casts it.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so the
 * references never change after construction.
 */
public final class ActivityMainRun1Binding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnData;

  @NonNull
  public final TextView btnInfo;

  @NonNull
  public final AppCompatTextView btnRun;

  @NonNull
  public final TextView distance;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatTextView leftTask;

  @NonNull
  public final TextView num;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView rate;

  @NonNull
  public final RelativeLayout reTask;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerHead;

  @NonNull
  public final RecyclerView recyclerInfo;

  @NonNull
  public final RecyclerView recyclerRule;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final AppCompatTextView taskImg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final AppCompatTextView tvTask;

  @NonNull
  public final QMUIRadiusImageView userHead;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way to an instance is through bind after each view was found; it stores
   * its arguments as given, with no checks of its own.
   */
  private ActivityMainRun1Binding(@NonNull FrameLayout rootView, @NonNull TextView btnData,
      @NonNull TextView btnInfo, @NonNull AppCompatTextView btnRun, @NonNull TextView distance,
      @NonNull AppCompatImageView image1, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatTextView leftTask, @NonNull TextView num, @NonNull ProgressBar progress,
      @NonNull TextView rate, @NonNull RelativeLayout reTask, @NonNull RelativeLayout reTop,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerHead,
      @NonNull RecyclerView recyclerInfo, @NonNull RecyclerView recyclerRule,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull MagicIndicator tab,
      @NonNull AppCompatTextView taskImg, @NonNull TextView tv1, @NonNull AppCompatTextView tvTask,
      @NonNull QMUIRadiusImageView userHead, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnData = btnData;
    this.btnInfo = btnInfo;
    this.btnRun = btnRun;
    this.distance = distance;
    this.image1 = image1;
    this.imgBack = imgBack;
    this.leftTask = leftTask;
    this.num = num;
    this.progress = progress;
    this.rate = rate;
    this.reTask = reTask;
    this.reTop = reTop;
    this.recycler = recycler;
    this.recyclerHead = recyclerHead;
    this.recyclerInfo = recyclerInfo;
    this.recyclerRule = recyclerRule;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tab = tab;
    this.taskImg = taskImg;
    this.tv1 = tv1;
    this.tvTask = tvTask;
    this.userHead = userHead;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent: the top view gets no layout parameters from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ActivityMainRun1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, only supplies layout parameters during inflation; attaching is done
   * afterwards by hand.
   */
  @NonNull
  public static ActivityMainRun1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own top view; with true the inflater would
    // return the parent, and bind would look up ids in and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_main_run1, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which therefore needs a non-null parent for this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, as long as it is a FrameLayout holding every id below.
   * The id variable is reassigned before each lookup, so after a break it still names the lookup
   * that failed. Because lookups run in this fixed order, only the first absent view is reported
   * even when several are missing.
   */
  @NonNull
  public static ActivityMainRun1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_data;
      // The generic result is cast to the declared type at this assignment, so a view with this id
      // but of another class raises ClassCastException here instead of yielding null.
      TextView btnData = ViewBindings.findChildViewById(rootView, id);
      if (btnData == null) {
        break missingId;
      }

      id = R.id.btn_info;
      TextView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_run;
      AppCompatTextView btnRun = ViewBindings.findChildViewById(rootView, id);
      if (btnRun == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.left_task;
      AppCompatTextView leftTask = ViewBindings.findChildViewById(rootView, id);
      if (leftTask == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.re_task;
      RelativeLayout reTask = ViewBindings.findChildViewById(rootView, id);
      if (reTask == null) {
        break missingId;
      }

      id = R.id.re_top;
      RelativeLayout reTop = ViewBindings.findChildViewById(rootView, id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerHead;
      RecyclerView recyclerHead = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHead == null) {
        break missingId;
      }

      id = R.id.recycler_info;
      RecyclerView recyclerInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInfo == null) {
        break missingId;
      }

      id = R.id.recycler_rule;
      RecyclerView recyclerRule = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRule == null) {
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

      id = R.id.task_img;
      AppCompatTextView taskImg = ViewBindings.findChildViewById(rootView, id);
      if (taskImg == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_task;
      AppCompatTextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.userHead;
      QMUIRadiusImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view; the cast raises
      // ClassCastException if the top view is not a FrameLayout.
      return new ActivityMainRun1Binding((FrameLayout) rootView, btnData, btnInfo, btnRun, distance,
          image1, imgBack, leftTask, num, progress, rate, reTask, reTop, recycler, recyclerHead,
          recyclerInfo, recyclerRule, smartRefreshLayout, tab, taskImg, tv1, tvTask, userHead,
          viewPager);
    }
    // getResourceName returns the package:type/entry form. So if btn_data was found and btn_info
    // was not, id still holds btn_info and the message ends with :id/btn_info after the app
    // package name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the layout's resource id, such as btn_info, not the field name btnInfo,
    // so search the layout for it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
