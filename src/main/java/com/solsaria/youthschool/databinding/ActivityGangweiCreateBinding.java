/*
 * Ties the activity_gangwei_create layout, rooted at a LinearLayout, to fifteen typed views. These
 * are two text buttons, six EditText inputs, a button row, a tag RecyclerView, two QMUI rounded
 * containers and three text views. inflate builds the tree and passes it to bind, which looks up
 * each child by ID in field order and only then builds the binding, so every field is non-null
 * once an instance exists. Callers use getRoot as the screen's content view and reach inputs
 * through the fields; the binding holds no other state.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class ActivityGangweiCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  /**
   * The six EditText fields are separate lookups. bind resolves them in alphabetical ID order
   * after the two buttons, so if several are absent the exception names the first in that order.
   */
  @NonNull
  public final EditText etBumen;

  @NonNull
  public final EditText etDetails;

  @NonNull
  public final EditText etLianxiren;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRenshu;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView recyclerTag;

  /**
   * rlMoney and rlTime use the QMUI rounded layout class, so the layout must use that class at
   * those IDs or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final QMUIRoundRelativeLayout rlMoney;

  @NonNull
  public final QMUIRoundRelativeLayout rlTime;

  @NonNull
  public final TextView tvAddTag;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  private ActivityGangweiCreateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btn1, @NonNull AppCompatTextView btn2, @NonNull EditText etBumen,
      @NonNull EditText etDetails, @NonNull EditText etLianxiren, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etRenshu, @NonNull LinearLayout llButton,
      @NonNull RecyclerView recyclerTag, @NonNull QMUIRoundRelativeLayout rlMoney,
      @NonNull QMUIRoundRelativeLayout rlTime, @NonNull TextView tvAddTag,
      @NonNull TextView tvMoney, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.etBumen = etBumen;
    this.etDetails = etDetails;
    this.etLianxiren = etLianxiren;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRenshu = etRenshu;
    this.llButton = llButton;
    this.recyclerTag = recyclerTag;
    this.rlMoney = rlMoney;
    this.rlTime = rlTime;
    this.tvAddTag = tvAddTag;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGangweiCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGangweiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the root gets layout params from the parent but stays
    // detached. The explicit addView below attaches it only on request and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gangwei_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGangweiCreateBinding bind(@NonNull View rootView) {
    int id;
    // Break target for every failed lookup. id is assigned before each search, so after a break it
    // holds exactly the ID that returned null.
    missingId: {
      id = R.id.btn_1;
      AppCompatTextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      AppCompatTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.et_bumen;
      EditText etBumen = ViewBindings.findChildViewById(rootView, id);
      if (etBumen == null) {
        break missingId;
      }

      id = R.id.et_details;
      EditText etDetails = ViewBindings.findChildViewById(rootView, id);
      if (etDetails == null) {
        break missingId;
      }

      id = R.id.et_lianxiren;
      EditText etLianxiren = ViewBindings.findChildViewById(rootView, id);
      if (etLianxiren == null) {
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

      id = R.id.et_renshu;
      EditText etRenshu = ViewBindings.findChildViewById(rootView, id);
      if (etRenshu == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.recycler_tag;
      // Only located here: the binding gives the RecyclerView no adapter or layout manager, so the
      // caller must set those before it shows items.
      RecyclerView recyclerTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTag == null) {
        break missingId;
      }

      id = R.id.rl_money;
      QMUIRoundRelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.rl_time;
      QMUIRoundRelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_add_tag;
      TextView tvAddTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTag == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the root cast assumes a LinearLayout
      // root.
      return new ActivityGangweiCreateBinding((LinearLayout) rootView, btn1, btn2, etBumen,
          etDetails, etLianxiren, etName, etPhone, etRenshu, llButton, recyclerTag, rlMoney, rlTime,
          tvAddTag, tvMoney, tvTime);
    }
    // Resolves the failing ID to its full resource name for the message; for example, a layout
    // without tv_time gives a message ending in id/tv_time. The exception is unchecked, so inflate
    // passes it on unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
