/*
 * Binds the pickerview_custom_time_two layout to twenty typed fields under a LinearLayout root:
 * five project WheelViews for year, month, day, hour and minute, a TextView unit label for each,
 * four plain Views, start and end time labels, a title, cancel and finish labels, and the
 * llTclTimeToTime LinearLayout. Both inflate overloads end in bind, which resolves each id in a
 * fixed order and either builds the holder or throws naming the first absent id. No field can be
 * null on a returned instance, and none can be reassigned.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.wheel.WheelView;

/**
 * Holds the views of R.layout.pickerview_custom_time_two; the wheels are
 * com.solsaria.youthschool.view.wheel.WheelView, not the com.contrarywind WheelView used by the other
 * picker bindings, so the two are not interchangeable.
 */
public final class PickerviewCustomTimeTwoBinding implements ViewBinding {
  /**
   * Root received by bind and returned by getRoot; every other field is a descendant of this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final LinearLayout llTclTimeToTime;

  @NonNull
  public final WheelView minute;

  @NonNull
  public final WheelView month;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView timepickTitle;

  @NonNull
  public final TextView tvCancel;

  /**
   * One of five unit labels, tvYearUnit through tvMinuteUnit; like every other field it is
   * required, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvDayUnit;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvHourUnit;

  @NonNull
  public final TextView tvMinuteUnit;

  @NonNull
  public final TextView tvMonthUnit;

  @NonNull
  public final TextView tvYearUnit;

  /**
   * The four v fields are typed only as View, so any view class carrying these ids passes bind and
   * callers can use just the View methods on them.
   */
  @NonNull
  public final View vDayAndHour;

  @NonNull
  public final View vDayAndMinute;

  @NonNull
  public final View vMonthAndDay;

  @NonNull
  public final View vYearAndMonth;

  @NonNull
  public final WheelView year;

  private PickerviewCustomTimeTwoBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull TextView endTime, @NonNull WheelView hour, @NonNull LinearLayout llTclTimeToTime,
      @NonNull WheelView minute, @NonNull WheelView month, @NonNull TextView startTime,
      @NonNull TextView timepickTitle, @NonNull TextView tvCancel, @NonNull TextView tvDayUnit,
      @NonNull TextView tvFinish, @NonNull TextView tvHourUnit, @NonNull TextView tvMinuteUnit,
      @NonNull TextView tvMonthUnit, @NonNull TextView tvYearUnit, @NonNull View vDayAndHour,
      @NonNull View vDayAndMinute, @NonNull View vMonthAndDay, @NonNull View vYearAndMonth,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.endTime = endTime;
    this.hour = hour;
    this.llTclTimeToTime = llTclTimeToTime;
    this.minute = minute;
    this.month = month;
    this.startTime = startTime;
    this.timepickTitle = timepickTitle;
    this.tvCancel = tvCancel;
    this.tvDayUnit = tvDayUnit;
    this.tvFinish = tvFinish;
    this.tvHourUnit = tvHourUnit;
    this.tvMinuteUnit = tvMinuteUnit;
    this.tvMonthUnit = tvMonthUnit;
    this.tvYearUnit = tvYearUnit;
    this.vDayAndHour = vDayAndHour;
    this.vDayAndMinute = vDayAndMinute;
    this.vMonthAndDay = vMonthAndDay;
    this.vYearAndMonth = vYearAndMonth;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomTimeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot to a container before it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomTimeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout root for bind; the parent, if any, only
    // supplies LayoutParams until the explicit addView below. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pickerview_custom_time_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomTimeTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks follow alphabetical field order, not screen order: with both minute and year absent
      // the error names minute. The assignment also casts, so a view with id day that is not the
      // project's own WheelView fails with ClassCastException, not a missing-view error.
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.ll_tclTimeToTime;
      LinearLayout llTclTimeToTime = ViewBindings.findChildViewById(rootView, id);
      if (llTclTimeToTime == null) {
        break missingId;
      }

      id = R.id.minute;
      WheelView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.timepick_title;
      TextView timepickTitle = ViewBindings.findChildViewById(rootView, id);
      if (timepickTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dayUnit;
      TextView tvDayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDayUnit == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_hourUnit;
      TextView tvHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_minuteUnit;
      TextView tvMinuteUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteUnit == null) {
        break missingId;
      }

      id = R.id.tv_monthUnit;
      TextView tvMonthUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthUnit == null) {
        break missingId;
      }

      id = R.id.tv_yearUnit;
      TextView tvYearUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvYearUnit == null) {
        break missingId;
      }

      id = R.id.v_dayAndHour;
      View vDayAndHour = ViewBindings.findChildViewById(rootView, id);
      if (vDayAndHour == null) {
        break missingId;
      }

      id = R.id.v_dayAndMinute;
      View vDayAndMinute = ViewBindings.findChildViewById(rootView, id);
      if (vDayAndMinute == null) {
        break missingId;
      }

      id = R.id.v_monthAndDay;
      View vMonthAndDay = ViewBindings.findChildViewById(rootView, id);
      if (vMonthAndDay == null) {
        break missingId;
      }

      id = R.id.v_yearAndMonth;
      View vYearAndMonth = ViewBindings.findChildViewById(rootView, id);
      if (vYearAndMonth == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root itself must be a LinearLayout or
      // this cast throws.
      return new PickerviewCustomTimeTwoBinding((LinearLayout) rootView, day, endTime, hour,
          llTclTimeToTime, minute, month, startTime, timepickTitle, tvCancel, tvDayUnit, tvFinish,
          tvHourUnit, tvMinuteUnit, tvMonthUnit, tvYearUnit, vDayAndHour, vDayAndMinute,
          vMonthAndDay, vYearAndMonth, year);
    }
    // The message gives the resource name of the one id that broke the sequence, e.g. a layout
    // without tv_hourUnit reports that id even if later ones such as year are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
