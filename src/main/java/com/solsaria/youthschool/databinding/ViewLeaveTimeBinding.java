/*
 * Builds typed references to the views of the view_leave_time layout so callers need no
 * findViewById calls of their own. The inflate overloads create the view tree and pass its root to
 * bind. bind looks up eight required child views by ID and stores them, with the root, in final
 * fields of one holder. Whether the root comes from inflate or from the caller, it must be a
 * LinearLayout and every listed ID must be present under it, or bind throws.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ViewLeaveTimeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as LinearLayout because bind casts the root to that class
   * before building the holder.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView endDay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView endTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView learnStatus;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView learnTime;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView startDay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView startTime;

  /**
   * Private, so instances exist only after bind has found every view; each field is assigned once
   * here and never changes.
   */
  private ViewLeaveTimeBinding(@NonNull LinearLayout rootView,
      @NonNull androidx.appcompat.widget.AppCompatTextView endDay,
      @NonNull androidx.appcompat.widget.AppCompatTextView endTime,
      @NonNull androidx.appcompat.widget.AppCompatTextView learnStatus,
      @NonNull androidx.appcompat.widget.AppCompatTextView learnTime, @NonNull LinearLayout llEnd,
      @NonNull LinearLayout llStart, @NonNull androidx.appcompat.widget.AppCompatTextView startDay,
      @NonNull androidx.appcompat.widget.AppCompatTextView startTime) {
    this.rootView = rootView;
    this.endDay = endDay;
    this.endTime = endTime;
    this.learnStatus = learnStatus;
    this.learnTime = learnTime;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.startDay = startDay;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeaveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams from, so the layout
    // root's own layout_ attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeaveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create LayoutParams that fit it; attaching is
    // always left to the branch below, so both cases take the same path into bind.
    View root = inflater.inflate(R.layout.view_leave_time, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeaveTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break skips the constructor and falls through to the throw, with id still holding the ID
    // of the view that was not found; lookups run in the order shown, so if several are missing
    // only the first is reported.
    missingId: {
      id = R.id.end_day;
      // findChildViewById searches the root's children and their descendants, so the ID has to sit
      // on a child rather than on the root. The result is cast to the declared type, so a view
      // with this ID but another class throws ClassCastException.
      androidx.appcompat.widget.AppCompatTextView endDay = ViewBindings.findChildViewById(rootView, id);
      if (endDay == null) {
        break missingId;
      }

      id = R.id.end_time;
      androidx.appcompat.widget.AppCompatTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.learnStatus;
      androidx.appcompat.widget.AppCompatTextView learnStatus = ViewBindings.findChildViewById(rootView, id);
      if (learnStatus == null) {
        break missingId;
      }

      id = R.id.learnTime;
      androidx.appcompat.widget.AppCompatTextView learnTime = ViewBindings.findChildViewById(rootView, id);
      if (learnTime == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.start_day;
      androidx.appcompat.widget.AppCompatTextView startDay = ViewBindings.findChildViewById(rootView, id);
      if (startDay == null) {
        break missingId;
      }

      id = R.id.start_time;
      androidx.appcompat.widget.AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a LinearLayout, even if every
      // child was found.
      return new ViewLeaveTimeBinding((LinearLayout) rootView, endDay, endTime, learnStatus,
          learnTime, llEnd, llStart, startDay, startTime);
    }
    // Example: if end_day is found but end_time is not, id equals R.id.end_time here and the
    // message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
