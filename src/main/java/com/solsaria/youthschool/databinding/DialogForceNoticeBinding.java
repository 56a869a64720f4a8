/*
 * Wraps the dialog_force_notice layout with its root LinearLayout, an ImageView, a RichEditorNew
 * from com.rex.editor.view, two TextViews and a WebView. Each inflate overload ends in bind. bind
 * finds all five children by ID before it calls the private constructor, so the fields are set
 * once and are never null in a built instance.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.rex.editor.view.RichEditorNew;

public final class DialogForceNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconCancel;

  @NonNull
  public final RichEditorNew richEditor;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  private DialogForceNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconCancel,
      @NonNull RichEditorNew richEditor, @NonNull TextView submit, @NonNull TextView title,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.iconCancel = iconCancel;
    this.richEditor = richEditor;
    this.submit = submit;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by addView below, so a true attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_force_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForceNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress; the first null result breaks to the error path with that
    // ID.
    missingId: {
      id = R.id.icon_cancel;
      ImageView iconCancel = ViewBindings.findChildViewById(rootView, id);
      if (iconCancel == null) {
        break missingId;
      }

      id = R.id.rich_editor;
      // The lookup is generic, so a view under rich_editor that is not a RichEditorNew fails with
      // ClassCastException on this assignment, not with the missing-view exception.
      RichEditorNew richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // submit and title are both TextViews, so their argument order must match the constructor by
      // hand.
      return new DialogForceNoticeBinding((LinearLayout) rootView, iconCancel, richEditor, submit,
          title, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
