/*
 * Holds direct references to the child views of the recycler_leave_management layout so callers
 * can reach them without repeated lookups. Each inflate overload creates the layout and passes its
 * root to bind, which resolves every required child by id and builds the holder. bind also works
 * on a root inflated elsewhere, and the time section is exposed as a nested ViewLeaveTimeBinding
 * instead of a bare view.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class RecyclerLeaveManagementBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so a layout with another root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final AppCompatTextView btn3;

  @NonNull
  public final QMUILinearLayout llReject;

  @NonNull
  public final ViewLeaveTimeBinding llTime;

  @NonNull
  public final AppCompatTextView rejectReason;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind once every required view has been found.
   */
  private RecyclerLeaveManagementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btn1, @NonNull AppCompatTextView btn2,
      @NonNull AppCompatTextView btn3, @NonNull QMUILinearLayout llReject,
      @NonNull ViewLeaveTimeBinding llTime, @NonNull AppCompatTextView rejectReason,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.llReject = llReject;
    this.llTime = llTime;
    this.rejectReason = rejectReason;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLeaveManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLeaveManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while the
    // call still returns the layout's own root, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.recycler_leave_management, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLeaveManagementBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in this fixed order and the first missing view breaks out of the block, so only
    // a complete set reaches the constructor.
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

      id = R.id.btn_3;
      AppCompatTextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.ll_reject;
      QMUILinearLayout llReject = ViewBindings.findChildViewById(rootView, id);
      if (llReject == null) {
        break missingId;
      }

      id = R.id.ll_time;
      View llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }
      // The ll_time child is wrapped in its own binding, so its inner views are reached through
      // the llTime field.
      ViewLeaveTimeBinding binding_llTime = ViewLeaveTimeBinding.bind(llTime);

      id = R.id.reject_reason;
      AppCompatTextView rejectReason = ViewBindings.findChildViewById(rootView, id);
      if (rejectReason == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new RecyclerLeaveManagementBinding((LinearLayout) rootView, btn1, btn2, btn3,
          llReject, binding_llTime, rejectReason, view1, view2);
    }
    // Example: if btn_1 and btn_2 are found but btn_3 is not, id still holds the btn_3 id here, so
    // the message ends with the package:id/btn_3 name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
