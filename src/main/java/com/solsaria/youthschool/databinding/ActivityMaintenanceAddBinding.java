/*
 * Binds the activity_maintenance_add layout to a LinearLayout-rooted object holding 23 required
 * views as final fields. inflate produces the root and always ends in bind. bind looks each view
 * up by id in a fixed order and returns an instance only if none is missing. The instance is only
 * a holder: it reads no text and sets no listeners, so callers work directly with the exposed
 * widgets.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Every public field is non-null once an instance exists, because bind throws before construction
 * if any lookup fails.
 */
public final class ActivityMaintenanceAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnLeft;

  @NonNull
  public final QMUIRoundButton btnRight;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etMiaoshu;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llMore;

  /**
   * The id rb_1 maps to the field rb1: the underscore before the digit is not kept in the field
   * name, and rb_2 maps to rb2 the same way.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RelativeLayout rlLouceng;

  @NonNull
  public final RelativeLayout rlQuyu;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlXiangmu;

  @NonNull
  public final TextView tvLouceng;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvQuyu;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTimeM;

  @NonNull
  public final TextView tvXiangmu;

  /**
   * Private so that bind, after its null checks, is the only caller. The argument order matches
   * the field order and the lookup order in bind.
   */
  private ActivityMaintenanceAddBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnLeft, @NonNull QMUIRoundButton btnRight,
      @NonNull EditText etAddress, @NonNull EditText etMiaoshu, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull FrameLayout fl, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llMore, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioGroup rg, @NonNull RelativeLayout rlLouceng, @NonNull RelativeLayout rlQuyu,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlXiangmu,
      @NonNull TextView tvLouceng, @NonNull TextView tvMore, @NonNull TextView tvQuyu,
      @NonNull TextView tvStatus, @NonNull TextView tvTimeHour, @NonNull TextView tvTimeM,
      @NonNull TextView tvXiangmu) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etAddress = etAddress;
    this.etMiaoshu = etMiaoshu;
    this.etName = etName;
    this.etPhone = etPhone;
    this.fl = fl;
    this.ivStatus = ivStatus;
    this.llMore = llMore;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
    this.rlLouceng = rlLouceng;
    this.rlQuyu = rlQuyu;
    this.rlTime = rlTime;
    this.rlXiangmu = rlXiangmu;
    this.tvLouceng = tvLouceng;
    this.tvMore = tvMore;
    this.tvQuyu = tvQuyu;
    this.tvStatus = tvStatus;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeM = tvTimeM;
    this.tvXiangmu = tvXiangmu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maintenance_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, binding always goes through the same checks in bind.
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // id is reassigned before every lookup, so when the block is left early it still names the
    // view that was not found.
    missingId: {
      id = R.id.btn_left;
      // findChildViewById is generic over its return type, so a view found under this id but of
      // another class fails with ClassCastException at this assignment rather than returning null.
      QMUIRoundButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      QMUIRoundButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_miaoshu;
      EditText etMiaoshu = ViewBindings.findChildViewById(rootView, id);
      if (etMiaoshu == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      // rb_1 and rb_2 are looked up separately, so each must be present on its own for binding to
      // succeed.
      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rl_louceng;
      RelativeLayout rlLouceng = ViewBindings.findChildViewById(rootView, id);
      if (rlLouceng == null) {
        break missingId;
      }

      id = R.id.rl_quyu;
      RelativeLayout rlQuyu = ViewBindings.findChildViewById(rootView, id);
      if (rlQuyu == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_xiangmu;
      RelativeLayout rlXiangmu = ViewBindings.findChildViewById(rootView, id);
      if (rlXiangmu == null) {
        break missingId;
      }

      id = R.id.tv_louceng;
      TextView tvLouceng = ViewBindings.findChildViewById(rootView, id);
      if (tvLouceng == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_quyu;
      TextView tvQuyu = ViewBindings.findChildViewById(rootView, id);
      if (tvQuyu == null) {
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

      // Reached only after all 23 lookups succeeded. The cast assumes rootView is the LinearLayout
      // root of this layout.
      return new ActivityMaintenanceAddBinding((LinearLayout) rootView, btnLeft, btnRight,
          etAddress, etMiaoshu, etName, etPhone, fl, ivStatus, llMore, rb1, rb2, rg, rlLouceng,
          rlQuyu, rlTime, rlXiangmu, tvLouceng, tvMore, tvQuyu, tvStatus, tvTimeHour, tvTimeM,
          tvXiangmu);
    }
    // Resolves the last attempted id to its package:type/entry name so the exception names, for
    // example, com.solsaria.youthschool:id/tv_time_m rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
