/*
 * Binds the recycler_work_check_in_info layout, a LinearLayout root with three text views:
 * check_in_after_work, check_in_work and tv_time. inflate creates the tree and delegates to bind.
 * bind resolves the three children by ID in that order and throws on the first one it cannot find.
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

public final class RecyclerWorkCheckInInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView checkInAfterWork;

  @NonNull
  public final AppCompatTextView checkInWork;

  @NonNull
  public final AppCompatTextView tvTime;

  private RecyclerWorkCheckInInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView checkInAfterWork, @NonNull AppCompatTextView checkInWork,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.checkInAfterWork = checkInAfterWork;
    this.checkInWork = checkInWork;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWorkCheckInInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWorkCheckInInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only, and attaching is done below so bind
    // receives the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_work_check_in_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWorkCheckInInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // If check_in_after_work and check_in_work are found but tv_time is not, id still equals
    // R.id.tv_time when the block exits, so the message names tv_time.
    missingId: {
      id = R.id.check_in_after_work;
      AppCompatTextView checkInAfterWork = ViewBindings.findChildViewById(rootView, id);
      if (checkInAfterWork == null) {
        break missingId;
      }

      id = R.id.check_in_work;
      AppCompatTextView checkInWork = ViewBindings.findChildViewById(rootView, id);
      if (checkInWork == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new RecyclerWorkCheckInInfoBinding((LinearLayout) rootView, checkInAfterWork,
          checkInWork, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
