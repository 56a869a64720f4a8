/*
 * Holds direct references to the eleven child views of the recycler_leave_management_teacher
 * layout, adding views with ids such as class_name, status_text, tv_name and userHead beside the
 * three buttons and the reject section. Each inflate overload creates the layout and passes its
 * root to bind, which looks up every child by id and builds the holder only if none is missing.
 * bind can also be used on a root inflated elsewhere, provided that root is a LinearLayout.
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecyclerLeaveManagementTeacherBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; the cast in bind is what guarantees the
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final AppCompatTextView btn3;

  @NonNull
  public final AppCompatTextView className;

  @NonNull
  public final QMUILinearLayout llReject;

  @NonNull
  public final AppCompatTextView rejectReason;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * ViewBindings.findChildViewById returns its result unchecked as the target type, so a view of
   * another class under the userHead id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final QMUIRadiusImageView userHead;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so the only way to get an instance is through bind after all lookups succeed.
   */
  private RecyclerLeaveManagementTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btn1, @NonNull AppCompatTextView btn2,
      @NonNull AppCompatTextView btn3, @NonNull AppCompatTextView className,
      @NonNull QMUILinearLayout llReject, @NonNull AppCompatTextView rejectReason,
      @NonNull AppCompatTextView statusText, @NonNull AppCompatTextView tvName,
      @NonNull QMUIRadiusImageView userHead, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.className = className;
    this.llReject = llReject;
    this.rejectReason = rejectReason;
    this.statusText = statusText;
    this.tvName = tvName;
    this.userHead = userHead;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLeaveManagementTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLeaveManagementTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the call returns this layout's root, which is
    // what bind must search.
    View root = inflater.inflate(R.layout.recycler_leave_management_teacher, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLeaveManagementTeacherBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id first and breaks out on null, so the throw below always reports the
    // earliest missing view in this order.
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

      id = R.id.btn_3;
      AppCompatTextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.class_name;
      AppCompatTextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.ll_reject;
      QMUILinearLayout llReject = ViewBindings.findChildViewById(rootView, id);
      if (llReject == null) {
        break missingId;
      }

      id = R.id.reject_reason;
      AppCompatTextView rejectReason = ViewBindings.findChildViewById(rootView, id);
      if (rejectReason == null) {
        break missingId;
      }

      id = R.id.status_text;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.userHead;
      QMUIRadiusImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, so no field of the holder is null.
      return new RecyclerLeaveManagementTeacherBinding((LinearLayout) rootView, btn1, btn2, btn3,
          className, llReject, rejectReason, statusText, tvName, userHead, view1, view2);
    }
    // Example: if the three buttons are found but class_name is not, the block exits at the fourth
    // check and the message names class_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
