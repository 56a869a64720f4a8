/*
 * Gives typed, final access to the three required views of the upload success layout. The inflate
 * overloads build the view tree and pass its root to bind. Bind finds the image, submit and
 * success_status views in that order, then either builds the binding or throws, naming the first
 * id that is missing.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ActivityJobUploadSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView successStatus;

  /**
   * Private, so instances come only from bind, and only once all three views have been found.
   */
  private ActivityJobUploadSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView submit,
      @NonNull AppCompatTextView successStatus) {
    this.rootView = rootView;
    this.image = image;
    this.submit = submit;
    this.successStatus = successStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobUploadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root's layout_ attributes are ignored and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobUploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root; attaching, which needs a
    // non-null parent, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_job_upload_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobUploadSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // If submit is missing, for example, id holds R.id.submit when the break reaches the throw,
    // and success_status is never looked up.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityJobUploadSuccessBinding((LinearLayout) rootView, image, submit,
          successStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
