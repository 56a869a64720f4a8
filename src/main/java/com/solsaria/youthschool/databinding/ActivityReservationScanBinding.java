/*
 * Holds typed references to the views of the reservation scan layout so callers avoid repeated
 * lookups. Callers get an instance from inflate, which inflates the layout and passes it to bind,
 * or call bind directly on a view tree they already have. bind looks up each required child by id
 * in a fixed order. It builds a nested binding for the section found under ll_reservation. It
 * either returns an instance with every field filled or throws a NullPointerException naming the
 * first id it could not find. All fields are final, so the references do not change after
 * construction.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so instances come only from bind, and every field of a returned
 * instance is non-null.
 */
public final class ActivityReservationScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addPerson;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final AppCompatTextView errorStatus;

  @NonNull
  public final FrameLayout fAdd;

  @NonNull
  public final AppCompatTextView handChoose;

  @NonNull
  public final QMUIRoundLinearLayout llAdd;

  /**
   * Not a separate child: bind assigns the root view itself here, so llBg and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llNoOrder;

  @NonNull
  public final LinearLayout llOrder;

  /**
   * A nested binding built from the view found under ll_reservation, so the views of that section
   * are reached through it rather than through this class.
   */
  @NonNull
  public final ViewSeatReservation2Binding llReservation;

  @NonNull
  public final AppCompatTextView reChoose;

  @NonNull
  public final AppCompatTextView reChoose2;

  @NonNull
  public final RecyclerView recyclerDay;

  @NonNull
  public final RecyclerView recyclerPerson;

  @NonNull
  public final RecyclerView recyclerSeatInfo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView successStatus;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvTip;

  private ActivityReservationScanBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addPerson, @NonNull TextView btnDetail,
      @NonNull AppCompatTextView errorStatus, @NonNull FrameLayout fAdd,
      @NonNull AppCompatTextView handChoose, @NonNull QMUIRoundLinearLayout llAdd,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llButton, @NonNull LinearLayout llNoOrder,
      @NonNull LinearLayout llOrder, @NonNull ViewSeatReservation2Binding llReservation,
      @NonNull AppCompatTextView reChoose, @NonNull AppCompatTextView reChoose2,
      @NonNull RecyclerView recyclerDay, @NonNull RecyclerView recyclerPerson,
      @NonNull RecyclerView recyclerSeatInfo, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView successStatus,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.addPerson = addPerson;
    this.btnDetail = btnDetail;
    this.errorStatus = errorStatus;
    this.fAdd = fAdd;
    this.handChoose = handChoose;
    this.llAdd = llAdd;
    this.llBg = llBg;
    this.llButton = llButton;
    this.llNoOrder = llNoOrder;
    this.llOrder = llOrder;
    this.llReservation = llReservation;
    this.reChoose = reChoose;
    this.reChoose2 = reChoose2;
    this.recyclerDay = recyclerDay;
    this.recyclerPerson = recyclerPerson;
    this.recyclerSeatInfo = recyclerSeatInfo;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.successStatus = successStatus;
    this.tvNum = tvNum;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, that is, the layout's top-level LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityReservationScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent only as a source of layout params. Attaching, if
    // requested, happens in the next step, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_reservation_scan, parent, false);
    // When attachToParent is true, the root is added as the parent's last child before binding, so
    // parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a LinearLayout, or the casts below throw
   * ClassCastException. A missing required child instead leads to the NullPointerException at the
   * end.
   */
  @NonNull
  public static ActivityReservationScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that, after any break, it still holds the id of
    // the lookup that failed.
    missingId: {
      // Lookups run in this order and stop at the first missing view. For example, if add_person
      // exists but btn_detail does not, id is R.id.btn_detail when the block is left, and no later
      // id is checked.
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

      id = R.id.error_status;
      AppCompatTextView errorStatus = ViewBindings.findChildViewById(rootView, id);
      if (errorStatus == null) {
        break missingId;
      }

      id = R.id.f_add;
      FrameLayout fAdd = ViewBindings.findChildViewById(rootView, id);
      if (fAdd == null) {
        break missingId;
      }

      id = R.id.hand_choose;
      AppCompatTextView handChoose = ViewBindings.findChildViewById(rootView, id);
      if (handChoose == null) {
        break missingId;
      }

      id = R.id.ll_add;
      QMUIRoundLinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      // No lookup and no null check happen here. The root view itself fills this field, so it can
      // never be the id that fails.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_no_order;
      LinearLayout llNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (llNoOrder == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      // Fetched as a plain View because only its presence is checked here; the typed binding for
      // it is created in the next step.
      id = R.id.ll_reservation;
      View llReservation = ViewBindings.findChildViewById(rootView, id);
      if (llReservation == null) {
        break missingId;
      }
      // Runs only after ll_reservation has been found, so the nested bind never receives null.
      ViewSeatReservation2Binding binding_llReservation = ViewSeatReservation2Binding.bind(llReservation);

      id = R.id.re_choose;
      AppCompatTextView reChoose = ViewBindings.findChildViewById(rootView, id);
      if (reChoose == null) {
        break missingId;
      }

      id = R.id.re_choose2;
      AppCompatTextView reChoose2 = ViewBindings.findChildViewById(rootView, id);
      if (reChoose2 == null) {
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

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.success_status;
      AppCompatTextView successStatus = ViewBindings.findChildViewById(rootView, id);
      if (successStatus == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. rootView is cast again for the root field,
      // and llBg carries the same reference.
      return new ActivityReservationScanBinding((LinearLayout) rootView, addPerson, btnDetail,
          errorStatus, fAdd, handChoose, llAdd, llBg, llButton, llNoOrder, llOrder,
          binding_llReservation, reChoose, reChoose2, recyclerDay, recyclerPerson,
          recyclerSeatInfo, scrollView, smartRefreshLayout, successStatus, tvNum, tvTip);
    }
    // Turns the failing numeric id into its full resource name, in the "package:id/entry" form, so
    // the message reads like "Missing required view with ID: <package>:id/tv_num" instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
