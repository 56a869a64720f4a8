/*
 * Holds typed references to the views of the activity_running1 layout, so callers can reach them
 * without repeated lookups. The inflate methods build the layout's view tree with an inflater and
 * pass its root to bind. bind resolves each child by resource id and feeds the results to the
 * private constructor; it can also be called directly on a view tree that already exists. The root
 * must be a FrameLayout and every looked-up child must be present, otherwise bind throws and no
 * binding object is produced. The ll_reslut child is wrapped in its own ViewRunningResultBinding,
 * so that part of the screen is reached through a nested binding.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.activity.main.running.view.ImageNumberDisplayView;
import com.solsaria.youthschool.business.activity.main.running.view.MyChronometer;
import com.solsaria.youthschool.business.activity.main.running.view.circularprogressbutton.CircularProgressButton;
import com.solsaria.youthschool.view.custom.CircularProgressView;
import com.solsaria.youthschool.view.custom.LongClickProgressView;

/**
 * Every field is final and assigned once in the constructor. Because the constructor is private,
 * instances come only from inflate or bind.
 */
public final class ActivityRunning1Binding implements ViewBinding {
  /**
   * The top view of the bound tree, returned by getRoot; it is the same object that bind also
   * stores in sportContent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allKm;

  @NonNull
  public final TextView allKm1;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LongClickProgressView btnLongClickFinish;

  @NonNull
  public final TextView btnMsg;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final CircularProgressButton cpbButton;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView distanceText1;

  @NonNull
  public final FrameLayout flCountTimer;

  @NonNull
  public final TextView gps;

  /**
   * gpsView1 to gpsView3 are typed only as View, so callers get no widget-specific methods on them
   * without a cast.
   */
  @NonNull
  public final View gpsView1;

  @NonNull
  public final View gpsView2;

  @NonNull
  public final View gpsView3;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageButton imgBack2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llGps;

  @NonNull
  public final LinearLayout llMap;

  /**
   * Not a raw view: bind finds the child with id ll_reslut and wraps it with
   * ViewRunningResultBinding.bind, so the views inside it are reached through this nested binding.
   */
  @NonNull
  public final ViewRunningResultBinding llReslut;

  @NonNull
  public final LinearLayout llRun;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final CircularProgressView progress;

  @NonNull
  public final ImageNumberDisplayView runningEnergy;

  @NonNull
  public final RelativeLayout runningRootLayout;

  @NonNull
  public final ImageNumberDisplayView runningStep;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView speedText1;

  @NonNull
  public final TextView speedTime;

  /**
   * Not looked up by id; bind assigns the root view itself here, so sportContent and getRoot refer
   * to the same FrameLayout.
   */
  @NonNull
  public final FrameLayout sportContent;

  /**
   * timer and timer1 are both MyChronometer instances, found under the ids timer and timer1.
   */
  @NonNull
  public final MyChronometer timer;

  @NonNull
  public final MyChronometer timer1;

  @NonNull
  public final ImageView tv1;

  @NonNull
  public final ImageView tv2;

  @NonNull
  public final TextView tvNumberAnim;

  /**
   * Only stores the references and does no lookup or checking; it relies on bind to have confirmed
   * that every argument is non-null before the call.
   */
  private ActivityRunning1Binding(@NonNull FrameLayout rootView, @NonNull TextView allKm,
      @NonNull TextView allKm1, @NonNull MapView bmapView, @NonNull AppCompatImageView btnBack,
      @NonNull LongClickProgressView btnLongClickFinish, @NonNull TextView btnMsg,
      @NonNull ImageView btnShare, @NonNull CircularProgressButton cpbButton,
      @NonNull TextView distanceText, @NonNull TextView distanceText1,
      @NonNull FrameLayout flCountTimer, @NonNull TextView gps, @NonNull View gpsView1,
      @NonNull View gpsView2, @NonNull View gpsView3, @NonNull ImageView imgBack,
      @NonNull ImageButton imgBack2, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llFinish, @NonNull LinearLayout llGps,
      @NonNull LinearLayout llMap, @NonNull ViewRunningResultBinding llReslut,
      @NonNull LinearLayout llRun, @NonNull LinearLayout llSetting,
      @NonNull CircularProgressView progress, @NonNull ImageNumberDisplayView runningEnergy,
      @NonNull RelativeLayout runningRootLayout, @NonNull ImageNumberDisplayView runningStep,
      @NonNull TextView speedText, @NonNull TextView speedText1, @NonNull TextView speedTime,
      @NonNull FrameLayout sportContent, @NonNull MyChronometer timer,
      @NonNull MyChronometer timer1, @NonNull ImageView tv1, @NonNull ImageView tv2,
      @NonNull TextView tvNumberAnim) {
    this.rootView = rootView;
    this.allKm = allKm;
    this.allKm1 = allKm1;
    this.bmapView = bmapView;
    this.btnBack = btnBack;
    this.btnLongClickFinish = btnLongClickFinish;
    this.btnMsg = btnMsg;
    this.btnShare = btnShare;
    this.cpbButton = cpbButton;
    this.distanceText = distanceText;
    this.distanceText1 = distanceText1;
    this.flCountTimer = flCountTimer;
    this.gps = gps;
    this.gpsView1 = gpsView1;
    this.gpsView2 = gpsView2;
    this.gpsView3 = gpsView3;
    this.imgBack = imgBack;
    this.imgBack2 = imgBack2;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llBottom = llBottom;
    this.llFinish = llFinish;
    this.llGps = llGps;
    this.llMap = llMap;
    this.llReslut = llReslut;
    this.llRun = llRun;
    this.llSetting = llSetting;
    this.progress = progress;
    this.runningEnergy = runningEnergy;
    this.runningRootLayout = runningRootLayout;
    this.runningStep = runningStep;
    this.speedText = speedText;
    this.speedText1 = speedText1;
    this.speedTime = speedTime;
    this.sportContent = sportContent;
    this.timer = timer;
    this.timer1 = timer1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvNumberAnim = tvNumberAnim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind cast and stored, which satisfies the ViewBinding contract.
    return rootView;
  }

