/*
 * Binds the views of the fragment_leave_management_data_month_teacher layout to final fields, so
 * callers reach them without repeated lookups. Both inflate overloads build the tree from that
 * layout and pass it to bind, which is the only caller of the private constructor. bind can also
 * be used alone on a tree inflated elsewhere. It fails fast, naming the first required child it
 * cannot find, so a binding it returns holds no null field. The root must be a SmartRefreshLayout,
 * and that one object is exposed twice: through getRoot and through the smartRefreshLayout field.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentLeaveManagementDataMonthTeacherBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is typed SmartRefreshLayout because bind casts the root before
   * construction.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView bingjiaNum;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView learnNum;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView otherNum;

  @NonNull
  public final RecyclerView recyclerDetail;

  @NonNull
  public final RecyclerView recyclerTime;

  @NonNull
  public final RecyclerView recyclerYear;

  @NonNull
  public final TextView shijiaNum;

  /**
   * Same object as rootView. bind takes it from the root cast, not from a child lookup.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvCalendar;

  @NonNull
  public final TextView tvDayOrMonth;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null. The constructor itself checks nothing.
   */
  private FragmentLeaveManagementDataMonthTeacherBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView bingjiaNum, @NonNull ImageView btnLeft, @NonNull ImageView btnRight,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull TextView learnNum, @NonNull LinearLayout llDetail,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView otherNum,
      @NonNull RecyclerView recyclerDetail, @NonNull RecyclerView recyclerTime,
      @NonNull RecyclerView recyclerYear, @NonNull TextView shijiaNum,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvCalendar,
      @NonNull TextView tvDayOrMonth, @NonNull AppCompatTextView tvDetail,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.bingjiaNum = bingjiaNum;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.learnNum = learnNum;
    this.llDetail = llDetail;
    this.nestedScrollView = nestedScrollView;
    this.otherNum = otherNum;
    this.recyclerDetail = recyclerDetail;
    this.recyclerTime = recyclerTime;
    this.recyclerYear = recyclerYear;
    this.shijiaNum = shijiaNum;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCalendar = tvCalendar;
    this.tvDayOrMonth = tvDayOrMonth;
    this.tvDetail = tvDetail;
    this.tvTime = tvTime;
  }

  /**
   * Returns the narrower SmartRefreshLayout type in place of View, so callers can use it without a
   * cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentLeaveManagementDataMonthTeacherBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveManagementDataMonthTeacherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching by
    // hand below means bind always receives the layout root, never the parent.
    View root = inflater.inflate(R.layout.fragment_leave_management_data_month_teacher, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly. inflate(inflater, null, true) throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaveManagementDataMonthTeacherBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labelled block lets every failed lookup break out to the shared throw after it. The
    // success path returns from inside, so the throw runs only when a view is missing.
    missingId: {
      id = R.id.bingjia_num;
      // A null result means no child carries this id. A child with this id but a different class
      // fails the assignment with ClassCastException instead of reaching the break.
      TextView bingjiaNum = ViewBindings.findChildViewById(rootView, id);
      if (bingjiaNum == null) {
        break missingId;
      }

      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.learnNum;
      TextView learnNum = ViewBindings.findChildViewById(rootView, id);
      if (learnNum == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.other_num;
      TextView otherNum = ViewBindings.findChildViewById(rootView, id);
      if (otherNum == null) {
        break missingId;
      }

      id = R.id.recycler_detail;
      RecyclerView recyclerDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetail == null) {
        break missingId;
      }

      id = R.id.recycler_time;
      RecyclerView recyclerTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTime == null) {
        break missingId;
      }

      id = R.id.recycler_year;
      RecyclerView recyclerYear = ViewBindings.findChildViewById(rootView, id);
      if (recyclerYear == null) {
        break missingId;
      }

      id = R.id.shijia_num;
      TextView shijiaNum = ViewBindings.findChildViewById(rootView, id);
      if (shijiaNum == null) {
        break missingId;
      }

      // The root is cast with no lookup or null check, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_calendar;
      AppCompatTextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_day_or_month;
      TextView tvDayOrMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOrMonth == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root goes in twice: as rootView and,
      // through the earlier cast, as smartRefreshLayout.
      return new FragmentLeaveManagementDataMonthTeacherBinding((SmartRefreshLayout) rootView,
          bingjiaNum, btnLeft, btnRight, calendarLayout, calendarView, learnNum, llDetail,
          nestedScrollView, otherNum, recyclerDetail, recyclerTime, recyclerYear, shijiaNum,
          smartRefreshLayout, tvCalendar, tvDayOrMonth, tvDetail, tvTime);
    }
    // id still holds the lookup that failed, and the lookups stop at the first null. If only
    // tv_time is absent, the message names that id; if several views are absent, the first in this
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
