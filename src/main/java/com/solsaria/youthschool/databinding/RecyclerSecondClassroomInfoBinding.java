/*
 * Binds the views of the recycler_second_classroom_info layout, a RelativeLayout root holding six
 * required children, to typed final fields that callers read without their own lookups. Either
 * inflate overload creates the layout and hands its root to bind. bind looks up each child by id
 * in a fixed order and fails on the first one missing. Callers that already hold an inflated root
 * can call bind directly. After construction, the fields and getRoot only return the stored
 * references.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecyclerSecondClassroomInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView className;

  @NonNull
  public final FrameLayout fUser;

  @NonNull
  public final AppCompatImageView iconSex;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final QMUIRadiusImageView userHead;

  private RecyclerSecondClassroomInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView className, @NonNull FrameLayout fUser,
      @NonNull AppCompatImageView iconSex, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvStatus, @NonNull QMUIRadiusImageView userHead) {
    this.rootView = rootView;
    this.className = className;
    this.fUser = fUser;
    this.iconSex = iconSex;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSecondClassroomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root are not turned into layout
    // params, and the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSecondClassroomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that
    // container without adding the view. Attaching is done below, so the binding always wraps the
    // layout's own root and never parent, which the inflater would return if attachToRoot were
    // true.
    View root = inflater.inflate(R.layout.recycler_second_classroom_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSecondClassroomInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.class_name;
      AppCompatTextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.f_user;
      FrameLayout fUser = ViewBindings.findChildViewById(rootView, id);
      if (fUser == null) {
        break missingId;
      }

      id = R.id.icon_sex;
      AppCompatImageView iconSex = ViewBindings.findChildViewById(rootView, id);
      if (iconSex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.userHead;
      QMUIRadiusImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new RecyclerSecondClassroomInfoBinding((RelativeLayout) rootView, className, fUser,
          iconSex, tvName, tvStatus, userHead);
    }
    // Reached only after a break, so id still holds the lookup that failed. For example, if
    // tv_name is absent, the message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
