/*
 * Gives typed access to the views of the activity_replace_work_teacher layout: a LinearLayout root
 * holding a type button, a ClearEditText search field with its icon, a RecyclerView and a
 * SmartRefreshLayout. Both inflate methods build the view tree and hand it to bind. bind resolves
 * the five children in declaration order and either returns a binding with all of them set or
 * throws, naming the first id it could not find.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.custom.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityReplaceWorkTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnType;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final AppCompatImageView iconSearch;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Here the refresh layout is a child found by id under the LinearLayout root, not the root
   * itself.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityReplaceWorkTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnType, @NonNull ClearEditText etSearch,
      @NonNull AppCompatImageView iconSearch, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btnType = btnType;
    this.etSearch = etSearch;
    this.iconSearch = iconSearch;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceWorkTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceWorkTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; attaching waits for the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_replace_work_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceWorkTeacherBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_type;
      // Each lookup searches the views below rootView for the id; a null result means the layout
      // has no such view.
      AppCompatImageView btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.icon_search;
      AppCompatImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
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

      // The cast to LinearLayout runs only after all five lookups pass, so a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new ActivityReplaceWorkTeacherBinding((LinearLayout) rootView, btnType, etSearch,
          iconSearch, recycler, smartRefreshLayout);
    }
    // If btn_type is found but et_search is not, id still holds R.id.et_search, and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
