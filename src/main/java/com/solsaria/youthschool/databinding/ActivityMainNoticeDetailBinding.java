/*
 * Connects the notice-detail layout, rooted at a SmartRefreshLayout, to its text views, a rich
 * editor and a web view. inflate builds the tree and calls bind, which finds each child by id,
 * throws with the name of the first missing one, and otherwise constructs the binding. The root is
 * reused as refreshLayout, so getRoot and refreshLayout return the same object.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rex.editor.view.RichEditorNew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solsaria.youthschool.R;

/**
 * Binding for R.layout.activity_main_notice_detail, rooted at a SmartRefreshLayout.
 */
public final class ActivityMainNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RichEditorNew richEditor;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView username;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind after every view has been checked.
   */
  private ActivityMainNoticeDetailBinding(@NonNull SmartRefreshLayout rootView,
        @NonNull AppCompatTextView categoryName, @NonNull SmartRefreshLayout refreshLayout,
        @NonNull RichEditorNew richEditor, @NonNull AppCompatTextView tvTitle,
        @NonNull AppCompatTextView username, @NonNull WebView webView) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.refreshLayout = refreshLayout;
    this.richEditor = richEditor;
    this.tvTitle = tvTitle;
    this.username = username;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it produce the root's layout params;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_main_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNoticeDetailBinding bind(@NonNull View rootView) {
    // The first view not found sets id and leaves the block; its name goes in the message.
    int id;
    missingId: {
      id = R.id.category_name;
      AppCompatTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so a root of another type throws
      // ClassCastException here, before the remaining children are checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rich_editor;
      RichEditorNew richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.username;
      AppCompatTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.webView;
      // If the view under this id is not a WebView, the generic lookup throws ClassCastException
      // on this line instead of reporting the view as missing.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Every local is non-null once this line is reached, which is what allows each field to
      // carry @NonNull.
      return new ActivityMainNoticeDetailBinding((SmartRefreshLayout) rootView, categoryName,
            refreshLayout, richEditor, tvTitle, username, webView);
    }
    // Reached only through a break; getResourceName returns the name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
