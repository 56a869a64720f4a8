/*
 * Binds the GPS settings layout, rooted at a NestedScrollView, to typed fields: a text view, three
 * plain views, a LinearLayout and a RecyclerView. inflate inflates the layout detached, adds it to
 * the given parent only when asked, then calls bind. bind looks up the six children in declaration
 * order and returns only when all are present. Otherwise it throws a NullPointerException carrying
 * the resource name of the first missing id.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ActivityRunGpsSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView gps;

  /**
   * Typed as a plain View, so any kind of view carrying gps_view1 satisfies the lookup; the same
   * holds for gpsView2 and gpsView3.
   */
  @NonNull
  public final View gpsView1;

  @NonNull
  public final View gpsView2;

  @NonNull
  public final View gpsView3;

  @NonNull
  public final LinearLayout llGps;

  @NonNull
  public final RecyclerView recycler;

  private ActivityRunGpsSettingBinding(@NonNull NestedScrollView rootView, @NonNull TextView gps,
      @NonNull View gpsView1, @NonNull View gpsView2, @NonNull View gpsView3,
      @NonNull LinearLayout llGps, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.gps = gps;
    this.gpsView1 = gpsView1;
    this.gpsView2 = gpsView2;
    this.gpsView3 = gpsView3;
    this.llGps = llGps;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunGpsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunGpsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_run_gps_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunGpsSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the constructor call and lands on the throw, with id still holding the failed
    // lookup. For example, if gps_view2 is absent, gps and gps_view1 are found, id becomes
    // R.id.gps_view2, and the lookups from gps_view3 onward are never tried.
    missingId: {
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

      id = R.id.ll_gps;
      LinearLayout llGps = ViewBindings.findChildViewById(rootView, id);
      if (llGps == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Because rootView is cast only here, a root that is not a NestedScrollView fails with
      // ClassCastException only after all six lookups pass.
      return new ActivityRunGpsSettingBinding((NestedScrollView) rootView, gps, gpsView1, gpsView2,
          gpsView3, llGps, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
