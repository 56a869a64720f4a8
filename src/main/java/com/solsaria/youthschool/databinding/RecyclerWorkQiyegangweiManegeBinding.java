/*
 * Gives typed access to the recycler_work_qiyegangwei_manege row, a LinearLayout root holding two
 * AppCompatTextViews, btn0 and btn1, and six TextViews: money, name, num, status, time and title.
 * Both inflate overloads pass the new root to bind. bind resolves the eight ids in a fixed order
 * and either builds the binding or throws, naming the first id it could not find.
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

public final class RecyclerWorkQiyegangweiManegeBinding implements ViewBinding {
  /**
   * Held as LinearLayout and returned by getRoot; bind performs the cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn0 and btn1 are AppCompatTextView while the other six fields are plain TextView, so a layout
   * change that swaps these types must be matched here and in bind.
   */
  @NonNull
  public final AppCompatTextView btn0;

  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private RecyclerWorkQiyegangweiManegeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btn0, @NonNull AppCompatTextView btn1,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWorkQiyegangweiManegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with a null parent; the caller must attach getRoot() and supply any layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWorkQiyegangweiManegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind expects.
    View root = inflater.inflate(R.layout.recycler_work_qiyegangwei_manege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWorkQiyegangweiManegeBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in order and the first null breaks out with id set to that view. For
    // example, if tv_num and tv_time are both absent, btn_0 through tv_name resolve, the error
    // names tv_num, and tv_time is never checked.
    missingId: {
      id = R.id.btn_0;
      AppCompatTextView btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn_1;
      AppCompatTextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new RecyclerWorkQiyegangweiManegeBinding((LinearLayout) rootView, btn0, btn1, tvMoney,
          tvName, tvNum, tvStatus, tvTime, tvTitle);
    }
    // Turns the failing id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
