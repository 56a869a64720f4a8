/*
 * Binds recycler_maintenance_paidan, whose FrameLayout root also serves as the fl field and holds
 * a name TextView and a QMUIRoundButton for the type. bind casts the root first, then looks up
 * tv_name and tv_type. A root of the wrong class therefore fails with ClassCastException before
 * any child lookup, and a missing child fails with the name of its id.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerMaintenancePaidanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final QMUIRoundButton tvType;

  /**
   * bind passes the same object as rootView and fl, so getRoot and fl return the same view.
   */
  private RecyclerMaintenancePaidanBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fl, @NonNull TextView tvName, @NonNull QMUIRoundButton tvType) {
    this.rootView = rootView;
    this.fl = fl;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMaintenancePaidanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMaintenancePaidanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.recycler_maintenance_paidan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMaintenancePaidanBinding bind(@NonNull View rootView) {
    // The root itself serves as the fl view.
    FrameLayout fl = (FrameLayout) rootView;

    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // tv_name is checked before tv_type, so it is the one reported if both are absent.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      QMUIRoundButton tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This cast repeats the one done for fl and cannot fail here, because that earlier cast
      // already succeeded.
      return new RecyclerMaintenancePaidanBinding((FrameLayout) rootView, fl, tvName, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
