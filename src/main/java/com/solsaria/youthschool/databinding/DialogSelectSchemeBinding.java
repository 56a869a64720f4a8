/*
 * Maps the dialog_select_scheme layout onto typed fields: under a LinearLayout root sit a cancel
 * image, a clear label, a submit row, the re_title RelativeLayout, a RecyclerView, a submit label
 * and a title. Both inflate overloads produce a detached root, optionally add it to a parent, and
 * then hand it to bind. bind checks the seven ids in field order and stops at the first absent
 * one, so an instance only exists when all of them were found.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class DialogSelectSchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final AppCompatTextView clear;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RelativeLayout reTitle;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private constructor; instances come solely from bind, with views already resolved and
   * non-null.
   */
  private DialogSelectSchemeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cancel, @NonNull AppCompatTextView clear,
      @NonNull LinearLayout llSubmit, @NonNull RelativeLayout reTitle,
      @NonNull RecyclerView recyclerOne, @NonNull AppCompatTextView submit,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clear = clear;
    this.llSubmit = llSubmit;
    this.reTitle = reTitle;
    this.recyclerOne = recyclerOne;
    this.submit = submit;
    this.title = title;
  }

  /**
   * Returns the same root given to bind, typed as LinearLayout rather than the plain View of the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root rather than the parent depends on attachToRoot being false;
    // parent, when non-null, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_select_scheme, parent, false);
    // Passing true requires a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSchemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear;
      // A null from findChildViewById, meaning no view under the root carries R.id.clear, leaves
      // id at R.id.clear and jumps past the return below.
      AppCompatTextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.re_title;
      RelativeLayout reTitle = ViewBindings.findChildViewById(rootView, id);
      if (reTitle == null) {
        break missingId;
      }

      id = R.id.recycler_one;
      RecyclerView recyclerOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOne == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups passed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogSelectSchemeBinding((LinearLayout) rootView, cancel, clear, llSubmit,
          reTitle, recyclerOne, submit, title);
    }
    // Converts the integer id saved at the failing lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
