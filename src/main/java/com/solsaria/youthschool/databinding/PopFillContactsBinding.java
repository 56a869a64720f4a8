/*
 * Binds the pop_fill_contacts layout, a LinearLayout root with cancel and submit text views and
 * three edit texts (urgentContact, urgentMobile and urgentRelation), into one object of typed
 * fields. inflate builds the layout and passes its root to bind. bind resolves the five children
 * by id in field order and returns a binding only when all are found; otherwise it throws naming
 * the first absent id. The binding only holds references, so reading the edit texts and reacting
 * to cancel or submit is left to the caller.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class PopFillContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView submit;

  /**
   * The three edit texts are bound as AppCompatEditText, and bind's lookups are typed to match, so
   * a view of an unrelated type at these ids fails on assignment with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText urgentContact;

  @NonNull
  public final AppCompatEditText urgentMobile;

  @NonNull
  public final AppCompatEditText urgentRelation;

  private PopFillContactsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView submit,
      @NonNull AppCompatEditText urgentContact, @NonNull AppCompatEditText urgentMobile,
      @NonNull AppCompatEditText urgentRelation) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.submit = submit;
    this.urgentContact = urgentContact;
    this.urgentMobile = urgentMobile;
    this.urgentRelation = urgentRelation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFillContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFillContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root itself; the separate addView then
    // attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_fill_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFillContactsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest one,
      // starting with cancel, is reported.
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.urgentContact;
      AppCompatEditText urgentContact = ViewBindings.findChildViewById(rootView, id);
      if (urgentContact == null) {
        break missingId;
      }

      id = R.id.urgentMobile;
      AppCompatEditText urgentMobile = ViewBindings.findChildViewById(rootView, id);
      if (urgentMobile == null) {
        break missingId;
      }

      id = R.id.urgentRelation;
      AppCompatEditText urgentRelation = ViewBindings.findChildViewById(rootView, id);
      if (urgentRelation == null) {
        break missingId;
      }

      return new PopFillContactsBinding((LinearLayout) rootView, cancel, submit, urgentContact,
          urgentMobile, urgentRelation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
