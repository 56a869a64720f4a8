/*
 * Gives typed access to six child views of the fragment_work_selef_select layout. inflate builds
 * the tree and passes its root to bind, which finds each child by id in turn. bind throws on the
 * first one not found; otherwise it passes all of them, with the root cast to LinearLayout, to the
 * private constructor. The fields are final, so a binding keeps pointing at one view tree.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentWorkSelefSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerCompany;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only bind calls this constructor, after every argument has been checked for null.
   */
  private FragmentWorkSelefSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btn1, @NonNull AppCompatTextView btn2,
      @NonNull LinearLayout llButton, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerCompany, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.llButton = llButton;
    this.recycler = recycler;
    this.recyclerCompany = recyclerCompany;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkSelefSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created with no container and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkSelefSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so that it returns the layout root rather than the parent;
    // attaching is done separately below, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_work_selef_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkSelefSelectBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; its id is then reported.
    int id;
    // Order matters only for the message: with both recycler and recycler_company absent, the
    // break happens at recycler, so that id is reported.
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

      id = R.id.recycler_company;
      RecyclerView recyclerCompany = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCompany == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails with a
      // ClassCastException.
      return new FragmentWorkSelefSelectBinding((LinearLayout) rootView, btn1, btn2, llButton,
          recycler, recyclerCompany, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
