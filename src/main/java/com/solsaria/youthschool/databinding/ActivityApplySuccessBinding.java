/*
 * Binds the activity_apply_success layout, a LinearLayout root with four text views, to typed
 * fields. inflate builds the tree and passes it to bind, which finds each child once and throws if
 * any is absent. A returned instance therefore has all four fields set.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ActivityApplySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView handChoose;

  @NonNull
  public final AppCompatTextView reChoose;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView successStatus;

  private ActivityApplySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView handChoose, @NonNull AppCompatTextView reChoose,
      @NonNull AppCompatTextView submit, @NonNull AppCompatTextView successStatus) {
    this.rootView = rootView;
    this.handChoose = handChoose;
    this.reChoose = reChoose;
    this.submit = submit;
    this.successStatus = successStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes get no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here. Attaching happens below and needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_apply_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplySuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run hand_choose, re_choose, submit, success_status in that order. If submit and
      // success_status are both missing, the error names submit.
      id = R.id.hand_choose;
      AppCompatTextView handChoose = ViewBindings.findChildViewById(rootView, id);
      if (handChoose == null) {
        break missingId;
      }

      id = R.id.re_choose;
      AppCompatTextView reChoose = ViewBindings.findChildViewById(rootView, id);
      if (reChoose == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.success_status;
      AppCompatTextView successStatus = ViewBindings.findChildViewById(rootView, id);
      if (successStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityApplySuccessBinding((LinearLayout) rootView, handChoose, reChoose, submit,
          successStatus);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
