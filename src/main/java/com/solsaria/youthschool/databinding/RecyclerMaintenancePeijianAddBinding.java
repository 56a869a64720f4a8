/*
 * Binds the recycler_maintenance_peijian_add row, a RelativeLayout holding et, etNum, ivDelete and
 * ll, to typed fields. Either inflate overload inflates the layout, optionally adds it to a
 * parent, and delegates to bind. bind resolves each ID under the root and throws if any is absent.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class RecyclerMaintenancePeijianAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed TextView, while etNum is an EditText, so only TextView methods are available on et
   * without a cast.
   */
  @NonNull
  public final TextView et;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final QMUIRoundLinearLayout ll;

  private RecyclerMaintenancePeijianAddBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView et, @NonNull EditText etNum, @NonNull ImageView ivDelete,
      @NonNull QMUIRoundLinearLayout ll) {
    this.rootView = rootView;
    this.et = et;
    this.etNum = etNum;
    this.ivDelete = ivDelete;
    this.ll = ll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMaintenancePeijianAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMaintenancePeijianAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but never attaches. When attachToParent is true the root is
    // added with addView, which assumes parent is not null.
    View root = inflater.inflate(R.layout.recycler_maintenance_peijian_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMaintenancePeijianAddBinding bind(@NonNull View rootView) {
    int id;
    // On the first failed lookup the break skips the remaining checks and the return, leaving id
    // set to that view's ID for the error message below.
    missingId: {
      id = R.id.et;
      TextView et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll;
      QMUIRoundLinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast throws ClassCastException if
      // the view passed to bind is not a RelativeLayout.
      return new RecyclerMaintenancePeijianAddBinding((RelativeLayout) rootView, et, etNum,
          ivDelete, ll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
