/*
 * Holds the views of the pickerview_custom_time2 layout: a LinearLayout root, six com.contrarywind
 * WheelViews named year, month, day, hour, min and second, a nested timepicker LinearLayout and
 * four TextViews. inflate always routes through bind, which checks each id in turn and throws
 * before any binding exists if one is missing, so all eleven public fields are non-null once an
 * instance is returned. The fields, ids and check order are the same as
 * PickerviewCustomTimeBinding; only the inflated layout resource differs.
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

import com.contrarywind.view.WheelView;
import com.solsaria.youthschool.R;

public final class PickerviewCustomTime2Binding implements ViewBinding {
  /**
   * Root of the inflated tree as cast in bind; getRoot hands back this object, and the wheels and
   * labels below are its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final TextView longTerm;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final TextView timepickTitle;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final WheelView year;

  private PickerviewCustomTime2Binding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull TextView longTerm, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView second, @NonNull TextView timepickTitle,
      @NonNull LinearLayout timepicker, @NonNull TextView tvCancel, @NonNull TextView tvFinish,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.longTerm = longTerm;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepickTitle = timepickTitle;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomTime2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view is left detached and has no parent-derived
    // LayoutParams until a caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomTime2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root itself, which bind
    // needs; the parent argument is still used to build LayoutParams. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.pickerview_custom_time2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomTime2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run in alphabetical order of field name, not screen order, so with both hour and
      // year missing the exception names hour, not year.
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.long_term;
      TextView longTerm = ViewBindings.findChildViewById(rootView, id);
      if (longTerm == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepick_title;
      TextView timepickTitle = ViewBindings.findChildViewById(rootView, id);
      if (timepickTitle == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Only reached after all eleven lookups returned non-null; the cast requires the root passed
      // to bind to be a LinearLayout.
      return new PickerviewCustomTime2Binding((LinearLayout) rootView, day, hour, longTerm, min,
          month, second, timepickTitle, timepicker, tvCancel, tvFinish, year);
    }
    // Converts the first failing id into its resource name for the message, e.g. a layout lacking
    // long_term reports that id even if min is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
