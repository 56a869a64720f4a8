/*
 * Binds the dialog_change_comapany layout, a LinearLayout root holding nine named children, to
 * typed final fields. The children include two radio buttons, their group and several text views.
 * inflate builds the tree and passes its root to bind. bind resolves every child by ID in
 * alphabetical order and throws at the first one missing, so any returned binding has all fields
 * set. Callers reach the root through getRoot.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

/**
 * Each public view field is non-null on every instance, because bind constructs one only after all
 * lookups succeed.
 */
public final class DialogChangeComapanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final AppCompatTextView clear;

  /**
   * A LinearLayout child distinct from the root; both have the same type, but only rootView goes
   * through the cast in bind.
   */
  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RelativeLayout reTitle;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Several parameters share AppCompatTextView or RadioButton, so their order must match bind's
   * return call exactly; a swap compiles but binds the wrong views.
   */
  private DialogChangeComapanyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cancel, @NonNull AppCompatTextView clear,
      @NonNull LinearLayout llSubmit, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RelativeLayout reTitle, @NonNull RadioGroup rg, @NonNull AppCompatTextView submit,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clear = clear;
    this.llSubmit = llSubmit;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.reTitle = reTitle;
    this.rg = rg;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeComapanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeComapanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this returns the inflated root; attaching to the parent
    // happens separately below.
    View root = inflater.inflate(R.layout.dialog_change_comapany, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeComapanyBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // id survives the break and names the failed lookup. Example: a layout with cancel and clear
    // but no ll_submit stops at the third check with id equal to R.id.ll_submit, leaving the
    // remaining six unsearched.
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

      // Each radio button is looked up from rootView on its own; bind does not check that either
      // one belongs to the group found below.
      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.re_title;
      RelativeLayout reTitle = ViewBindings.findChildViewById(rootView, id);
      if (reTitle == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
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

      // Throws ClassCastException if rootView is not a LinearLayout, even when all nine children
      // were found.
      return new DialogChangeComapanyBinding((LinearLayout) rootView, cancel, clear, llSubmit,
          radio1, radio2, reTitle, rg, submit, title);
    }
    // getResourceName turns the failing ID into package:type/entry form, so the message reads like
    // ...:id/ll_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