  /**
   * Use this form when no parent is known. The tree is inflated without parent layout parameters
   * and left detached, for the caller to install, for example with
   * setContentView(binding.getRoot()) in an activity.
   */
  @NonNull
  public static ActivityRunning1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunning1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent, which keeps root pointing at the FrameLayout that bind expects. Attaching
    // is then done by hand below. Passing parent still lets the inflater derive the root's layout
    // parameters from it.
    View root = inflater.inflate(R.layout.activity_running1, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree, such as one inflated elsewhere. Lookups run in the same order as
   * the fields, and each local lives only until the constructor call at the end of the labelled
   * block.
   */
  @NonNull
  public static ActivityRunning1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // The labelled block serves as a structured early exit. break missingId skips the return and
    // jumps to the error code after the block, while id still holds the resource id of the lookup
    // that failed.
    missingId: {
      // Updating id before every lookup is what lets the error path name the failing view. For
      // example, if all_km is found but all_km1 is not, id holds R.id.all_km1 when the break
      // fires.
      id = R.id.all_km;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. The typed local takes a generic return, so a view of a different class under this id
      // fails with a ClassCastException at the assignment rather than yielding null.
      TextView allKm = ViewBindings.findChildViewById(rootView, id);
      if (allKm == null) {
        break missingId;
      }

      id = R.id.all_km1;
      TextView allKm1 = ViewBindings.findChildViewById(rootView, id);
      if (allKm1 == null) {
        break missingId;
      }

      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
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

      id = R.id.distance_text1;
      TextView distanceText1 = ViewBindings.findChildViewById(rootView, id);
      if (distanceText1 == null) {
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

      id = R.id.gps_view1;
      View gpsView1 = ViewBindings.findChildViewById(rootView, id);
      if (gpsView1 == null) {
        break missingId;
      }

      id = R.id.gps_view2;
      View gpsView2 = ViewBindings.findChildViewById(rootView, id);
      if (gpsView2 == null) {
        break missingId;
      }

      id = R.id.gps_view3;
      View gpsView3 = ViewBindings.findChildViewById(rootView, id);
      if (gpsView3 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_back2;
      ImageButton imgBack2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBack2 == null) {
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

      id = R.id.ll_gps;
      LinearLayout llGps = ViewBindings.findChildViewById(rootView, id);
      if (llGps == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.ll_reslut;
      // Fetched as a plain View because the nested binding decides its structure. The nested
      // binding is created only after this null check, so its bind is never handed null.
      View llReslut = ViewBindings.findChildViewById(rootView, id);
      if (llReslut == null) {
        break missingId;
      }
      // The nested binding resolves the views inside ll_reslut starting from this child, not from
      // rootView.
      ViewRunningResultBinding binding_llReslut = ViewRunningResultBinding.bind(llReslut);

      id = R.id.ll_run;
      LinearLayout llRun = ViewBindings.findChildViewById(rootView, id);
      if (llRun == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressView progress = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.speed_text1;
      TextView speedText1 = ViewBindings.findChildViewById(rootView, id);
      if (speedText1 == null) {
        break missingId;
      }

      id = R.id.speed_time;
      TextView speedTime = ViewBindings.findChildViewById(rootView, id);
      if (speedTime == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root itself fills this slot. The cast throws
      // a ClassCastException if the root is not a FrameLayout, before any of the remaining lookups
      // run.
      FrameLayout sportContent = (FrameLayout) rootView;

      id = R.id.timer;
      MyChronometer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer1;
      MyChronometer timer1 = ViewBindings.findChildViewById(rootView, id);
      if (timer1 == null) {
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

      // Reached only when every lookup succeeded, so each argument is non-null, as the
      // constructor's annotations require. The root is cast again here; both casts apply to the
      // same object.
      return new ActivityRunning1Binding((FrameLayout) rootView, allKm, allKm1, bmapView, btnBack,
          btnLongClickFinish, btnMsg, btnShare, cpbButton, distanceText, distanceText1,
          flCountTimer, gps, gpsView1, gpsView2, gpsView3, imgBack, imgBack2, ll1, ll2, llBottom,
          llFinish, llGps, llMap, binding_llReslut, llRun, llSetting, progress, runningEnergy,
          runningRootLayout, runningStep, speedText, speedText1, speedTime, sportContent, timer,
          timer1, tv1, tv2, tvNumberAnim);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, so the message names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
