/*
 * Holds typed references to the eleven required child views of the visitor item layout, plus the
 * LinearLayout root that getRoot returns. Both inflate overloads inflate
 * R.layout.view_visitor_item and hand the result to bind. bind looks each child up by id in a
 * fixed order and builds the binding only when all of them are found. The first view that is
 * missing ends the search, and the method throws a NullPointerException with that view's resource
 * name. Because the root is not stored in any public field, callers reach the outer container only
 * through getRoot.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ViewVisitorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView carNumber;

  @NonNull
  public final AppCompatTextView departmentName;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final AppCompatImageView ivYao;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCompatTextView receptionUserName;

  @NonNull
  public final AppCompatTextView tvShoufei;

  /**
   * Although the field has a tv prefix, this view is a QMUIRoundButton, not a text view; any code
   * that treats it as a plain TextView subclass must respect that type.
   */
  @NonNull
  public final QMUIRoundButton tvTime;

  @NonNull
  public final AppCompatTextView tvTime1;

  @NonNull
  public final AppCompatTextView tvTime2;

  @NonNull
  public final AppCompatTextView userName;

  private ViewVisitorItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView carNumber, @NonNull AppCompatTextView departmentName,
      @NonNull AppCompatImageView ivPhone, @NonNull AppCompatImageView ivYao,
      @NonNull AppCompatTextView number, @NonNull AppCompatTextView receptionUserName,
      @NonNull AppCompatTextView tvShoufei, @NonNull QMUIRoundButton tvTime,
      @NonNull AppCompatTextView tvTime1, @NonNull AppCompatTextView tvTime2,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.carNumber = carNumber;
    this.departmentName = departmentName;
    this.ivPhone = ivPhone;
    this.ivYao = ivYao;
    this.number = number;
    this.receptionUserName = receptionUserName;
    this.tvShoufei = tvShoufei;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVisitorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout_ attributes on the XML root are dropped and the caller's container
    // applies its own defaults when the view is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVisitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attaching, it would return the parent
    // instead of the item root, and bind needs the item root to find these children.
    View root = inflater.inflate(R.layout.view_visitor_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVisitorItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On failure, id keeps the value assigned just before the failed lookup, which is what the
    // message after this block reports. For example, if tv_time and userName are both absent, only
    // tv_time is named, because it is checked first.
    missingId: {
      id = R.id.carNumber;
      AppCompatTextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.departmentName;
      AppCompatTextView departmentName = ViewBindings.findChildViewById(rootView, id);
      if (departmentName == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_yao;
      AppCompatImageView ivYao = ViewBindings.findChildViewById(rootView, id);
      if (ivYao == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.receptionUserName;
      AppCompatTextView receptionUserName = ViewBindings.findChildViewById(rootView, id);
      if (receptionUserName == null) {
        break missingId;
      }

      id = R.id.tv_shoufei;
      AppCompatTextView tvShoufei = ViewBindings.findChildViewById(rootView, id);
      if (tvShoufei == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // The generic lookup returns whatever type this assignment asks for; a view of another class
      // under tv_time would throw a ClassCastException here instead of reaching the missing-id
      // path.
      QMUIRoundButton tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      AppCompatTextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      AppCompatTextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Casts the root without checking; the layout's outer element must be a LinearLayout for
      // this to succeed.
      return new ViewVisitorItemBinding((LinearLayout) rootView, carNumber, departmentName, ivPhone,
          ivYao, number, receptionUserName, tvShoufei, tvTime, tvTime1, tvTime2, userName);
    }
    // Converts the stored numeric id into its readable "package:type/entry" resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
