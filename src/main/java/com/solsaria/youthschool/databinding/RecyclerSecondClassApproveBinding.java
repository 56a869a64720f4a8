/*
 * Gives typed access to the views of the recycler_second_class_approve layout, whose root is a
 * RelativeLayout. Inflation goes through the inflate overloads and ends in bind. Bind resolves
 * nine child views by id in a fixed order and builds the immutable binding only when all are
 * present. The missing-view check happens once, at bind time, so later code can use every field
 * without null checks. Mixing view types (an image view, two LinearLayouts, text views and a plain
 * View) means every lookup is also an unchecked generic cast to its field's type.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class RecyclerSecondClassApproveBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a RelativeLayout instead of a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView approveImg;

  @NonNull
  public final AppCompatTextView approveReason;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private: the only path to an instance is bind, which supplies views already checked for null.
   */
  private RecyclerSecondClassApproveBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView approveImg, @NonNull AppCompatTextView approveReason,
      @NonNull LinearLayout llImg, @NonNull LinearLayout llTime,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.approveImg = approveImg;
    this.approveReason = approveReason;
    this.llImg = llImg;
    this.llTime = llTime;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSecondClassApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSecondClassApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and the root is attached
    // manually below. Calling with attachToParent true and no parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.recycler_second_class_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSecondClassApproveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id in id, so the throw after the block reports the view that
    // was missing. With approve_img and approve_reason present but ll_img absent, for example, id
    // holds R.id.ll_img at the break.
    missingId: {
      id = R.id.approve_img;
      // findChildViewById returns the found view cast to the variable's type. A view with a
      // matching id but a different class would fail with ClassCastException, not be treated as
      // missing.
      AppCompatImageView approveImg = ViewBindings.findChildViewById(rootView, id);
      if (approveImg == null) {
        break missingId;
      }

      id = R.id.approve_reason;
      AppCompatTextView approveReason = ViewBindings.findChildViewById(rootView, id);
      if (approveReason == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException once all nine
      // lookups have succeeded.
      return new RecyclerSecondClassApproveBinding((RelativeLayout) rootView, approveImg,
          approveReason, llImg, llTime, tvContent, tvStatus, tvTime, tvTitle, viewLine);
    }
    // Runs only after a break. It converts the numeric id to its resource name so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
