/*
 * Gives typed access to the recycler_file_list layout, whose root must be a RelativeLayout. The
 * inflate overloads build the view tree and hand its root to bind. bind finds img, tvName and
 * tvSize by id and throws a NullPointerException naming the first absent one. The reError field is
 * not looked up: bind assigns the root to it, so reError and getRoot return the same view.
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

public final class RecyclerFileListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  /**
   * Holds the root itself, the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final RelativeLayout reError;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSize;

  private RecyclerFileListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView img, @NonNull RelativeLayout reError,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSize) {
    this.rootView = rootView;
    this.img = img;
    this.reError = reError;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout parameters. When
    // attachToParent is true, addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFileListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error path after this block always reports the view
    // that was not found.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // This cast takes the place of a lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, but only once img has been found.
      RelativeLayout reError = (RelativeLayout) rootView;

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new RecyclerFileListBinding((RelativeLayout) rootView, img, reError, tvName, tvSize);
    }
    // For example, with img present and tv_name absent, id is R.id.tv_name at the break, and that
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
