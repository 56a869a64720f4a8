/*
 * Gives typed access to the recycler_work_qiye_luru layout, a RelativeLayout root holding a
 * TextView tv, a QMUIRoundButton tvNum and two plain Views, viewLeft and viewRight. Each inflate
 * overload produces a detached tree and passes its root to bind. bind resolves the four ids in
 * order and throws if any is missing.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerWorkQiyeLuruBinding implements ViewBinding {
  /**
   * Holds the root as RelativeLayout for getRoot; bind performs the cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  /**
   * Held as a QMUIRoundButton, so callers can use that widget's own methods without a cast.
   */
  @NonNull
  public final QMUIRoundButton tvNum;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private RecyclerWorkQiyeLuruBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv,
      @NonNull QMUIRoundButton tvNum, @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvNum = tvNum;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWorkQiyeLuruBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWorkQiyeLuruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this layout's root; the optional
    // attach follows separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_work_qiye_luru, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWorkQiyeLuruBinding bind(@NonNull View rootView) {
    int id;
    // A missing id breaks here with id set to it. If view_left were absent, tv and tv_num would
    // resolve and the error would name view_left.
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_num;
      QMUIRoundButton tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind gets a root that is not a RelativeLayout.
      return new RecyclerWorkQiyeLuruBinding((RelativeLayout) rootView, tv, tvNum, viewLeft,
          viewRight);
    }
    // The resource name of the failing id makes up the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
