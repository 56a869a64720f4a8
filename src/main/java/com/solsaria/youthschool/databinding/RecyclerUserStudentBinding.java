/*
 * Binds the recycler_user_student layout: an icon image, a text view and a second image view, held
 * as final fields along with the RelativeLayout root. inflate creates the tree and hands its root
 * to bind. bind checks the three children in the order image_icon, tv_left, tv_right and throws
 * naming the first that is absent. The object is built only after every lookup has succeeded.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class RecyclerUserStudentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final TextView tvLeft;

  /**
   * Despite its name, tvRight holds an AppCompatImageView, matching the type looked up for
   * R.id.tv_right in bind.
   */
  @NonNull
  public final AppCompatImageView tvRight;

  private RecyclerUserStudentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageIcon, @NonNull TextView tvLeft,
      @NonNull AppCompatImageView tvRight) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerUserStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerUserStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_user_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerUserStudentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this block skips the constructor and falls through to the throw below, with
    // id still holding the lookup that failed; for example, a missing tv_left leaves id at
    // R.id.tv_left.
    missingId: {
      id = R.id.image_icon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatImageView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only when all three lookups return views; the root itself must be a RelativeLayout
      // or this cast throws.
      return new RecyclerUserStudentBinding((RelativeLayout) rootView, imageIcon, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
