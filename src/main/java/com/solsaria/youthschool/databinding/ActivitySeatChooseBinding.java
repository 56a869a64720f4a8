/*
 * Ties R.layout.activity_seat_choose to typed fields. Either inflate overload expands the layout
 * and passes the root to bind. bind finds sixteen child views by id and, only when every one is
 * present, hands them with the LinearLayout root to the private constructor. All fields are final
 * and assigned once, so an instance stays fixed to the one inflated tree, reached through getRoot
 * and the public fields.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ActivitySeatChooseBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which narrows the ViewBinding return type
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addPerson;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final FrameLayout fAdd;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final QMUIRoundLinearLayout llAdd;

  @NonNull
  public final LinearLayout llSeat;

  @NonNull
  public final RecyclerView recyclerDay;

  @NonNull
  public final RecyclerView recyclerPerson;

  @NonNull
  public final RecyclerView recyclerSeatInfo;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final AppCompatTextView tvNum;

  private ActivitySeatChooseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addPerson, @NonNull TextView btnDetail,
      @NonNull FrameLayout fAdd, @NonNull FrameLayout fl, @NonNull ImageView ivBg,
      @NonNull QMUIRoundLinearLayout llAdd, @NonNull LinearLayout llSeat,
      @NonNull RecyclerView recyclerDay, @NonNull RecyclerView recyclerPerson,
      @NonNull RecyclerView recyclerSeatInfo, @NonNull RecyclerView recyclerType,
      @NonNull AppCompatTextView submit, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.addPerson = addPerson;
    this.btnDetail = btnDetail;
    this.fAdd = fAdd;
    this.fl = fl;
    this.ivBg = ivBg;
    this.llAdd = llAdd;
    this.llSeat = llSeat;
    this.recyclerDay = recyclerDay;
    this.recyclerPerson = recyclerPerson;
    this.recyclerSeatInfo = recyclerSeatInfo;
    this.recyclerType = recyclerType;
    this.submit = submit;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivitySeatChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeatChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params suited
    // to the parent without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_seat_choose, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches below the root, and they run
   * in a fixed order, so when several views are absent the exception names the first one in that
   * order.
   */
  @NonNull
  public static ActivitySeatChooseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.add_person;
      AppCompatTextView addPerson = ViewBindings.findChildViewById(rootView, id);
      if (addPerson == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.f_add;
      FrameLayout fAdd = ViewBindings.findChildViewById(rootView, id);
      if (fAdd == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_add;
      QMUIRoundLinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_seat;
      LinearLayout llSeat = ViewBindings.findChildViewById(rootView, id);
      if (llSeat == null) {
        break missingId;
      }

      id = R.id.recyclerDay;
      RecyclerView recyclerDay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDay == null) {
        break missingId;
      }

      id = R.id.recyclerPerson;
      RecyclerView recyclerPerson = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPerson == null) {
        break missingId;
      }

      id = R.id.recycler_seat_info;
      RecyclerView recyclerSeatInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSeatInfo == null) {
        break missingId;
      }

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new ActivitySeatChooseBinding((LinearLayout) rootView, addPerson, btnDetail, fAdd, fl,
          ivBg, llAdd, llSeat, recyclerDay, recyclerPerson, recyclerSeatInfo, recyclerType, submit,
          tv1, tv2, tv3, tvNum);
    }
    // Reached only through a break, so id still holds the view that was not found. For example,
    // with no ll_seat child the checks pass add_person through ll_add and stop at the seventh,
    // leaving id as R.id.ll_seat; getResourceName turns it into its full package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
