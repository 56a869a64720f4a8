/*
 * Holds the tv_month and tv_num text views of the recycler_leave_management_teacher_data_year
 * layout. Callers get the holder from inflate or from bind on an existing root; bind throws if
 * either view is absent and casts the root to LinearLayout.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class RecyclerLeaveManagementTeacherDataYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvNum;

  /**
   * Private, so a holder exists only after bind has found both text views.
   */
  private RecyclerLeaveManagementTeacherDataYearBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvMonth, @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLeaveManagementTeacherDataYearBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLeaveManagementTeacherDataYearBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_leave_management_teacher_data_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLeaveManagementTeacherDataYearBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // tv_month is checked first, so when both views are missing the exception names tv_month.
    missingId: {
      id = R.id.tv_month;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new RecyclerLeaveManagementTeacherDataYearBinding((LinearLayout) rootView, tvMonth,
          tvNum);
    }
    // Reached only through a break, with id holding whichever of the two ids came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
