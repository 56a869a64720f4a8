/*
 * Binds the views of the activity_work_log_teacher_detail layout to typed final fields, so callers
 * reach each view without searching by ID. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up every required child in a fixed order and only then builds the
 * instance through the private constructor. The root must be a SmartRefreshLayout, and the
 * smartRefreshLayout field holds that same root object rather than a separate child. A missing
 * child stops binding with an exception that names the first absent ID.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWorkLogTeacherDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind also passes the same object in as
   * smartRefreshLayout, so both references point to one view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppCompatTextView createTime;

  @NonNull
  public final AppCompatTextView receiveRangeName;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final QMUIRadiusImageView userHead;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null when
   * it runs.
   */
  private ActivityWorkLogTeacherDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppCompatTextView createTime, @NonNull AppCompatTextView receiveRangeName,
      @NonNull RecyclerView recycler, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTime,
      @NonNull QMUIRadiusImageView userHead) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.receiveRangeName = receiveRangeName;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkLogTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkLogTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; when attaching is wanted the root is added by hand below, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_work_log_teacher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkLogTeacherDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out while id still holds the ID that was not
    // found, so the code after the block knows which one to report. For example, if create_time is
    // present but receiveRangeName is absent, id is R.id.receiveRangeName at the break and the
    // later lookups are never tried.
    missingId: {
      id = R.id.create_time;
      AppCompatTextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.receiveRangeName;
      AppCompatTextView receiveRangeName = ViewBindings.findChildViewById(rootView, id);
      if (receiveRangeName == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root itself is cast here, not searched for; a root of another type throws
      // ClassCastException at this point, before tv_content and the later views are checked.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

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

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.userHead;
      QMUIRadiusImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      return new ActivityWorkLogTeacherDetailBinding((SmartRefreshLayout) rootView, createTime,
          receiveRangeName, recycler, scrollView, smartRefreshLayout, tvContent, tvName, tvTime,
          userHead);
    }
    // Reached only through a break; the resource name of the absent ID goes into the message of
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
