/*
 * Holds typed references to the views of the seat reservation layout, so callers do not have to
 * look each one up by id. Either inflate overload builds the tree from
 * R.layout.view_seat_reservation and passes its root to bind. bind finds every required child by
 * id and returns a binding only when all of them exist; otherwise it throws a NullPointerException
 * naming the missing id. The root LinearLayout is returned by getRoot and is also stored in llBg,
 * so both always refer to the same object.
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

public final class ViewSeatReservationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final AppCompatTextView btn3;

  /**
   * bind fills this from the root view itself, not from a child lookup, so changing its background
   * or padding changes the whole inflated layout.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RelativeLayout reButton;

  @NonNull
  public final AppCompatTextView reserveDay;

  @NonNull
  public final AppCompatTextView reserveNickname;

  @NonNull
  public final AppCompatTextView seatSerial;

  @NonNull
  public final AppCompatTextView timeCount;

  @NonNull
  public final View view;

  private ViewSeatReservationBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btn1,
      @NonNull AppCompatTextView btn2, @NonNull AppCompatTextView btn3,
      @NonNull LinearLayout llBg, @NonNull RelativeLayout reButton,
      @NonNull AppCompatTextView reserveDay, @NonNull AppCompatTextView reserveNickname,
      @NonNull AppCompatTextView seatSerial, @NonNull AppCompatTextView timeCount,
      @NonNull View view) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.llBg = llBg;
    this.reButton = reButton;
    this.reserveDay = reserveDay;
    this.reserveNickname = reserveNickname;
    this.seatSerial = seatSerial;
    this.timeCount = timeCount;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeatReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeatReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the inflated root; with true it would
    // return the parent, and bind would search the wrong view. The parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.view_seat_reservation, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeatReservationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the resource that
    // failed. The checks run in field order, so when several views are absent only the first one
    // in this order is reported.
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

      id = R.id.btn_3;
      AppCompatTextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      // Unchecked cast of the root: a root that is not a LinearLayout fails here with a
      // ClassCastException rather than the missing-id error.
      LinearLayout llBg = (LinearLayout) rootView;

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

      id = R.id.reserveNickname;
      AppCompatTextView reserveNickname = ViewBindings.findChildViewById(rootView, id);
      if (reserveNickname == null) {
        break missingId;
      }

      id = R.id.seatSerial;
      AppCompatTextView seatSerial = ViewBindings.findChildViewById(rootView, id);
      if (seatSerial == null) {
        break missingId;
      }

      id = R.id.time_count;
      AppCompatTextView timeCount = ViewBindings.findChildViewById(rootView, id);
      if (timeCount == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ViewSeatReservationBinding((LinearLayout) rootView, btn1, btn2, btn3, llBg,
          reButton, reserveDay, reserveNickname, seatSerial, timeCount, view);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, for example
    // ending in id/btn_1, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
