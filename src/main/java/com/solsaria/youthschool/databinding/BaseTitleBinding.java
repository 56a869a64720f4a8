/*
 * Binds the base_title layout's LinearLayout root and ten child views to typed fields, along the
 * same inflate-then-bind path as the other bindings here. bind resolves fl_back through tv_title
 * in the order listed and returns only a fully populated instance. The first ID not found under
 * the root is turned into its resource name and thrown. Seven of these IDs are shared with
 * BaseBlueTitleBinding, but fl_title is bound as a RelativeLayout here and as a FrameLayout there.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class BaseTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flContent;

  /**
   * A RelativeLayout despite the fl prefix. The lookup in bind casts to this type.
   */
  @NonNull
  public final RelativeLayout flRight;

  /**
   * Unlike BaseBlueTitleBinding's flTitle, this is a RelativeLayout, so the base_title layout must
   * hold a RelativeLayout or subclass under fl_title.
   */
  @NonNull
  public final RelativeLayout flTitle;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageButton rightImage;

  /**
   * Typed as plain View, so any kind of view under title_view_line satisfies bind. Callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View titleViewLine;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the ten children and the root as given. It is reached only from bind after every lookup
   * succeeded.
   */
  private BaseTitleBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flContent, @NonNull RelativeLayout flRight,
      @NonNull RelativeLayout flTitle, @NonNull ImageView ivLeft,
      @NonNull ImageButton rightImage, @NonNull View titleViewLine, @NonNull TextView tvBack,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flContent = flContent;
    this.flRight = flRight;
    this.flTitle = flTitle;
    this.ivLeft = ivLeft;
    this.rightImage = rightImage;
    this.titleViewLine = titleViewLine;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned and parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.base_title, parent, false);
    // parent must be non-null when this is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id before searching, so a break out of this block leaves id naming the
    // view that was missing.
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_right;
      RelativeLayout flRight = ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      // Checked before iv_left and the later IDs, so a base_title layout lacking both fl_title and
      // tv_back reports fl_title.
      id = R.id.fl_title;
      RelativeLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rightImage;
      ImageButton rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.title_view_line;
      // Because the target type is View, this lookup fails only when no view with the ID exists,
      // never on a type mismatch.
      View titleViewLine = ViewBindings.findChildViewById(rootView, id);
      if (titleViewLine == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all ten lookups passed. The cast requires the root passed to bind to be a
      // LinearLayout.
      return new BaseTitleBinding((LinearLayout) rootView, flBack, flContent, flRight, flTitle,
          ivLeft, rightImage, titleViewLine, tvBack, tvRight, tvTitle);
    }
    // Converts the failing int ID to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
