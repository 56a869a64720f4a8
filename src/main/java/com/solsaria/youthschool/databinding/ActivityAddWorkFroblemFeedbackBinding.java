/*
 * Binds layout activity_add_work_froblem_feedback: it inflates or accepts the layout's root and
 * resolves thirteen descendant views by id into final typed fields. Both inflate overloads end in
 * bind, which does all lookups before calling the private constructor, so a binding exists only
 * when every view was found. When one is missing, bind throws a NullPointerException carrying the
 * resource name of the first failing id, and no partial binding is returned. The lookups include
 * the radio group and its two radio buttons, each required under its own id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ActivityAddWorkFroblemFeedbackBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind and returned by getRoot; a root of any other type makes the
   * cast in bind fail.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatEditText editDescription;

  @NonNull
  public final AppCompatEditText editTitle;

  @NonNull
  public final FrameLayout flFile;

  /**
   * Typed as the QMUI round layout, so the view under id ll_add must be that class or a subclass.
   */
  @NonNull
  public final QMUIRoundLinearLayout llAdd;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llStudent;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final RadioButton radioTeacherType1;

  @NonNull
  public final RadioButton radioTeacherType2;

  @NonNull
  public final RadioGroup rgTeacherType;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Parameters are positional and many share a type, so the order here must match the argument
   * order in bind; swapping two LinearLayout arguments would still compile and bind fields to the
   * wrong views.
   */
  private ActivityAddWorkFroblemFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull AppCompatEditText editDescription,
      @NonNull AppCompatEditText editTitle, @NonNull FrameLayout flFile,
      @NonNull QMUIRoundLinearLayout llAdd, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llStudent, @NonNull LinearLayout llTeacher,
      @NonNull RadioButton radioTeacherType1, @NonNull RadioButton radioTeacherType2,
      @NonNull RadioGroup rgTeacherType, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.editDescription = editDescription;
    this.editTitle = editTitle;
    this.flFile = flFile;
    this.llAdd = llAdd;
    this.llButton = llButton;
    this.llStudent = llStudent;
    this.llTeacher = llTeacher;
    this.radioTeacherType1 = radioTeacherType1;
    this.radioTeacherType2 = radioTeacherType2;
    this.rgTeacherType = rgTeacherType;
    this.tv1 = tv1;
    this.tvName = tvName;
  }

  /**
   * Returns the stored root; no lookup is repeated after construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller then places getRoot
   * itself.
   */
  @NonNull
  public static ActivityAddWorkFroblemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWorkFroblemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent generate LayoutParams for the root without
    // adding it; adding is left to the check below.
    View root = inflater.inflate(R.layout.activity_add_work_froblem_feedback, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all thirteen views under rootView one at a time and constructs the binding only after
   * the last lookup succeeds.
   */
  @NonNull
  public static ActivityAddWorkFroblemFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every lookup assigns id before searching, so after a break id names exactly the view that
    // was not found and the statements after the block build the message from it.
    missingId: {
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.edit_description;
      AppCompatEditText editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.edit_title;
      AppCompatEditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.fl_file;
      FrameLayout flFile = ViewBindings.findChildViewById(rootView, id);
      if (flFile == null) {
        break missingId;
      }

      id = R.id.ll_add;
      // findChildViewById is generic and the result is cast to the declared type at this
      // assignment, so a view with this id but of another class fails here with ClassCastException
      // rather than at the null check.
      QMUIRoundLinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_student;
      LinearLayout llStudent = ViewBindings.findChildViewById(rootView, id);
      if (llStudent == null) {
        break missingId;
      }

      id = R.id.ll_teacher;
      LinearLayout llTeacher = ViewBindings.findChildViewById(rootView, id);
      if (llTeacher == null) {
        break missingId;
      }

      // The two radio buttons and the group are looked up separately, so each must carry its own
      // id; finding the group does not imply its buttons are present.
      id = R.id.radio_teacherType1;
      RadioButton radioTeacherType1 = ViewBindings.findChildViewById(rootView, id);
      if (radioTeacherType1 == null) {
        break missingId;
      }

      id = R.id.radio_teacherType2;
      RadioButton radioTeacherType2 = ViewBindings.findChildViewById(rootView, id);
      if (radioTeacherType2 == null) {
        break missingId;
      }

      id = R.id.rg_teacherType;
      RadioGroup rgTeacherType = ViewBindings.findChildViewById(rootView, id);
      if (rgTeacherType == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached when none of the thirteen lookups broke out of the block.
      return new ActivityAddWorkFroblemFeedbackBinding((LinearLayout) rootView, btnCommit,
          editDescription, editTitle, flFile, llAdd, llButton, llStudent, llTeacher,
          radioTeacherType1, radioTeacherType2, rgTeacherType, tv1, tvName);
    }
    // Converts the id left by the failing lookup into its resource name; an id unknown to these
    // resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Concatenates the fixed prefix with the resource name, so the message identifies one missing
    // view even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
