/*
 * Binds the recycler_work_feedback layout, a LinearLayout root holding four AppCompatTextView
 * children kept as createTime, leftName, rightName and tvContent. bind looks them up in that order
 * and either returns a holder with all four set or throws, naming the first absent id.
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

public final class RecyclerWorkFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView createTime;

  @NonNull
  public final AppCompatTextView leftName;

  @NonNull
  public final AppCompatTextView rightName;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Private; only bind calls it, after each lookup returned a view.
   */
  private RecyclerWorkFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView createTime, @NonNull AppCompatTextView leftName,
      @NonNull AppCompatTextView rightName, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.leftName = leftName;
    this.rightName = rightName;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWorkFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWorkFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; attachToParent true adds the view afterwards and then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_work_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWorkFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.create_time;
      AppCompatTextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.left_name;
      AppCompatTextView leftName = ViewBindings.findChildViewById(rootView, id);
      if (leftName == null) {
        break missingId;
      }

      id = R.id.right_name;
      AppCompatTextView rightName = ViewBindings.findChildViewById(rootView, id);
      if (rightName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's outer view is not a
      // LinearLayout.
      return new RecyclerWorkFeedbackBinding((LinearLayout) rootView, createTime, leftName,
          rightName, tvContent);
    }
    // Example: a layout lacking both left_name and right_name stops at left_name, and its resource
    // name, in the form package:id/left_name, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
