/*
 * Wraps the activity_upload_hetong layout, exposing its commit text view, file frame, button row
 * and background as typed fields. Inflating goes through bind, which requires every looked-up view
 * to exist and otherwise throws with the name of the first absent one. llBg and the root are one
 * RelativeLayout, so changes made through either are seen through both.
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

public final class ActivityUploadHetongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final FrameLayout flFile;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llButton;

  private ActivityUploadHetongBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull FrameLayout flFile,
      @NonNull RelativeLayout llBg, @NonNull LinearLayout llButton) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.flFile = flFile;
    this.llBg = llBg;
    this.llButton = llButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadHetongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadHetongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false still lets the parent's layout params apply. The
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_hetong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadHetongBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order commit view, file frame, button row. id is set before each one, so
    // a break leaves it pointing at the lookup that failed.
    missingId: {
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.fl_file;
      FrameLayout flFile = ViewBindings.findChildViewById(rootView, id);
      if (flFile == null) {
        break missingId;
      }

      // Cast rather than searched for, because the root is the background view. The cast throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      RelativeLayout llBg = (RelativeLayout) rootView;

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      // Built only after all three lookups succeed, so no public field is ever null.
      return new ActivityUploadHetongBinding((RelativeLayout) rootView, btnCommit, flFile, llBg,
          llButton);
    }
    // Reached only through a break, and it resolves id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
