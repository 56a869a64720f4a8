/*
 * Binds a row of three text views, for class, name and score, under a LinearLayout root. inflate
 * builds the view from the month-report row layout and hands it to bind. bind finds tv_class,
 * tv_name and tv_score in that order and throws, naming the first one that is absent.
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

public final class RecyclerClassPsychologyMonthReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvClass;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvScore;

  private RecyclerClassPsychologyMonthReportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvClass, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvScore) {
    this.rootView = rootView;
    this.tvClass = tvClass;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerClassPsychologyMonthReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerClassPsychologyMonthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind always receives this row's root,
    // never the parent.
    View root = inflater.inflate(R.layout.recycler_class_psychology_month_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerClassPsychologyMonthReportBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in field order. If tv_name and tv_score are both absent, the exception names
    // tv_name.
    missingId: {
      id = R.id.tv_class;
      AppCompatTextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast after all three
      // lookups have passed.
      return new RecyclerClassPsychologyMonthReportBinding((LinearLayout) rootView, tvClass, tvName,
          tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, guarantees that a binding is never returned with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
