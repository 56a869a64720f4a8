/*
 * Binds the dialog_nature_two layout, a LinearLayout root with eleven required descendants
 * including two RecyclerViews and a NestedScrollView, to public final fields. inflate builds the
 * tree and calls bind, and bind searches for each id in field order and only then constructs the
 * object. Compared with DialogNatureBinding it adds recyclerTwo and titleTwo. Its bind checks
 * recycler_two right after recycler_one and checks title_two last.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class DialogNatureTwoBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind searches beneath this view for all eleven children.
   */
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

  /**
   * Bound from recycler_one; recyclerTwo is a separate view from recycler_two, and bind fails if
   * either is absent.
   */
  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleOne;

  @NonNull
  public final AppCompatTextView titleTwo;

  /**
   * Private, reached only from bind once all eleven lookups have returned non-null views.
   */
  private DialogNatureTwoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView cancel,
      @NonNull AppCompatTextView clear, @NonNull LinearLayout llSubmit,
      @NonNull RelativeLayout reTitle, @NonNull RecyclerView recyclerOne,
      @NonNull RecyclerView recyclerTwo, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView submit, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView titleOne, @NonNull AppCompatTextView titleTwo) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clear = clear;
    this.llSubmit = llSubmit;
    this.reTitle = reTitle;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.scrollView = scrollView;
    this.submit = submit;
    this.title = title;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNatureTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with attachToRoot false, so it affects the root's layout
   * parameters only. A true flag then adds the root once via addView and requires parent to be
   * non-null.
   */
  @NonNull
  public static DialogNatureTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_nature_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNatureTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Breaking out skips the constructor and lands on the error path with id set to the last id
    // tried.
    missingId: {
      id = R.id.cancel;
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear;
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

      // If recycler_one exists but recycler_two does not, the break here leaves id =
      // R.id.recycler_two, and the message names recycler_two.
      id = R.id.recycler_two;
      RecyclerView recyclerTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTwo == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.title_one;
      AppCompatTextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.title_two;
      AppCompatTextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      // Only reached with all views found; a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new DialogNatureTwoBinding((LinearLayout) rootView, cancel, clear, llSubmit, reTitle,
          recyclerOne, recyclerTwo, scrollView, submit, title, titleOne, titleTwo);
    }
    // getResourceName maps the numeric id to a package:id/name string so the exception points at
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
