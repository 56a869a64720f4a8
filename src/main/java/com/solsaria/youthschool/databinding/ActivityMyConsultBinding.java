/*
 * Maps the activity_my_consult layout to five typed descendants of a LinearLayout root: two
 * AppCompatTextViews, a RelativeLayout, a RecyclerView and a SmartRefreshLayout. Creation always
 * ends in bind, whether through inflate or by calling bind directly on an existing view. bind
 * checks the IDs btn_commit, re_des, recycler, smartRefreshLayout and tv_des in that order. It
 * stops at the first one missing and turns that numeric ID into a resource name for the exception
 * message.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final RelativeLayout reDes;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvDes;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ActivityMyConsultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull RelativeLayout reDes,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatTextView tvDes) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.reDes = reDes;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the returned view rather than the parent matters: inflating with attachToRoot false
    // makes the call return the inflated root, which is what bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_my_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyConsultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.re_des;
      RelativeLayout reDes = ViewBindings.findChildViewById(rootView, id);
      if (reDes == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // tv_des is checked last, so it is reported only when all four earlier views were found.
      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      return new ActivityMyConsultBinding((LinearLayout) rootView, btnCommit, reDes, recycler,
          smartRefreshLayout, tvDes);
    }
    // Only reached through a break, so id holds the value of the failed lookup. For example, a
    // layout lacking re_des reports that ID even though btn_commit was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
