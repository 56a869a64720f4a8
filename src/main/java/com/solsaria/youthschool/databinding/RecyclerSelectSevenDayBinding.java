/*
 * Binds the recycler_select_seven_day layout: a LinearLayout root exposed as llBg, and six
 * required children, including a nested RecyclerView, recyclerDay. bind looks up btn_delete,
 * btn_tip and end_time, casts the root to get llBg, then looks up recyclerDay, start_time and tv1.
 * It throws for the first id not found. inflate delegates to bind, so both entry points run the
 * same checks.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class RecyclerSelectSevenDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatTextView btnTip;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final LinearLayout llBg;

  /**
   * A nested list inside the item. This binding only hands out the reference and sets no adapter
   * or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerDay;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AppCompatTextView tv1;

  private RecyclerSelectSevenDayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull AppCompatTextView btnTip,
      @NonNull AppCompatTextView endTime, @NonNull LinearLayout llBg,
      @NonNull RecyclerView recyclerDay, @NonNull AppCompatTextView startTime,
      @NonNull AppCompatTextView tv1) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnTip = btnTip;
    this.endTime = endTime;
    this.llBg = llBg;
    this.recyclerDay = recyclerDay;
    this.startTime = startTime;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSelectSevenDayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not converted to layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSelectSevenDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_select_seven_day, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSelectSevenDayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.btn_delete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_tip;
      AppCompatTextView btnTip = ViewBindings.findChildViewById(rootView, id);
      if (btnTip == null) {
        break missingId;
      }

      id = R.id.end_time;
      AppCompatTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      // llBg is taken from the root rather than searched for, because the child lookup only visits
      // views under the root. This cast runs after three lookups, so a missing btn_delete is
      // reported before a wrong root type.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.recyclerDay;
      RecyclerView recyclerDay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDay == null) {
        break missingId;
      }

      id = R.id.start_time;
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Constructor argument order follows field order, not lookup order. llBg and rootView are
      // the same object.
      return new RecyclerSelectSevenDayBinding((LinearLayout) rootView, btnDelete, btnTip, endTime,
          llBg, recyclerDay, startTime, tv1);
    }
    // id holds the lookup that failed. For example, if recyclerDay is absent, the message names
    // id/recyclerDay, and start_time and tv1 are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
