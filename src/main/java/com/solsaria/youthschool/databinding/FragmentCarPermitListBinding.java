/*
 * Gives typed access to eleven required children of the fragment_car_permit_list layout, whose
 * root is a LinearLayout. The children include two RecyclerViews, a SmartRefreshLayout from the
 * SmartRefresh library, one ClearEditText of the app's own type, image and text views, a
 * RelativeLayout, a LinearLayout and a plain View. inflate parses the layout and passes the tree
 * to bind. bind resolves every id below the root in a fixed order and constructs the binding only
 * when all eleven are present and of the declared classes. Otherwise bind throws, naming the first
 * absent id, or fails a cast.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

public final class FragmentCarPermitListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  /**
   * The btn prefix does not fix the class: btnTime is an AppCompatImageView, while btnCommit and
   * btnType are AppCompatTextViews.
   */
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
  public final RelativeLayout reSearch;

  /**
   * recycler and recyclerTop are separate ids, each checked on its own, so a layout that keeps
   * only one of them fails bind.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as plain View, so any view class under R.id.view passes; only its absence can fail.
   */
  @NonNull
  public final View view;

  /**
   * Private: instances come only from bind, once all eleven children are found.
   */
  private FragmentCarPermitListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull AppCompatImageView btnTime,
      @NonNull AppCompatTextView btnType, @NonNull ClearEditText etSearch,
      @NonNull AppCompatImageView iconSearch, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout reSearch, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerTop, @NonNull SmartRefreshLayout smartRefreshLayout,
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
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarPermitListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add the returned root and give it LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarPermitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. Attaching is always false here, so the value
    // bound is the inflated LinearLayout and never the parent.
    View root = inflater.inflate(R.layout.fragment_car_permit_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarPermitListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
    missingId: {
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
      RelativeLayout reSearch = ViewBindings.findChildViewById(rootView, id);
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
      // The assignment casts to SmartRefreshLayout, so a view under this id of another class
      // throws ClassCastException.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all eleven lookups have passed.
      return new FragmentCarPermitListBinding((LinearLayout) rootView, btnCommit, btnTime, btnType,
          etSearch, iconSearch, llBottom, reSearch, recycler, recyclerTop, smartRefreshLayout, view);
    }
    // Only the first failure in check order is reported. With et_search and view both absent,
    // btn_commit, btn_time and btn_type pass, the et_search check breaks, and the message names
    // et_search's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
