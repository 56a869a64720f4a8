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

/**
 * A view binding class for the layout file `recycler_seat_month.xml`.
 */
public final class RecyclerSeatMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final AppCompatTextView btn3;

  @NonNull
  public final RelativeLayout reButton;

  @NonNull
  public final AppCompatTextView reserveDay;

  @NonNull
  public final AppCompatTextView reserveNickname;

  @NonNull
  public final AppCompatTextView seatSerial;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBottom;

  /**
   * Every field is a child found by ID; unlike the seat-info bindings, this layout has no field
   * that aliases the root.
   */
  private RecyclerSeatMonthBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btn1, @NonNull AppCompatTextView btn2,
      @NonNull AppCompatTextView btn3, @NonNull RelativeLayout reButton,
      @NonNull AppCompatTextView reserveDay, @NonNull AppCompatTextView reserveNickname,
      @NonNull AppCompatTextView seatSerial, @NonNull View view, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.reButton = reButton;
    this.reserveDay = reserveDay;
    this.reserveNickname = reserveNickname;
    this.seatSerial = seatSerial;
    this.view = view;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view binding based on the layout's ID.
   *
   * @param inflater the layout inflater.
   * @return the inflated binding instance.
   */
  @NonNull
  public static RecyclerSeatMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view binding based on the layout's ID.
   *
   * @param inflater the layout inflater.
   * @param parent the parent view group.
   * @param attachToParent whether this should be attached to the parent.
   * @return the inflated binding instance.
   */
  @NonNull
  public static RecyclerSeatMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets this layout's own root, and it is attached
    // below only when requested.
    View root = inflater.inflate(R.layout.recycler_seat_month, parent, false);
    // With attachToParent true, a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view to the binding instance.
   *
   * @param rootView the root view to bind to the binding.
   * @return the bound binding instance.
   * @throws NullPointerException when required views are missing from the layout.
   */
  @NonNull
  public static RecyclerSeatMonthBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in a fixed order, and the first child missing ends the search, so the
    // exception names only that one even when several views are absent.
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

      // The ID view is looked up as a plain View, so any view type with this ID satisfies the
      // check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException, which
      // happens only after all nine children are found.
      return new RecyclerSeatMonthBinding((LinearLayout) rootView, btn1, btn2, btn3, reButton,
          reserveDay, reserveNickname, seatSerial, view, viewBottom);
    }
    // The numeric ID is resolved to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
