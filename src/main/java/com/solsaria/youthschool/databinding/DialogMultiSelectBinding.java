/*
 * Binds the dialog_multi_select layout, a LinearLayout holding a QMUIRoundButton and a
 * RecyclerView, to two public fields. inflate builds the tree and calls bind, which looks up
 * btn_right then recycler and throws a NullPointerException naming the first one missing.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogMultiSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnRight;

  @NonNull
  public final RecyclerView recycler;

  private DialogMultiSelectBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnRight, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached; only attachToParent decides whether addView runs, and
   * that path needs a non-null parent.
   */
  @NonNull
  public static DialogMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Two checks in order: if both views are absent only btn_right is reported, since the first
    // break ends the search.
    missingId: {
      id = R.id.btn_right;
      QMUIRoundButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root cast follows both lookups, so a root of another type fails here with
      // ClassCastException, not with the missing-view message.
      return new DialogMultiSelectBinding((LinearLayout) rootView, btnRight, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
