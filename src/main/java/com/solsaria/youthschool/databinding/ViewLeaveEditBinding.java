/*
 * Binds the view_leave_edit layout, which has an AppCompatEditText and a TextView title under a
 * LinearLayout root. Both inflate overloads delegate to bind. bind resolves et_feedback and then
 * tv_title, returning a binding only when both exist and otherwise throwing with the first missing
 * id's resource name.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ViewLeaveEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etFeedback;

  @NonNull
  public final TextView tvTitle;

  private ViewLeaveEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etFeedback, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeaveEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeaveEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root, not the parent; when attachToParent
    // is true, the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_leave_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeaveEditBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // et_feedback is searched before tv_title, so when both are missing the exception names
    // et_feedback; id always holds the most recent id tried.
    missingId: {
      id = R.id.et_feedback;
      AppCompatEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown after both lookups have succeeded.
      return new ViewLeaveEditBinding((LinearLayout) rootView, etFeedback, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
