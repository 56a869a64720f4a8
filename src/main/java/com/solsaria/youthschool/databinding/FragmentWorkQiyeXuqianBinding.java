/*
 * Binds the fragment_work_qiye_xuqian layout: a search field, a list and a SmartRefreshLayout,
 * found under a LinearLayout root. inflate builds the tree and hands the root to bind. bind checks
 * the three child views in order and throws, naming the first one absent. Because the root doubles
 * as llBg, the binding holds four view references from three lookups.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentWorkQiyeXuqianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * llBg and getRoot return the same object. It needs no lookup, so it can never be the cause of
   * the missing-view error.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The SmartRefreshLayout is only held here. Refresh and load-more listeners must be registered
   * by the caller.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentWorkQiyeXuqianBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull LinearLayout llBg,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llBg = llBg;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkQiyeXuqianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkQiyeXuqianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_work_qiye_xuqian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * etSearch is looked up first, then the root is reused as llBg, then recycler and
   * smartRefreshLayout are looked up. Any null lookup breaks out with id set to that view's ID.
   */
  @NonNull
  public static FragmentWorkQiyeXuqianBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The root view itself is the ll_bg layout.
      LinearLayout llBg = (LinearLayout) rootView;

      // After the llBg assignment, id still holds et_search's ID until this line sets it to
      // recycler's.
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

      // The root is cast to LinearLayout twice: here and for llBg. A root of any other type fails
      // at the first of these casts.
      return new FragmentWorkQiyeXuqianBinding((LinearLayout) rootView, etSearch, llBg, recycler,
          smartRefreshLayout);
    }
    // The numeric ID becomes a resource name for the message, and a NullPointerException is thrown
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
