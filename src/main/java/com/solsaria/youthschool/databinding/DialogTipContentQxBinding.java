/*
 * Gives typed access to the six required children of the dialog_tip_content_qx layout, whose root
 * is a LinearLayout. inflate parses the layout, optionally adds it to a parent, and hands the root
 * to bind. bind looks up each child below the root in a fixed order and calls the private
 * constructor only when all six are found. Because every instance comes from bind, no child field
 * is ever null. If a child is absent, bind stops at the first missing id and throws, naming that
 * id.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class DialogTipContentQxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CheckBox checkIsAgree;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Private, so bind is the only caller, and bind passes only views it has already checked are
   * non-null.
   */
  private DialogTipContentQxBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull CheckBox checkIsAgree, @NonNull TextView content, @NonNull TextView submit,
      @NonNull TextView title, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.checkIsAgree = checkIsAgree;
    this.content = content;
    this.submit = submit;
    this.title = title;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipContentQxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent type from which to build LayoutParams for the
    // root, so the root's layout_ attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipContentQxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. attachToRoot is
    // always false, and attaching is done by hand below, so the value handed to bind is the
    // inflated root itself and never the parent.
    View root = inflater.inflate(R.layout.dialog_tip_content_qx, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipContentQxBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches the subtrees below rootView, not rootView itself. Its generic
      // result is cast to TextView on assignment, so a view with this id but a non-TextView class
      // throws ClassCastException instead of yielding null.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.check_is_agree;
      CheckBox checkIsAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkIsAgree == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class passes every lookup
      // and then throws ClassCastException here.
      return new DialogTipContentQxBinding((LinearLayout) rootView, cancel, checkIsAgree, content,
          submit, title, tvContent);
    }
    // Reached only through a break, with id holding the first missing id in check order. If both
    // submit and title are absent, cancel, check_is_agree and content pass, the submit check
    // breaks, and the message ends with submit's full package:id/submit resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
