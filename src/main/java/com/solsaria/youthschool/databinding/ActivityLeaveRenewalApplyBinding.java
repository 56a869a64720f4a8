/*
 * Binds the views of the activity_leave_renewal_apply layout, whose root is a LinearLayout, to
 * typed final fields. Either inflate overload builds the view tree and hands it to bind, or a
 * caller passes an existing tree straight to bind. bind looks up each required id in a fixed order
 * and either returns a complete instance or throws, naming the first id it could not find. The
 * ll_reason and ll_time children are wrapped in their own binding classes instead of being kept as
 * plain views.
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
import com.solsaria.youthschool.view.img.MultiSelectBigView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * once an instance exists.
 */
public final class ActivityLeaveRenewalApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnTwo;

  @NonNull
  public final AppCompatTextView className;

  @NonNull
  public final MultiSelectBigView img;

  @NonNull
  public final LinearLayout llCommit;

  /**
   * Holds the binding built from the view with id ll_reason rather than that view itself; llTime
   * below works the same way with ViewLeaveTimeBinding.
   */
  @NonNull
  public final ViewLeaveEditBinding llReason;

  @NonNull
  public final ViewLeaveTimeBinding llTime;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final QMUIRadiusImageView userHead;

  private ActivityLeaveRenewalApplyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnTwo, @NonNull AppCompatTextView className,
      @NonNull MultiSelectBigView img, @NonNull LinearLayout llCommit,
      @NonNull ViewLeaveEditBinding llReason, @NonNull ViewLeaveTimeBinding llTime,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvShow,
      @NonNull QMUIRadiusImageView userHead) {
    this.rootView = rootView;
    this.btnTwo = btnTwo;
    this.className = className;
    this.img = img;
    this.llCommit = llCommit;
    this.llReason = llReason;
    this.llTime = llTime;
    this.tvName = tvName;
    this.tvShow = tvShow;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveRenewalApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes and the new tree is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveRenewalApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because inflating with true would return the parent instead of
    // the new root that bind needs; the parent here only supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_leave_renewal_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveRenewalApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_two;
      AppCompatTextView btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.class_name;
      AppCompatTextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.img;
      MultiSelectBigView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_commit;
      LinearLayout llCommit = ViewBindings.findChildViewById(rootView, id);
      if (llCommit == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      View llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it never receives a missing view.
      ViewLeaveEditBinding binding_llReason = ViewLeaveEditBinding.bind(llReason);

      id = R.id.ll_time;
      View llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }
      ViewLeaveTimeBinding binding_llTime = ViewLeaveTimeBinding.bind(llTime);

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.userHead;
      QMUIRadiusImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityLeaveRenewalApplyBinding((LinearLayout) rootView, btnTwo, className, img,
          llCommit, binding_llReason, binding_llTime, tvName, tvShow, userHead);
    }
    // Reached only through a break, with id still holding the failed lookup: if tv_name is absent
    // after the first six lookups succeed, the message ends in its full resource name, such as
    // <package>:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
