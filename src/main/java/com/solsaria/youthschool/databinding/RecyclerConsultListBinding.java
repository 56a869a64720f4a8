/*
 * Binds a consult-list row under a RelativeLayout root: a btnCommit text view, an llText
 * container, introduce, name and time texts, a QMUIRadiusImageView userHead and a plain View.
 * inflate produces the row and hands it to bind. bind requires all seven children, searching in
 * field order, and throws on the first one missing. The root is cast only after every lookup
 * succeeds.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecyclerConsultListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final AppCompatTextView tvIntroduce;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final QMUIRadiusImageView userHead;

  /**
   * Declared as a plain View, so any widget at id view passes bind; no narrower type is checked.
   */
  @NonNull
  public final View view;

  private RecyclerConsultListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull LinearLayout llText,
      @NonNull AppCompatTextView tvIntroduce, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTime, @NonNull QMUIRadiusImageView userHead,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.llText = llText;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.userHead = userHead;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerConsultListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerConsultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false yields correct layout params, and the
    // inflater still returns the row root that bind needs.
    View root = inflater.inflate(R.layout.recycler_consult_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerConsultListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run from btn_commit to view. If, for example, tv_name and view are both missing, the
    // exception names tv_name.
    missingId: {
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      AppCompatTextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.userHead;
      QMUIRadiusImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all seven lookups, so a wrong root type is reported
      // only when every child exists.
      return new RecyclerConsultListBinding((RelativeLayout) rootView, btnCommit, llText,
          tvIntroduce, tvName, tvTime, userHead, view);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
