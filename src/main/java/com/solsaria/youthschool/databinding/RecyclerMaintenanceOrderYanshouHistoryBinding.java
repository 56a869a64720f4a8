/*
 * Binds recycler_maintenance_order_yanshou_history, a LinearLayout root with a QMUIRoundButton
 * et_miaoshu, a nested RecyclerView recycler_pic and a TextView tv_num. inflate builds the tree,
 * and bind looks up the three children in that order. bind either returns a populated instance or
 * throws with the name of the first missing id. The binding only exposes the nested RecyclerView,
 * and setting it up is left to the caller.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerMaintenanceOrderYanshouHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton etMiaoshu;

  @NonNull
  public final RecyclerView recyclerPic;

  @NonNull
  public final TextView tvNum;

  /**
   * Private; bind is the only caller, after all three lookups succeed.
   */
  private RecyclerMaintenanceOrderYanshouHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton etMiaoshu, @NonNull RecyclerView recyclerPic,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etMiaoshu = etMiaoshu;
    this.recyclerPic = recyclerPic;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMaintenanceOrderYanshouHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMaintenanceOrderYanshouHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never handed to the inflater; the addView below does it and requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_maintenance_order_yanshou_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMaintenanceOrderYanshouHistoryBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // If recycler_pic is missing, the block exits after et_miaoshu was found, and the message
    // names recycler_pic.
    missingId: {
      id = R.id.et_miaoshu;
      QMUIRoundButton etMiaoshu = ViewBindings.findChildViewById(rootView, id);
      if (etMiaoshu == null) {
        break missingId;
      }

      id = R.id.recycler_pic;
      RecyclerView recyclerPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPic == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RecyclerMaintenanceOrderYanshouHistoryBinding((LinearLayout) rootView, etMiaoshu,
          recyclerPic, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
