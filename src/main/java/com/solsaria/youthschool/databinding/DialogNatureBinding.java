/*
 * Binds the dialog_nature layout to typed fields: a LinearLayout root with nine required
 * descendants, among them a NestedScrollView, a RecyclerView and several text views. inflate
 * creates the tree and passes it to bind, which checks each descendant in field declaration order
 * before calling the private constructor. The order matters only for error reporting: whichever
 * missing view is checked first is the one named in the thrown NullPointerException.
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

public final class DialogNatureBinding implements ViewBinding {
  /**
   * Held privately; callers get it only from getRoot, and it is the view every lookup in bind
   * searched under.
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

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleOne;

  private DialogNatureBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView cancel,
      @NonNull AppCompatTextView clear, @NonNull LinearLayout llSubmit,
      @NonNull RelativeLayout reTitle, @NonNull RecyclerView recyclerOne,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView submit,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView titleOne) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clear = clear;
    this.llSubmit = llSubmit;
    this.reTitle = reTitle;
    this.recyclerOne = recyclerOne;
    this.scrollView = scrollView;
    this.submit = submit;
    this.title = title;
    this.titleOne = titleOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass the intended parent even when not attaching so the root's layout_ attributes are resolved
   * against it; attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static DialogNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_nature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id, looks up the view and breaks on null, so id always names the view whose
    // lookup just failed.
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

      // All nine views exist here; the cast to LinearLayout is the last thing that can fail, with
      // ClassCastException.
      return new DialogNatureBinding((LinearLayout) rootView, cancel, clear, llSubmit, reTitle,
          recyclerOne, scrollView, submit, title, titleOne);
    }
    // Example: a layout without title_one gets through eight checks and throws with the resource
    // name for R.id.title_one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
