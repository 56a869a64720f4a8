/*
 * Gives typed access to the activity_maintenance_tousu layout. inflate builds the tree and passes
 * its root to bind, which finds four required children by ID and keeps them in final fields with
 * the LinearLayout root.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityMaintenanceTousuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnRight;

  @NonNull
  public final EditText et;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RecyclerView recyclerTousu;

  private ActivityMaintenanceTousuBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnRight, @NonNull EditText et, @NonNull FrameLayout fl,
      @NonNull RecyclerView recyclerTousu) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.et = et;
    this.fl = fl;
    this.recyclerTousu = recyclerTousu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceTousuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceTousuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, which still gives it layout params
    // from the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_maintenance_tousu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceTousuBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown below.
    int id;
    // Checks run in a fixed order and id is reassigned before each lookup, so only the first
    // missing child is named. A layout lacking both fl and recycler_tousu reports fl.
    missingId: {
      id = R.id.btn_right;
      QMUIRoundButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      // R.id values are app-wide, so et and fl are the same constants other layouts use. Which
      // views they resolve to depends only on the tree passed in as rootView.
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.recycler_tousu;
      RecyclerView recyclerTousu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTousu == null) {
        break missingId;
      }

      return new ActivityMaintenanceTousuBinding((LinearLayout) rootView, btnRight, et, fl,
          recyclerTousu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
