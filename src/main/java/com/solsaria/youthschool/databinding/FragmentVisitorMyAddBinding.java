/*
 * Wraps the view tree of the fragment_visitor_my_add layout so callers reach its twelve bound
 * child views through final fields instead of repeated lookups. Both inflate methods end in bind,
 * and bind can also take a root built elsewhere. bind finds each child by id in a fixed order and
 * calls the private constructor only after every lookup has succeeded, so an instance never holds
 * a null field. The first failed lookup instead becomes a NullPointerException naming that id.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binds the fragment_visitor_my_add.xml layout. */
public final class FragmentVisitorMyAddBinding implements ViewBinding {
  /**
   * Bound to id btn_commit. Like every public field here, it is assigned once in the constructor
   * and is non-null in any instance that bind returns.
   */
  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatImageView btnTime;

  @NonNull
  public final AppCompatTextView btnType;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final AppCompatImageView iconSearch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout reSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as plain View, so whatever widget carries id view is accepted, and callers see only
   * View methods unless they cast.
   */
  @NonNull
  public final View view;

  @NonNull
  private final LinearLayout rootView;

  private FragmentVisitorMyAddBinding(@NonNull LinearLayout rootView,
                                      @NonNull AppCompatTextView btnCommit,
                                      @NonNull AppCompatImageView btnTime,
                                      @NonNull AppCompatTextView btnType,
                                      @NonNull ClearEditText etSearch,
                                      @NonNull AppCompatImageView iconSearch,
                                      @NonNull LinearLayout llBottom,
                                      @NonNull LinearLayout reSearch,
                                      @NonNull RecyclerView recycler,
                                      @NonNull RecyclerView recyclerTop,
                                      @NonNull SmartRefreshLayout smartRefreshLayout,
                                      @NonNull TextView tvTime,
                                      @NonNull View view) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnTime = btnTime;
    this.btnType = btnType;
    this.etSearch = etSearch;
    this.iconSearch = iconSearch;
    this.llBottom = llBottom;
    this.reSearch = reSearch;
    this.recycler = recycler;
    this.recyclerTop = recyclerTop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorMyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentVisitorMyAddBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the inflater build layout params for the root from
    // parent. It also returns the inflated root rather than the parent it would return on attach,
    // so bind gets this layout's own root.
    View root = inflater.inflate(R.layout.fragment_visitor_my_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorMyAddBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it holds exactly the id that
      // failed. Example: if btn_commit and btn_time are found but btn_type is not, the third check
      // breaks with id equal to R.id.btn_type, and later ids are never looked up.
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_time;
      AppCompatImageView btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.btn_type;
      AppCompatTextView btnType = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.re_search;
      LinearLayout reSearch = ViewBindings.findChildViewById(rootView, id);
      if (reSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerTop;
      RecyclerView recyclerTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTop == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentVisitorMyAddBinding((LinearLayout) rootView, btnCommit, btnTime, btnType,
          etSearch, iconSearch, llBottom, reSearch, recycler, recyclerTop, smartRefreshLayout,
          tvTime, view);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message ends
    // in something like id/btn_type rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
