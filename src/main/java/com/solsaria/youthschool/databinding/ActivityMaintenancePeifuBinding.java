/*
 * Gives typed access to the activity_maintenance_peifu layout. inflate builds the tree and passes
 * the root to bind, which finds thirteen required children by ID and keeps them in final fields
 * beside the LinearLayout root. One child, view_sunhuai, is wrapped in its own ViewE5e5e5Binding,
 * and that nested binding is exposed instead of a plain view. Nothing else is stored.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityMaintenancePeifuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnRight;

  @NonNull
  public final TextView etFankuiBeizhu;

  @NonNull
  public final FrameLayout flFankuiPic;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llPeifu;

  @NonNull
  public final LinearLayout llPeifuInfo;

  @NonNull
  public final LinearLayout llWeixiuInfo;

  @NonNull
  public final RecyclerView recyclerViewWeixiuQingdan;

  @NonNull
  public final RecyclerView recyclerWeixiuPic;

  @NonNull
  public final RelativeLayout rlCheckPeifu;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNo;

  /**
   * Holds the nested binding for view_sunhuai, so that view's parts are reached through this
   * object rather than through the root.
   */
  @NonNull
  public final ViewE5e5e5Binding viewSunhuai;

  private ActivityMaintenancePeifuBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnRight, @NonNull TextView etFankuiBeizhu,
      @NonNull FrameLayout flFankuiPic, @NonNull LinearLayout ll, @NonNull LinearLayout llPeifu,
      @NonNull LinearLayout llPeifuInfo, @NonNull LinearLayout llWeixiuInfo,
      @NonNull RecyclerView recyclerViewWeixiuQingdan, @NonNull RecyclerView recyclerWeixiuPic,
      @NonNull RelativeLayout rlCheckPeifu, @NonNull TextView tvMoney, @NonNull TextView tvOrderNo,
      @NonNull ViewE5e5e5Binding viewSunhuai) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.etFankuiBeizhu = etFankuiBeizhu;
    this.flFankuiPic = flFankuiPic;
    this.ll = ll;
    this.llPeifu = llPeifu;
    this.llPeifuInfo = llPeifuInfo;
    this.llWeixiuInfo = llWeixiuInfo;
    this.recyclerViewWeixiuQingdan = recyclerViewWeixiuQingdan;
    this.recyclerWeixiuPic = recyclerWeixiuPic;
    this.rlCheckPeifu = rlCheckPeifu;
    this.tvMoney = tvMoney;
    this.tvOrderNo = tvOrderNo;
    this.viewSunhuai = viewSunhuai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenancePeifuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenancePeifuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView lets the root get the parent's
    // layout params while attaching stays under the caller's flag. A true flag with a null parent
    // throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_maintenance_peifu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenancePeifuBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown below.
    int id;
    // The thirteen lookups run in declaration order and id is overwritten before each one, so the
    // error reports only the first missing child. For example, if btn_right exists but
    // et_fankui_beizhu does not, none of the later IDs are checked at all.
    missingId: {
      id = R.id.btn_right;
      QMUIRoundButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.et_fankui_beizhu;
      TextView etFankuiBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (etFankuiBeizhu == null) {
        break missingId;
      }

      id = R.id.fl_fankui_pic;
      FrameLayout flFankuiPic = ViewBindings.findChildViewById(rootView, id);
      if (flFankuiPic == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_peifu;
      LinearLayout llPeifu = ViewBindings.findChildViewById(rootView, id);
      if (llPeifu == null) {
        break missingId;
      }

      id = R.id.ll_peifu_info;
      LinearLayout llPeifuInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPeifuInfo == null) {
        break missingId;
      }

      id = R.id.ll_weixiu_info;
      LinearLayout llWeixiuInfo = ViewBindings.findChildViewById(rootView, id);
      if (llWeixiuInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView_weixiu_qingdan;
      RecyclerView recyclerViewWeixiuQingdan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWeixiuQingdan == null) {
        break missingId;
      }

      id = R.id.recycler_weixiu_pic;
      RecyclerView recyclerWeixiuPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWeixiuPic == null) {
        break missingId;
      }

      id = R.id.rl_check_peifu;
      RelativeLayout rlCheckPeifu = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckPeifu == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.view_sunhuai;
      // Found as a plain View; typed access comes from the nested binding built from it below.
      View viewSunhuai = ViewBindings.findChildViewById(rootView, id);
      if (viewSunhuai == null) {
        break missingId;
      }
      // Any failure inside ViewE5e5e5Binding.bind surfaces from this call, after all of this
      // layout's own children were already found.
      ViewE5e5e5Binding binding_viewSunhuai = ViewE5e5e5Binding.bind(viewSunhuai);

      // Casting the root to LinearLayout requires the layout's top element to be one. Any other
      // type throws ClassCastException here even though every child was found.
      return new ActivityMaintenancePeifuBinding((LinearLayout) rootView, btnRight, etFankuiBeizhu,
          flFankuiPic, ll, llPeifu, llPeifuInfo, llWeixiuInfo, recyclerViewWeixiuQingdan,
          recyclerWeixiuPic, rlCheckPeifu, tvMoney, tvOrderNo, binding_viewSunhuai);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
