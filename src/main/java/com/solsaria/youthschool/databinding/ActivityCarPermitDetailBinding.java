/*
 * Binds the activity_car_permit_detail layout, rooted in a LinearLayout, to typed fields, one of
 * which is itself a binding for an included layout. inflate passes the new hierarchy to bind, and
 * bind checks five ids in order. It turns the ll_permit view into a ViewAddPermitBinding and
 * throws a NullPointerException naming the first id it could not find.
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

public final class ActivityCarPermitDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Holds a nested binding rather than a view; its own fields reach the views inside the ll_permit
   * subtree.
   */
  @NonNull
  public final ViewAddPermitBinding llPermit;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityCarPermitDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull LinearLayout llBottom,
      @NonNull ViewAddPermitBinding llPermit, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.llBottom = llBottom;
    this.llPermit = llPermit;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarPermitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarPermitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView below is the only attach.
    View root = inflater.inflate(R.layout.activity_car_permit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarPermitDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_permit;
      // Looked up as a plain View because it is handed straight to the nested bind rather than
      // used directly.
      View llPermit = ViewBindings.findChildViewById(rootView, id);
      if (llPermit == null) {
        break missingId;
      }
      // This runs before recycler and smartRefreshLayout are checked, so the nested binding is
      // built even when a later lookup fails and the method then throws.
      ViewAddPermitBinding binding_llPermit = ViewAddPermitBinding.bind(llPermit);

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

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityCarPermitDetailBinding((LinearLayout) rootView, btnCommit, llBottom,
          binding_llPermit, recycler, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
