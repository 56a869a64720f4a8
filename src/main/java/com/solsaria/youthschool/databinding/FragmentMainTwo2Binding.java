/*
 * Gives typed access to the fragment_main_two2 layout: four TextViews (km, paceDes, targetKm,
 * targetKmDes) and a LinearLayout, held under a NestedScrollView root. inflate builds the layout
 * and hands its root to bind, or bind wraps a view inflated elsewhere. bind checks the five
 * children in a fixed order and throws on the first missing one, so a returned instance has every
 * field set.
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

public final class FragmentMainTwo2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView km;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView paceDes;

  @NonNull
  public final TextView targetKm;

  @NonNull
  public final TextView targetKmDes;

  /**
   * Private: the only caller is bind, which has already found all five views.
   */
  private FragmentMainTwo2Binding(@NonNull NestedScrollView rootView, @NonNull TextView km,
      @NonNull LinearLayout llView, @NonNull TextView paceDes, @NonNull TextView targetKm,
      @NonNull TextView targetKmDes) {
    this.rootView = rootView;
    this.km = km;
    this.llView = llView;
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
  public static FragmentMainTwo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the scroll view root is left detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTwo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; inflating with attach
    // false returns the NestedScrollView root, which addView then attaches if asked.
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_main_two2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTwo2Binding bind(@NonNull View rootView) {
    // Tracks the ID under test so that, after a break, the error names the first missing view in
    // the order km, ll_view, pace_des, target_km, target_km_des.
    int id;
    missingId: {
      id = R.id.km;
      // The layout's km entry may be any TextView subclass, because the assignment only needs a
      // TextView.
      TextView km = ViewBindings.findChildViewById(rootView, id);
      if (km == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.pace_des;
      TextView paceDes = ViewBindings.findChildViewById(rootView, id);
      if (paceDes == null) {
        break missingId;
      }

      id = R.id.target_km;
      TextView targetKm = ViewBindings.findChildViewById(rootView, id);
      if (targetKm == null) {
        break missingId;
      }

      id = R.id.target_km_des;
      TextView targetKmDes = ViewBindings.findChildViewById(rootView, id);
      if (targetKmDes == null) {
        break missingId;
      }

      // Requires the layout root to be a NestedScrollView; otherwise this cast throws
      // ClassCastException.
      return new FragmentMainTwo2Binding((NestedScrollView) rootView, km, llView, paceDes, targetKm,
          targetKmDes);
    }
    // Reached only via a break; e.g. a layout lacking target_km gives a message ending in
    // com.solsaria.youthschool:id/target_km.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
