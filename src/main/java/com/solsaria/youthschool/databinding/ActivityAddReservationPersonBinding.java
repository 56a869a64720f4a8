/*
 * Binds the activity_add_reservation_person layout to eighteen typed views under a LinearLayout
 * root: name and code edit fields, a RadioGroup with student and teacher buttons, several title
 * and value texts, four FrameLayouts, a NestedScrollView and a submit text. inflate creates the
 * tree and passes the root to bind, which resolves each id in field order and returns the holder,
 * or throws a NullPointerException naming the first absent id.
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

public final class ActivityAddReservationPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCode;

  @NonNull
  public final AppCompatTextView codeTitle;

  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final AppCompatEditText editName;

  /**
   * f1 through f4 hold the views with ids f_1 through f_4; all four must exist, and they are
   * looked up in that order.
   */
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

  /**
   * rbStudent and rbTeacher are looked up from the root independently of rgUser, so the holder
   * does not itself check that they sit inside that group.
   */
  @NonNull
  public final RadioButton rbStudent;

  @NonNull
  public final RadioButton rbTeacher;

  @NonNull
  public final RadioGroup rgUser;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * submit is typed as a text view, not a button; it is still required, and a missing submit id
   * stops bind before tvNumber and tvPhone are searched.
   */
  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPhone;

  private ActivityAddReservationPersonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCode, @NonNull AppCompatTextView codeTitle,
      @NonNull AppCompatEditText editCode, @NonNull AppCompatEditText editName,
      @NonNull FrameLayout f1, @NonNull FrameLayout f2, @NonNull FrameLayout f3,
      @NonNull FrameLayout f4, @NonNull AppCompatTextView feeTitle,
      @NonNull AppCompatTextView numberTitle, @NonNull AppCompatTextView phoneTitle,
      @NonNull RadioButton rbStudent, @NonNull RadioButton rbTeacher, @NonNull RadioGroup rgUser,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView submit,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.btnCode = btnCode;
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
  public static ActivityAddReservationPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root has no container layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddReservationPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent; the root is
    // attached by hand when requested, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_add_reservation_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddReservationPersonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order; each miss records its id and breaks out of this labeled block,
    // skipping every later lookup and the return.
    missingId: {
      AppCompatTextView btnCode = ViewBindings.findChildViewById(rootView, R.id.btn_code);
      if (btnCode == null) {
        id = R.id.btn_code;
        break missingId;
      }
      AppCompatTextView codeTitle = ViewBindings.findChildViewById(rootView, R.id.code_title);
      if (codeTitle == null) {
        id = R.id.code_title;
        break missingId;
      }
      AppCompatEditText editCode = ViewBindings.findChildViewById(rootView, R.id.edit_code);
      if (editCode == null) {
        id = R.id.edit_code;
        break missingId;
      }
      AppCompatEditText editName = ViewBindings.findChildViewById(rootView, R.id.edit_name);
      if (editName == null) {
        id = R.id.edit_name;
        break missingId;
      }
      FrameLayout f1 = ViewBindings.findChildViewById(rootView, R.id.f_1);
      if (f1 == null) {
        id = R.id.f_1;
        break missingId;
      }
      FrameLayout f2 = ViewBindings.findChildViewById(rootView, R.id.f_2);
      if (f2 == null) {
        id = R.id.f_2;
        break missingId;
      }
      FrameLayout f3 = ViewBindings.findChildViewById(rootView, R.id.f_3);
      if (f3 == null) {
        id = R.id.f_3;
        break missingId;
      }
      FrameLayout f4 = ViewBindings.findChildViewById(rootView, R.id.f_4);
      if (f4 == null) {
        id = R.id.f_4;
        break missingId;
      }
      AppCompatTextView feeTitle = ViewBindings.findChildViewById(rootView, R.id.fee_title);
      if (feeTitle == null) {
        id = R.id.fee_title;
        break missingId;
      }
      AppCompatTextView numberTitle = ViewBindings.findChildViewById(rootView, R.id.number_title);
      if (numberTitle == null) {
        id = R.id.number_title;
        break missingId;
      }
      AppCompatTextView phoneTitle = ViewBindings.findChildViewById(rootView, R.id.phone_title);
      if (phoneTitle == null) {
        id = R.id.phone_title;
        break missingId;
      }
      RadioButton rbStudent = ViewBindings.findChildViewById(rootView, R.id.rb_student);
      if (rbStudent == null) {
        id = R.id.rb_student;
        break missingId;
      }
      RadioButton rbTeacher = ViewBindings.findChildViewById(rootView, R.id.rb_teacher);
      if (rbTeacher == null) {
        id = R.id.rb_teacher;
        break missingId;
      }
      // rgUser is checked after both radio buttons, so a layout missing rb_teacher and rg_user
      // reports rb_teacher.
      RadioGroup rgUser = ViewBindings.findChildViewById(rootView, R.id.rg_user);
      if (rgUser == null) {
        id = R.id.rg_user;
        break missingId;
      }
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        id = R.id.scroll_view;
        break missingId;
      }
      AppCompatTextView submit = ViewBindings.findChildViewById(rootView, R.id.submit);
      if (submit == null) {
        id = R.id.submit;
        break missingId;
      }
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, R.id.tv_number);
      if (tvNumber == null) {
        id = R.id.tv_number;
        break missingId;
      }
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, R.id.tv_phone);
      if (tvPhone == null) {
        id = R.id.tv_phone;
        break missingId;
      }
      // Casting the root throws ClassCastException if the layout root is not a LinearLayout; this
      // runs only after all eighteen lookups succeed.
      return new ActivityAddReservationPersonBinding((LinearLayout) rootView, btnCode, codeTitle,
          editCode, editName, f1, f2, f3, f4, feeTitle, numberTitle, phoneTitle, rbStudent,
          rbTeacher, rgUser, scrollView, submit, tvNumber, tvPhone);
    }
    // getResourceName converts the stored id into a package:type/entry string, for example one
    // ending in id/tv_phone when tv_phone is the only missing view, and the exception carries it
    // as its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
