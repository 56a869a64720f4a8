/*
 * Binds the recycler_work_choose_gangwei_left layout, whose root is a QMUIRoundRelativeLayout
 * holding children with IDs tv and view. bind takes the root as rl before any lookup, then finds
 * tv and view by ID. It returns a binding or throws a NullPointerException that names the first
 * missing child.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class RecyclerWorkChooseGangweiLeftBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  /**
   * Same object as the private root; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final QMUIRoundRelativeLayout rl;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View view;

  private RecyclerWorkChooseGangweiLeftBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRoundRelativeLayout rl, @NonNull TextView tv, @NonNull View view) {
    this.rootView = rootView;
    this.rl = rl;
    this.tv = tv;
    this.view = view;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWorkChooseGangweiLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWorkChooseGangweiLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is done afterwards so bind receives the
    // layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_work_choose_gangwei_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWorkChooseGangweiLeftBinding bind(@NonNull View rootView) {
    // This cast runs before the labeled block, so a root of another type throws ClassCastException
    // before any child lookup happens.
    QMUIRoundRelativeLayout rl = (QMUIRoundRelativeLayout) rootView;

    // Stops at the first missing child view and reports its ID.
    int id;
    // If tv is found but view is not, id holds R.id.view when the block exits, and that name goes
    // into the message.
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new RecyclerWorkChooseGangweiLeftBinding((QMUIRoundRelativeLayout) rootView, rl, tv,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
