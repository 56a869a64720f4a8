/*
 * Binds the check-in data center layout: a calendar with left and right image buttons, month and
 * year views, an all-day text view, and two separate lists under a SmartRefreshLayout. inflate
 * leads into bind, which resolves nine required ids one after another and stops at the first that
 * is absent. When every id is found, the private constructor stores the views in final fields;
 * otherwise an exception names the missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solsaria.youthschool.R;

/**
 * Binding for R.layout.activity_work_check_in_data_center, rooted at a LinearLayout.
 */
public final class ActivityWorkCheckInDataCenterBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot. bind's cast means a root that is not a LinearLayout throws a
   * ClassCastException, not the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allDay;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnRight;

  /**
   * Typed as the imported com.haibin CalendarView, not android.widget.CalendarView. A view that
   * has this id but a different class fails with a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout llMonth;

  /**
   * recycler and recyclerTime come from two distinct ids, recycler and recyclerTime, and each must
   * be present on its own.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerTime;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvYear;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private ActivityWorkCheckInDataCenterBinding(@NonNull LinearLayout rootView,
        @NonNull TextView allDay, @NonNull ImageView btnLeft, @NonNull ImageView btnRight,
        @NonNull CalendarView calendarView, @NonNull LinearLayout llMonth,
        @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerTime,
        @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.allDay = allDay;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.calendarView = calendarView;
    this.llMonth = llMonth;
    this.recycler = recycler;
    this.recyclerTime = recyclerTime;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the caller is responsible for adding getRoot()
   * somewhere.
   */
  @NonNull
  public static ActivityWorkCheckInDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise it is dereferenced for
   * addView.
   */
  @NonNull
  public static ActivityWorkCheckInDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root itself. The manual addView
    // below then provides the attach when it is asked for.
    View root = inflater.inflate(R.layout.activity_work_check_in_data_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a failed bind leaves the root attached to parent.
    return bind(root);
  }

  /**
   * Each ViewBindings.findChildViewById call returns null when the id is not found, which sends
   * control to the throw after the block.
   */
  @NonNull
  public static ActivityWorkCheckInDataCenterBinding bind(@NonNull View rootView) {
    // The first view not found sets id and leaves the block; its name goes in the message.
    int id;
    missingId: {
      id = R.id.all_day;
      TextView allDay = ViewBindings.findChildViewById(rootView, id);
      if (allDay == null) {
        // Order matters for diagnostics: if all_day is missing, the message names all_day even
        // when later ids such as tv_year are also gone.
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

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ll_month;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerTime;
      // Example: a tree with recycler but no recyclerTime passes six checks and then fails here,
      // so the message ends with id/recyclerTime.
      RecyclerView recyclerTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTime == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ActivityWorkCheckInDataCenterBinding((LinearLayout) rootView, allDay, btnLeft,
            btnRight, calendarView, llMonth, recycler, recyclerTime, smartRefreshLayout, tvYear);
    }
    // Turns the last id tried into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between the layout and this binding is reported as a NullPointerException, never
    // as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
