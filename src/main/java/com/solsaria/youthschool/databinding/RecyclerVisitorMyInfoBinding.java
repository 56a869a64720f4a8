/*
 * Binds R.layout.recycler_visitor_my_info, a LinearLayout row with delete and update text views, a
 * phone image, a RelativeLayout named recycler, a name text, two QMUIRoundButton views (tvStatus
 * and tvZhiliu), a tvSuixing text and a plain view. Callers inflate through either overload or
 * pass an already inflated root to bind. Every path ends in bind, which resolves the nine children
 * in declaration order and builds the binding only when all of them are found. The fields are
 * final and set once, so each binding stays tied to one view tree.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerVisitorMyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnUpdate;

  @NonNull
  public final AppCompatImageView ivPhone;

  /**
   * Typed as RelativeLayout, so only layout-container methods are available on it without a cast.
   */
  @NonNull
  public final RelativeLayout recycler;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final QMUIRoundButton tvStatus;

  @NonNull
  public final AppCompatTextView tvSuixing;

  @NonNull
  public final QMUIRoundButton tvZhiliu;

  @NonNull
  public final View view;

  private RecyclerVisitorMyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnDelete, @NonNull AppCompatTextView btnUpdate,
      @NonNull AppCompatImageView ivPhone, @NonNull RelativeLayout recycler,
      @NonNull AppCompatTextView tvName, @NonNull QMUIRoundButton tvStatus,
      @NonNull AppCompatTextView tvSuixing, @NonNull QMUIRoundButton tvZhiliu,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnUpdate = btnUpdate;
    this.ivPhone = ivPhone;
    this.recycler = recycler;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvSuixing = tvSuixing;
    this.tvZhiliu = tvZhiliu;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerVisitorMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerVisitorMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the row layout params from parent without
    // adding it. Attaching happens only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_visitor_my_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerVisitorMyInfoBinding bind(@NonNull View rootView) {
    // When a lookup fails, control leaves the labeled block with id still holding the failing ID.
    // For example, if iv_phone is absent, btn_update has already been found and the exception
    // message names iv_phone.
    int id;
    missingId: {
      id = R.id.btn_delete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_update;
      AppCompatTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.recycler;
      RelativeLayout recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      QMUIRoundButton tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_suixing;
      AppCompatTextView tvSuixing = ViewBindings.findChildViewById(rootView, id);
      if (tvSuixing == null) {
        break missingId;
      }

      id = R.id.tv_zhiliu;
      QMUIRoundButton tvZhiliu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiliu == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new RecyclerVisitorMyInfoBinding((LinearLayout) rootView, btnDelete, btnUpdate, ivPhone,
          recycler, tvName, tvStatus, tvSuixing, tvZhiliu, view);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
