/*
 * Keeps direct references to the views of the recycler_seat_reservations_list layout, so callers
 * can skip repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * Bind finds each required child by id and hands them all to the private constructor. Bind can
 * also be called on a tree inflated elsewhere. Every field is assigned once and never changes, so
 * a binding stays tied to one root for its whole life.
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

public final class RecyclerSeatReservationsListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final AppCompatTextView buildName;

  @NonNull
  public final AppCompatTextView freeSeats;

  @NonNull
  public final AppCompatTextView inUse;

  @NonNull
  public final RelativeLayout reButton;

  @NonNull
  public final AppCompatTextView totalSeats;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * view and viewBottom are declared as plain View, so bind accepts any view class that carries
   * those ids.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewBottom;

  /**
   * Private so that instances come only from bind, which has already rejected every null lookup
   * before calling here.
   */
  private RecyclerSeatReservationsListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btn1, @NonNull AppCompatTextView btn2,
      @NonNull AppCompatTextView buildName, @NonNull AppCompatTextView freeSeats,
      @NonNull AppCompatTextView inUse, @NonNull RelativeLayout reButton,
      @NonNull AppCompatTextView totalSeats, @NonNull AppCompatTextView tvContent,
      @NonNull View view, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.buildName = buildName;
    this.freeSeats = freeSeats;
    this.inUse = inUse;
    this.reButton = reButton;
    this.totalSeats = totalSeats;
    this.tvContent = tvContent;
    this.view = view;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSeatReservationsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSeatReservationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // kept false here and done by addView below, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.recycler_seat_reservations_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSeatReservationsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup, so when a view is missing, the break leaves
    // id naming that view. Lookups run in this order and only the first missing one is reported.
    // For example, if btn_1 is found but btn_2 is not, id holds R.id.btn_2 when the block is left.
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

      id = R.id.buildName;
      AppCompatTextView buildName = ViewBindings.findChildViewById(rootView, id);
      if (buildName == null) {
        break missingId;
      }

      id = R.id.freeSeats;
      AppCompatTextView freeSeats = ViewBindings.findChildViewById(rootView, id);
      if (freeSeats == null) {
        break missingId;
      }

      id = R.id.inUse;
      AppCompatTextView inUse = ViewBindings.findChildViewById(rootView, id);
      if (inUse == null) {
        break missingId;
      }

      id = R.id.re_button;
      RelativeLayout reButton = ViewBindings.findChildViewById(rootView, id);
      if (reButton == null) {
        break missingId;
      }

      id = R.id.totalSeats;
      AppCompatTextView totalSeats = ViewBindings.findChildViewById(rootView, id);
      if (totalSeats == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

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

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all ten lookups have passed.
      return new RecyclerSeatReservationsListBinding((LinearLayout) rootView, btn1, btn2, buildName,
          freeSeats, inUse, reButton, totalSeats, tvContent, view, viewBottom);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
