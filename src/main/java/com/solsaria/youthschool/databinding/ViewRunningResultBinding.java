/*
 * Binds the view_running_result layout: text views for distance, speed, time and name, a nested
 * LinearLayout, and a QMUIRadiusImageView from the QMUI library. Both inflate overloads feed the
 * new root into bind. bind searches the root's descendants for each ID, stops at the first one it
 * cannot find, and throws with that ID's resource name. When all nine are present it returns a
 * holder whose root is the same view, cast to LinearLayout.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ViewRunningResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final LinearLayout llProblem;

  @NonNull
  public final TextView mark;

  @NonNull
  public final TextView problem;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final QMUIRadiusImageView userHead;

  private ViewRunningResultBinding(@NonNull LinearLayout rootView, @NonNull TextView distanceText,
      @NonNull LinearLayout llProblem, @NonNull TextView mark, @NonNull TextView problem,
      @NonNull TextView speedText, @NonNull TextView timer, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull QMUIRadiusImageView userHead) {
    this.rootView = rootView;
    this.distanceText = distanceText;
    this.llProblem = llProblem;
    this.mark = mark;
    this.problem = problem;
    this.speedText = speedText;
    this.timer = timer;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRunningResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller decides where and how the returned root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRunningResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides LayoutParams creation; adding to the parent happens below and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_running_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRunningResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves id set to its own ID before breaking, so the code after this block
    // always knows which view was missing.
    missingId: {
      id = R.id.distance_text;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.ll_problem;
      LinearLayout llProblem = ViewBindings.findChildViewById(rootView, id);
      if (llProblem == null) {
        break missingId;
      }

      // This ID is looked up only under this root, so other layouts using the same ID name do not
      // affect the result.
      id = R.id.mark;
      TextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.problem;
      TextView problem = ViewBindings.findChildViewById(rootView, id);
      if (problem == null) {
        break missingId;
      }

      id = R.id.speed_text;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // Here tv_time is typed as a plain TextView, while ViewRunningResult1Binding types its
      // tv_time as an AppCompat text view; each binding casts to its own declared type.
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.userHead;
      // The view found must be a QMUIRadiusImageView or a subclass of it; any other class throws
      // ClassCastException on assignment.
      QMUIRadiusImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a LinearLayout still fails
      // at this cast.
      return new ViewRunningResultBinding((LinearLayout) rootView, distanceText, llProblem, mark,
          problem, speedText, timer, tvName, tvTime, userHead);
    }
    // The message uses the resource name rather than the number, for example the entry for
    // userHead if that is the only view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
