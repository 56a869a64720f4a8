/*
 * Ties R.layout.activity_seat_supervise_upload to typed fields: two AppCompatTextViews, an
 * AppCompatEditText, a MultiSelectView, two inner LinearLayouts and a NestedScrollView. Either
 * inflate overload expands the layout and passes the root to bind. bind finds those seven views by
 * id and calls the private constructor only when all are present. Each field is final and set
 * once, so the binding is fixed to a single inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.img.MultiSelectView;

public final class ActivitySeatSuperviseUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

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

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Only bind calls this, with every view already checked non-null.
   */
  private ActivitySeatSuperviseUploadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnCommit,
      @NonNull AppCompatEditText editReason, @NonNull MultiSelectView img,
      @NonNull LinearLayout llApply, @NonNull LinearLayout llCommit,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.editReason = editReason;
    this.img = img;
    this.llApply = llApply;
    this.llCommit = llCommit;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless overload: the root is not attached and gets no layout params from a container.
   */
  @NonNull
  public static ActivitySeatSuperviseUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeatSuperviseUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build fitting layout params
    // while leaving the add to the step below.
    View root = inflater.inflate(R.layout.activity_seat_supervise_upload, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is looked up below the root in field order, btn_cancel first and scroll_view last,
   * so the first absent one in that order is reported.
   */
  @NonNull
  public static ActivitySeatSuperviseUploadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set.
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

      id = R.id.edit_reason;
      AppCompatEditText editReason = ViewBindings.findChildViewById(rootView, id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.img;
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

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; another type throws ClassCastException here.
      return new ActivitySeatSuperviseUploadBinding((LinearLayout) rootView, btnCancel, btnCommit,
          editReason, img, llApply, llCommit, scrollView);
    }
    // Reached only by a break. If ll_commit alone is missing, the five earlier lookups succeed and
    // id is R.id.ll_commit when getResourceName builds the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
