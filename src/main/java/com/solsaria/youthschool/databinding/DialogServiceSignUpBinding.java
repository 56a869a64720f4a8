/*
 * Binds the dialog_service_sign_up layout to public typed fields: a LinearLayout root with a
 * class_name label, a submit label, a tv_name label and a userHead QMUIRadiusImageView. inflate
 * builds the tree and defers to bind. bind resolves the four ids in order and throws for the first
 * one not found, so a returned binding has all four views.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class DialogServiceSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView className;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final QMUIRadiusImageView userHead;

  private DialogServiceSignUpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView className, @NonNull AppCompatTextView submit,
      @NonNull AppCompatTextView tvName, @NonNull QMUIRadiusImageView userHead) {
    this.rootView = rootView;
    this.className = className;
    this.submit = submit;
    this.tvName = tvName;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root bind needs; attaching, if asked,
    // follows separately and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_service_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceSignUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any lookup that returns null exits this block with id unchanged, so the message names that
    // view; for example, a layout lacking tv_name reports R.id.tv_name even if userHead is also
    // absent.
    missingId: {
      id = R.id.class_name;
      AppCompatTextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.userHead;
      // If the view under R.id.userHead is not a QMUIRadiusImageView, this assignment throws
      // ClassCastException instead of the missing-view error.
      QMUIRadiusImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      return new DialogServiceSignUpBinding((LinearLayout) rootView, className, submit, tvName,
          userHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
