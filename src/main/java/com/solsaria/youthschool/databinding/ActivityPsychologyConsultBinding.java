/*
 * Binds the activity_psychology_consult layout, whose root is itself a SmartRefreshLayout, and
 * exposes six child views along with that root. The root is stored twice, as rootView and as the
 * public smartRefreshLayout field, so getRoot() and smartRefreshLayout point to the same object.
 * Inflation runs unattached, then addView is called if attaching was asked for, then bind, which
 * throws on the first missing child id.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPsychologyConsultBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView btnAll;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final RelativeLayout reReport;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerNum;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tv1;

  /**
   * Private. bind passes the same root object both as rootView and as smartRefreshLayout.
   */
  private ActivityPsychologyConsultBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView btnAll, @NonNull AppCompatImageView icon1,
      @NonNull RelativeLayout reReport, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerNum, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.icon1 = icon1;
    this.reReport = reReport;
    this.recycler = recycler;
    this.recyclerNum = recyclerNum;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsychologyConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsychologyConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the SmartRefreshLayout root. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_psychology_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsychologyConsultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_all;
      TextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.icon_1;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.re_report;
      RelativeLayout reReport = ViewBindings.findChildViewById(rootView, id);
      if (reReport == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerNum;
      RecyclerView recyclerNum = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNum == null) {
        break missingId;
      }

      // The refresh layout is the root view itself
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      // id is set again here, so a failure at tv_1 reports tv_1 and not recyclerNum. The root cast
      // just above cannot break out of the block; if the root is some other type it throws
      // ClassCastException instead.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Casting rootView again gives the same object that was stored as smartRefreshLayout.
      return new ActivityPsychologyConsultBinding((SmartRefreshLayout) rootView, btnAll, icon1,
          reReport, recycler, recyclerNum, smartRefreshLayout, tv1);
    }
    // Example: if btn_all is absent, id is still R.id.btn_all, and none of the views after it are
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
