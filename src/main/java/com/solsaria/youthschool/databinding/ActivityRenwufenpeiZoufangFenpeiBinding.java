/*
 * Binds the activity_renwufenpei_zoufang_fenpei layout, the largest of these bindings, with twelve
 * child views plus the root. inflate builds the view tree and passes its root to bind. bind looks
 * up each child in field order and stops at the first that is absent. Only when all twelve are
 * found does it call the private constructor, so a binding never holds a null view and getRoot
 * returns the LinearLayout bind was given.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ActivityRenwufenpeiZoufangFenpeiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final EditText et;

  @NonNull
  public final FrameLayout flFile;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final QMUIRoundLinearLayout llAdd;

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
  public final RecyclerView recycler3;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so bind is the only creator; the argument order here must match the order used in the
   * return statement in bind, since several parameters share the LinearLayout type and a swap
   * would still compile.
   */
  private ActivityRenwufenpeiZoufangFenpeiBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btn2, @NonNull EditText et, @NonNull FrameLayout flFile,
      @NonNull LinearLayout ll, @NonNull QMUIRoundLinearLayout llAdd,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llFile, @NonNull LinearLayout llShuoming,
      @NonNull LinearLayout llTime, @NonNull RecyclerView recycler1,
      @NonNull RecyclerView recycler3, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.btn2 = btn2;
    this.et = et;
    this.flFile = flFile;
    this.ll = ll;
    this.llAdd = llAdd;
    this.llButton = llButton;
    this.llFile = llFile;
    this.llShuoming = llShuoming;
    this.llTime = llTime;
    this.recycler1 = recycler1;
    this.recycler3 = recycler3;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenwufenpeiZoufangFenpeiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attaching; the root then gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenwufenpeiZoufangFenpeiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and uses parent only for layout params; attaching happens through
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_renwufenpei_zoufang_fenpei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenwufenpeiZoufangFenpeiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step stores the next id before searching, so on a break id names the first view not
    // found. For example, if btn_2, et, fl_file and ll exist but ll_add does not, the message
    // names ll_add and the last seven lookups are skipped.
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

      // ll is looked up by its own id and is a different view from the root and from llButton,
      // llFile, llShuoming and llTime.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_add;
      QMUIRoundLinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      // The lookups run beneath rootView, so views nested at any depth of the layout are found,
      // not only direct children.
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

      id = R.id.recycler3;
      RecyclerView recycler3 = ViewBindings.findChildViewById(rootView, id);
      if (recycler3 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here after every lookup has already passed.
      return new ActivityRenwufenpeiZoufangFenpeiBinding((LinearLayout) rootView, btn2, et, flFile,
          ll, llAdd, llButton, llFile, llShuoming, llTime, recycler1, recycler3, tvTime);
    }
    // Reached only through a break. It converts the numeric id to a resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
