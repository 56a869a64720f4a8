/*
 * Binds the activity_psychology_consult_appointment1 layout: a LinearLayout root that holds two
 * RecyclerViews and a SmartRefreshLayout. Both inflate overloads lead into bind. bind finds the
 * three children in order and throws on the first one that is absent, so a returned binding always
 * has all three fields set.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPsychologyConsultAppointment1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerNum;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, and reached only from bind once all three views are found.
   */
  private ActivityPsychologyConsultAppointment1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerNum,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.recyclerNum = recyclerNum;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsychologyConsultAppointment1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsychologyConsultAppointment1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. If attaching is asked for, it
    // happens through addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.activity_psychology_consult_appointment1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsychologyConsultAppointment1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerNum;
      RecyclerView recyclerNum = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNum == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // Here the SmartRefreshLayout is looked up as a child under the root, so a layout that lacks
      // this id fails at this step.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityPsychologyConsultAppointment1Binding((LinearLayout) rootView, recycler,
          recyclerNum, smartRefreshLayout);
    }
    // For instance, if recycler is found but recyclerNum is not, id is R.id.recyclerNum, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
