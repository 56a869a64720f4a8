/*
 * Holds typed references to every view of the activity_add_work_report layout: a LinearLayout root
 * with text fields for content, feedback and marking, date and commit buttons, file, video and
 * feedback containers, a marking RecyclerView, a SmartRefreshLayout and five image views. The
 * inflate overloads create the view tree and pass it to bind, which looks up all 32 children in a
 * fixed order and stops at the first one absent. Only a complete set yields an instance, so every
 * public field is non-null afterwards. The views are resolved once rather than on each access.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAddWorkReportBinding implements ViewBinding {
  /**
   * This is the same view bind received, cast to LinearLayout, and every field below lives inside
   * this tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatTextView btnDate;

  @NonNull
  public final AppCompatTextView contentTitle;

  @NonNull
  public final AppCompatTextView createTime;

  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final AppCompatEditText editFeedback;

  @NonNull
  public final AppCompatEditText editMarking;

  @NonNull
  public final AppCompatTextView emptyMarking;

  @NonNull
  public final FrameLayout fFeedback;

  @NonNull
  public final FrameLayout flFile;

  @NonNull
  public final FrameLayout flMarking;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llMarking;

  @NonNull
  public final LinearLayout llMarkingUpload;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * reFeedback, reFile and reVideo are RelativeLayouts, separate from the FrameLayouts fFeedback,
   * flFile and flVideo; each is looked up by its own id.
   */
  @NonNull
  public final RelativeLayout reFeedback;

  @NonNull
  public final RelativeLayout reFile;

  @NonNull
  public final RelativeLayout reVideo;

  /**
   * The marking list is bound here but given no adapter or layout manager, so the RecyclerView
   * shows nothing until the caller sets both.
   */
  @NonNull
  public final RecyclerView recyclerMarking;

  /**
   * This view comes from the SmartRefreshLayout library rather than the platform, yet it is as
   * required as any other field: a layout that drops it fails in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * tv1 through tv5 are declared as AppCompatImageView, not text views, so only image APIs such as
   * setImageResource apply to them.
   */
  @NonNull
  public final AppCompatImageView tv1;

  @NonNull
  public final AppCompatImageView tv2;

  @NonNull
  public final AppCompatImageView tv3;

  @NonNull
  public final AppCompatImageView tv4;

  @NonNull
  public final AppCompatImageView tv5;

  @NonNull
  public final AppCompatTextView tvPerson;

  @NonNull
  public final AppCompatTextView tvPlan;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWeekType;

  /**
   * Private, so an instance can only come from bind after every lookup has succeeded.
   */
  private ActivityAddWorkReportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull AppCompatTextView btnDate,
      @NonNull AppCompatTextView contentTitle, @NonNull AppCompatTextView createTime,
      @NonNull AppCompatEditText editContent, @NonNull AppCompatEditText editFeedback,
      @NonNull AppCompatEditText editMarking, @NonNull AppCompatTextView emptyMarking,
      @NonNull FrameLayout fFeedback, @NonNull FrameLayout flFile, @NonNull FrameLayout flMarking,
      @NonNull FrameLayout flVideo, @NonNull LinearLayout llButton, @NonNull LinearLayout llMarking,
      @NonNull LinearLayout llMarkingUpload, @NonNull LinearLayout llPerson,
      @NonNull LinearLayout llPlan, @NonNull LinearLayout llVideo,
      @NonNull RelativeLayout reFeedback, @NonNull RelativeLayout reFile,
      @NonNull RelativeLayout reVideo, @NonNull RecyclerView recyclerMarking,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatImageView tv1,
      @NonNull AppCompatImageView tv2, @NonNull AppCompatImageView tv3,
      @NonNull AppCompatImageView tv4, @NonNull AppCompatImageView tv5,
      @NonNull AppCompatTextView tvPerson, @NonNull AppCompatTextView tvPlan,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWeekType) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnDate = btnDate;
    this.contentTitle = contentTitle;
    this.createTime = createTime;
    this.editContent = editContent;
    this.editFeedback = editFeedback;
    this.editMarking = editMarking;
    this.emptyMarking = emptyMarking;
    this.fFeedback = fFeedback;
    this.flFile = flFile;
    this.flMarking = flMarking;
    this.flVideo = flVideo;
    this.llButton = llButton;
    this.llMarking = llMarking;
    this.llMarkingUpload = llMarkingUpload;
    this.llPerson = llPerson;
    this.llPlan = llPlan;
    this.llVideo = llVideo;
    this.reFeedback = reFeedback;
    this.reFile = reFile;
    this.reVideo = reVideo;
    this.recyclerMarking = recyclerMarking;
    this.refreshLayout = refreshLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvPerson = tvPerson;
    this.tvPlan = tvPlan;
    this.tvTitle = tvTitle;
    this.tvWeekType = tvWeekType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Passing this to setContentView shows the very tree whose children these fields point to.
    return rootView;
  }

  @NonNull
  public static ActivityAddWorkReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to derive layout params from, so the root's
    // layout_ attributes in the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWorkReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but with a parent still lets the inflater create layout
    // params that match that parent; attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_add_work_report, parent, false);
    // Callers that pass true must also pass a non-null parent, since parent.addView is then
    // called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWorkReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup sets id first, so whichever check breaks out leaves the failing id behind. The
      // order here therefore decides which view an error names when several are missing.
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_date;
      AppCompatTextView btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.content_title;
      AppCompatTextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.create_time;
      AppCompatTextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.edit_content;
      // findChildViewById is generic, so the declared local type acts as a cast at this
      // assignment. A layout whose edit_content is a plain TextView throws ClassCastException
      // here, not a missing-view error.
      AppCompatEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_feedback;
      AppCompatEditText editFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editFeedback == null) {
        break missingId;
      }

      id = R.id.edit_marking;
      AppCompatEditText editMarking = ViewBindings.findChildViewById(rootView, id);
      if (editMarking == null) {
        break missingId;
      }

      id = R.id.empty_marking;
      AppCompatTextView emptyMarking = ViewBindings.findChildViewById(rootView, id);
      if (emptyMarking == null) {
        break missingId;
      }

      id = R.id.f_feedback;
      FrameLayout fFeedback = ViewBindings.findChildViewById(rootView, id);
      if (fFeedback == null) {
        break missingId;
      }

      id = R.id.fl_file;
      FrameLayout flFile = ViewBindings.findChildViewById(rootView, id);
      if (flFile == null) {
        break missingId;
      }

      id = R.id.fl_marking;
      FrameLayout flMarking = ViewBindings.findChildViewById(rootView, id);
      if (flMarking == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_marking;
      LinearLayout llMarking = ViewBindings.findChildViewById(rootView, id);
      if (llMarking == null) {
        break missingId;
      }

      id = R.id.ll_marking_upload;
      LinearLayout llMarkingUpload = ViewBindings.findChildViewById(rootView, id);
      if (llMarkingUpload == null) {
        break missingId;
      }

      id = R.id.ll_person;
      LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.ll_plan;
      LinearLayout llPlan = ViewBindings.findChildViewById(rootView, id);
      if (llPlan == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.re_feedback;
      RelativeLayout reFeedback = ViewBindings.findChildViewById(rootView, id);
      if (reFeedback == null) {
        break missingId;
      }

      id = R.id.re_file;
      RelativeLayout reFile = ViewBindings.findChildViewById(rootView, id);
      if (reFile == null) {
        break missingId;
      }

      id = R.id.re_video;
      RelativeLayout reVideo = ViewBindings.findChildViewById(rootView, id);
      if (reVideo == null) {
        break missingId;
      }

      id = R.id.recycler_marking;
      RecyclerView recyclerMarking = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMarking == null) {
        break missingId;
      }

      // The refresh widget's class comes from the imported library, so a layout using a different
      // refresh widget under this id fails the cast at this assignment.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The five image lookups run one after another, so a layout missing tv3 and tv5 reports tv3
      // only.
      id = R.id.tv1;
      AppCompatImageView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatImageView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatImageView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      AppCompatImageView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      AppCompatImageView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_person;
      AppCompatTextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      AppCompatTextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all 32 children were found.
      id = R.id.tv_week_type;
      AppCompatTextView tvWeekType = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekType == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list exactly. Same-typed views such
      // as tv1 to tv5 or the three edit fields would still compile if swapped and would silently
      // cross-wire fields.
      return new ActivityAddWorkReportBinding((LinearLayout) rootView, btnCommit, btnDate,
          contentTitle, createTime, editContent, editFeedback, editMarking, emptyMarking, fFeedback,
          flFile, flMarking, flVideo, llButton, llMarking, llMarkingUpload, llPerson, llPlan,
          llVideo, reFeedback, reFile, reVideo, recyclerMarking, refreshLayout, tv1, tv2, tv3, tv4,
          tv5, tvPerson, tvPlan, tvTitle, tvWeekType);
    }
    // Reached only via a break. getResourceName renders the stored id in package:type/entry form,
    // ending in id/tv_week_type when that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by this exception carrying the resource name, not by a null
    // field, so callers never hold a half-bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
