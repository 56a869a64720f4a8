/*
 * Gives typed access to the five required children of the dialog_update_name layout: TextView and
 * AppCompatTextView children plus one of the app's ClearEditText type, all under a LinearLayout
 * root. inflate builds the view tree and feeds it to bind. bind resolves each id in turn and
 * either constructs the binding with all five or throws, naming the first absent one. Callers
 * reach the children through the public final fields and the root through getRoot.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.custom.ClearEditText;

public final class DialogUpdateNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ClearEditText editName;

  @NonNull
  public final TextView submit;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Private, so instances exist only after bind has found every child non-null.
   */
  private DialogUpdateNameBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ClearEditText editName, @NonNull TextView submit, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editName = editName;
    this.submit = submit;
    this.title = title;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller adds the returned root and supplies its
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build LayoutParams for the root. Attaching stays false so that
    // the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_update_name, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateNameBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit_name;
      // The assignment casts to ClearEditText, so a view under edit_name of any other class fails
      // with ClassCastException rather than leaving the field null.
      ClearEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all five lookups have
      // succeeded.
      return new DialogUpdateNameBinding((LinearLayout) rootView, cancel, editName, submit, title,
          tvTips);
    }
    // id still holds the value set just before the failing check. If cancel is found but edit_name
    // is not, the message ends with edit_name's full resource name. getResourceName throws
    // Resources.NotFoundException for an id unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
