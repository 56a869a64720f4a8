/*
 * Binds the recycler_work_log_reporter_add layout, a RelativeLayout root holding an
 * AppCompatImageView, two AppCompatTextView children and a QMUIRadiusImageView. bind finds
 * icon_add, tv_duties, tv_name and userHead in that order and throws at the first missing id;
 * otherwise it returns a binding with all four set.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecyclerWorkLogReporterAddBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iconAdd;

  @NonNull
  public final AppCompatTextView tvDuties;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final QMUIRadiusImageView userHead;

  /**
   * Private; instances come only from bind.
   */
  private RecyclerWorkLogReporterAddBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView iconAdd, @NonNull AppCompatTextView tvDuties,
      @NonNull AppCompatTextView tvName, @NonNull QMUIRadiusImageView userHead) {
    this.rootView = rootView;
    this.iconAdd = iconAdd;
    this.tvDuties = tvDuties;
    this.tvName = tvName;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWorkLogReporterAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWorkLogReporterAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a true attachToParent adds the view below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycler_work_log_reporter_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWorkLogReporterAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup searches the root's descendants, and the root itself is never matched.
      id = R.id.icon_add;
      AppCompatImageView iconAdd = ViewBindings.findChildViewById(rootView, id);
      if (iconAdd == null) {
        break missingId;
      }

      id = R.id.tv_duties;
      AppCompatTextView tvDuties = ViewBindings.findChildViewById(rootView, id);
      if (tvDuties == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.userHead;
      QMUIRadiusImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, but only after all
      // four children were found.
      return new RecyclerWorkLogReporterAddBinding((RelativeLayout) rootView, iconAdd, tvDuties,
          tvName, userHead);
    }
    // Example: with tv_duties missing, id still holds R.id.tv_duties and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
