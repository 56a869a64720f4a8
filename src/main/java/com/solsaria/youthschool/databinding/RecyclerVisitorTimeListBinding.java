/*
 * Gives typed access to the views of R.layout.recycler_visitor_time_list: a LinearLayout root with
 * an editReject text, an image, an llContent LinearLayout, content and title texts and a plain
 * view. Inflation and binding share one path, since both inflate overloads delegate to bind. bind
 * finds each of the six children by ID and stops at the first missing one. Once built, the public
 * final fields never change and none is null.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class RecyclerVisitorTimeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView editReject;

  @NonNull
  public final AppCompatImageView image;

  /**
   * A nested LinearLayout separate from the root. Both are typed LinearLayout, so the root comes
   * from getRoot and this one from its own ID.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view;

  private RecyclerVisitorTimeListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView editReject, @NonNull AppCompatImageView image,
      @NonNull LinearLayout llContent, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.editReject = editReject;
    this.image = image;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerVisitorTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerVisitorTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflation, so the parent only provides layout params. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.recycler_visitor_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerVisitorTimeListBinding bind(@NonNull View rootView) {
    // Lookups run in field order and each sets id first, so a missing child breaks out with id
    // naming it. If edit_reject is absent, no later lookup runs.
    int id;
    missingId: {
      id = R.id.edit_reject;
      AppCompatTextView editReject = ViewBindings.findChildViewById(rootView, id);
      if (editReject == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast without a check, so a root other than a LinearLayout throws
      // ClassCastException.
      return new RecyclerVisitorTimeListBinding((LinearLayout) rootView, editReject, image,
          llContent, tvContent, tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
