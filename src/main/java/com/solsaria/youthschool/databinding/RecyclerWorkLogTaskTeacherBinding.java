/*
 * Binds the recycler_work_log_task_teacher layout, a RelativeLayout root exposed both as rootView
 * and as flBg, plus a LinearLayout and four AppCompatTextView descendants. bind casts the root
 * first, then looks up re_bg, tv_content, tv_name, tv_status and tv_time in order, throwing at the
 * first one absent. A binding it returns therefore holds six non-null view fields, two of them the
 * same object.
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

public final class RecyclerWorkLogTaskTeacherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout flBg;

  @NonNull
  public final LinearLayout reBg;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private; bind is its only caller, and it passes the same object as rootView and flBg.
   */
  private RecyclerWorkLogTaskTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flBg, @NonNull LinearLayout reBg, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.reBg = reBg;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWorkLogTaskTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWorkLogTaskTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only informs layout parameters; attachToParent true then calls
    // addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.recycler_work_log_task_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWorkLogTaskTeacherBinding bind(@NonNull View rootView) {
    // The root view itself serves as flBg.
    RelativeLayout flBg = (RelativeLayout) rootView;

    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The cast above runs first, so a root that is not a RelativeLayout fails with
    // ClassCastException before any id is checked; the root is not looked up by id because
    // findChildViewById searches only its descendants.
    missingId: {
      id = R.id.re_bg;
      LinearLayout reBg = ViewBindings.findChildViewById(rootView, id);
      if (reBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object and cannot fail once that one
      // succeeded.
      return new RecyclerWorkLogTaskTeacherBinding((RelativeLayout) rootView, flBg, reBg, tvContent,
          tvName, tvStatus, tvTime);
    }
    // Example: a layout missing both tv_status and tv_time reports only tv_status, the first of
    // them in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
