/*
 * Binds the contract renewal screen, whose root is a RelativeLayout containing a back button, top
 * and commit bars, start and end time text, a reserve-day label, a detail text, two RecyclerViews
 * and a NestedScrollView. inflate builds the tree from the layout resource and hands it to bind,
 * which resolves twelve ids in a fixed order from btn_cancel through start_time. The object is
 * built only when all twelve are found. The first missing id ends the lookup, and its resource
 * name goes into a NullPointerException.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ActivityContractRenewalBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so that getRoot returns it without a cast at the call site.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerSeatInfo;

  @NonNull
  public final RecyclerView recyclerTime;

  @NonNull
  public final TextView reserveDay;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView startTime;

  private ActivityContractRenewalBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnCommit,
      @NonNull TextView btnDetail, @NonNull AppCompatTextView endTime,
      @NonNull ImageButton imgBack, @NonNull LinearLayout llCommit, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerSeatInfo, @NonNull RecyclerView recyclerTime,
      @NonNull TextView reserveDay, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView startTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.btnDetail = btnDetail;
    this.endTime = endTime;
    this.imgBack = imgBack;
    this.llCommit = llCommit;
    this.llTop = llTop;
    this.recyclerSeatInfo = recyclerSeatInfo;
    this.recyclerTime = recyclerTime;
    this.reserveDay = reserveDay;
    this.scrollView = scrollView;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller adds getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout params for the root. Passing false keeps the
    // returned View as the layout root, which bind requires.
    View root = inflater.inflate(R.layout.activity_contract_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractRenewalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.end_time;
      AppCompatTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.img_back;
      // The generic lookup casts to the declared type at this assignment, so a view of another
      // class under img_back throws ClassCastException instead of returning null.
      ImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_commit;
      LinearLayout llCommit = ViewBindings.findChildViewById(rootView, id);
      if (llCommit == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler_seat_info;
      RecyclerView recyclerSeatInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSeatInfo == null) {
        break missingId;
      }

      id = R.id.recyclerTime;
      RecyclerView recyclerTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTime == null) {
        break missingId;
      }

      id = R.id.reserveDay;
      TextView reserveDay = ViewBindings.findChildViewById(rootView, id);
      if (reserveDay == null) {
        break missingId;
      }

      // The lookup calls findViewById on each child of the root, so views at any depth below those
      // children are found, whether scroll_view itself or views nested inside it.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_time;
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list, and each field receives
      // the very view found above.
      return new ActivityContractRenewalBinding((RelativeLayout) rootView, btnCancel, btnCommit,
          btnDetail, endTime, imgBack, llCommit, llTop, recyclerSeatInfo, recyclerTime, reserveDay,
          scrollView, startTime);
    }
    // If scroll_view alone is missing, every earlier id has already resolved, the message names
    // scroll_view, and start_time is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
