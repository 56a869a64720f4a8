/*
 * Gives typed, final access to the twelve child views of the Froblem feedback detail layout and to
 * its LinearLayout root. The inflate methods build the tree from the layout resource and hand its
 * root to bind, which looks up every child by id in a fixed order and only then calls the private
 * constructor. An instance therefore exists only when all twelve views were found; otherwise bind
 * throws, naming the first one missing in that order. Here smartRefreshLayout is a child found by
 * id, not the root.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWorkFroblemFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatTextView createTime;

  @NonNull
  public final FrameLayout flFile;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RelativeLayout reReport;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds an AppCompatImageView despite its name, as does tv2.
   */
  @NonNull
  public final AppCompatImageView tv1;

  @NonNull
  public final AppCompatImageView tv2;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that bind, after checking every view, is the only way to build an instance.
   */
  private ActivityWorkFroblemFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull AppCompatTextView createTime,
      @NonNull FrameLayout flFile, @NonNull LinearLayout llButton,
      @NonNull RelativeLayout reReport, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatImageView tv1,
      @NonNull AppCompatImageView tv2, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.createTime = createTime;
    this.flFile = flFile;
    this.llButton = llButton;
    this.reReport = reReport;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkFroblemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds with no parent and no attaching; the caller must add getRoot() to a hierarchy, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkFroblemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so its return value is always the inflated root that
    // bind expects. parent, if given, only supplies layout params. The addView below, which needs
    // a non-null parent, does the attaching.
    View root = inflater.inflate(R.layout.activity_work_froblem_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkFroblemFeedbackDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A null result breaks out to the throw after this block with id set to the failed lookup. The
    // lookups run in the order below, so if both tv_tip and tv_title are absent, only tv_tip is
    // named; once tv_tip is present, the next bind names tv_title.
    missingId: {
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.create_time;
      AppCompatTextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.fl_file;
      FrameLayout flFile = ViewBindings.findChildViewById(rootView, id);
      if (flFile == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.re_report;
      RelativeLayout reReport = ViewBindings.findChildViewById(rootView, id);
      if (reReport == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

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

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the root cast requires a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityWorkFroblemFeedbackDetailBinding((LinearLayout) rootView, btnCommit,
          createTime, flFile, llButton, reReport, recycler, smartRefreshLayout, tv1, tv2, tvContent,
          tvTip, tvTitle);
    }
    // getResourceName turns the numeric id into package:type/entry form so the message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying that name is how bind reports a missing view; no partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
