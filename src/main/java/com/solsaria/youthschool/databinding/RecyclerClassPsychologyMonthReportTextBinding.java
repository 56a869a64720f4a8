/*
 * Binds a feedback row holding an editable AppCompatEditText and a tvLeft label under a
 * LinearLayout root. inflate creates the view from the text row layout and passes it to bind. bind
 * requires both et_feedback and tv_left and throws, naming the first one not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class RecyclerClassPsychologyMonthReportTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only locates this field; any text, listener or input handling has to be set up by whoever
   * holds the binding.
   */
  @NonNull
  public final AppCompatEditText etFeedback;

  @NonNull
  public final AppCompatTextView tvLeft;

  private RecyclerClassPsychologyMonthReportTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etFeedback, @NonNull AppCompatTextView tvLeft) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerClassPsychologyMonthReportTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerClassPsychologyMonthReportTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so bind sees its own root; the attach, if requested, follows
    // as a separate step.
    View root = inflater.inflate(R.layout.recycler_class_psychology_month_report_text, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerClassPsychologyMonthReportTextBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // et_feedback is checked before tv_left, so when both are missing the message names
    // et_feedback.
    missingId: {
      id = R.id.et_feedback;
      AppCompatEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is the last check; a root of another type fails with
      // ClassCastException.
      return new RecyclerClassPsychologyMonthReportTextBinding((LinearLayout) rootView, etFeedback,
          tvLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
