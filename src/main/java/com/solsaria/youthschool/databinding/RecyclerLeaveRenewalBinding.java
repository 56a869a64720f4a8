/*
 * Holds the seven child views of the recycler_leave_renewal layout, including a MultiSelectBigView
 * and a nested ViewLeaveTimeBinding for the ll_time section. Each inflate overload creates the
 * layout and passes its root to bind, which finds every child by id, wraps the ll_time child in
 * its own binding and builds the holder. A missing child stops the build with an exception naming
 * its id, and the root must be a LinearLayout for the cast in bind.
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

public final class RecyclerLeaveRenewalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView className;

  /**
   * Typed as AppCompatTextView, so the view under the et_feedback id must be that class or a
   * subclass, or the unchecked lookup result fails with ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView etFeedback;

  @NonNull
  public final MultiSelectBigView img;

  /**
   * A nested holder rather than a view; its inner views come from ViewLeaveTimeBinding.bind run on
   * the ll_time child.
   */
  @NonNull
  public final ViewLeaveTimeBinding llTime;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final QMUIRadiusImageView userHead;

  private RecyclerLeaveRenewalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView className, @NonNull AppCompatTextView etFeedback,
      @NonNull MultiSelectBigView img, @NonNull ViewLeaveTimeBinding llTime,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvTitle,
      @NonNull QMUIRadiusImageView userHead) {
    this.rootView = rootView;
    this.className = className;
    this.etFeedback = etFeedback;
    this.img = img;
    this.llTime = llTime;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLeaveRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLeaveRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; the layout's root is returned so bind can look up
    // its children.
    View root = inflater.inflate(R.layout.recycler_leave_renewal, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLeaveRenewalBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups follow this order and stop at the first null, so the reported id is the earliest
    // missing one.
    missingId: {
      id = R.id.class_name;
      AppCompatTextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      AppCompatTextView etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.img;
      MultiSelectBigView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_time;
      // Looked up as a plain View because only ViewLeaveTimeBinding.bind, called next, works with
      // its contents.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userHead;
      QMUIRadiusImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, so every field of the holder is non-null.
      return new RecyclerLeaveRenewalBinding((LinearLayout) rootView, className, etFeedback, img,
          binding_llTime, tvName, tvTitle, userHead);
    }
    // Example: if class_name is found but et_feedback is not, the block exits at the second check
    // and the message names et_feedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
