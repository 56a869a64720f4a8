package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

/**
 * Holds the six child views of recycler_leave_flow.xml under a LinearLayout root. All are found
 * once in bind and are never null afterwards.
 */
public final class RecyclerLeaveFlowBinding implements ViewBinding {
  /**
   * The root view of recycler_leave_flow.xml
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id img_process_oval in recycler_leave_flow.xml
   */
  @NonNull
  public final AppCompatImageView imgProcessOval;

  /**
   * The view with id process_name in recycler_leave_flow.xml
   */
  @NonNull
  public final AppCompatTextView processName;

  /**
   * The view with id process_time in recycler_leave_flow.xml
   */
  @NonNull
  public final AppCompatTextView processTime;

  /**
   * The view with id rejectReason in recycler_leave_flow.xml
   */
  @NonNull
  public final AppCompatTextView rejectReason;

  /**
   * The view with id status_text in recycler_leave_flow.xml
   */
  @NonNull
  public final AppCompatTextView statusText;

  /**
   * The view with id view_line in recycler_leave_flow.xml
   */
  @NonNull
  public final View viewLine;

  private RecyclerLeaveFlowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgProcessOval, @NonNull AppCompatTextView processName,
      @NonNull AppCompatTextView processTime, @NonNull AppCompatTextView rejectReason,
      @NonNull AppCompatTextView statusText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgProcessOval = imgProcessOval;
    this.processName = processName;
    this.processTime = processTime;
    this.rejectReason = rejectReason;
    this.statusText = statusText;
    this.viewLine = viewLine;
  }

  /**
   * @return The root view of recycler_leave_flow.xml
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate from recycler_leave_flow.xml. Call this method in the onCreateView method of fragment or onCreate method of Activity/Service etc.
   *
   * @throws NullPointerException if root view of recycler_leave_flow.xml is not found.
   */
  @NonNull
  public static RecyclerLeaveFlowBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflate from recycler_leave_flow.xml. Call this method in the onBindViewHolder method of Adapter.
   *
   * @throws NullPointerException if root view of recycler_leave_flow.xml is not found.
   */
  @NonNull
  public static RecyclerLeaveFlowBinding inflate(@NonNull LayoutInflater layoutInflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not parent, is returned. Attaching is a separate step
    // below.
    View root = layoutInflater.inflate(R.layout.recycler_leave_flow, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return RecyclerLeaveFlowBinding.bind(root);
  }

  /**
   * Bind the views view tree. Call this method onViewCreated method of fragment or onCreate method of Activity/Service etc.
   *
   * @param rootView The root view of recycler_leave_flow.xml. This function will throw a NullPointerException if the view is not found.
   */
  @NonNull
  public static RecyclerLeaveFlowBinding bind(@NonNull View rootView) {
    // i always holds the id being looked up, so the exception below names the first missing view.
    // Example: if the first three views are found but rejectReason is not, the message names
    // rejectReason and status_text and view_line are never checked.
    int i = R.id.img_process_oval;
    MissingId: {
      // Lookups run in field order and stop at the first miss.
      @Nullable AppCompatImageView imgProcessOval = ViewBindings.findChildViewById(rootView, R.id.img_process_oval);
      if (imgProcessOval == null) {
        break MissingId;
      }
      i = R.id.process_name;
      @Nullable AppCompatTextView processName = ViewBindings.findChildViewById(rootView, R.id.process_name);
      if (processName == null) {
        break MissingId;
      }
      i = R.id.process_time;
      @Nullable AppCompatTextView processTime = ViewBindings.findChildViewById(rootView, R.id.process_time);
      if (processTime == null) {
        break MissingId;
      }
      i = R.id.rejectReason;
      @Nullable AppCompatTextView rejectReason = ViewBindings.findChildViewById(rootView, R.id.rejectReason);
      if (rejectReason == null) {
        break MissingId;
      }
      i = R.id.status_text;
      @Nullable AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, R.id.status_text);
      if (statusText == null) {
        break MissingId;
      }
      i = R.id.view_line;
      @Nullable View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
      if (viewLine == null) {
        break MissingId;
      }

      // The root is cast only after all six children are found. A root that is not a LinearLayout
      // throws ClassCastException.
      return new RecyclerLeaveFlowBinding((LinearLayout) rootView, imgProcessOval, processName,
          processTime, rejectReason, statusText, viewLine);
    }
    // A null rootView also ends in a NullPointerException, from this call or from the lookups
    // above.
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
