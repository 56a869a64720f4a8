/*
 * Binds the base_blue_title layout's LinearLayout root and seven child views to typed fields.
 * Callers either inflate through inflate, optionally adding the root to a parent, or pass an
 * existing root to bind. bind resolves all seven IDs in order and throws, naming the first one
 * absent. Compared with BaseTitleBinding, flTitle here is a FrameLayout, and there is no flBack,
 * tvBack or titleViewLine.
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

public final class BaseBlueTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Declared as a RelativeLayout despite the fl prefix. bind casts the fl_right view to this type,
   * so a FrameLayout there would fail with ClassCastException.
   */
  @NonNull
  public final RelativeLayout flRight;

  /**
   * A FrameLayout here, whereas BaseTitleBinding binds the same fl_title ID as a RelativeLayout.
   * Each layout must match its own binding's type.
   */
  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivLeft;

  /**
   * Bound as an ImageButton under the camel-case ID rightImage, which BaseTitleBinding also uses.
   */
  @NonNull
  public final ImageButton rightImage;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private BaseBlueTitleBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull RelativeLayout flRight, @NonNull FrameLayout flTitle, @NonNull ImageView ivLeft,
      @NonNull ImageButton rightImage, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flRight = flRight;
    this.flTitle = flTitle;
    this.ivLeft = ivLeft;
    this.rightImage = rightImage;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBlueTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBlueTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned and parent, when given, only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.base_blue_title, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBlueTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks here with id still set to the ID just searched, which the code after
    // the block names in its exception.
    missingId: {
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

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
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

      // Runs only when all seven views were found. The view passed to bind must be a LinearLayout
      // for this cast to succeed.
      return new BaseBlueTitleBinding((LinearLayout) rootView, flContent, flRight, flTitle, ivLeft,
          rightImage, tvRight, tvTitle);
    }
    // Maps the int ID to its package:type/entry resource name so the exception identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
