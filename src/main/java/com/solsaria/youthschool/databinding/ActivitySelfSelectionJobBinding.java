/*
 * Turns the activity_self_selection_job layout into one object holding a typed reference to each
 * view the screen uses, all found once up front. Control runs from either inflate overload to
 * bind, or straight to bind when the caller already has the root view. bind looks up every id in a
 * fixed order and passes the results to the private constructor, which is the only place the
 * fields are set. Nothing changes after construction, so a binding stays tied to the view tree it
 * was built from. A missing id, or a view of an unexpected class, makes bind throw instead of
 * returning a partly filled object.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * this concrete class.
 */
public final class ActivitySelfSelectionJobBinding implements ViewBinding {
  /**
   * Holds the view that was inflated or passed to bind; it is reachable from outside only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set exactly once, and bind calls the constructor only
   * after all lookups have succeeded, so none of them is ever null.
   */
  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatEditText editCompanyName;

  @NonNull
  public final AppCompatEditText editDepartment;

  @NonNull
  public final AppCompatEditText editJobPosition;

  @NonNull
  public final AppCompatEditText editMentorName;

  @NonNull
  public final AppCompatEditText editMentorPhone;

  @NonNull
  public final AppCompatEditText editSalaryAmount;

  @NonNull
  public final TextView ivAddress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RadioButton rbAddressType1;

  @NonNull
  public final RadioButton rbAddressType2;

  @NonNull
  public final RadioButton rbContractSigned0;

  @NonNull
  public final RadioButton rbContractSigned1;

  @NonNull
  public final RadioButton rbHasSalary0;

  @NonNull
  public final RadioButton rbHasSalary1;

  @NonNull
  public final RadioButton rbInsurancePurchased0;

  @NonNull
  public final RadioButton rbInsurancePurchased1;

  @NonNull
  public final RadioGroup rgAddressType;

  @NonNull
  public final RadioGroup rgContractSigned;

  @NonNull
  public final RadioGroup rgHasSalary;

  @NonNull
  public final RadioGroup rgInsurancePurchased;

  @NonNull
  public final AppCompatTextView salaryTitle;

  @NonNull
  public final AppCompatTextView selectCity;

  @NonNull
  public final AppCompatTextView selectDate;

  @NonNull
  public final AppCompatTextView selectNature;

  @NonNull
  public final TextView tvCompanyAddress;

