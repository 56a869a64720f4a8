/*
 * Holds three AppCompatTextViews, btnStatus, consultNum and tvName, under the RelativeLayout root
 * of R.layout.recycler_my_consult_teacher. Both inflate overloads end in bind, which checks
 * btn_status, consultNum and tv_name in turn and only then builds the binding. As a result, every
 * field is non-null in any instance returned.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class RecyclerMyConsultTeacherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnStatus;

  @NonNull
  public final AppCompatTextView consultNum;

  @NonNull
  public final AppCompatTextView tvName;

  private RecyclerMyConsultTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnStatus, @NonNull AppCompatTextView consultNum,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.consultNum = consultNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMyConsultTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMyConsultTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent is used for layout params only, and the addView below is the
    // sole attach step.
    View root = inflater.inflate(R.layout.recycler_my_consult_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMyConsultTeacherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_status;
      AppCompatTextView btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.consultNum;
      AppCompatTextView consultNum = ViewBindings.findChildViewById(rootView, id);
      if (consultNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new RecyclerMyConsultTeacherBinding((RelativeLayout) rootView, btnStatus, consultNum,
          tvName);
    }
    // Reached only after a break, when id holds the ID that failed. For instance, a layout lacking
    // consultNum reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
