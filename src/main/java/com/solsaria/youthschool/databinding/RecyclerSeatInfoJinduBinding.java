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
import com.solsaria.youthschool.view.custom.StatusBarChartView;

/**
 * A view binding class for the layout file `recycler_seat_info_jindu.xml`.
 */
public final class RecyclerSeatInfoJinduBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusBarChartView colorBar;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvCenterTime;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * llBg is the same object as rootView.
   */
  private RecyclerSeatInfoJinduBinding(@NonNull LinearLayout rootView,
      @NonNull StatusBarChartView colorBar, @NonNull LinearLayout llBg,
      @NonNull TextView tvCenterTime, @NonNull TextView tvData, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.colorBar = colorBar;
    this.llBg = llBg;
    this.tvCenterTime = tvCenterTime;
    this.tvData = tvData;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view binding based on the layout's ID.
   *
   * @param inflater the layout inflater.
   * @return the inflated binding instance.
   */
  @NonNull
  public static RecyclerSeatInfoJinduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view binding based on the layout's ID.
   *
   * @param inflater the layout inflater.
   * @param parent the parent view group.
   * @param attachToParent whether this should be attached to the parent.
   * @return the inflated binding instance.
   */
  @NonNull
  public static RecyclerSeatInfoJinduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, and added to the parent below only when requested.
    View root = inflater.inflate(R.layout.recycler_seat_info_jindu, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view to the binding instance.
   *
   * @param rootView the root view to bind to the binding.
   * @return the bound binding instance.
   * @throws NullPointerException when required views are missing from the layout.
   */
  @NonNull
  public static RecyclerSeatInfoJinduBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so the exception can name the first child not found.
    int id;
    missingId: {
      // colorBar is looked up first, so if it is absent the error names colorBar even when other
      // views are also missing.
      id = R.id.colorBar;
      StatusBarChartView colorBar = ViewBindings.findChildViewById(rootView, id);
      if (colorBar == null) {
        break missingId;
      }

      // Here the root-as-llBg cast runs only after colorBar is found; a layout missing colorBar
      // reports the missing ID rather than a ClassCastException.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_centerTime;
      TextView tvCenterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTime == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new RecyclerSeatInfoJinduBinding((LinearLayout) rootView, colorBar, llBg, tvCenterTime,
          tvData, tvEndTime, tvStartTime);
    }
    // The missing ID is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
