/*
 * Binds the six child views of the recycler_check_time layout, whose root is a RelativeLayout, to
 * typed fields. An inflate overload inflates the layout and passes the root to bind. bind looks up
 * each ID in turn and either builds the binding or throws naming the first view not found.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class RecyclerCheckTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as AppCompatTextView, so the layout must hold a text view under btn_commit; a Button
   * subclass not derived from AppCompatTextView there would fail the cast in bind.
   */
  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatTextView markIn;

  @NonNull
  public final AppCompatTextView markOut;

  @NonNull
  public final AppCompatImageView qrImg;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvName;

  private RecyclerCheckTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull AppCompatTextView markIn,
      @NonNull AppCompatTextView markOut, @NonNull AppCompatImageView qrImg,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.markIn = markIn;
    this.markOut = markOut;
    this.qrImg = qrImg;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCheckTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCheckTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends LayoutParams to the root while attachToRoot stays false, so the value passed to
    // bind is the inflated root itself.
    View root = inflater.inflate(R.layout.recycler_check_time, parent, false);
    // parent must be non-null when attaching, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCheckTimeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id naming that view. For example, with btn_commit and markIn
    // present but markOut absent, id is R.id.markOut and the message names markOut.
    missingId: {
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.markIn;
      AppCompatTextView markIn = ViewBindings.findChildViewById(rootView, id);
      if (markIn == null) {
        break missingId;
      }

      id = R.id.markOut;
      AppCompatTextView markOut = ViewBindings.findChildViewById(rootView, id);
      if (markOut == null) {
        break missingId;
      }

      id = R.id.qr_img;
      AppCompatImageView qrImg = ViewBindings.findChildViewById(rootView, id);
      if (qrImg == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new RecyclerCheckTimeBinding((RelativeLayout) rootView, btnCommit, markIn, markOut,
          qrImg, tvAddress, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
