/*
 * Binds the dialog_reservation_filter_data layout to non-null references for its eleven required
 * child views, including the recyclerHasViolation and recyclerType lists, and its RelativeLayout
 * root. inflate produces the root and hands it to bind. bind finds each child by id in a fixed
 * order and either constructs the binding or throws a NullPointerException naming the first
 * missing id. The object keeps only these references.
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
 * Only bind can create an instance because the constructor is private, so a binding never exists
 * with an unfound view.
 */
public final class DialogReservationFilterDataBinding implements ViewBinding {
  /**
   * The layout root; bind casts the supplied view to RelativeLayout before it gets here.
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
  public final RecyclerView recyclerHasViolation;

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
   * Parameter order must match the argument order in bind, because several neighbours share a type
   * and a mismatch would compile silently.
   */
  private DialogReservationFilterDataBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView cancel, @NonNull AppCompatTextView clear,
      @NonNull AppCompatTextView endTime, @NonNull LinearLayout llSubmit,
      @NonNull RelativeLayout reTitle, @NonNull RecyclerView recyclerHasViolation,
      @NonNull RecyclerView recyclerType, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView startTime, @NonNull AppCompatTextView submit,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clear = clear;
    this.endTime = endTime;
    this.llSubmit = llSubmit;
    this.reTitle = reTitle;
    this.recyclerHasViolation = recyclerHasViolation;
    this.recyclerType = recyclerType;
    this.scrollView = scrollView;
    this.startTime = startTime;
    this.submit = submit;
    this.title = title;
  }

  /**
   * Returns the root as RelativeLayout, a narrower type than ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams until the root is added
   * somewhere that supplies them.
   */
  @NonNull
  public static DialogReservationFilterDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReservationFilterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself; parent, if given, only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_reservation_filter_data, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so a root missing a required child is already attached to
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Lookups run in the order below. When several children are missing, only the first one checked
   * is reported.
   */
  @NonNull
  public static DialogReservationFilterDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // Breaking out of this block skips the return and lands on the error path with id holding the
    // failed lookup.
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

      // Example: if all five earlier children exist but recycler_has_violation does not, id is
      // R.id.recycler_has_violation at the break, and recycler_type is never looked up.
      id = R.id.recycler_has_violation;
      RecyclerView recyclerHasViolation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHasViolation == null) {
        break missingId;
      }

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

      // The RelativeLayout cast runs only after all eleven lookups, so a root of the wrong type
      // fails here with ClassCastException.
      return new DialogReservationFilterDataBinding((RelativeLayout) rootView, cancel, clear,
          endTime, llSubmit, reTitle, recyclerHasViolation, recyclerType, scrollView, startTime,
          submit, title);
    }
    // Converts the id into its resource name for the message; an id with no resource makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
