/*
 * Binds the class detail list layout, whose root is a LinearLayout holding a search field with its
 * icon, score and student rows with their labels, a RecyclerView and a SmartRefreshLayout. inflate
 * creates the tree from the layout resource and hands it to bind. bind checks eight ids one after
 * another and stops at the first one with no matching child. When every id matches, the views go
 * to the private constructor in field order, and getRoot returns the outer LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.custom.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from inflate or bind because the constructor is private, so every field is
 * non-null once an object exists.
 */
public final class ActivityClassDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final AppCompatImageView iconSearch;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llStudent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStudent;

  private ActivityClassDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull AppCompatImageView iconSearch,
      @NonNull LinearLayout llScore, @NonNull LinearLayout llStudent,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvScore, @NonNull TextView tvStudent) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.iconSearch = iconSearch;
    this.llScore = llScore;
    this.llStudent = llStudent;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvScore = tvScore;
    this.tvStudent = tvStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: the root is returned unattached, and no parent's layout
    // params are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_class_detail_list, parent, false);
    if (attachToParent) {
      // addView runs only after inflating with attachToParent false, so the root is added exactly
      // once; the caller must supply parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassDetailListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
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

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_student;
      LinearLayout llStudent = ViewBindings.findChildViewById(rootView, id);
      if (llStudent == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Here the refresh layout is a child found by id, not the root. If that id sat on the root
      // instead, this lookup would fail, because only children are searched.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_student;
      TextView tvStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException before a binding is built.
      return new ActivityClassDetailListBinding((LinearLayout) rootView, etSearch, iconSearch,
          llScore, llStudent, recycler, smartRefreshLayout, tvScore, tvStudent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
