/*
 * Gives typed access to the eight required child views of the view_data_center1 layout, whose root
 * must be a LinearLayout. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated tree to bind. Both paths end in bind, which looks up each view id in
 * a fixed order and builds the instance only when every lookup succeeds. The fields are final and
 * set once by the private constructor, so a binding keeps referring to the views it was built
 * from.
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

import com.solsaria.youthschool.R;
import com.haibin.calendarview.CalendarView;

public final class ViewDataCenter1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allKm;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout llCalendarData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ViewDataCenter1Binding(@NonNull LinearLayout rootView, @NonNull TextView allKm,
      @NonNull ImageView btnLeft, @NonNull ImageView btnRight, @NonNull CalendarView calendarView,
      @NonNull LinearLayout llCalendarData, @NonNull RecyclerView recycler,
      @NonNull TextView tvMsg, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.allKm = allKm;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.calendarView = calendarView;
    this.llCalendarData = llCalendarData;
    this.recycler = recycler;
    this.tvMsg = tvMsg;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataCenter1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no parent-derived layout params to the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataCenter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when the caller asked to attach. With attach set to true,
    // the inflater would return the parent rather than the layout root, and bind needs the layout
    // root. Attaching is done on the next line instead, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_data_center1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDataCenter1Binding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each step stores its id in id before searching, so a break leaves the failing id there for
    // the message below. The order matters: if both btn_left and tv_year are absent, the exception
    // names btn_left because it is checked first.
    missingId: {
      id = R.id.all_km;
      TextView allKm = ViewBindings.findChildViewById(rootView, id);
      if (allKm == null) {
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

      id = R.id.ll_calendar_data;
      LinearLayout llCalendarData = ViewBindings.findChildViewById(rootView, id);
      if (llCalendarData == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast requires the layout root to be
      // a LinearLayout; any other root raises a ClassCastException instead of the missing-view
      // error.
      return new ViewDataCenter1Binding((LinearLayout) rootView, allKm, btnLeft, btnRight,
          calendarView, llCalendarData, recycler, tvMsg, tvYear);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
