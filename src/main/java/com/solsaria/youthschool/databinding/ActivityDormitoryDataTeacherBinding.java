/*
 * Wraps the teacher dormitory-data layout, whose root is a LinearLayout, in typed child
 * references. These cover an app bar with a collapsing toolbar, a search field with its icon,
 * three filter rows each pairing a LinearLayout with a text view, a time selector, and two
 * RecyclerViews under a SmartRefreshLayout. The inflate methods build the tree and call bind. bind
 * resolves each child by id in a fixed order and throws with the name of the first one missing.
 * Unlike the data-center layouts, the refresh container here is an ordinary child found by id, not
 * the root.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.custom.ClearEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDormitoryDataTeacherBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind takes it as is and casts it, so it needs no id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as the project's ClearEditText, so the view under et_search must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final AppCompatImageView iconSearch;

  /**
   * The three filter rows are each split into a LinearLayout container and an AppCompatTextView
   * label, llClass with tvClass, llSex with tvSex, llStatus with tvStatus.
   */
  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerNum;

  @NonNull
  public final TextView selectTime;

  /**
   * A descendant of the root, found by its smartRefreshLayout id like any other child, not the
   * root itself.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView tvClass;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private, so objects come only from bind once all fourteen children have been found.
   */
  private ActivityDormitoryDataTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ClearEditText etSearch,
      @NonNull AppCompatImageView iconSearch, @NonNull LinearLayout llClass,
      @NonNull LinearLayout llSex, @NonNull LinearLayout llStatus, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerNum, @NonNull TextView selectTime,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull AppCompatTextView tvClass,
      @NonNull AppCompatTextView tvSex, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.etSearch = etSearch;
    this.iconSearch = iconSearch;
    this.llClass = llClass;
    this.llSex = llSex;
    this.llStatus = llStatus;
    this.recycler = recycler;
    this.recyclerNum = recyclerNum;
    this.selectTime = selectTime;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvClass = tvClass;
    this.tvSex = tvSex;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDormitoryDataTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDormitoryDataTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent only shapes the layout params; the view is attached
    // explicitly below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dormitory_data_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so on a missing child the root has already been attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityDormitoryDataTeacherBinding bind(@NonNull View rootView) {
    // Set before every lookup so that a break leaves the missing id here for the error path.
    int id;
    // Labeled block: each break jumps past the return to the exception at the end of the method.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.et_search;
      // The result is cast to ClearEditText, so a plain EditText under et_search throws
      // ClassCastException instead of taking the null path.
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.icon_search;
      AppCompatImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout llClass = ViewBindings.findChildViewById(rootView, id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // This id is written as recyclerNum in the layout, not in the snake case the neighbouring
      // ids use, so a rename must match that spelling.
      id = R.id.recyclerNum;
      RecyclerView recyclerNum = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNum == null) {
        break missingId;
      }

      id = R.id.select_time;
      TextView selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // Found by id because here the refresh layout sits inside the root rather than being the
      // root.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_class;
      AppCompatTextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      AppCompatTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast only at the end, so a root that is not a LinearLayout throws
      // ClassCastException after all fourteen children were found.
      return new ActivityDormitoryDataTeacherBinding((LinearLayout) rootView, appBar, etSearch,
          iconSearch, llClass, llSex, llStatus, recycler, recyclerNum, selectTime,
          smartRefreshLayout, toolbarLayout, tvClass, tvSex, tvStatus);
    }
    // getResourceName gives the full name of the recorded id, for example one ending in
    // id/tv_status when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException at bind time, so a binding that is returned has every
    // field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
