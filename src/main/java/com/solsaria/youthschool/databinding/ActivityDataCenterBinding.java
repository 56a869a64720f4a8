/*
 * Wraps the data-center layout, rooted in a SmartRefreshLayout, in typed child references,
 * including a nested ViewDataCenterBinding for the included ll_data layout. The inflate methods
 * create the tree and call bind. bind resolves the include first, then the panel, progress bar and
 * text views, and fails with a NullPointerException carrying the first missing id's name. The root
 * doubles as the smartRefreshLayout field.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDataCenterBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Holds the nested binding for the included layout, not the included View itself.
   */
  @NonNull
  public final ViewDataCenterBinding llData;

  @NonNull
  public final QMUILinearLayout panelLyt;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView selectTerm;

  /**
   * Refers to the same view as rootView; it is produced by casting the root in bind.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView targetRun;

  @NonNull
  public final TextView totalRun;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final QMUIRadiusImageView userHead;

  /**
   * Private constructor reached only from bind, after every argument has been found.
   */
  private ActivityDataCenterBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ViewDataCenterBinding llData, @NonNull QMUILinearLayout panelLyt,
      @NonNull ProgressBar progress, @NonNull TextView rate, @NonNull TextView selectTerm,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView targetRun,
      @NonNull TextView totalRun, @NonNull TextView tv1, @NonNull TextView tvName,
      @NonNull QMUIRadiusImageView userHead) {
    this.rootView = rootView;
    this.llData = llData;
    this.panelLyt = panelLyt;
    this.progress = progress;
    this.rate = rate;
    this.selectTerm = selectTerm;
    this.smartRefreshLayout = smartRefreshLayout;
    this.targetRun = targetRun;
    this.totalRun = totalRun;
    this.tv1 = tv1;
    this.tvName = tvName;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout params while the actual attach happens in
    // the addView below.
    View root = inflater.inflate(R.layout.activity_data_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind arrives after the addView above, so with attachToParent true the
    // root is already in parent when it fails.
    return bind(root);
  }

  @NonNull
  public static ActivityDataCenterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is what the error path reports after a break.
    int id;
    missingId: {
      // ll_data is the first lookup here, so a missing include is reported before any other child
      // is checked.
      id = R.id.ll_data;
      // Fetched as a plain View because the nested binding works out the included root's type
      // itself.
      View llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }
      // Delegates the included subtree; if this nested bind throws, none of the later ids in this
      // method are checked.
      ViewDataCenterBinding binding_llData = ViewDataCenterBinding.bind(llData);

      id = R.id.panel_lyt;
      QMUILinearLayout panelLyt = ViewBindings.findChildViewById(rootView, id);
      if (panelLyt == null) {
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

      id = R.id.select_term;
      TextView selectTerm = ViewBindings.findChildViewById(rootView, id);
      if (selectTerm == null) {
        break missingId;
      }

      // Cast between lookups, so a root of another type throws ClassCastException before
      // target_run and the later ids are checked.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.target_run;
      TextView targetRun = ViewBindings.findChildViewById(rootView, id);
      if (targetRun == null) {
        break missingId;
      }

      id = R.id.total_run;
      TextView totalRun = ViewBindings.findChildViewById(rootView, id);
      if (totalRun == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.userHead;
      QMUIRadiusImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as smartRefreshLayout.
      return new ActivityDataCenterBinding((SmartRefreshLayout) rootView, binding_llData, panelLyt,
          progress, rate, selectTerm, smartRefreshLayout, targetRun, totalRun, tv1, tvName,
          userHead);
    }
    // Turns the int id into a readable resource name, for example one ending in id/tv_name if that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
