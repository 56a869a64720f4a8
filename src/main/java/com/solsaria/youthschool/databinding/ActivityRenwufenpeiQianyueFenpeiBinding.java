/*
 * Binds eleven views of the activity_renwufenpei_qianyue_fenpei layout, which has a LinearLayout
 * at its root, to final fields. inflate creates the tree and passes it to bind. bind looks up each
 * child id in order and reaches the private constructor only if all eleven are found. Any miss
 * stops the lookups and throws a NullPointerException naming that id, so a partial binding is
 * never returned.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ActivityRenwufenpeiQianyueFenpeiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btn2;

  /**
   * This is a plain framework EditText, not an AppCompat one. The view with id et must be
   * assignable to EditText, or bind throws a ClassCastException.
   */
  @NonNull
  public final EditText et;

  @NonNull
  public final FrameLayout flFile;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final LinearLayout llShuoming;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final AppCompatTextView tvTime;

  private ActivityRenwufenpeiQianyueFenpeiBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btn2, @NonNull EditText et, @NonNull FrameLayout flFile,
      @NonNull LinearLayout ll, @NonNull LinearLayout llButton, @NonNull LinearLayout llFile,
      @NonNull LinearLayout llShuoming, @NonNull LinearLayout llTime,
      @NonNull RecyclerView recycler1, @NonNull RecyclerView recycler2,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.btn2 = btn2;
    this.et = et;
    this.flFile = flFile;
    this.ll = ll;
    this.llButton = llButton;
    this.llFile = llFile;
    this.llShuoming = llShuoming;
    this.llTime = llTime;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenwufenpeiQianyueFenpeiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenwufenpeiQianyueFenpeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attachment happens in the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_renwufenpei_qianyue_fenpei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenwufenpeiQianyueFenpeiBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // The eleven lookups run from btn_2 to tv_time, and each runs only if every earlier one
    // succeeded. With et and ll_time both missing, the message names et and the later ids are
    // never searched.
    missingId: {
      id = R.id.btn_2;
      AppCompatTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.fl_file;
      FrameLayout flFile = ViewBindings.findChildViewById(rootView, id);
      if (flFile == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_file;
      LinearLayout llFile = ViewBindings.findChildViewById(rootView, id);
      if (llFile == null) {
        break missingId;
      }

      id = R.id.ll_shuoming;
      LinearLayout llShuoming = ViewBindings.findChildViewById(rootView, id);
      if (llShuoming == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.recycler1;
      RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all eleven checks, so a root of another type yields a
      // ClassCastException rather than the missing-view error.
      return new ActivityRenwufenpeiQianyueFenpeiBinding((LinearLayout) rootView, btn2, et, flFile,
          ll, llButton, llFile, llShuoming, llTime, recycler1, recycler2, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
