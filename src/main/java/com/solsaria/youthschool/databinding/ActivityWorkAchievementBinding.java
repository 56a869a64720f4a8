/*
 * Gives typed access to the views of the work achievement layout so callers do not repeat id
 * lookups. Both inflate overloads end in bind, which looks up seven required child views by id in
 * a fixed order. It then either builds the binding or throws, naming the first id it could not
 * find. Every field is final and set once by the private constructor, so any binding that is
 * returned is complete, and callers reach the tree through getRoot.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.custom.ClearEditText;

/**
 * Binding for R.layout.activity_work_achievement, rooted at a LinearLayout.
 */
public final class ActivityWorkAchievementBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed back unchanged by getRoot. bind casts the view it receives
   * to LinearLayout, so a tree with any other root class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final AppCompatImageView iconSearch;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityWorkAchievementBinding(@NonNull LinearLayout rootView,
        @NonNull AppCompatTextView btnCommit, @NonNull ClearEditText etSearch,
        @NonNull FrameLayout flSearch, @NonNull AppCompatImageView iconSearch,
        @NonNull LinearLayout llButton, @NonNull RecyclerView recycler,
        @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.iconSearch = iconSearch;
    this.llButton = llButton;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityWorkAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityWorkAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root rather than the
    // parent. Passing parent still lets the root's layout params be built for that container, and
    // the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_work_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id still throws even though the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated. Each ViewBindings.findChildViewById call returns
   * null on a miss instead of throwing, which is what the labeled block relies on.
   */
  @NonNull
  public static ActivityWorkAchievementBinding bind(@NonNull View rootView) {
    // The first view not found sets id and leaves the block; its name goes in the message.
    int id;
    missingId: {
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      // Checks run in field order. For example, if et_search and recycler are both absent, the
      // block exits at et_search and only that name is reported.
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ActivityWorkAchievementBinding((LinearLayout) rootView, btnCommit, etSearch,
            flSearch, iconSearch, llButton, recycler, refreshLayout);
    }
    // getResourceName gives the package:type/entry form, so a missing et_search yields a message
    // ending in id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as this NullPointerException. bind never returns null, so its
    // @NonNull return holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
