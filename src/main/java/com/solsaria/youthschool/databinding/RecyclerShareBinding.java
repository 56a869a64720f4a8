/*
 * Binds the recycler_share layout, a LinearLayout root with three required children: a
 * QMUIRadiusImageView, a plain ImageView and a TextView. inflate builds the tree and passes the
 * root to bind. bind resolves image, image_select and tv_title in that order and throws on the
 * first that is not found.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecyclerShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup's result is cast to this type on assignment in bind, so a view of another class
   * under id image throws ClassCastException there.
   */
  @NonNull
  public final QMUIRadiusImageView image;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final TextView tvTitle;

  private RecyclerShareBinding(@NonNull LinearLayout rootView, @NonNull QMUIRadiusImageView image,
      @NonNull ImageView imageSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.imageSelect = imageSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root rather than parent.
    // attachToParent adds it afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerShareBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.image;
      QMUIRadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_select;
      ImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The single exit on success; any failed lookup skips it and goes to the error below.
      return new RecyclerShareBinding((LinearLayout) rootView, image, imageSelect, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
