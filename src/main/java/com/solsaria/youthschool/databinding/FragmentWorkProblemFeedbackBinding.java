/*
 * Wraps the fragment_work_problem_feedback layout, giving typed access to six child views found by
 * id below a LinearLayout root. Either inflate method creates the tree and forwards its root to
 * bind, which can also be called on an existing tree. bind verifies each id in the order the
 * fields are declared and constructs the binding only when none is missing.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binds the fragment_work_problem_feedback.xml layout. */
public final class FragmentWorkProblemFeedbackBinding implements ViewBinding {
  /**
   * Bound to id btn_commit as an AppCompatTextView. It is non-null and fixed for the life of any
   * instance that bind returns.
   */
  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final AppCompatImageView iconSearch;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  private final LinearLayout rootView;

  private FragmentWorkProblemFeedbackBinding(@NonNull LinearLayout rootView,
                                             @NonNull AppCompatTextView btnCommit,
                                             @NonNull ClearEditText etSearch,
                                             @NonNull AppCompatImageView iconSearch,
                                             @NonNull LinearLayout llButton,
                                             @NonNull RecyclerView recycler,
                                             @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etSearch = etSearch;
    this.iconSearch = iconSearch;
    this.llButton = llButton;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since addView is called on it
   * without a check.
   */
  @NonNull
  public static FragmentWorkProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
    // The root is attached by hand after inflation rather than by the inflater, so the returned
    // view is the layout root that bind expects, not parent.
    View root = inflater.inflate(R.layout.fragment_work_problem_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkProblemFeedbackBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Example: a tree containing every id except ll_button passes the first three checks, breaks
      // on the fourth, and never looks up recycler or smartRefreshLayout.
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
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

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Last lookup. Once it passes, no break can occur and the constructor is reached.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here instead of the NullPointerException below.
      return new FragmentWorkProblemFeedbackBinding((LinearLayout) rootView, btnCommit, etSearch,
          iconSearch, llButton, recycler, smartRefreshLayout);
    }
    // The resource name resolved here is package-qualified, such as one ending in id/ll_button, so
    // the message points at the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
