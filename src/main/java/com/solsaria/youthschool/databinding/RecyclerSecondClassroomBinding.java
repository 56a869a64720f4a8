/*
 * Holds typed references to the fifteen views of the recycler_second_classroom layout, whose root
 * is a LinearLayout. The inflate overloads build the tree and hand it to bind. Bind resolves each
 * required child by id in a fixed order and passes them to the private constructor. If any is
 * missing, it throws a NullPointerException naming that id. One field, llBg, is not looked up at
 * all: it is the root view itself, so llBg and getRoot return the same object.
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

public final class RecyclerSecondClassroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  /**
   * Holds the same object as rootView, because bind assigns it from the root instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final AppCompatTextView numDes;

  @NonNull
  public final RelativeLayout reButton;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final AppCompatTextView volunteerServiceDesc;

  /**
   * Takes llBg as a separate argument even though bind passes the root for it, so rootView and
   * llBg always hold one view.
   */
  private RecyclerSecondClassroomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btn1, @NonNull AppCompatTextView btn2, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llScore, @NonNull AppCompatTextView numDes,
      @NonNull RelativeLayout reButton, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvScore,
      @NonNull AppCompatTextView tvTime, @NonNull View view, @NonNull View viewBottom,
      @NonNull AppCompatTextView volunteerServiceDesc) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.llBg = llBg;
    this.llNum = llNum;
    this.llScore = llScore;
    this.numDes = numDes;
    this.reButton = reButton;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.view = view;
    this.viewBottom = viewBottom;
    this.volunteerServiceDesc = volunteerServiceDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSecondClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSecondClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches by hand with addView if requested. A true
    // attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.recycler_second_classroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSecondClassroomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id at the view that was not found. The
    // first missing view in this order is the one reported. If btn_1 and btn_2 exist but ll_num
    // does not, for example, the message names ll_num.
    missingId: {
      id = R.id.btn_1;
      AppCompatTextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      AppCompatTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      // The root is cast directly, with no id check, because findChildViewById searches the root's
      // descendants and would not match the root's own id. A root that is not a LinearLayout
      // throws ClassCastException here, before ll_num is looked up.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.num_des;
      AppCompatTextView numDes = ViewBindings.findChildViewById(rootView, id);
      if (numDes == null) {
        break missingId;
      }

      id = R.id.re_button;
      RelativeLayout reButton = ViewBindings.findChildViewById(rootView, id);
      if (reButton == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // volunteerServiceDesc is the last lookup, so the binding is built only after all thirteen
      // child searches succeed.
      id = R.id.volunteerServiceDesc;
      AppCompatTextView volunteerServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (volunteerServiceDesc == null) {
        break missingId;
      }

      // The root is cast a second time here, and the same view is passed as both rootView and
      // llBg.
      return new RecyclerSecondClassroomBinding((LinearLayout) rootView, btn1, btn2, llBg, llNum,
          llScore, numDes, reButton, tvName, tvNum, tvScore, tvTime, view, viewBottom,
          volunteerServiceDesc);
    }
    // Entered only by a break. getResourceName gives the readable name of the id that failed for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
