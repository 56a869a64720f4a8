/*
 * Binds the dialog_reservation_filter_data_one layout to non-null references for fifteen required
 * child views and its LinearLayout root. The children include four lists (recyclerZero to
 * recyclerThree), each paired with a title text view, besides the shared title, cancel, clear and
 * submit views. inflate creates the root and passes it to bind. bind looks up each id in a fixed
 * order and either builds the binding through the private constructor or throws naming the first
 * id it could not find.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

/**
 * Instances exist only through bind because the constructor is private, so no field is ever an
 * unresolved view.
 */
public final class DialogReservationFilterDataOneBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout roots of the other bindings shown, this root is a LinearLayout, and
   * bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final AppCompatTextView clear;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RelativeLayout reTitle;

  /**
   * The four lists and their titles are separate fields named Zero, One, Two and Three rather than
   * arrays; code handling them together must reference each field.
   */
  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerThree;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final RecyclerView recyclerZero;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleOne;

  @NonNull
  public final AppCompatTextView titleThree;

  @NonNull
  public final AppCompatTextView titleTwo;

  @NonNull
  public final AppCompatTextView titleZero;

  /**
   * bind passes arguments in this exact order. The four RecyclerView parameters and the five
   * AppCompatTextView title parameters sit next to each other, so a reorder would compile and
   * silently swap views.
   */
  private DialogReservationFilterDataOneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cancel, @NonNull AppCompatTextView clear,
      @NonNull LinearLayout llSubmit, @NonNull RelativeLayout reTitle,
      @NonNull RecyclerView recyclerOne, @NonNull RecyclerView recyclerThree,
      @NonNull RecyclerView recyclerTwo, @NonNull RecyclerView recyclerZero,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView submit,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView titleOne,
      @NonNull AppCompatTextView titleThree, @NonNull AppCompatTextView titleTwo,
      @NonNull AppCompatTextView titleZero) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clear = clear;
    this.llSubmit = llSubmit;
    this.reTitle = reTitle;
    this.recyclerOne = recyclerOne;
    this.recyclerThree = recyclerThree;
    this.recyclerTwo = recyclerTwo;
    this.recyclerZero = recyclerZero;
    this.scrollView = scrollView;
    this.submit = submit;
    this.title = title;
    this.titleOne = titleOne;
    this.titleThree = titleThree;
    this.titleTwo = titleTwo;
    this.titleZero = titleZero;
  }

  /**
   * Narrows the ViewBinding root type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent leaves the root's layout_ attributes without LayoutParams until it
   * is added to a container.
   */
  @NonNull
  public static DialogReservationFilterDataOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReservationFilterDataOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; parent only determines the
    // LayoutParams type.
    View root = inflater.inflate(R.layout.dialog_reservation_filter_data_one, parent, false);
    // A null parent with attachToParent true makes addView run on null and throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so it stays attached to parent if bind throws.
    return bind(root);
  }

  /**
   * Lookup order follows the id names alphabetically, not Zero, One, Two, Three. Which missing
   * view gets reported depends on this order.
   */
  @NonNull
  public static DialogReservationFilterDataOneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // A break leaves id holding the id that failed; falling through to the return means all
    // fifteen views were found.
    missingId: {
      id = R.id.cancel;
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear;
      AppCompatTextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.re_title;
      RelativeLayout reTitle = ViewBindings.findChildViewById(rootView, id);
      if (reTitle == null) {
        break missingId;
      }

      // Example: if recycler_two and recycler_zero are both missing, recycler_two is checked
      // first, so the message names it and recycler_zero is never searched.
      id = R.id.recycler_one;
      RecyclerView recyclerOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOne == null) {
        break missingId;
      }

      id = R.id.recycler_three;
      RecyclerView recyclerThree = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThree == null) {
        break missingId;
      }

      id = R.id.recycler_two;
      RecyclerView recyclerTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTwo == null) {
        break missingId;
      }

      id = R.id.recycler_zero;
      RecyclerView recyclerZero = ViewBindings.findChildViewById(rootView, id);
      if (recyclerZero == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The title lookups follow the same name order: title_one, title_three, title_two, then
      // title_zero.
      id = R.id.title_one;
      AppCompatTextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.title_three;
      AppCompatTextView titleThree = ViewBindings.findChildViewById(rootView, id);
      if (titleThree == null) {
        break missingId;
      }

      id = R.id.title_two;
      AppCompatTextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      id = R.id.title_zero;
      AppCompatTextView titleZero = ViewBindings.findChildViewById(rootView, id);
      if (titleZero == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup passes; a root of any other type
      // throws ClassCastException here.
      return new DialogReservationFilterDataOneBinding((LinearLayout) rootView, cancel, clear,
          llSubmit, reTitle, recyclerOne, recyclerThree, recyclerTwo, recyclerZero, scrollView,
          submit, title, titleOne, titleThree, titleTwo, titleZero);
    }
    // Turns the failing id into its full resource name for the message; an id with no resource
    // makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException reaches callers of both bind and the inflate overloads
    // without any declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
