/*
 * Holds typed references to the views of the fragment_reservation_data_center layout, whose root
 * must be a SmartRefreshLayout. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up every public field except smartRefreshLayout by id under that root, in a
 * fixed order, and fails at the first id it cannot find. The root itself fills both the private
 * rootView returned by getRoot and the public smartRefreshLayout field, so the two are one object.
 * All fields are final and set once by the private constructor, so a binding never changes which
 * views it points to.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentReservationDataCenterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it with the same object as smartRefreshLayout, so
   * callers that need the refresh API can use either.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Each public view field below is non-null once bind returns, because bind throws before
   * construction if any lookup yields null.
   */
  @NonNull
  public final AppCompatTextView bar1;

  @NonNull
  public final AppCompatTextView bar1Person;

  /**
   * BarChart, LineChart and PieChart come from the MPAndroidChart library; bind only checks that a
   * view with the id exists and assigns it as these types.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final AppCompatTextView barTitle;

  @NonNull
  public final AppCompatTextView btnCollegeRank;

  @NonNull
  public final AppCompatTextView btnMajorRank;

  @NonNull
  public final AppCompatTextView btnSeatTypeBarChart;

  @NonNull
  public final AppCompatTextView btnSeatTypeLineChart;

  @NonNull
  public final AppCompatTextView btnSeatTypeLineChartPerformance;

  @NonNull
  public final AppCompatTextView btnSeatTypeLineChartTime;

  @NonNull
  public final AppCompatTextView btnSex;

  @NonNull
  public final AppCompatTextView btnStudy;

  @NonNull
  public final AppCompatTextView btnViolation;

  @NonNull
  public final AppCompatTextView collegeTitle;

  @NonNull
  public final AppCompatTextView dataTime;

  @NonNull
  public final AppCompatTextView freeSeatCount;

  /**
   * The only image view in the binding; the other leaf views are charts, lists or
   * AppCompatTextView instances.
   */
  @NonNull
  public final AppCompatImageView imgPerson;

  @NonNull
  public final AppCompatTextView line1;

  @NonNull
  public final AppCompatTextView line2;

  @NonNull
  public final AppCompatTextView line3;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LineChart lineChartPerformance;

  @NonNull
  public final LineChart lineChartTime;

  @NonNull
  public final LinearLayout llBarChart;

  @NonNull
  public final LinearLayout llLineChart;

  @NonNull
  public final LinearLayout llLineChartPerformance;

  @NonNull
  public final LinearLayout llLineChartTime;

  @NonNull
  public final LinearLayout llMajor;

  @NonNull
  public final LinearLayout llPiePhart;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppCompatTextView performanceTitle;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final PieChart pieChartSex;

  /**
   * The four RecyclerViews are only looked up here; this binding sets no adapter or layout manager
   * on them, so the caller must do that before they show items.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerCollege;

  @NonNull
  public final RecyclerView recyclerMajor;

  @NonNull
  public final RecyclerView recyclerRank;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView sexTitle;

  /**
   * Not looked up by id: bind casts the root view itself, so this is the same instance getRoot
   * returns, not a nested child.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView violationTitle;

  /**
   * Private, so bind is the only path that creates a binding; bind's return statement must pass
   * arguments in this exact order whenever a view is added or removed.
   */
  private FragmentReservationDataCenterBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppCompatTextView bar1, @NonNull AppCompatTextView bar1Person,
      @NonNull BarChart barChart, @NonNull AppCompatTextView barTitle,
      @NonNull AppCompatTextView btnCollegeRank, @NonNull AppCompatTextView btnMajorRank,
      @NonNull AppCompatTextView btnSeatTypeBarChart,
      @NonNull AppCompatTextView btnSeatTypeLineChart,
      @NonNull AppCompatTextView btnSeatTypeLineChartPerformance,
      @NonNull AppCompatTextView btnSeatTypeLineChartTime, @NonNull AppCompatTextView btnSex,
      @NonNull AppCompatTextView btnStudy, @NonNull AppCompatTextView btnViolation,
      @NonNull AppCompatTextView collegeTitle, @NonNull AppCompatTextView dataTime,
      @NonNull AppCompatTextView freeSeatCount, @NonNull AppCompatImageView imgPerson,
      @NonNull AppCompatTextView line1, @NonNull AppCompatTextView line2,
      @NonNull AppCompatTextView line3, @NonNull LineChart lineChart,
      @NonNull LineChart lineChartPerformance, @NonNull LineChart lineChartTime,
      @NonNull LinearLayout llBarChart, @NonNull LinearLayout llLineChart,
      @NonNull LinearLayout llLineChartPerformance, @NonNull LinearLayout llLineChartTime,
      @NonNull LinearLayout llMajor, @NonNull LinearLayout llPiePhart,
      @NonNull LinearLayout llSex, @NonNull LinearLayout llTop,
      @NonNull AppCompatTextView performanceTitle, @NonNull PieChart pieChart,
      @NonNull PieChart pieChartSex, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerCollege, @NonNull RecyclerView recyclerMajor,
      @NonNull RecyclerView recyclerRank, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView sexTitle, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatTextView violationTitle) {
    // Plain assignments; constructing the binding does not touch the view tree.
    this.rootView = rootView;
    this.bar1 = bar1;
    this.bar1Person = bar1Person;
    this.barChart = barChart;
    this.barTitle = barTitle;
    this.btnCollegeRank = btnCollegeRank;
    this.btnMajorRank = btnMajorRank;
    this.btnSeatTypeBarChart = btnSeatTypeBarChart;
    this.btnSeatTypeLineChart = btnSeatTypeLineChart;
    this.btnSeatTypeLineChartPerformance = btnSeatTypeLineChartPerformance;
    this.btnSeatTypeLineChartTime = btnSeatTypeLineChartTime;
    this.btnSex = btnSex;
    this.btnStudy = btnStudy;
    this.btnViolation = btnViolation;
    this.collegeTitle = collegeTitle;
    this.dataTime = dataTime;
    this.freeSeatCount = freeSeatCount;
    this.imgPerson = imgPerson;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.lineChart = lineChart;
    this.lineChartPerformance = lineChartPerformance;
    this.lineChartTime = lineChartTime;
    this.llBarChart = llBarChart;
    this.llLineChart = llLineChart;
    this.llLineChartPerformance = llLineChartPerformance;
    this.llLineChartTime = llLineChartTime;
    this.llMajor = llMajor;
    this.llPiePhart = llPiePhart;
    this.llSex = llSex;
    this.llTop = llTop;
    this.performanceTitle = performanceTitle;
    this.pieChart = pieChart;
    this.pieChartSex = pieChartSex;
    this.recycler = recycler;
    this.recyclerCollege = recyclerCollege;
    this.recyclerMajor = recyclerMajor;
    this.recyclerRank = recyclerRank;
    this.scrollView = scrollView;
    this.sexTitle = sexTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.violationTitle = violationTitle;
  }

  /**
   * Narrows the ViewBinding return type to SmartRefreshLayout so callers get the refresh API
   * without casting.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached;
   * suits callers that attach the root themselves.
   */
  @NonNull
  public static FragmentReservationDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attaching, so the inflater returns the layout root rather than
    // the parent; the parent, if given, only supplies layout params, and attaching is done below
    // by addView.
    View root = inflater.inflate(R.layout.fragment_reservation_data_center, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere; rootView must be a SmartRefreshLayout or the cast
   * before the violation_title lookup throws ClassCastException.
   */
  @NonNull
  public static FragmentReservationDataCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labeled block gives every failed lookup one exit: each break skips the constructor and
    // falls to the throw, with id still holding the id that failed.
    missingId: {
      id = R.id.bar1;
      // findChildViewById returns null when no descendant has the id; the result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      AppCompatTextView bar1 = ViewBindings.findChildViewById(rootView, id);
      if (bar1 == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so only the first missing id is reported; with both
      // bar1_person and btn_sex absent, the message names bar1_person.
      id = R.id.bar1_person;
      AppCompatTextView bar1Person = ViewBindings.findChildViewById(rootView, id);
      if (bar1Person == null) {
        break missingId;
      }

      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.bar_title;
      AppCompatTextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.btn_college_rank;
      AppCompatTextView btnCollegeRank = ViewBindings.findChildViewById(rootView, id);
      if (btnCollegeRank == null) {
        break missingId;
      }

      id = R.id.btn_major_rank;
      AppCompatTextView btnMajorRank = ViewBindings.findChildViewById(rootView, id);
      if (btnMajorRank == null) {
        break missingId;
      }

      id = R.id.btn_seat_type_bar_chart;
      AppCompatTextView btnSeatTypeBarChart = ViewBindings.findChildViewById(rootView, id);
      if (btnSeatTypeBarChart == null) {
        break missingId;
      }

      id = R.id.btn_seat_type_line_chart;
      AppCompatTextView btnSeatTypeLineChart = ViewBindings.findChildViewById(rootView, id);
      if (btnSeatTypeLineChart == null) {
        break missingId;
      }

      id = R.id.btn_seat_type_line_chart_performance;
      AppCompatTextView btnSeatTypeLineChartPerformance = ViewBindings.findChildViewById(rootView, id);
      if (btnSeatTypeLineChartPerformance == null) {
        break missingId;
      }

      id = R.id.btn_seat_type_line_chart_time;
      AppCompatTextView btnSeatTypeLineChartTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSeatTypeLineChartTime == null) {
        break missingId;
      }

      id = R.id.btn_sex;
      AppCompatTextView btnSex = ViewBindings.findChildViewById(rootView, id);
      if (btnSex == null) {
        break missingId;
      }

      id = R.id.btn_study;
      AppCompatTextView btnStudy = ViewBindings.findChildViewById(rootView, id);
      if (btnStudy == null) {
        break missingId;
      }

      id = R.id.btn_violation;
      AppCompatTextView btnViolation = ViewBindings.findChildViewById(rootView, id);
      if (btnViolation == null) {
        break missingId;
      }

      id = R.id.collegeTitle;
      AppCompatTextView collegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (collegeTitle == null) {
        break missingId;
      }

      id = R.id.dataTime;
      AppCompatTextView dataTime = ViewBindings.findChildViewById(rootView, id);
      if (dataTime == null) {
        break missingId;
      }

      id = R.id.freeSeatCount;
      AppCompatTextView freeSeatCount = ViewBindings.findChildViewById(rootView, id);
      if (freeSeatCount == null) {
        break missingId;
      }

      id = R.id.img_person;
      AppCompatImageView imgPerson = ViewBindings.findChildViewById(rootView, id);
      if (imgPerson == null) {
        break missingId;
      }

      id = R.id.line1;
      AppCompatTextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      AppCompatTextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      AppCompatTextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.lineChartPerformance;
      LineChart lineChartPerformance = ViewBindings.findChildViewById(rootView, id);
      if (lineChartPerformance == null) {
        break missingId;
      }

      id = R.id.lineChartTime;
      LineChart lineChartTime = ViewBindings.findChildViewById(rootView, id);
      if (lineChartTime == null) {
        break missingId;
      }

      id = R.id.ll_bar_chart;
      LinearLayout llBarChart = ViewBindings.findChildViewById(rootView, id);
      if (llBarChart == null) {
        break missingId;
      }

      id = R.id.ll_line_chart;
      LinearLayout llLineChart = ViewBindings.findChildViewById(rootView, id);
      if (llLineChart == null) {
        break missingId;
      }

      id = R.id.ll_line_chart_performance;
      LinearLayout llLineChartPerformance = ViewBindings.findChildViewById(rootView, id);
      if (llLineChartPerformance == null) {
        break missingId;
      }

      id = R.id.ll_line_chart_time;
      LinearLayout llLineChartTime = ViewBindings.findChildViewById(rootView, id);
      if (llLineChartTime == null) {
        break missingId;
      }

      id = R.id.llMajor;
      LinearLayout llMajor = ViewBindings.findChildViewById(rootView, id);
      if (llMajor == null) {
        break missingId;
      }

      id = R.id.ll_pie_phart;
      LinearLayout llPiePhart = ViewBindings.findChildViewById(rootView, id);
      if (llPiePhart == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.performance_title;
      AppCompatTextView performanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (performanceTitle == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.pieChartSex;
      PieChart pieChartSex = ViewBindings.findChildViewById(rootView, id);
      if (pieChartSex == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerCollege;
      RecyclerView recyclerCollege = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCollege == null) {
        break missingId;
      }

      id = R.id.recyclerMajor;
      RecyclerView recyclerMajor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMajor == null) {
        break missingId;
      }

      id = R.id.recyclerRank;
      RecyclerView recyclerRank = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRank == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sex_title;
      AppCompatTextView sexTitle = ViewBindings.findChildViewById(rootView, id);
      if (sexTitle == null) {
        break missingId;
      }

      // The root is cast here, after sex_title and before violation_title; a root of another class
      // passes every earlier lookup and then throws ClassCastException, while a missing earlier
      // view is reported first.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.violation_title;
      AppCompatTextView violationTitle = ViewBindings.findChildViewById(rootView, id);
      if (violationTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the private root and smartRefreshLayout
      // receive the same instance; the argument order mirrors the constructor's parameter list.
      return new FragmentReservationDataCenterBinding((SmartRefreshLayout) rootView, bar1, bar1Person,
          barChart, barTitle, btnCollegeRank, btnMajorRank, btnSeatTypeBarChart,
          btnSeatTypeLineChart, btnSeatTypeLineChartPerformance, btnSeatTypeLineChartTime, btnSex,
          btnStudy, btnViolation, collegeTitle, dataTime, freeSeatCount, imgPerson, line1, line2,
          line3, lineChart, lineChartPerformance, lineChartTime, llBarChart, llLineChart,
          llLineChartPerformance, llLineChartTime, llMajor, llPiePhart, llSex, llTop,
          performanceTitle, pieChart, pieChartSex, recycler, recyclerCollege, recyclerMajor,
          recyclerRank, scrollView, sexTitle, smartRefreshLayout, violationTitle);
    }
    // Turns the failed id into its full resource name in package:type/entry form; a missing bar1,
    // for example, yields a name ending in id/bar1.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, not later when one of the
    // fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
