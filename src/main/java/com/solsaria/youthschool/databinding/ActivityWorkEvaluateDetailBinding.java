/*
 * Gives typed, final access to the views of the evaluate-detail layout, whose root is a
 * SmartRefreshLayout rather than a plain container. The inflate methods build the tree from the
 * layout resource and pass its root to bind. bind finds seven children by id, reuses the root as
 * refreshLayout, and calls the private constructor only when all lookups succeed; otherwise it
 * throws, naming the first missing view. getRoot and refreshLayout therefore return the same
 * object.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWorkEvaluateDetailBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppCompatTextView evaluateGrade;

  @NonNull
  public final AppCompatTextView evaluateLevel;

  @NonNull
  public final AppCompatImageView iconTip;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerOne;

  /**
   * Same object as rootView; bind assigns it by casting the root, so no child with a matching id
   * is needed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds an AppCompatImageView despite its name, as does tv2.
   */
  @NonNull
  public final AppCompatImageView tv1;

  @NonNull
  public final AppCompatImageView tv2;

  private ActivityWorkEvaluateDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppCompatTextView evaluateGrade, @NonNull AppCompatTextView evaluateLevel,
      @NonNull AppCompatImageView iconTip, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerOne, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatImageView tv1, @NonNull AppCompatImageView tv2) {
    this.rootView = rootView;
    this.evaluateGrade = evaluateGrade;
    this.evaluateLevel = evaluateLevel;
    this.iconTip = iconTip;
    this.recycler = recycler;
    this.recyclerOne = recyclerOne;
    this.refreshLayout = refreshLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated SmartRefreshLayout, not parent, is what bind
    // receives; attaching through addView requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_evaluate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkEvaluateDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each null check jumps to the throw below with id still set. If evaluateGrade and
    // evaluateLevel are found but icon_tip is not, id is R.id.icon_tip and the message names it.
    missingId: {
      id = R.id.evaluateGrade;
      AppCompatTextView evaluateGrade = ViewBindings.findChildViewById(rootView, id);
      if (evaluateGrade == null) {
        break missingId;
      }

      id = R.id.evaluateLevel;
      AppCompatTextView evaluateLevel = ViewBindings.findChildViewById(rootView, id);
      if (evaluateLevel == null) {
        break missingId;
      }

      id = R.id.icon_tip;
      AppCompatImageView iconTip = ViewBindings.findChildViewById(rootView, id);
      if (iconTip == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerOne;
      RecyclerView recyclerOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOne == null) {
        break missingId;
      }

      // Taken from the root by cast, not looked up, so it never leads to a missing-view error; a
      // root of another type throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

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

      // The root is passed both as rootView and as refreshLayout.
      return new ActivityWorkEvaluateDetailBinding((SmartRefreshLayout) rootView, evaluateGrade,
          evaluateLevel, iconTip, recycler, recyclerOne, refreshLayout, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
