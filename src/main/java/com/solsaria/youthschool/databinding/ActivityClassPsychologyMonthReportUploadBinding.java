/*
 * Binds the month report upload form: a LinearLayout root with a commit button, two check boxes, a
 * bottom bar, a star RecyclerView, a refresh layout, a left text view and three included sections.
 * Each included section is found by id as a plain View and wrapped in its own
 * RecyclerClassPsychologyMonthReportTextBinding, so callers reach the section's inner views
 * through a nested binding object. inflate creates the tree and calls bind, which stops at the
 * first missing id and reports it by resource name.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityClassPsychologyMonthReportUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final CheckBox checkOne;

  @NonNull
  public final CheckBox checkTwo;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The three nested bindings share one type and are told apart only by the ids ll_followDesc,
   * ll_helpDesc and ll_importantDesc that bind uses to find them.
   */
  @NonNull
  public final RecyclerClassPsychologyMonthReportTextBinding llFollowDesc;

  @NonNull
  public final RecyclerClassPsychologyMonthReportTextBinding llHelpDesc;

  @NonNull
  public final RecyclerClassPsychologyMonthReportTextBinding llImportantDesc;

  @NonNull
  public final RecyclerView recyclerStar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvLeft;

  private ActivityClassPsychologyMonthReportUploadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull CheckBox checkOne, @NonNull CheckBox checkTwo,
      @NonNull LinearLayout llBottom, @NonNull RecyclerClassPsychologyMonthReportTextBinding llFollowDesc,
      @NonNull RecyclerClassPsychologyMonthReportTextBinding llHelpDesc,
      @NonNull RecyclerClassPsychologyMonthReportTextBinding llImportantDesc,
      @NonNull RecyclerView recyclerStar, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatTextView tvLeft) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.checkOne = checkOne;
    this.checkTwo = checkTwo;
    this.llBottom = llBottom;
    this.llFollowDesc = llFollowDesc;
    this.llHelpDesc = llHelpDesc;
    this.llImportantDesc = llImportantDesc;
    this.recyclerStar = recyclerStar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassPsychologyMonthReportUploadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassPsychologyMonthReportUploadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so inflate returns the layout's own root
    // rather than the parent, and bind receives the root it expects. Attaching is done in the
    // branch below.
    View root = inflater.inflate(R.layout.activity_class_psychology_month_report_upload, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassPsychologyMonthReportUploadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.check_one;
      CheckBox checkOne = ViewBindings.findChildViewById(rootView, id);
      if (checkOne == null) {
        break missingId;
      }

      id = R.id.check_two;
      CheckBox checkTwo = ViewBindings.findChildViewById(rootView, id);
      if (checkTwo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_followDesc;
      // Kept as a plain View because only the included layout's root is needed here; its inner
      // views are resolved by the nested bind call.
      View llFollowDesc = ViewBindings.findChildViewById(rootView, id);
      if (llFollowDesc == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining ids are
      // looked up, so any exception from it comes before ll_helpDesc and later ids are checked.
      RecyclerClassPsychologyMonthReportTextBinding binding_llFollowDesc = RecyclerClassPsychologyMonthReportTextBinding.bind(llFollowDesc);

      id = R.id.ll_helpDesc;
      View llHelpDesc = ViewBindings.findChildViewById(rootView, id);
      if (llHelpDesc == null) {
        break missingId;
      }
      RecyclerClassPsychologyMonthReportTextBinding binding_llHelpDesc = RecyclerClassPsychologyMonthReportTextBinding.bind(llHelpDesc);

      id = R.id.ll_importantDesc;
      View llImportantDesc = ViewBindings.findChildViewById(rootView, id);
      if (llImportantDesc == null) {
        break missingId;
      }
      // The same pattern as the two sections above; the three wrapped bindings reach the
      // constructor in follow, help, important order, matching the fields.
      RecyclerClassPsychologyMonthReportTextBinding binding_llImportantDesc = RecyclerClassPsychologyMonthReportTextBinding.bind(llImportantDesc);

      id = R.id.recyclerStar;
      RecyclerView recyclerStar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStar == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // The nested bindings are passed, not the raw views found above. The LinearLayout cast
      // throws ClassCastException if the root is of another type.
      return new ActivityClassPsychologyMonthReportUploadBinding((LinearLayout) rootView, btnCommit,
          checkOne, checkTwo, llBottom, binding_llFollowDesc, binding_llHelpDesc,
          binding_llImportantDesc, recyclerStar, smartRefreshLayout, tvLeft);
    }
    // For example, if ll_helpDesc is absent, its resource name ends in ":id/ll_helpDesc" and
    // follows the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
