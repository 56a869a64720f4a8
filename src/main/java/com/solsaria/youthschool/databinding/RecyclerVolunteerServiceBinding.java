/*
 * Holds direct references to the thirteen named child views of the recycler_volunteer_service
 * layout, whose root is a FrameLayout, so callers need not call findViewById themselves. The
 * inflate overloads turn the layout resource into a view tree and pass its root to bind. bind
 * looks up each child by ID in a fixed order and either builds the binding or throws. The binding
 * keeps nothing but these final references, so one instance stays tied to one inflated tree for
 * its life.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class RecyclerVolunteerServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final AppCompatTextView errorImg;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final AppCompatTextView numDes;

  @NonNull
  public final RelativeLayout reButton;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final AppCompatTextView volunteerServiceDesc;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private RecyclerVolunteerServiceBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btn1, @NonNull AppCompatTextView btn2,
      @NonNull AppCompatTextView errorImg, @NonNull LinearLayout llBg, @NonNull LinearLayout llNum,
      @NonNull AppCompatTextView numDes, @NonNull RelativeLayout reButton,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvTime, @NonNull View view, @NonNull View viewBottom,
      @NonNull AppCompatTextView volunteerServiceDesc) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.errorImg = errorImg;
    this.llBg = llBg;
    this.llNum = llNum;
    this.numDes = numDes;
    this.reButton = reButton;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.view = view;
    this.viewBottom = viewBottom;
    this.volunteerServiceDesc = volunteerServiceDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerVolunteerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached,
    // so the caller must add getRoot to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerVolunteerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters, and attaching is done by hand below.
    // This way bind always gets the layout root, since an inflater asked to attach returns the
    // parent instead.
    View root = inflater.inflate(R.layout.recycler_volunteer_service, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerVolunteerServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is set before each search, so a break leaves it naming the first view not found. For
    // example, if btn_1 and btn_2 exist but error_img does not, the block exits with id equal to
    // R.id.error_img and the later ten lookups never run.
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

      id = R.id.error_img;
      AppCompatTextView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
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

      id = R.id.volunteerServiceDesc;
      AppCompatTextView volunteerServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (volunteerServiceDesc == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root must be a FrameLayout or this
      // cast throws ClassCastException.
      return new RecyclerVolunteerServiceBinding((FrameLayout) rootView, btn1, btn2, errorImg,
          llBg, llNum, numDes, reButton, tvName, tvNum, tvTime, view, viewBottom,
          volunteerServiceDesc);
    }
    // The numeric ID becomes its resource name so the message says which view is absent instead of
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
