/*
 * Binds the view_add_permit layout, a LinearLayout root holding nineteen required views: fifteen
 * AppCompatTextViews, two MultiSelectViews, one LicensePlateView and one RelativeLayout. The
 * inflate overloads build the tree and call bind, which looks up every child by ID in a fixed
 * order and throws with the resource name of the first missing one. Only when all are found does
 * bind call the private constructor, so every field of a returned binding is non-null. Field names
 * follow the layout IDs, which mix camelCase and snake_case.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.custom.LicensePlateView;
import com.solsaria.youthschool.view.img.MultiSelectView;

public final class ViewAddPermitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView carNumber;

  @NonNull
  public final AppCompatTextView depName;

  @NonNull
  public final AppCompatTextView dutyName;

  /**
   * A LicensePlateView; the view under R.id.edit_plate must be of that class or bind throws
   * ClassCastException at its assignment.
   */
  @NonNull
  public final LicensePlateView editPlate;

  /**
   * imgOne and imgTwo are separate MultiSelectViews under img_one and img_two; both are required.
   */
  @NonNull
  public final MultiSelectView imgOne;

  @NonNull
  public final MultiSelectView imgTwo;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final AppCompatTextView plateTitle;

  @NonNull
  public final RelativeLayout reCarNumber;

  /**
   * Found under R.id.teacherNum and distinct from tvTeacherNum, found under R.id.tv_teacher_num;
   * likewise name and tvName, and phone and tvPhone, are different views.
   */
  @NonNull
  public final AppCompatTextView teacherNum;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvShop;

  @NonNull
  public final AppCompatTextView tvTeacherNum;

  @NonNull
  public final AppCompatTextView tvTitleOne;

  @NonNull
  public final AppCompatTextView tvTitleTwo;

  /**
   * Fifteen parameters share the type AppCompatTextView, so the order in the call at the end of
   * bind is the only thing tying each view to its field; swapping two of them still compiles.
   */
  private ViewAddPermitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView carNumber, @NonNull AppCompatTextView depName,
      @NonNull AppCompatTextView dutyName, @NonNull LicensePlateView editPlate,
      @NonNull MultiSelectView imgOne, @NonNull MultiSelectView imgTwo,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView phone,
      @NonNull AppCompatTextView plateTitle, @NonNull RelativeLayout reCarNumber,
      @NonNull AppCompatTextView teacherNum, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvShop,
      @NonNull AppCompatTextView tvTeacherNum, @NonNull AppCompatTextView tvTitleOne,
      @NonNull AppCompatTextView tvTitleTwo) {
    this.rootView = rootView;
    this.carNumber = carNumber;
    this.depName = depName;
    this.dutyName = dutyName;
    this.editPlate = editPlate;
    this.imgOne = imgOne;
    this.imgTwo = imgTwo;
    this.name = name;
    this.phone = phone;
    this.plateTitle = plateTitle;
    this.reCarNumber = reCarNumber;
    this.teacherNum = teacherNum;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvShop = tvShop;
    this.tvTeacherNum = tvTeacherNum;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddPermitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddPermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs because it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.view_add_permit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddPermitBinding bind(@NonNull View rootView) {
    // After a break, id holds the first missing child's ID, which the message below reports.
    int id;
    missingId: {
      // carNumber, depName, dutyName, teacherNum and re_carNumber keep camelCase in their IDs
      // while the rest use snake_case; a layout rename must be matched here.
      id = R.id.carNumber;
      AppCompatTextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.depName;
      AppCompatTextView depName = ViewBindings.findChildViewById(rootView, id);
      if (depName == null) {
        break missingId;
      }

      id = R.id.dutyName;
      AppCompatTextView dutyName = ViewBindings.findChildViewById(rootView, id);
      if (dutyName == null) {
        break missingId;
      }

      // If the view under edit_plate is some other class, the assignment throws ClassCastException
      // instead of breaking to the missing-view message.
      id = R.id.edit_plate;
      LicensePlateView editPlate = ViewBindings.findChildViewById(rootView, id);
      if (editPlate == null) {
        break missingId;
      }

      id = R.id.img_one;
      MultiSelectView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_two;
      MultiSelectView imgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.plate_title;
      AppCompatTextView plateTitle = ViewBindings.findChildViewById(rootView, id);
      if (plateTitle == null) {
        break missingId;
      }

      id = R.id.re_carNumber;
      RelativeLayout reCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (reCarNumber == null) {
        break missingId;
      }

      id = R.id.teacherNum;
      AppCompatTextView teacherNum = ViewBindings.findChildViewById(rootView, id);
      if (teacherNum == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Order decides what is reported: if tv_shop and tv_title_two were both absent, tv_shop is
      // named, and tv_title_two would be named only once tv_shop is restored.
      id = R.id.tv_shop;
      AppCompatTextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_teacher_num;
      AppCompatTextView tvTeacherNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherNum == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      AppCompatTextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      AppCompatTextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException
      // after all nineteen lookups have succeeded.
      return new ViewAddPermitBinding((LinearLayout) rootView, carNumber, depName, dutyName,
          editPlate, imgOne, imgTwo, name, phone, plateTitle, reCarNumber, teacherNum, tv1, tv2,
          tvName, tvPhone, tvShop, tvTeacherNum, tvTitleOne, tvTitleTwo);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form so the message names
    // the layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
