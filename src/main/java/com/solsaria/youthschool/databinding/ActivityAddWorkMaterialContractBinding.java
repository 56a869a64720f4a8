/*
 * Binds layout activity_add_work_material_contract by resolving twenty-five descendant views by id
 * into final typed fields under a LinearLayout root. Both inflate overloads produce the root view
 * and pass it to bind, which is the only path to the private constructor. bind performs its
 * lookups in a fixed order and stops at the first one that returns null, throwing a
 * NullPointerException with that view's resource name, so callers either get a binding with every
 * field set or an exception. The fields mix read-only text views, editable text fields,
 * RelativeLayout rows and a button bar, and none is replaced after construction.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ActivityAddWorkMaterialContractBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind requires it to be a LinearLayout and stores it unchanged for
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatTextView companyAddress;

  @NonNull
  public final AppCompatTextView companyName;

  /**
   * The five AppCompatEditText fields let callers read or set entered text without casting; bind
   * enforces that each id maps to an edit text.
   */
  @NonNull
  public final AppCompatEditText editContactNumber;

  @NonNull
  public final AppCompatEditText editContactor;

  @NonNull
  public final AppCompatEditText editParentsName;

  @NonNull
  public final AppCompatEditText editParentsPhone;

  @NonNull
  public final AppCompatEditText editParentsRole;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final AppCompatTextView planDate;

  /**
   * The four RelativeLayout fields are row containers looked up by their own ids, separately from
   * the text and edit views inside them, so each row id must exist too.
   */
  @NonNull
  public final RelativeLayout reCompanyAddress;

  @NonNull
  public final RelativeLayout reContactNumber;

  @NonNull
  public final RelativeLayout reContactor;

  @NonNull
  public final RelativeLayout reParentsRole;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv21;

  @NonNull
  public final AppCompatTextView tv22;

  @NonNull
  public final AppCompatTextView tv23;

  @NonNull
  public final AppCompatTextView tv24;

  @NonNull
  public final AppCompatTextView tv25;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tvCollege;

  @NonNull
  public final AppCompatTextView tvStudent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Twenty-six positional parameters, most of them AppCompatTextView, so the compiler cannot catch
   * two text views passed in swapped order; the call in bind must list arguments in exactly this
   * order.
   */
  private ActivityAddWorkMaterialContractBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull AppCompatTextView companyAddress,
      @NonNull AppCompatTextView companyName, @NonNull AppCompatEditText editContactNumber,
      @NonNull AppCompatEditText editContactor, @NonNull AppCompatEditText editParentsName,
      @NonNull AppCompatEditText editParentsPhone, @NonNull AppCompatEditText editParentsRole,
      @NonNull LinearLayout llButton, @NonNull AppCompatTextView planDate,
      @NonNull RelativeLayout reCompanyAddress, @NonNull RelativeLayout reContactNumber,
      @NonNull RelativeLayout reContactor, @NonNull RelativeLayout reParentsRole,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tv21, @NonNull AppCompatTextView tv22,
      @NonNull AppCompatTextView tv23, @NonNull AppCompatTextView tv24,
      @NonNull AppCompatTextView tv25, @NonNull AppCompatTextView tv3,
      @NonNull AppCompatTextView tvCollege, @NonNull AppCompatTextView tvStudent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.companyAddress = companyAddress;
    this.companyName = companyName;
    this.editContactNumber = editContactNumber;
    this.editContactor = editContactor;
    this.editParentsName = editParentsName;
    this.editParentsPhone = editParentsPhone;
    this.editParentsRole = editParentsRole;
    this.llButton = llButton;
    this.planDate = planDate;
    this.reCompanyAddress = reCompanyAddress;
    this.reContactNumber = reContactNumber;
    this.reContactor = reContactor;
    this.reParentsRole = reParentsRole;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tv24 = tv24;
    this.tv25 = tv25;
    this.tv3 = tv3;
    this.tvCollege = tvCollege;
    this.tvStudent = tvStudent;
    this.tvTitle = tvTitle;
  }

  /**
   * Gives back the root stored at construction, satisfying ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach false, so the root gets no parent-generated
   * LayoutParams and stays detached.
   */
  @NonNull
  public static ActivityAddWorkMaterialContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWorkMaterialContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false regardless of the flag, so parent at most supplies LayoutParams;
    // the actual attaching is a separate addView.
    View root = inflater.inflate(R.layout.activity_add_work_material_contract, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so if a view is missing the root stays added to parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * Searches under rootView for each of the twenty-five ids in field-name order and returns a
   * binding only when every search succeeds.
   */
  @NonNull
  public static ActivityAddWorkMaterialContractBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block gives all failed lookups a single exit: a break skips the constructor call
    // and lands on the message code below with id still set to the id that failed.
    missingId: {
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.companyAddress;
      AppCompatTextView companyAddress = ViewBindings.findChildViewById(rootView, id);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.companyName;
      AppCompatTextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      // From here the declared type changes to AppCompatEditText; findChildViewById casts to the
      // assigned type, so a plain text view under this id would throw ClassCastException instead
      // of reaching the null check.
      id = R.id.edit_contactNumber;
      AppCompatEditText editContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (editContactNumber == null) {
        break missingId;
      }

      id = R.id.edit_contactor;
      AppCompatEditText editContactor = ViewBindings.findChildViewById(rootView, id);
      if (editContactor == null) {
        break missingId;
      }

      id = R.id.edit_parentsName;
      AppCompatEditText editParentsName = ViewBindings.findChildViewById(rootView, id);
      if (editParentsName == null) {
        break missingId;
      }

      id = R.id.edit_parentsPhone;
      AppCompatEditText editParentsPhone = ViewBindings.findChildViewById(rootView, id);
      if (editParentsPhone == null) {
        break missingId;
      }

      id = R.id.edit_parentsRole;
      AppCompatEditText editParentsRole = ViewBindings.findChildViewById(rootView, id);
      if (editParentsRole == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.planDate;
      AppCompatTextView planDate = ViewBindings.findChildViewById(rootView, id);
      if (planDate == null) {
        break missingId;
      }

      // The RelativeLayout rows follow the edit fields in lookup order; when both a row and an
      // edit field are missing, the edit field's id is the one reported.
      id = R.id.re_companyAddress;
      RelativeLayout reCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (reCompanyAddress == null) {
        break missingId;
      }

      id = R.id.re_contactNumber;
      RelativeLayout reContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (reContactNumber == null) {
        break missingId;
      }

      id = R.id.re_contactor;
      RelativeLayout reContactor = ViewBindings.findChildViewById(rootView, id);
      if (reContactor == null) {
        break missingId;
      }

      id = R.id.re_parentsRole;
      RelativeLayout reParentsRole = ViewBindings.findChildViewById(rootView, id);
      if (reParentsRole == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Order compares names as text, so tv21 through tv25 come between tv2 and tv3; with tv3 and
      // tv24 both absent, tv24 is checked first and reported.
      id = R.id.tv21;
      AppCompatTextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv22;
      AppCompatTextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv23;
      AppCompatTextView tv23 = ViewBindings.findChildViewById(rootView, id);
      if (tv23 == null) {
        break missingId;
      }

      id = R.id.tv24;
      AppCompatTextView tv24 = ViewBindings.findChildViewById(rootView, id);
      if (tv24 == null) {
        break missingId;
      }

      id = R.id.tv25;
      AppCompatTextView tv25 = ViewBindings.findChildViewById(rootView, id);
      if (tv25 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_college;
      AppCompatTextView tvCollege = ViewBindings.findChildViewById(rootView, id);
      if (tvCollege == null) {
        break missingId;
      }

      id = R.id.tv_student;
      AppCompatTextView tvStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudent == null) {
        break missingId;
      }

      // Last lookup: if only this view is missing, all twenty-four earlier lookups have already
      // run before the block is left.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after every lookup succeeded; the cast of rootView to LinearLayout is the one
      // check left and throws ClassCastException for any other root type.
      return new ActivityAddWorkMaterialContractBinding((LinearLayout) rootView, btnCommit,
          companyAddress, companyName, editContactNumber, editContactor, editParentsName,
          editParentsPhone, editParentsRole, llButton, planDate, reCompanyAddress, reContactNumber,
          reContactor, reParentsRole, tv1, tv2, tv21, tv22, tv23, tv24, tv25, tv3, tvCollege,
          tvStudent, tvTitle);
    }
    // Turns the failing id into a package:type/entry resource name; if these resources do not know
    // the id, Resources.NotFoundException is thrown here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the fixed prefix and that name and throws; no field is set and no
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
