/*
 * Gives typed, final access to every required view of the job detail layout, so callers read
 * fields instead of searching the view tree each time. The inflate overloads build the view tree
 * from the layout resource and hand its root to bind, which looks up seventeen children by id in a
 * fixed order. If all of them are found, bind casts the root to LinearLayout and passes everything
 * to the private constructor. Otherwise it throws, naming the first id that was not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityJobDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor, so the view references
   * a binding holds never change after bind returns.
   */
  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatTextView btnMore;

  @NonNull
  public final AppCompatTextView companyAddress;

  @NonNull
  public final AppCompatTextView contactor;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final AppCompatTextView positionDesc;

  @NonNull
  public final AppCompatTextView positionName;

  @NonNull
  public final AppCompatTextView recruitsNum;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView salary;

  @NonNull
  public final TagFlowLayout tagLabel;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has returned a non-null view.
   */
  private ActivityJobDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull AppCompatTextView btnMore,
      @NonNull AppCompatTextView companyAddress, @NonNull AppCompatTextView contactor,
      @NonNull AppCompatImageView img1, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llImg, @NonNull AppCompatTextView positionDesc,
      @NonNull AppCompatTextView positionName, @NonNull AppCompatTextView recruitsNum,
      @NonNull RecyclerView recyclerImg, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView salary, @NonNull TagFlowLayout tagLabel,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnMore = btnMore;
    this.companyAddress = companyAddress;
    this.contactor = contactor;
    this.img1 = img1;
    this.llBottom = llBottom;
    this.llImg = llImg;
    this.positionDesc = positionDesc;
    this.positionName = positionName;
    this.recruitsNum = recruitsNum;
    this.recyclerImg = recyclerImg;
    this.refreshLayout = refreshLayout;
    this.salary = salary;
    this.tagLabel = tagLabel;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to LinearLayout, the type that bind
   * casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so the
    // layout_ attributes on the layout's root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match that container.
    // Inflating with false returns the inflated root itself rather than the parent, and attaching
    // is done below as a separate step.
    View root = inflater.inflate(R.layout.activity_job_detail, parent, false);
    if (attachToParent) {
      // Attaching needs a real parent: when attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    // The root is attached before bind runs, so if a required view is missing, the exception is
    // thrown with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityJobDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands at the throw below, with id
    // still holding the failed lookup. For example, if btn_commit is found but btn_more is not,
    // the message names btn_more and no later view is searched.
    missingId: {
      id = R.id.btn_commit;
      // The result type is inferred from the variable, so a view that has this id but a different
      // class surfaces as a ClassCastException here rather than as a null.
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.companyAddress;
      AppCompatTextView companyAddress = ViewBindings.findChildViewById(rootView, id);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.contactor;
      AppCompatTextView contactor = ViewBindings.findChildViewById(rootView, id);
      if (contactor == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.positionDesc;
      AppCompatTextView positionDesc = ViewBindings.findChildViewById(rootView, id);
      if (positionDesc == null) {
        break missingId;
      }

      id = R.id.positionName;
      AppCompatTextView positionName = ViewBindings.findChildViewById(rootView, id);
      if (positionName == null) {
        break missingId;
      }

      id = R.id.recruitsNum;
      AppCompatTextView recruitsNum = ViewBindings.findChildViewById(rootView, id);
      if (recruitsNum == null) {
        break missingId;
      }

      id = R.id.recyclerImg;
      RecyclerView recyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImg == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.salary;
      AppCompatTextView salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      id = R.id.tag_label;
      TagFlowLayout tagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagLabel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast also requires the layout's
      // root view to be a LinearLayout.
      return new ActivityJobDetailBinding((LinearLayout) rootView, btnCommit, btnMore,
          companyAddress, contactor, img1, llBottom, llImg, positionDesc, positionName,
          recruitsNum, recyclerImg, refreshLayout, salary, tagLabel, tvContent, tvName, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
