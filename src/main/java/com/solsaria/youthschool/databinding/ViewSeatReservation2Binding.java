/*
 * Binds the view_seat_reservation2 layout: AppCompat text views, a RelativeLayout, a plain View
 * and the LinearLayout root. inflate creates the tree and hands it to bind, which looks up nine
 * children by ID in a fixed order. llBg gets no lookup at all: it is the root itself. The holder
 * is built only after every lookup succeeds, otherwise bind throws naming the first missing ID.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ViewSeatReservation2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btn1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btn2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btn3;

  /**
   * Refers to the same object as rootView and getRoot(), so changes made through llBg act on the
   * whole layout.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final android.widget.RelativeLayout reButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView reserveDay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView reserveNickname;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView seatSerial;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView timeCount;

  /**
   * Declared as a plain View, so any view class carrying this ID is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final android.view.View view;

  private ViewSeatReservation2Binding(@NonNull LinearLayout rootView,
      @NonNull androidx.appcompat.widget.AppCompatTextView btn1,
      @NonNull androidx.appcompat.widget.AppCompatTextView btn2,
      @NonNull androidx.appcompat.widget.AppCompatTextView btn3, @NonNull LinearLayout llBg,
      @NonNull android.widget.RelativeLayout reButton,
      @NonNull androidx.appcompat.widget.AppCompatTextView reserveDay,
      @NonNull androidx.appcompat.widget.AppCompatTextView reserveNickname,
      @NonNull androidx.appcompat.widget.AppCompatTextView seatSerial,
      @NonNull androidx.appcompat.widget.AppCompatTextView timeCount,
      @NonNull android.view.View view) {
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
  public static ViewSeatReservation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeatReservation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; the branch below adds the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_seat_reservation2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeatReservation2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in the order shown, and a null breaks out with id holding that view's ID, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.btn_1;
      androidx.appcompat.widget.AppCompatTextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      androidx.appcompat.widget.AppCompatTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      androidx.appcompat.widget.AppCompatTextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      // No lookup happens here, so llBg can never be the cause of the missing-view exception; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.re_button;
      // The declared type is RelativeLayout, so a view with this ID must be a RelativeLayout or a
      // subclass.
      android.widget.RelativeLayout reButton = ViewBindings.findChildViewById(rootView, id);
      if (reButton == null) {
        break missingId;
      }

      id = R.id.reserveDay;
      androidx.appcompat.widget.AppCompatTextView reserveDay = ViewBindings.findChildViewById(rootView, id);
      if (reserveDay == null) {
        break missingId;
      }

      id = R.id.reserveNickname;
      androidx.appcompat.widget.AppCompatTextView reserveNickname = ViewBindings.findChildViewById(rootView, id);
      if (reserveNickname == null) {
        break missingId;
      }

      id = R.id.seatSerial;
      androidx.appcompat.widget.AppCompatTextView seatSerial = ViewBindings.findChildViewById(rootView, id);
      if (seatSerial == null) {
        break missingId;
      }

      id = R.id.time_count;
      androidx.appcompat.widget.AppCompatTextView timeCount = ViewBindings.findChildViewById(rootView, id);
      if (timeCount == null) {
        break missingId;
      }

      id = R.id.view;
      // Any View class matches here, so this lookup fails only when no child carries the ID.
      android.view.View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llBg, so both fields hold the same
      // LinearLayout.
      return new ViewSeatReservation2Binding((LinearLayout) rootView, btn1, btn2, btn3, llBg,
          reButton, reserveDay, reserveNickname, seatSerial, timeCount, view);
    }
    // Example: if re_button is absent, id equals R.id.re_button here, since llBg needed no lookup
    // and the earlier three buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
