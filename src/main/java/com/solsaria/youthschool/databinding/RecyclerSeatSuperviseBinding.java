/*
 * Binds the recycler_seat_supervise layout: it finds eight required child views by id under a
 * LinearLayout root and holds them in final fields. The inflate overloads inflate the layout and
 * always finish through bind. Bind checks every lookup before building the instance, so a returned
 * binding never holds a null view. If a view is missing, bind throws a NullPointerException that
 * names the first absent id in its lookup order.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class RecyclerSeatSuperviseBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot and never reassigned, so the binding and its root stay paired.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnDetail;

  @NonNull
  public final RelativeLayout reButton;

  @NonNull
  public final AppCompatTextView reserveDay;

  @NonNull
  public final AppCompatTextView seatSerial;

  @NonNull
  public final AppCompatTextView superviseNo;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Typed as plain View, so whatever widget class the layout uses for view_bottom is accepted.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private RecyclerSeatSuperviseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnDetail, @NonNull RelativeLayout reButton,
      @NonNull AppCompatTextView reserveDay, @NonNull AppCompatTextView seatSerial,
      @NonNull AppCompatTextView superviseNo, @NonNull AppCompatTextView tvReason,
      @NonNull AppCompatTextView tvStatus, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.reButton = reButton;
    this.reserveDay = reserveDay;
    this.seatSerial = seatSerial;
    this.superviseNo = superviseNo;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSeatSuperviseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSeatSuperviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent only supplies layout params, and attaching
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_seat_supervise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSeatSuperviseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives the lookups one exit: any break skips the constructor and falls
    // through to the throw with id still set to the failed lookup. If seatSerial is absent, for
    // example, btn_detail, re_button and reserveDay have already been found, and the message names
    // seatSerial.
    missingId: {
      id = R.id.btn_detail;
      AppCompatTextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.re_button;
      RelativeLayout reButton = ViewBindings.findChildViewById(rootView, id);
      if (reButton == null) {
        break missingId;
      }

      id = R.id.reserveDay;
      AppCompatTextView reserveDay = ViewBindings.findChildViewById(rootView, id);
      if (reserveDay == null) {
        break missingId;
      }

      id = R.id.seatSerial;
      AppCompatTextView seatSerial = ViewBindings.findChildViewById(rootView, id);
      if (seatSerial == null) {
        break missingId;
      }

      id = R.id.superviseNo;
      AppCompatTextView superviseNo = ViewBindings.findChildViewById(rootView, id);
      if (superviseNo == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root has a
      // different type. This check comes last, after the child lookups.
      return new RecyclerSeatSuperviseBinding((LinearLayout) rootView, btnDetail, reButton,
          reserveDay, seatSerial, superviseNo, tvReason, tvStatus, viewBottom);
    }
    // getResourceName gives the readable name of the failed id. A NullPointerException is thrown
    // because a required view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
