/*
 * Binds the teacher check-in layout so callers reach its views through typed final fields instead
 * of repeated lookups. Either inflate method builds the view tree from the layout resource and
 * passes its root to bind. bind finds each child by id, wraps the ll_data subtree in its own
 * nested binding, and only then calls the private constructor. Since bind is the only caller of
 * that constructor, an instance exists only when every view was found; otherwise bind throws and
 * nothing is built.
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
import com.solsaria.youthschool.view.custom.ClearEditText;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWorkCheckInTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSelect;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final AppCompatImageView iconSearch;

  /**
   * This holds a nested binding rather than a View: bind passes the ll_data child to
   * ViewDataCenter1Binding.bind, so the views bound there are reached through this field.
   */
  @NonNull
  public final ViewDataCenter1Binding llData;

  @NonNull
  public final QMUILinearLayout panelLyt;

  @NonNull
  public final RecyclerView recyclerInfo;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvPersonTitle;

  @NonNull
  public final AppCompatTextView tvTypeTitle;

  private ActivityWorkCheckInTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSelect, @NonNull ClearEditText etSearch,
      @NonNull AppCompatImageView iconSearch, @NonNull ViewDataCenter1Binding llData,
      @NonNull QMUILinearLayout panelLyt, @NonNull RecyclerView recyclerInfo,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvPersonTitle,
      @NonNull AppCompatTextView tvTypeTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.etSearch = etSearch;
    this.iconSearch = iconSearch;
    this.llData = llData;
    this.panelLyt = panelLyt;
    this.recyclerInfo = recyclerInfo;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvPersonTitle = tvPersonTitle;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkCheckInTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached; the caller has to place getRoot() into a
    // hierarchy itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkCheckInTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. Attaching is done by the
    // explicit addView so that the returned view is the inflated root rather than parent. With
    // attachToParent true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_work_check_in_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkCheckInTeacherBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // On a failed lookup, break skips the constructor call and lands on the throw with id still
    // holding that view's resource id. For example, if btn_select is found but et_search is not,
    // id ends as R.id.et_search.
    missingId: {
      id = R.id.btn_select;
      AppCompatTextView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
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

      id = R.id.ll_data;
      View llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }
      ViewDataCenter1Binding binding_llData = ViewDataCenter1Binding.bind(llData);

      id = R.id.panel_lyt;
      QMUILinearLayout panelLyt = ViewBindings.findChildViewById(rootView, id);
      if (panelLyt == null) {
        break missingId;
      }

      id = R.id.recycler_info;
      RecyclerView recyclerInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInfo == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_person_title;
      AppCompatTextView tvPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      AppCompatTextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityWorkCheckInTeacherBinding((LinearLayout) rootView, btnSelect, etSearch,
          iconSearch, binding_llData, panelLyt, recyclerInfo, smartRefreshLayout, tvPersonTitle,
          tvTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
