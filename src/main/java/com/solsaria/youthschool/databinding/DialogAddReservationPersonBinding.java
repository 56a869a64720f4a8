/*
 * Binds the dialog_add_reservation_person layout, a LinearLayout root holding nineteen named child
 * views, to typed final fields. inflate creates the tree from the layout resource and passes its
 * root to bind. bind looks up each child by ID in a fixed alphabetical sequence and throws at the
 * first one it cannot find. Only if all nineteen resolve does it pass them, with the cast root, to
 * the private constructor. Because each field is final and set once, a binding reflects the views
 * that existed at bind time.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

/**
 * Every public view field is non-null on any instance, since no code path builds one with a
 * missing view.
 */
public final class DialogAddReservationPersonBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCode;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView codeTitle;

  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final FrameLayout f1;

  @NonNull
  public final FrameLayout f2;

  @NonNull
  public final FrameLayout f3;

  @NonNull
  public final FrameLayout f4;

  @NonNull
  public final AppCompatTextView feeTitle;

  @NonNull
  public final AppCompatTextView numberTitle;

  @NonNull
  public final AppCompatTextView phoneTitle;

  @NonNull
  public final RadioButton rbStudent;

  @NonNull
  public final RadioButton rbTeacher;

  @NonNull
  public final RadioGroup rgUser;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Many parameters share the type AppCompatTextView or FrameLayout. Swapping two of them in
   * bind's return statement would still compile but would attach the wrong views to the fields, so
   * the argument order has to follow this list exactly.
   */
  private DialogAddReservationPersonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCode, @NonNull AppCompatTextView cancel,
      @NonNull AppCompatTextView codeTitle, @NonNull AppCompatEditText editCode,
      @NonNull AppCompatEditText editName, @NonNull FrameLayout f1, @NonNull FrameLayout f2,
      @NonNull FrameLayout f3, @NonNull FrameLayout f4, @NonNull AppCompatTextView feeTitle,
      @NonNull AppCompatTextView numberTitle, @NonNull AppCompatTextView phoneTitle,
      @NonNull RadioButton rbStudent, @NonNull RadioButton rbTeacher, @NonNull RadioGroup rgUser,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView submit,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.cancel = cancel;
    this.codeTitle = codeTitle;
    this.editCode = editCode;
    this.editName = editName;
    this.f1 = f1;
    this.f2 = f2;
    this.f3 = f3;
    this.f4 = f4;
    this.feeTitle = feeTitle;
    this.numberTitle = numberTitle;
    this.phoneTitle = phoneTitle;
    this.rbStudent = rbStudent;
    this.rbTeacher = rbTeacher;
    this.rgUser = rgUser;
    this.scrollView = scrollView;
    this.submit = submit;
    this.tvNumber = tvNumber;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddReservationPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddReservationPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build suitable layout parameters for the root. attachToRoot
    // stays false so the returned view is the inflated root, which bind expects.
    View root = inflater.inflate(R.layout.dialog_add_reservation_person, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddReservationPersonBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // id lives outside the labeled block so the failing ID survives the break. The nineteen checks
    // run in the order of the fields. Example: a layout lacking both edit_name and tv_phone
    // reports only edit_name, because its check comes first and the later lookups never run.
    missingId: {
      id = R.id.btn_code;
      AppCompatTextView btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.code_title;
      AppCompatTextView codeTitle = ViewBindings.findChildViewById(rootView, id);
      if (codeTitle == null) {
        break missingId;
      }

      id = R.id.edit_code;
      AppCompatEditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_name;
      AppCompatEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      // The resource IDs here are f_1 through f_4, while the field names drop the underscore.
      id = R.id.f_1;
      FrameLayout f1 = ViewBindings.findChildViewById(rootView, id);
      if (f1 == null) {
        break missingId;
      }

      id = R.id.f_2;
      FrameLayout f2 = ViewBindings.findChildViewById(rootView, id);
      if (f2 == null) {
        break missingId;
      }

      id = R.id.f_3;
      FrameLayout f3 = ViewBindings.findChildViewById(rootView, id);
      if (f3 == null) {
        break missingId;
      }

      id = R.id.f_4;
      FrameLayout f4 = ViewBindings.findChildViewById(rootView, id);
      if (f4 == null) {
        break missingId;
      }

      id = R.id.fee_title;
      AppCompatTextView feeTitle = ViewBindings.findChildViewById(rootView, id);
      if (feeTitle == null) {
        break missingId;
      }

      id = R.id.number_title;
      AppCompatTextView numberTitle = ViewBindings.findChildViewById(rootView, id);
      if (numberTitle == null) {
        break missingId;
      }

      id = R.id.phone_title;
      AppCompatTextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      // The two radio buttons and their group are separate lookups against rootView; bind does not
      // check that the buttons sit inside rgUser.
      id = R.id.rb_student;
      RadioButton rbStudent = ViewBindings.findChildViewById(rootView, id);
      if (rbStudent == null) {
        break missingId;
      }

      id = R.id.rb_teacher;
      RadioButton rbTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rbTeacher == null) {
        break missingId;
      }

      id = R.id.rg_user;
      RadioGroup rgUser = ViewBindings.findChildViewById(rootView, id);
      if (rgUser == null) {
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

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after every
      // child lookup succeeded.
      return new DialogAddReservationPersonBinding((LinearLayout) rootView, btnCode, cancel,
          codeTitle, editCode, editName, f1, f2, f3, f4, feeTitle, numberTitle, phoneTitle,
          rbStudent, rbTeacher, rgUser, scrollView, submit, tvNumber, tvPhone);
    }
    // Converts the numeric ID into its package:type/entry name, so the message reads like
    // ...:id/edit_name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
