/*
 * Binds the dialog_reservation_filter_data_center layout to non-null references for its ten
 * required child views and its RelativeLayout root. Its views match those of
 * DialogReservationFilterDataBinding except that there is no recyclerHasViolation, and
 * recyclerType is the only list. inflate creates the root and passes it to bind, which resolves
 * each id in turn and either builds the binding or throws naming the first missing id.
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
 * The private constructor means only bind creates instances, so every field is a view that was
 * found.
 */
public final class DialogReservationFilterDataCenterBinding implements ViewBinding {
  /**
   * Layout root as a RelativeLayout, produced by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final AppCompatTextView clear;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RelativeLayout reTitle;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView title;

  /**
   * bind passes its locals positionally in this order; reordering parameters without updating that
   * call would still compile, since most of them share a type.
   */
  private DialogReservationFilterDataCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView cancel, @NonNull AppCompatTextView clear,
      @NonNull AppCompatTextView endTime, @NonNull LinearLayout llSubmit,
      @NonNull RelativeLayout reTitle, @NonNull RecyclerView recyclerType,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView startTime,
      @NonNull AppCompatTextView submit, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clear = clear;
    this.endTime = endTime;
    this.llSubmit = llSubmit;
    this.reTitle = reTitle;
    this.recyclerType = recyclerType;
    this.scrollView = scrollView;
    this.startTime = startTime;
    this.submit = submit;
    this.title = title;
  }

  /**
   * Covariant override that narrows the root to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's own layout_ attributes yield no LayoutParams at inflation time.
   */
  @NonNull
  public static DialogReservationFilterDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReservationFilterDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_reservation_filter_data_center, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView is invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attaching comes first, a failed bind leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Unlike the other filter bindings shown, there is no recycler lookup before recycler_type here,
   * so a missing recycler_type is reported right after re_title passes.
   */
  @NonNull
  public static DialogReservationFilterDataCenterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // A failed check breaks out with id still set to the id that was not found; completing the
    // block means every child exists.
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

      id = R.id.end_time;
      AppCompatTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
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

      // Example: with cancel through re_title present and recycler_type absent, the break leaves
      // id at R.id.recycler_type, and scroll_view onward is never searched.
      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_time;
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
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

      // ClassCastException is thrown here if the root is not a RelativeLayout, after all ten
      // lookups have passed.
      return new DialogReservationFilterDataCenterBinding((RelativeLayout) rootView, cancel, clear,
          endTime, llSubmit, reTitle, recyclerType, scrollView, startTime, submit, title);
    }
    // Resolves the failing id to its resource name for the message; getResourceName throws
    // Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