  /**
   * Private, so the static factory methods are the only way to get an instance. Arguments arrive
   * in the order bind gathers them and are stored without checks, because bind has already
   * rejected nulls.
   */
  private ActivitySelfSelectionJobBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull AppCompatEditText editCompanyName,
      @NonNull AppCompatEditText editDepartment, @NonNull AppCompatEditText editJobPosition,
      @NonNull AppCompatEditText editMentorName, @NonNull AppCompatEditText editMentorPhone,
      @NonNull AppCompatEditText editSalaryAmount, @NonNull TextView ivAddress,
      @NonNull LinearLayout llBottom, @NonNull RadioButton rbAddressType1,
      @NonNull RadioButton rbAddressType2, @NonNull RadioButton rbContractSigned0,
      @NonNull RadioButton rbContractSigned1, @NonNull RadioButton rbHasSalary0,
      @NonNull RadioButton rbHasSalary1, @NonNull RadioButton rbInsurancePurchased0,
      @NonNull RadioButton rbInsurancePurchased1, @NonNull RadioGroup rgAddressType,
      @NonNull RadioGroup rgContractSigned, @NonNull RadioGroup rgHasSalary,
      @NonNull RadioGroup rgInsurancePurchased, @NonNull AppCompatTextView salaryTitle,
      @NonNull AppCompatTextView selectCity, @NonNull AppCompatTextView selectDate,
      @NonNull AppCompatTextView selectNature, @NonNull TextView tvCompanyAddress) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.editCompanyName = editCompanyName;
    this.editDepartment = editDepartment;
    this.editJobPosition = editJobPosition;
    this.editMentorName = editMentorName;
    this.editMentorPhone = editMentorPhone;
    this.editSalaryAmount = editSalaryAmount;
    this.ivAddress = ivAddress;
    this.llBottom = llBottom;
    this.rbAddressType1 = rbAddressType1;
    this.rbAddressType2 = rbAddressType2;
    this.rbContractSigned0 = rbContractSigned0;
    this.rbContractSigned1 = rbContractSigned1;
    this.rbHasSalary0 = rbHasSalary0;
    this.rbHasSalary1 = rbHasSalary1;
    this.rbInsurancePurchased0 = rbInsurancePurchased0;
    this.rbInsurancePurchased1 = rbInsurancePurchased1;
    this.rgAddressType = rgAddressType;
    this.rgContractSigned = rgContractSigned;
    this.rgHasSalary = rgHasSalary;
    this.rgInsurancePurchased = rgInsurancePurchased;
    this.salaryTitle = salaryTitle;
    this.selectCity = selectCity;
    this.selectDate = selectDate;
    this.selectNature = selectNature;
    this.tvCompanyAddress = tvCompanyAddress;
  }

  /**
   * Returns the same root object on every call, narrowed to LinearLayout so callers need no cast.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no container: it passes a null parent and false, so the root gets no layout
   * params generated from a parent.
   */
  @NonNull
  public static ActivitySelfSelectionJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only as the source of layout params, and attaching is done by hand when
   * requested. If attachToParent is true, parent must not be null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivitySelfSelectionJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true, inflate would return the parent instead of the
    // new layout, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_self_selection_job, parent, false);
    // Adding the view after inflation keeps root pointing at the layout's own top view, which is
    // what bind must receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout. Lookups search the descendants of rootView,
   * and the first id that yields null stops the search. Only that id is reported, even if later
   * views are missing too.
   */
  @NonNull
  public static ActivitySelfSelectionJobBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and reaches the exception code below,
    // with id still holding the failed lookup.
    missingId: {
      // findChildViewById is generic, so the declared variable type decides the cast. A view that
      // has this id but is of an incompatible class throws ClassCastException here rather than
      // producing null.
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.edit_companyName;
      AppCompatEditText editCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyName == null) {
        break missingId;
      }

      id = R.id.edit_department;
      AppCompatEditText editDepartment = ViewBindings.findChildViewById(rootView, id);
      if (editDepartment == null) {
        break missingId;
      }

      id = R.id.edit_jobPosition;
      AppCompatEditText editJobPosition = ViewBindings.findChildViewById(rootView, id);
      if (editJobPosition == null) {
        break missingId;
      }

      id = R.id.edit_mentorName;
      AppCompatEditText editMentorName = ViewBindings.findChildViewById(rootView, id);
      if (editMentorName == null) {
        break missingId;
      }

      id = R.id.edit_mentorPhone;
      AppCompatEditText editMentorPhone = ViewBindings.findChildViewById(rootView, id);
      if (editMentorPhone == null) {
        break missingId;
      }

      id = R.id.edit_salaryAmount;
      AppCompatEditText editSalaryAmount = ViewBindings.findChildViewById(rootView, id);
      if (editSalaryAmount == null) {
        break missingId;
      }

      id = R.id.iv_address;
      TextView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Example: if rb_address_type_1 is absent, id stays R.id.rb_address_type_1 and the break
      // fires. The lookups from rb_address_type_2 onward never run.
      id = R.id.rb_address_type_1;
      RadioButton rbAddressType1 = ViewBindings.findChildViewById(rootView, id);
      if (rbAddressType1 == null) {
        break missingId;
      }

      id = R.id.rb_address_type_2;
      RadioButton rbAddressType2 = ViewBindings.findChildViewById(rootView, id);
      if (rbAddressType2 == null) {
        break missingId;
      }

      id = R.id.rb_contract_signed_0;
      RadioButton rbContractSigned0 = ViewBindings.findChildViewById(rootView, id);
      if (rbContractSigned0 == null) {
        break missingId;
      }

      id = R.id.rb_contract_signed_1;
      RadioButton rbContractSigned1 = ViewBindings.findChildViewById(rootView, id);
      if (rbContractSigned1 == null) {
        break missingId;
      }

      id = R.id.rb_has_salary_0;
      RadioButton rbHasSalary0 = ViewBindings.findChildViewById(rootView, id);
      if (rbHasSalary0 == null) {
        break missingId;
      }

      id = R.id.rb_has_salary_1;
      RadioButton rbHasSalary1 = ViewBindings.findChildViewById(rootView, id);
      if (rbHasSalary1 == null) {
        break missingId;
      }

      id = R.id.rb_insurance_purchased_0;
      RadioButton rbInsurancePurchased0 = ViewBindings.findChildViewById(rootView, id);
      if (rbInsurancePurchased0 == null) {
        break missingId;
      }

      id = R.id.rb_insurance_purchased_1;
      RadioButton rbInsurancePurchased1 = ViewBindings.findChildViewById(rootView, id);
      if (rbInsurancePurchased1 == null) {
        break missingId;
      }

      id = R.id.rg_address_type;
      RadioGroup rgAddressType = ViewBindings.findChildViewById(rootView, id);
      if (rgAddressType == null) {
        break missingId;
      }

      id = R.id.rg_contract_signed;
      RadioGroup rgContractSigned = ViewBindings.findChildViewById(rootView, id);
      if (rgContractSigned == null) {
        break missingId;
      }

      id = R.id.rg_has_salary;
      RadioGroup rgHasSalary = ViewBindings.findChildViewById(rootView, id);
      if (rgHasSalary == null) {
        break missingId;
      }

      id = R.id.rg_insurance_purchased;
      RadioGroup rgInsurancePurchased = ViewBindings.findChildViewById(rootView, id);
      if (rgInsurancePurchased == null) {
        break missingId;
      }

      id = R.id.salary_title;
      AppCompatTextView salaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (salaryTitle == null) {
        break missingId;
      }

      id = R.id.select_city;
      AppCompatTextView selectCity = ViewBindings.findChildViewById(rootView, id);
      if (selectCity == null) {
        break missingId;
      }

      id = R.id.select_date;
      AppCompatTextView selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.select_nature;
      AppCompatTextView selectNature = ViewBindings.findChildViewById(rootView, id);
      if (selectNature == null) {
        break missingId;
      }

      id = R.id.tv_companyAddress;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup has succeeded. A top view of
      // another type therefore throws ClassCastException, not the missing-view exception.
      return new ActivitySelfSelectionJobBinding((LinearLayout) rootView, btnCommit,
          editCompanyName, editDepartment, editJobPosition, editMentorName, editMentorPhone,
          editSalaryAmount, ivAddress, llBottom, rbAddressType1, rbAddressType2, rbContractSigned0,
          rbContractSigned1, rbHasSalary0, rbHasSalary1, rbInsurancePurchased0, rbInsurancePurchased1,
          rgAddressType, rgContractSigned, rgHasSalary, rgInsurancePurchased, salaryTitle,
          selectCity, selectDate, selectNature, tvCompanyAddress);
    }
    // getResourceName returns the full package:type/entry form, so a missing btn_commit is
    // reported with a name ending in :id/btn_commit. If the id cannot be resolved, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what lets callers rely on every field being set
    // without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
