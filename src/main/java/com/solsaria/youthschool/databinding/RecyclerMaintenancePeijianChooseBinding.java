/*
 * Gives typed access to the recycler_maintenance_peijian_choose row: an EditText, two layouts (ll
 * and the QMUIRoundLinearLayout llTwo) and the tvName and tvStock text views under a
 * RelativeLayout root. Creation always ends in bind, whether it starts from a LayoutInflater or
 * from a view already inflated. bind either returns a fully populated instance or throws.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class RecyclerMaintenancePeijianChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final QMUIRoundLinearLayout llTwo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStock;

  private RecyclerMaintenancePeijianChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText et, @NonNull LinearLayout ll, @NonNull QMUIRoundLinearLayout llTwo,
      @NonNull TextView tvName, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.et = et;
    this.ll = ll;
    this.llTwo = llTwo;
    this.tvName = tvName;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMaintenancePeijianChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the root's
    // layout_ attributes stay unresolved until a parent adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMaintenancePeijianChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_maintenance_peijian_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMaintenancePeijianChooseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first one that returns null breaks out with id still
    // set. So exactly one ID, the earliest missing, is reported even if several are absent.
    missingId: {
      id = R.id.et;
      // findChildViewById is generic, so the result is cast to EditText on assignment. A view with
      // ID et of another class would throw ClassCastException here instead of reaching the
      // missing-ID path.
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_two;
      QMUIRoundLinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      return new RecyclerMaintenancePeijianChooseBinding((RelativeLayout) rootView, et, ll, llTwo,
          tvName, tvStock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
