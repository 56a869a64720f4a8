/*
 * Holds the four child views of the recycler_leave_management_teacher_data_detail layout, whose
 * root is a RelativeLayout rather than a LinearLayout. Each inflate overload creates the layout
 * and hands its root to bind, which finds each child by id and builds the holder, or throws naming
 * the first id it could not find.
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

public final class RecyclerLeaveManagementTeacherDataDetailBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's root to be a RelativeLayout; any other root type fails
   * there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView className;

  @NonNull
  public final AppCompatTextView dayText;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final QMUIRadiusImageView userHead;

  private RecyclerLeaveManagementTeacherDataDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView className, @NonNull AppCompatTextView dayText,
      @NonNull AppCompatTextView tvName, @NonNull QMUIRadiusImageView userHead) {
    this.rootView = rootView;
    this.className = className;
    this.dayText = dayText;
    this.tvName = tvName;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLeaveManagementTeacherDataDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLeaveManagementTeacherDataDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; the root itself is returned so
    // bind can search it.
    View root = inflater.inflate(R.layout.recycler_leave_management_teacher_data_detail, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLeaveManagementTeacherDataDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If day_text is missing, for example, class_name has already been found, the block exits at
    // the second check and the exception names day_text.
    missingId: {
      id = R.id.class_name;
      AppCompatTextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.day_text;
      AppCompatTextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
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

      // Only this path returns; every other way out of the block ends in the exception below.
      return new RecyclerLeaveManagementTeacherDataDetailBinding((RelativeLayout) rootView,
          className, dayText, tvName, userHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
