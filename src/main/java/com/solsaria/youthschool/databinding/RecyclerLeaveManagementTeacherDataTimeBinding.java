/*
 * Holds the progress bar and tv_name text view of the recycler_leave_management_teacher_data_time
 * layout. inflate creates the layout and passes its root to bind, which requires both children and
 * a LinearLayout root before building the holder.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class RecyclerLeaveManagementTeacherDataTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires the view under the progress id to be a ProgressBar or subclass, since the lookup
   * result is cast unchecked.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView tvName;

  private RecyclerLeaveManagementTeacherDataTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progress, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLeaveManagementTeacherDataTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLeaveManagementTeacherDataTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so this call returns the layout's own root, not the parent, which bind
    // then searches.
    View root = inflater.inflate(R.layout.recycler_leave_management_teacher_data_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLeaveManagementTeacherDataTimeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With only two lookups, the exception below can name only progress or tv_name, with progress
    // reported when both are absent.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RecyclerLeaveManagementTeacherDataTimeBinding((LinearLayout) rootView, progress,
          tvName);
    }
    // getResourceName turns the numeric id back into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
