/*
 * Turns the activity_month_check_edit layout into a holder of twelve typed child views under a
 * LinearLayout root: nine AppCompatTextViews, two AppCompatEditTexts and one LinearLayout. Callers
 * go through inflate, which inflates detached, optionally adds the result to a parent and then
 * hands it to bind; bind can also be called on a view inflated elsewhere. bind resolves the views
 * in a fixed order and either returns a fully populated holder or throws, so no field is null once
 * an instance exists.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ActivityMonthCheckEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatEditText editAttendanceDay;

  @NonNull
  public final AppCompatEditText editLeaveDay;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final AppCompatTextView selectMonth;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvUsername;

  private ActivityMonthCheckEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull AppCompatEditText editAttendanceDay,
      @NonNull AppCompatEditText editLeaveDay, @NonNull LinearLayout llBottom,
      @NonNull AppCompatTextView selectMonth, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3,
      @NonNull AppCompatTextView tv4, @NonNull AppCompatTextView tv5,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvUsername) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.editAttendanceDay = editAttendanceDay;
    this.editLeaveDay = editLeaveDay;
    this.llBottom = llBottom;
    this.selectMonth = selectMonth;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvNickname = tvNickname;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthCheckEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthCheckEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater uses parent only for layout
    // params and the addView below does the attaching. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_month_check_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthCheckEditBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. When a lookup fails and breaks out of the labeled block,
    // it still holds the ID of the missing view.
    int id;
    missingId: {
      // Lookups run in field order, btn_commit before edit_attendance_day and so on, so if several
      // views are absent only the first one in this sequence is reported.
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.edit_attendance_day;
      AppCompatEditText editAttendanceDay = ViewBindings.findChildViewById(rootView, id);
      if (editAttendanceDay == null) {
        break missingId;
      }

      id = R.id.edit_leave_day;
      AppCompatEditText editLeaveDay = ViewBindings.findChildViewById(rootView, id);
      if (editLeaveDay == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.select_month;
      AppCompatTextView selectMonth = ViewBindings.findChildViewById(rootView, id);
      if (selectMonth == null) {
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

      id = R.id.tv3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      AppCompatTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      AppCompatTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_username;
      AppCompatTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The unchecked cast means a layout whose root is not a LinearLayout fails here with
      // ClassCastException rather than with the missing-view error.
      return new ActivityMonthCheckEditBinding((LinearLayout) rootView, btnCommit,
          editAttendanceDay, editLeaveDay, llBottom, selectMonth, tv1, tv2, tv3, tv4, tv5,
          tvNickname, tvUsername);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, a missing
    // tv3 is reported by its full resource name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
