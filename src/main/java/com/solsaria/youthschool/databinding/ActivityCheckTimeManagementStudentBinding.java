/*
 * Wraps the inflated student time-management layout and holds typed references to its calendar,
 * two lists, arrow images and text views; the root of this layout is itself a SmartRefreshLayout.
 * Either inflate overload builds the view tree from the layout resource and passes it to bind.
 * bind looks up each child by id in a fixed order and creates the object only when every one is
 * present. The first absent id stops the lookup and is reported by its resource name in a
 * NullPointerException.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCheckTimeManagementStudentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerNum;

  @NonNull
  public final TextView selectTerm;

  /**
   * This is the same object as the root view: bind casts the root instead of searching for it, so
   * this field and getRoot() refer to one layout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvYear;

  private ActivityCheckTimeManagementStudentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView btnLeft, @NonNull ImageView btnRight, @NonNull CalendarView calendarView,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerNum,
      @NonNull TextView selectTerm, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.calendarView = calendarView;
    this.recycler = recycler;
    this.recyclerNum = recyclerNum;
    this.selectTerm = selectTerm;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckTimeManagementStudentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckTimeManagementStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are computed against it, and attaching
    // happens separately below, so a caller passing attachToParent true must supply a parent.
    View root = inflater.inflate(R.layout.activity_check_time_management_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckTimeManagementStudentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerNum;
      RecyclerView recyclerNum = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNum == null) {
        break missingId;
      }

      id = R.id.select_term;
      TextView selectTerm = ViewBindings.findChildViewById(rootView, id);
      if (selectTerm == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's children, not the root itself, so the
      // root is cast here instead; a root of any other class throws ClassCastException.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new ActivityCheckTimeManagementStudentBinding((SmartRefreshLayout) rootView, btnLeft,
          btnRight, calendarView, recycler, recyclerNum, selectTerm, smartRefreshLayout, tvYear);
    }
    // getResourceName returns the full package:type/entry form, so when only tv_year is absent the
    // message ends with the package name followed by ":id/tv_year".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
