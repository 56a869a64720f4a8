/*
 * Binds the work-home layout, whose root is a FrameLayout, to eight required descendant views held
 * in public final fields. Both inflate overloads end in bind, which resolves the children in a
 * fixed order and throws before construction if any one is absent. An instance therefore never
 * holds a null view. Callers with a tree already inflated from this layout can call bind directly
 * and skip inflation.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWorkHomeBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It is the same object bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatImageView tv1;

  @NonNull
  public final AppCompatImageView tv2;

  /**
   * Reachable only from bind, after every view below has been found.
   */
  private ActivityWorkHomeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull RelativeLayout reTop,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerOne,
      @NonNull RecyclerView recyclerTwo, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatImageView tv1, @NonNull AppCompatImageView tv2) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.reTop = reTop;
    this.recycler = recycler;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. attachToParent only decides the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each missing view skip the constructor call and reach the shared
    // throw, with id naming the view that failed. If img_back is missing, id is R.id.img_back and
    // no further lookups happen.
    missingId: {
      id = R.id.img_back;
      // Looks only among the root's descendants, never at the root itself. The generic return is
      // assigned to the declared type, so a type mismatch for this ID throws ClassCastException.
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.re_top;
      RelativeLayout reTop = ViewBindings.findChildViewById(rootView, id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_one;
      RecyclerView recyclerOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOne == null) {
        break missingId;
      }

      id = R.id.recycler_two;
      RecyclerView recyclerTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTwo == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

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

      // Reached only when all eight lookups returned non-null. The cast then requires the root to
      // be a FrameLayout.
      return new ActivityWorkHomeBinding((FrameLayout) rootView, imgBack, reTop, recycler,
          recyclerOne, recyclerTwo, smartRefreshLayout, tv1, tv2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the layout element that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
