/*
 * Gives typed access to the fragment_main_two layout: four GradientTextViews (km, maxPace,
 * minPace, targetKm), three TextViews for their descriptions, and a LinearLayout, all inside a
 * NestedScrollView root. inflate inflates the layout and passes it to bind, and bind can also be
 * called on a view built from this layout elsewhere. Every child must be found, or bind throws
 * naming the first missing ID, so the final fields are never null.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.custom.GradientTextView;

public final class FragmentMainTwoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final GradientTextView km;

  @NonNull
  public final TextView kmDes;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final GradientTextView maxPace;

  @NonNull
  public final GradientTextView minPace;

  @NonNull
  public final TextView paceDes;

  @NonNull
  public final GradientTextView targetKm;

  @NonNull
  public final TextView targetKmDes;

  /**
   * Reached only from bind once all eight children have been found.
   */
  private FragmentMainTwoBinding(@NonNull NestedScrollView rootView,
      @NonNull GradientTextView km, @NonNull TextView kmDes, @NonNull LinearLayout llView,
      @NonNull GradientTextView maxPace, @NonNull GradientTextView minPace,
      @NonNull TextView paceDes, @NonNull GradientTextView targetKm,
      @NonNull TextView targetKmDes) {
    this.rootView = rootView;
    this.km = km;
    this.kmDes = kmDes;
    this.llView = llView;
    this.maxPace = maxPace;
    this.minPace = minPace;
    this.paceDes = paceDes;
    this.targetKm = targetKm;
    this.targetKmDes = targetKmDes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes LayoutInflater return the layout root rather than the
    // parent; the parent argument still drives the root's layout params, and addView attaches it
    // afterwards when requested. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_main_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTwoBinding bind(@NonNull View rootView) {
    // Keeps the ID of the view being looked up; on a break it still holds the first missing one in
    // the order km, km_des, ll_view, max_pace, min_pace, pace_des, target_km, target_km_des.
    int id;
    missingId: {
      id = R.id.km;
      // The km entry in this layout must be a GradientTextView or a subclass; a plain TextView
      // with that ID fails at this assignment with ClassCastException.
      GradientTextView km = ViewBindings.findChildViewById(rootView, id);
      if (km == null) {
        break missingId;
      }

      id = R.id.km_des;
      TextView kmDes = ViewBindings.findChildViewById(rootView, id);
      if (kmDes == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.max_pace;
      GradientTextView maxPace = ViewBindings.findChildViewById(rootView, id);
      if (maxPace == null) {
        break missingId;
      }

      id = R.id.min_pace;
      GradientTextView minPace = ViewBindings.findChildViewById(rootView, id);
      if (minPace == null) {
        break missingId;
      }

      id = R.id.pace_des;
      TextView paceDes = ViewBindings.findChildViewById(rootView, id);
      if (paceDes == null) {
        break missingId;
      }

      id = R.id.target_km;
      GradientTextView targetKm = ViewBindings.findChildViewById(rootView, id);
      if (targetKm == null) {
        break missingId;
      }

      id = R.id.target_km_des;
      TextView targetKmDes = ViewBindings.findChildViewById(rootView, id);
      if (targetKmDes == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root.
      return new FragmentMainTwoBinding((NestedScrollView) rootView, km, kmDes, llView, maxPace,
          minPace, paceDes, targetKm, targetKmDes);
    }
    // Only reached on a break; for a layout without min_pace the message ends in
    // com.solsaria.youthschool:id/min_pace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
