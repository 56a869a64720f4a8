/*
 * Wraps the first data-center layout, whose root is a SmartRefreshLayout, in typed references to
 * its children, one of which is a nested binding for the included ll_data layout. inflate builds
 * the tree and hands it to bind, which looks up each child in a fixed order, delegates the ll_data
 * subtree to ViewDataCenter1Binding.bind, and throws with the first missing id's name. The root is
 * exposed twice, through getRoot and through the smartRefreshLayout field.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDataCenter1Binding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView distance;

  /**
   * A nested binding rather than a view: its own bind resolves the views inside the included
   * layout.
   */
  @NonNull
  public final ViewDataCenter1Binding llData;

  @NonNull
  public final QMUILinearLayout panelLyt;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView rate;

  @NonNull
  public final RecyclerView recyclerInfo;

  @NonNull
  public final TextView selectTerm;

  /**
   * The same object as rootView, since the refresh container is the layout's root; bind fills it
   * by casting the root, not by a lookup.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final QMUIRadiusImageView userHead;

  /**
   * Private, so the only way in is bind, after every child has been found.
   */
  private ActivityDataCenter1Binding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView distance, @NonNull ViewDataCenter1Binding llData,
      @NonNull QMUILinearLayout panelLyt, @NonNull ProgressBar progress, @NonNull TextView rate,
      @NonNull RecyclerView recyclerInfo, @NonNull TextView selectTerm,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tv1,
      @NonNull QMUIRadiusImageView userHead) {
    this.rootView = rootView;
    this.distance = distance;
    this.llData = llData;
    this.panelLyt = panelLyt;
    this.progress = progress;
    this.rate = rate;
    this.recyclerInfo = recyclerInfo;
    this.selectTerm = selectTerm;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tv1 = tv1;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataCenter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCenter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent for layout params only; attaching is left to the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_data_center1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataCenter1Binding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path after the block can name whichever id broke
    // out.
    int id;
    missingId: {
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.ll_data;
      // Fetched as a plain View because the included layout's root type is handled inside the
      // nested binding.
      View llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }
      // Runs right after ll_data is found, so if the nested bind throws it does so before
      // panel_lyt and the later ids are checked.
      ViewDataCenter1Binding binding_llData = ViewDataCenter1Binding.bind(llData);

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

      id = R.id.recycler_info;
      RecyclerView recyclerInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInfo == null) {
        break missingId;
      }

      id = R.id.select_term;
      TextView selectTerm = ViewBindings.findChildViewById(rootView, id);
      if (selectTerm == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a SmartRefreshLayout throws
      // ClassCastException before tv1 and userHead are looked up.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.userHead;
      QMUIRadiusImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // The root is passed both as rootView and as smartRefreshLayout, so both fields refer to one
      // view.
      return new ActivityDataCenter1Binding((SmartRefreshLayout) rootView, distance, binding_llData,
          panelLyt, progress, rate, recyclerInfo, selectTerm, smartRefreshLayout, tv1, userHead);
    }
    // Converts the recorded id to its full resource name, for example one ending in id/userHead
    // when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
