/*
 * Holds typed references to the views of R.layout.recycler_visitor_my_add: a LinearLayout root, a
 * delete text view, a reason text, a QMUIRoundButton for status and a plain view. Both inflate
 * overloads end in bind. bind looks up each child by ID in a fixed order and builds the binding
 * only if all four exist, so every public field is non-null once an instance exists.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerVisitorMyAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final QMUIRoundButton tvStatus;

  @NonNull
  public final View view;

  private RecyclerVisitorMyAddBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnDelete, @NonNull TextView tvReason,
      @NonNull QMUIRoundButton tvStatus, @NonNull View view) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerVisitorMyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerVisitorMyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done separately below. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.recycler_visitor_my_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerVisitorMyAddBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after a break it names the first child that was
    // absent. For example, if both tv_reason and view are missing, only tv_reason is reported.
    int id;
    missingId: {
      id = R.id.btn_delete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      QMUIRoundButton tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new RecyclerVisitorMyAddBinding((LinearLayout) rootView, btnDelete, tvReason, tvStatus,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
