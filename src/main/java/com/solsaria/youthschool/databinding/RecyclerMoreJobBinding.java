/*
 * Holds the views of one job row from R.layout.recycler_more_job. Both inflate overloads build the
 * view tree and pass it to bind, which finds the deadline, recruit count, tag flow, status and
 * title views by ID. The constructor runs only after every lookup succeeds, so each instance has
 * all five views non-null. Callers fill the row through the public fields and use getRoot as the
 * row view.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class RecyclerMoreJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView deadline;

  @NonNull
  public final AppCompatTextView recruitsNum;

  @NonNull
  public final TagFlowLayout tagLabel;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  private RecyclerMoreJobBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView deadline, @NonNull AppCompatTextView recruitsNum,
      @NonNull TagFlowLayout tagLabel, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.deadline = deadline;
    this.recruitsNum = recruitsNum;
    this.tagLabel = tagLabel;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMoreJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMoreJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a given parent only supplies layout params. Passing
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.recycler_more_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMoreJobBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it on the first view not found. Views
    // are checked in the order deadline, recruitsNum, tag_label, tv_status, tv_title.
    missingId: {
      id = R.id.deadline;
      AppCompatTextView deadline = ViewBindings.findChildViewById(rootView, id);
      if (deadline == null) {
        break missingId;
      }

      id = R.id.recruitsNum;
      AppCompatTextView recruitsNum = ViewBindings.findChildViewById(rootView, id);
      if (recruitsNum == null) {
        break missingId;
      }

      id = R.id.tag_label;
      TagFlowLayout tagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagLabel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new RecyclerMoreJobBinding((LinearLayout) rootView, deadline, recruitsNum, tagLabel,
          tvStatus, tvTitle);
    }
    // Turns the numeric ID kept in id into its resource name, so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
