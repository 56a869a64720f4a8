/*
 * Gives typed access to the views of the activity_reservation_detail layout: a LinearLayout root
 * with a commit button, a reason field, a MultiSelectView, two LinearLayout sections, two
 * RecyclerViews, a NestedScrollView and a SmartRefreshLayout. Both inflate methods produce the
 * tree and delegate to bind, which is also the entry point for an already inflated root. bind
 * resolves the nine children in declaration order. It either returns a binding holding every one
 * of them or throws a NullPointerException naming the first absent id. No view is looked up again
 * after construction; the fields are final.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.img.MultiSelectView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityReservationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatEditText editReason;

  @NonNull
  public final MultiSelectView img;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llCommit;

  /**
   * A separate list from recyclerAppeal; the two are told apart only by their ids, recycler and
   * recyclerAppeal.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerAppeal;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A child of the LinearLayout root found by id, so it is a different object from the one getRoot
   * returns.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityReservationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull AppCompatEditText editReason,
      @NonNull MultiSelectView img, @NonNull LinearLayout llApply,
      @NonNull LinearLayout llCommit, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerAppeal, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.editReason = editReason;
    this.img = img;
    this.llApply = llApply;
    this.llCommit = llCommit;
    this.recycler = recycler;
    this.recyclerAppeal = recyclerAppeal;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate does not attach here, so the parent is used only for layout params; the conditional
    // addView does the attaching, and a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_reservation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_commit;
      // Lookups run in declaration order; if several views are absent, only the first one in this
      // sequence is reported.
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.edit_reason;
      AppCompatEditText editReason = ViewBindings.findChildViewById(rootView, id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.img;
      // The lookup returns whatever view carries R.id.img, typed as MultiSelectView; a view of
      // another class under that id would fail with ClassCastException, not the missing-view
      // error.
      MultiSelectView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_apply;
      LinearLayout llApply = ViewBindings.findChildViewById(rootView, id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.ll_commit;
      LinearLayout llCommit = ViewBindings.findChildViewById(rootView, id);
      if (llCommit == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerAppeal;
      RecyclerView recyclerAppeal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAppeal == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must really be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ActivityReservationDetailBinding((LinearLayout) rootView, btnCommit, editReason,
          img, llApply, llCommit, recycler, recyclerAppeal, scrollView, smartRefreshLayout);
    }
    // For example, if scroll_view is missing while the earlier seven are present, id equals
    // R.id.scroll_view and getResourceName turns it into its package:id/scroll_view form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
