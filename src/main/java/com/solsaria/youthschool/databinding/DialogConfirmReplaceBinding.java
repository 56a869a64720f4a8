/*
 * Wraps the dialog_confirm_replace layout with typed access to its root LinearLayout and 22 child
 * views: text views, an image view, an edit field, six RadioButtons, three RadioGroups and six
 * RelativeLayouts. Both inflate overloads end in bind, which resolves every child by ID before the
 * private constructor runs. If any lookup fails, no object is built and a NullPointerException
 * names the missing ID. Every field is final, so an instance matches one inflated view tree for
 * its whole life.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class DialogConfirmReplaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnTime;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final AppCompatTextView clear;

  @NonNull
  public final AppCompatEditText editXz;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio21;

  @NonNull
  public final RadioButton radio22;

  @NonNull
  public final RadioButton radioHas1;

  @NonNull
  public final RadioButton radioHas2;

  @NonNull
  public final RelativeLayout reDg;

  @NonNull
  public final RelativeLayout reHas;

  @NonNull
  public final RelativeLayout reTime;

  @NonNull
  public final RelativeLayout reTitle;

  @NonNull
  public final RelativeLayout reType;

  @NonNull
  public final RelativeLayout reXz;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioGroup rg2;

  @NonNull
  public final RadioGroup rgHas;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView title;

  private DialogConfirmReplaceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnTime, @NonNull AppCompatImageView cancel,
      @NonNull AppCompatTextView clear, @NonNull AppCompatEditText editXz,
      @NonNull LinearLayout llSubmit, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RadioButton radio21, @NonNull RadioButton radio22, @NonNull RadioButton radioHas1,
      @NonNull RadioButton radioHas2, @NonNull RelativeLayout reDg, @NonNull RelativeLayout reHas,
      @NonNull RelativeLayout reTime, @NonNull RelativeLayout reTitle,
      @NonNull RelativeLayout reType, @NonNull RelativeLayout reXz, @NonNull RadioGroup rg,
      @NonNull RadioGroup rg2, @NonNull RadioGroup rgHas, @NonNull AppCompatTextView submit,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnTime = btnTime;
    this.cancel = cancel;
    this.clear = clear;
    this.editXz = editXz;
    this.llSubmit = llSubmit;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio21 = radio21;
    this.radio22 = radio22;
    this.radioHas1 = radioHas1;
    this.radioHas2 = radioHas2;
    this.reDg = reDg;
    this.reHas = reHas;
    this.reTime = reTime;
    this.reTitle = reTitle;
    this.reType = reType;
    this.reXz = reXz;
    this.rg = rg;
    this.rg2 = rg2;
    this.rgHas = rgHas;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type from View to LinearLayout, so callers can use the root's
    // layout API without a cast.
    return rootView;
  }

  @NonNull
  public static DialogConfirmReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a
    // container and stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and done by addView below, so a true attachToParent with a null parent
    // throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.dialog_confirm_replace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmReplaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, and any miss breaks out of this block to the error path below;
    // the return is reached only if all 22 lookups succeed.
    missingId: {
      id = R.id.btn_time;
      // findChildViewById is generic over the target type, so a view with this ID but a different
      // class still compiles and fails with ClassCastException on this assignment instead of the
      // missing-view error.
      AppCompatTextView btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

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

      id = R.id.edit_xz;
      AppCompatEditText editXz = ViewBindings.findChildViewById(rootView, id);
      if (editXz == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      // The six RadioButton locals share one type, so the compiler cannot catch a mix-up; each
      // must keep matching its own ID here and its own slot in the constructor call.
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

      id = R.id.radio21;
      RadioButton radio21 = ViewBindings.findChildViewById(rootView, id);
      if (radio21 == null) {
        break missingId;
      }

      id = R.id.radio22;
      RadioButton radio22 = ViewBindings.findChildViewById(rootView, id);
      if (radio22 == null) {
        break missingId;
      }

      id = R.id.radio_has1;
      RadioButton radioHas1 = ViewBindings.findChildViewById(rootView, id);
      if (radioHas1 == null) {
        break missingId;
      }

      id = R.id.radio_has2;
      RadioButton radioHas2 = ViewBindings.findChildViewById(rootView, id);
      if (radioHas2 == null) {
        break missingId;
      }

      // The same holds for the six RelativeLayout locals from re_dg through re_xz.
      id = R.id.re_dg;
      RelativeLayout reDg = ViewBindings.findChildViewById(rootView, id);
      if (reDg == null) {
        break missingId;
      }

      id = R.id.re_has;
      RelativeLayout reHas = ViewBindings.findChildViewById(rootView, id);
      if (reHas == null) {
        break missingId;
      }

      id = R.id.re_time;
      RelativeLayout reTime = ViewBindings.findChildViewById(rootView, id);
      if (reTime == null) {
        break missingId;
      }

      id = R.id.re_title;
      RelativeLayout reTitle = ViewBindings.findChildViewById(rootView, id);
      if (reTitle == null) {
        break missingId;
      }

      id = R.id.re_type;
      RelativeLayout reType = ViewBindings.findChildViewById(rootView, id);
      if (reType == null) {
        break missingId;
      }

      id = R.id.re_xz;
      RelativeLayout reXz = ViewBindings.findChildViewById(rootView, id);
      if (reXz == null) {
        break missingId;
      }

      // It holds again for the three RadioGroup locals.
      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rg2;
      RadioGroup rg2 = ViewBindings.findChildViewById(rootView, id);
      if (rg2 == null) {
        break missingId;
      }

      id = R.id.rg_has;
      RadioGroup rgHas = ViewBindings.findChildViewById(rootView, id);
      if (rgHas == null) {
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

      // The cast assumes the root is a LinearLayout; any other root passes every lookup and then
      // throws ClassCastException here. Argument order must follow the constructor's parameter
      // list exactly, since swapping two views of the same type still compiles.
      return new DialogConfirmReplaceBinding((LinearLayout) rootView, btnTime, cancel, clear,
          editXz, llSubmit, radio1, radio2, radio21, radio22, radioHas1, radioHas2, reDg, reHas,
          reTime, reTitle, reType, reXz, rg, rg2, rgHas, submit, title);
    }
    // Reached only through a break, with id still holding the first ID not found. If btn_time
    // through edit_xz resolve but ll_submit does not, the message carries the resource name for
    // ll_submit and no later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
