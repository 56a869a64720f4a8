/*
 * Gives typed access to the recycler_dormitory_data_teacher layout, whose root must be a
 * RelativeLayout. inflate builds the view tree and passes its root to bind. bind resolves four
 * descendants by id: class_name, tv_name, tv_status and userHead, where userHead is a
 * QMUIRadiusImageView from the QMUI library. If any id has no matching view, the labelled block is
 * left early and a NullPointerException reports that id. Otherwise the views are wrapped in a
 * holder whose getRoot returns the same root.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecyclerDormitoryDataTeacherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView className;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * The lookup is generic, so the view found under userHead is assigned as a QMUIRadiusImageView.
   * A view of another class under that id fails with ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  public final QMUIRadiusImageView userHead;

  private RecyclerDormitoryDataTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView className, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvStatus, @NonNull QMUIRadiusImageView userHead) {
    this.rootView = rootView;
    this.className = className;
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
  public static RecyclerDormitoryDataTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDormitoryDataTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. When attachToParent is true, addView below
    // attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_dormitory_data_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDormitoryDataTeacherBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow class_name, tv_name, tv_status, userHead. For example, if only tv_status is
    // missing, the first two succeed, id becomes R.id.tv_status, and that name is the one
    // reported.
    missingId: {
      id = R.id.class_name;
      AppCompatTextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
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

      return new RecyclerDormitoryDataTeacherBinding((RelativeLayout) rootView, className, tvName,
          tvStatus, userHead);
    }
    // Runs only after a break; id still names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
