/*
 * Binds recycler_maintenance_order_details_tousu, whose only view is its root, a QMUIRoundButton.
 * Unlike the other bindings, bind does no child lookups. It casts the root and stores it both as
 * the root and as the tv field, so the two fields refer to the same object.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerMaintenanceOrderDetailsTousuBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundButton rootView;

  @NonNull
  public final QMUIRoundButton tv;

  private RecyclerMaintenanceOrderDetailsTousuBinding(@NonNull QMUIRoundButton rootView,
      @NonNull QMUIRoundButton tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public QMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMaintenanceOrderDetailsTousuBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMaintenanceOrderDetailsTousuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.recycler_maintenance_order_details_tousu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMaintenanceOrderDetailsTousuBinding bind(@NonNull View rootView) {
    // The null check is explicit because no lookup runs that would fail first; a null root throws
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the tv view, and a root of any other type throws ClassCastException.
    QMUIRoundButton tv = (QMUIRoundButton) rootView;

    return new RecyclerMaintenanceOrderDetailsTousuBinding((QMUIRoundButton) rootView, tv);
  }
}
