/*
 * Binds the four child views of the recycler_car_permit_approve_child layout, whose root is a
 * LinearLayout, to typed fields. Callers reach them through the inflate overloads or through bind
 * on an already inflated view. bind checks the IDs in order and throws naming the first one
 * absent, so a returned binding has every field set.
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

public final class RecyclerCarPermitApproveChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same edit_reject ID as the approve layout's binding but is typed as a plain text view
   * here. The view under that ID in this layout must be an AppCompatTextView, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView editReject;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view;

  private RecyclerCarPermitApproveChildBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView editReject, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.editReject = editReject;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCarPermitApproveChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCarPermitApproveChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout params here; addView below attaches
    // when asked, and bind receives the inflated root.
    View root = inflater.inflate(R.layout.recycler_car_permit_approve_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCarPermitApproveChildBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out here with id still set to the missing view's ID, which the
    // code after the block turns into a resource name for the message.
    missingId: {
      id = R.id.edit_reject;
      AppCompatTextView editReject = ViewBindings.findChildViewById(rootView, id);
      if (editReject == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException instead of the missing-view error.
      return new RecyclerCarPermitApproveChildBinding((LinearLayout) rootView, editReject, tvContent,
          tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
