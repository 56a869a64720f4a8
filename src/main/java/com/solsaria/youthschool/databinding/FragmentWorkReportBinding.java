/*
 * Binds the views of the fragment_work_report layout to typed fields so callers avoid repeated id
 * lookups. Either inflate overload creates the view tree and hands its root to bind. bind looks up
 * eleven children by id and fails on the first one absent; otherwise it builds an instance through
 * the private constructor. The root must be a LinearLayout. Every field is final, so a binding
 * stays tied to the tree it was built from.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentWorkReportBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout, so getRoot can return that type instead of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final AppCompatTextView btnTime;

  @NonNull
  public final AppCompatImageView btnTime2;

  @NonNull
  public final AppCompatImageView btnType;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RelativeLayout reSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only source of instances; it stores the references without checking
   * them.
   */
  private FragmentWorkReportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btn1, @NonNull AppCompatTextView btn2,
      @NonNull AppCompatTextView btnTime, @NonNull AppCompatImageView btnTime2,
      @NonNull AppCompatImageView btnType, @NonNull AppCompatEditText etSearch,
      @NonNull LinearLayout llButton, @NonNull RelativeLayout reSearch, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull View view1) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btnTime = btnTime;
    this.btnTime2 = btnTime2;
    this.btnType = btnType;
    this.etSearch = etSearch;
    this.llButton = llButton;
    this.reSearch = reSearch;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind needs, because attaching
    // here would make inflate return parent instead. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_work_report, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkReportBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; its id is then reported.
    int id;
    // The first missing child wins. For example, if btn_time2 is absent, the four lookups before
    // it succeed, id stays R.id.btn_time2 at the break, and btn_type onward are never searched.
    missingId: {
      id = R.id.btn_1;
      AppCompatTextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      AppCompatTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_time;
      AppCompatTextView btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.btn_time2;
      AppCompatImageView btnTime2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTime2 == null) {
        break missingId;
      }

      id = R.id.btn_type;
      AppCompatImageView btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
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

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; a root that is not a LinearLayout fails this
      // cast with a ClassCastException.
      return new FragmentWorkReportBinding((LinearLayout) rootView, btn1, btn2, btnTime, btnTime2,
          btnType, etSearch, llButton, reSearch, recycler, smartRefreshLayout, view1);
    }
    // getResourceName converts the saved id into its package:id/name form, so the message names
    // the view, for example one ending in id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
