/*
 * Wraps the running-screen layout in an object that holds typed references to its views, so
 * callers read fields instead of searching the tree. Each inflate method turns the layout resource
 * into a view tree and hands its root to bind. bind looks up each required child by id in a fixed
 * order and either builds the binding from all of them or throws, naming the first id it could not
 * find. Every field is final and set once in the private constructor, so a binding never changes
 * which views it refers to.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.activity.main.running.view.ImageNumberDisplayView;
import com.solsaria.youthschool.business.activity.main.running.view.MyChronometer;
import com.solsaria.youthschool.business.activity.main.running.view.circularprogressbutton.CircularProgressButton;
import com.solsaria.youthschool.view.custom.LongClickProgressView;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate, and each instance covers one inflated tree.
 */
public final class ActivityRunningBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. bind passes the root view for both
   * this field and sportContent, so they hold the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allKm;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final LongClickProgressView btnLongClickFinish;

  @NonNull
  public final TextView btnMsg;

  @NonNull
  public final CircularProgressButton cpbButton;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final FrameLayout flCountTimer;

  @NonNull
  public final TextView gps;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView latLngText;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFinish;

  /**
   * Holds a nested binding rather than a plain view. It is built by ViewRunningResultBinding.bind
   * from the ll_reslut child, and that layout's own views are reached through this object.
   */
  @NonNull
  public final ViewRunningResultBinding llReslut;

  @NonNull
  public final TextView minRunKm;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageNumberDisplayView runningEnergy;

  @NonNull
  public final RelativeLayout runningRootLayout;

  @NonNull
  public final ImageNumberDisplayView runningStep;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView speedTime;

  /**
   * Not looked up by id: bind passes the root itself here, so this is the same FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout sportContent;

  @NonNull
  public final MyChronometer timer;

  @NonNull
  public final ImageView tv1;

  @NonNull
  public final ImageView tv2;

  @NonNull
  public final TextView tvNumberAnim;

  /**
   * Only stores references that bind has already checked. It does no lookup or null check of its
   * own, so it relies on bind passing only non-null views.
   */
  private ActivityRunningBinding(@NonNull FrameLayout rootView, @NonNull TextView allKm,
      @NonNull MapView bmapView, @NonNull LongClickProgressView btnLongClickFinish,
      @NonNull TextView btnMsg, @NonNull CircularProgressButton cpbButton,
      @NonNull TextView distanceText, @NonNull FrameLayout flCountTimer, @NonNull TextView gps,
      @NonNull ImageView imgBack, @NonNull TextView latLngText, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout llBottom, @NonNull LinearLayout llFinish,
      @NonNull ViewRunningResultBinding llReslut, @NonNull TextView minRunKm,
      @NonNull ProgressBar progress, @NonNull ImageNumberDisplayView runningEnergy,
      @NonNull RelativeLayout runningRootLayout, @NonNull ImageNumberDisplayView runningStep,
      @NonNull TextView speedText, @NonNull TextView speedTime, @NonNull FrameLayout sportContent,
      @NonNull MyChronometer timer, @NonNull ImageView tv1, @NonNull ImageView tv2,
      @NonNull TextView tvNumberAnim) {
    this.rootView = rootView;
    this.allKm = allKm;
    this.bmapView = bmapView;
    this.btnLongClickFinish = btnLongClickFinish;
    this.btnMsg = btnMsg;
    this.cpbButton = cpbButton;
    this.distanceText = distanceText;
    this.flCountTimer = flCountTimer;
    this.gps = gps;
    this.imgBack = imgBack;
    this.latLngText = latLngText;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llBottom = llBottom;
    this.llFinish = llFinish;
    this.llReslut = llReslut;
    this.minRunKm = minRunKm;
    this.progress = progress;
    this.runningEnergy = runningEnergy;
    this.runningRootLayout = runningRootLayout;
    this.runningStep = runningStep;
    this.speedText = speedText;
    this.speedTime = speedTime;
    this.sportContent = sportContent;
    this.timer = timer;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvNumberAnim = tvNumberAnim;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, the type that bind casts the root to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must place it.
   */
  @NonNull
  public static ActivityRunningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent set to false and added by hand below. The parent
    // still supplies layout params for the root, and bind receives the layout root rather than the
    // parent, which LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.activity_running, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in declaration order and stops at the first one missing. For example,
   * a tree that lacks both all_km and timer is reported as missing all_km. The root must be a
   * FrameLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityRunningBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break skips the return at the end of this block, so control reaches the throw with id
    // still holding the id that failed.
    missingId: {
      id = R.id.all_km;
      // findChildViewById searches only the root's children and their descendants, so an id set on
      // the root itself would not be found here.
      TextView allKm = ViewBindings.findChildViewById(rootView, id);
      if (allKm == null) {
        break missingId;
      }

      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.btn_long_click_finish;
      LongClickProgressView btnLongClickFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnLongClickFinish == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      TextView btnMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.cpb_button;
      CircularProgressButton cpbButton = ViewBindings.findChildViewById(rootView, id);
      if (cpbButton == null) {
        break missingId;
      }

      id = R.id.distance_text;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.fl_count_timer;
      FrameLayout flCountTimer = ViewBindings.findChildViewById(rootView, id);
      if (flCountTimer == null) {
        break missingId;
      }

      id = R.id.gps;
      TextView gps = ViewBindings.findChildViewById(rootView, id);
      if (gps == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lat_lng_text;
      TextView latLngText = ViewBindings.findChildViewById(rootView, id);
      if (latLngText == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      LinearLayout llFinish = ViewBindings.findChildViewById(rootView, id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.ll_reslut;
      // Typed as a plain View because only its presence is checked here; the nested binding does
      // its own typed lookups.
      View llReslut = ViewBindings.findChildViewById(rootView, id);
      if (llReslut == null) {
        break missingId;
      }
      // Built before the lookups that follow, so an exception from the nested bind is raised
      // before any later missing id can be reported.
      ViewRunningResultBinding binding_llReslut = ViewRunningResultBinding.bind(llReslut);

      id = R.id.min_run_km;
      TextView minRunKm = ViewBindings.findChildViewById(rootView, id);
      if (minRunKm == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.running_energy;
      ImageNumberDisplayView runningEnergy = ViewBindings.findChildViewById(rootView, id);
      if (runningEnergy == null) {
        break missingId;
      }

      id = R.id.running_root_layout;
      RelativeLayout runningRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (runningRootLayout == null) {
        break missingId;
      }

      id = R.id.running_step;
      ImageNumberDisplayView runningStep = ViewBindings.findChildViewById(rootView, id);
      if (runningStep == null) {
        break missingId;
      }

      id = R.id.speed_text;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.speed_time;
      TextView speedTime = ViewBindings.findChildViewById(rootView, id);
      if (speedTime == null) {
        break missingId;
      }

      // Cast from the root directly rather than found with findChildViewById, which would not
      // match the root.
      FrameLayout sportContent = (FrameLayout) rootView;

      id = R.id.timer;
      MyChronometer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tv1;
      ImageView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      ImageView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_number_anim;
      TextView tvNumberAnim = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberAnim == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so all the fields annotated @NonNull really
      // are non-null.
      return new ActivityRunningBinding((FrameLayout) rootView, allKm, bmapView,
          btnLongClickFinish, btnMsg, cpbButton, distanceText, flCountTimer, gps, imgBack,
          latLngText, ll1, ll2, llBottom, llFinish, binding_llReslut, minRunKm, progress,
          runningEnergy, runningRootLayout, runningStep, speedText, speedTime, sportContent, timer,
          tv1, tv2, tvNumberAnim);
    }
    // getResourceName returns the full package:type/entry form, so for R.id.gps the message ends
    // in a name shaped like package:id/gps.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, rather than later when a field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
