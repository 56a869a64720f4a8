/*
 * Binds the recycler_work_log_person layout, a LinearLayout root with five required children: two
 * AppCompatImageView views, a FrameLayout, an AppCompatTextView and a QMUIRadiusImageView. bind
 * looks them up in the order btn_clear, f_header, icon_add, tv_name, userHead and throws at the
 * first absent one, so a returned binding holds all five. The inflate overloads only create the
 * view tree and hand it to bind.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecyclerWorkLogPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final FrameLayout fHeader;

  @NonNull
  public final AppCompatImageView iconAdd;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The lookup in bind assigns to this type, so a different view type under userHead fails with
   * ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView userHead;

  /**
   * Private; the only caller is bind, after all lookups succeeded.
   */
  private RecyclerWorkLogPersonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClear, @NonNull FrameLayout fHeader,
      @NonNull AppCompatImageView iconAdd, @NonNull AppCompatTextView tvName,
      @NonNull QMUIRadiusImageView userHead) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.fHeader = fHeader;
    this.iconAdd = iconAdd;
    this.tvName = tvName;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWorkLogPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWorkLogPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.recycler_work_log_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWorkLogPersonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_clear;
      AppCompatImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.f_header;
      FrameLayout fHeader = ViewBindings.findChildViewById(rootView, id);
      if (fHeader == null) {
        break missingId;
      }

      id = R.id.icon_add;
      AppCompatImageView iconAdd = ViewBindings.findChildViewById(rootView, id);
      if (iconAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.userHead;
      QMUIRadiusImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the five
      // lookups.
      return new RecyclerWorkLogPersonBinding((LinearLayout) rootView, btnClear, fHeader, iconAdd,
          tvName, userHead);
    }
    // Example: if icon_add and userHead are both absent, the block stops at icon_add and only that
    // name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
