/*
 * Wraps the fragment_work_materials_teacher layout, holding five child views found by id beneath a
 * LinearLayout root. Callers inflate through either inflate method or pass an existing root to
 * bind. bind checks the ids in declaration order and builds the binding only when all five are
 * present; otherwise it throws a NullPointerException naming the first missing one.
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

/** Binds the fragment_work_materials_teacher.xml layout. */
public final class FragmentWorkMaterialsTeacherBinding implements ViewBinding {
  /**
   * Typed as an image view in this layout, so the view under btn_type must be an
   * AppCompatImageView here, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView btnType;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final AppCompatImageView iconSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  private final LinearLayout rootView;

  private FragmentWorkMaterialsTeacherBinding(@NonNull LinearLayout rootView,
                                              @NonNull AppCompatImageView btnType,
                                              @NonNull ClearEditText etSearch,
                                              @NonNull AppCompatImageView iconSearch,
                                              @NonNull RecyclerView recycler,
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
  public static FragmentWorkMaterialsTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, and the
    // view is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkMaterialsTeacherBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_work_materials_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, not on parent, so the lookups search only this layout's
    // subtree.
    return bind(root);
  }

  @NonNull
  public static FragmentWorkMaterialsTeacherBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_type;
      // findChildViewById searches the descendants of rootView but not rootView itself, so a root
      // carrying one of these ids does not satisfy a lookup. A root that is not a ViewGroup finds
      // nothing and fails on the first id.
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

      // Only reachable with all five views found, so the constructor never receives a null.
      return new FragmentWorkMaterialsTeacherBinding((LinearLayout) rootView, btnType, etSearch,
          iconSearch, recycler, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
