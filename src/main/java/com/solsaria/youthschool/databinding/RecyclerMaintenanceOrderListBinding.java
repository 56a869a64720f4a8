/*
 * Binds recycler_maintenance_order_list, a LinearLayout row with eleven child views: two image
 * views, the ll_time LinearLayout, seven text views and a plain View. inflate builds the tree and
 * hands it to bind, which looks up each child in a fixed order and stops at the first missing one.
 * Only when all eleven are found does bind call the private constructor. The fields are final and
 * set once, so they refer to the views that were found at bind time.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecyclerMaintenanceOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final QMUIRadiusImageView ivYuan;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvQuyu;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTimeM;

  @NonNull
  public final TextView tvXiangmu;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * The parameter order must match the call in bind, because several parameters share the TextView
   * type and a swap would compile but wire the wrong views.
   */
  private RecyclerMaintenanceOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatus, @NonNull QMUIRadiusImageView ivYuan,
      @NonNull LinearLayout llTime, @NonNull TextView tvLeft, @NonNull TextView tvQuyu,
      @NonNull TextView tvRight, @NonNull TextView tvStatus, @NonNull TextView tvTimeHour,
      @NonNull TextView tvTimeM, @NonNull TextView tvXiangmu, @NonNull View view) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.ivYuan = ivYuan;
    this.llTime = llTime;
    this.tvLeft = tvLeft;
    this.tvQuyu = tvQuyu;
    this.tvRight = tvRight;
    this.tvStatus = tvStatus;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeM = tvTimeM;
    this.tvXiangmu = tvXiangmu;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMaintenanceOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMaintenanceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params; the addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_maintenance_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMaintenanceOrderListBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The checks run iv_status, iv_yuan, ll_time, tv_left, tv_quyu, tv_right, tv_status,
    // tv_time_hour, tv_time_m, tv_xiangmu, view; if tv_quyu and view are both missing, the block
    // exits at tv_quyu and only that id is reported.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_yuan;
      // The variable's declared type sets what findChildViewById returns, so a view of another
      // class under iv_yuan throws ClassCastException on this assignment instead of taking the
      // missing-view path.
      QMUIRadiusImageView ivYuan = ViewBindings.findChildViewById(rootView, id);
      if (ivYuan == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_quyu;
      TextView tvQuyu = ViewBindings.findChildViewById(rootView, id);
      if (tvQuyu == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_hour;
      TextView tvTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_time_m;
      TextView tvTimeM = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeM == null) {
        break missingId;
      }

      id = R.id.tv_xiangmu;
      TextView tvXiangmu = ViewBindings.findChildViewById(rootView, id);
      if (tvXiangmu == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new RecyclerMaintenanceOrderListBinding((LinearLayout) rootView, ivStatus, ivYuan,
          llTime, tvLeft, tvQuyu, tvRight, tvStatus, tvTimeHour, tvTimeM, tvXiangmu, view);
    }
    // Reached only through a break; id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
