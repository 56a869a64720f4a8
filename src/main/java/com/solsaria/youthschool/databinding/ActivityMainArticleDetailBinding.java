/*
 * Connects the article-detail layout to typed fields. inflate builds the view tree and hands it to
 * bind, which looks up each required child, fails fast with the name of the first absent id, and
 * otherwise passes all the views to the private constructor. The root is itself a
 * SmartRefreshLayout and also serves as the refreshLayout field, so the two references are the
 * same object. Instances come only from bind, so every field is set once and is non-null
 * afterwards.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rex.editor.view.RichEditorNew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.utils.SampleCoverVideo;
import com.stx.xhb.androidx.XBanner;

/**
 * Binding for R.layout.activity_main_article_detail, rooted at a SmartRefreshLayout.
 */
public final class ActivityMainArticleDetailBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final XBanner blImage;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final SampleCoverVideo player;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RichEditorNew richEditor;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView username;

  private ActivityMainArticleDetailBinding(@NonNull SmartRefreshLayout rootView,
        @NonNull XBanner blImage, @NonNull AppCompatImageView img,
        @NonNull SampleCoverVideo player, @NonNull SmartRefreshLayout refreshLayout,
        @NonNull RichEditorNew richEditor, @NonNull AppCompatTextView tvTitle,
        @NonNull AppCompatTextView username) {
    this.rootView = rootView;
    this.blImage = blImage;
    this.img = img;
    this.player = player;
    this.refreshLayout = refreshLayout;
    this.richEditor = richEditor;
    this.tvTitle = tvTitle;
    this.username = username;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent still supplies layout params, then adds the
   * view by hand; passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityMainArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainArticleDetailBinding bind(@NonNull View rootView) {
    // The first view not found sets id and leaves the block; its name goes in the message.
    int id;
    missingId: {
      id = R.id.bl_image;
      // findChildViewById is generic, so a view that exists under this id but has another class
      // throws ClassCastException at this assignment instead of reaching the null check.
      XBanner blImage = ViewBindings.findChildViewById(rootView, id);
      if (blImage == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.player;
      SampleCoverVideo player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly, and a root of any other type throws
      // ClassCastException. id keeps player's value, which is harmless because every later break
      // happens only after a fresh id is set.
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

      return new ActivityMainArticleDetailBinding((SmartRefreshLayout) rootView, blImage, img,
            player, refreshLayout, richEditor, tvTitle, username);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which keeps the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
