/*
 * Gives typed access to fourteen required children of the dialog_work_info_configure layout, whose
 * root is a RelativeLayout. The children are paired One and Two sets of AppCompatTextViews and
 * plain Views, a RelativeLayout, a NestedScrollView, a title text view and an AppCompatImageView.
 * inflate parses the layout and delegates to bind. bind finds each child below the root in a fixed
 * order and builds the binding only when all fourteen resolve; otherwise it throws, naming the
 * first absent id. getRoot returns the root typed as RelativeLayout, so callers need no cast to
 * use it as one.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class DialogWorkInfoConfigureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnOne;

  @NonNull
  public final AppCompatTextView btnTwo;

  /**
   * R.id.cancel is an app-wide id that the tip dialog binds as a TextView. Here the same id must
   * be an AppCompatImageView, because each layout fixes the type on its own.
   */
  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final AppCompatTextView contentOne;

  @NonNull
  public final AppCompatTextView contentTwo;

  @NonNull
  public final AppCompatTextView numOne;

  @NonNull
  public final AppCompatTextView numTwo;

  @NonNull
  public final RelativeLayout reTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleOne;

  @NonNull
  public final AppCompatTextView titleTwo;

  /**
   * Typed as plain View, so any view class under view_one or view_two satisfies both the lookup
   * and the cast.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Private, so bind is the only caller, and it passes only views that were found non-null.
   */
  private DialogWorkInfoConfigureBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnOne, @NonNull AppCompatTextView btnTwo,
      @NonNull AppCompatImageView cancel, @NonNull AppCompatTextView contentOne,
      @NonNull AppCompatTextView contentTwo, @NonNull AppCompatTextView numOne,
      @NonNull AppCompatTextView numTwo, @NonNull RelativeLayout reTitle,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView titleOne, @NonNull AppCompatTextView titleTwo,
      @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.cancel = cancel;
    this.contentOne = contentOne;
    this.contentTwo = contentTwo;
    this.numOne = numOne;
    this.numTwo = numTwo;
    this.reTitle = reTitle;
    this.scrollView = scrollView;
    this.title = title;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkInfoConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds the root and supplies its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkInfoConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. Attaching is done below, so bind receives the
    // inflated RelativeLayout rather than the parent.
    View root = inflater.inflate(R.layout.dialog_work_info_configure, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkInfoConfigureBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.btn_one;
      AppCompatTextView btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_two;
      AppCompatTextView btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content_one;
      AppCompatTextView contentOne = ViewBindings.findChildViewById(rootView, id);
      if (contentOne == null) {
        break missingId;
      }

      id = R.id.content_two;
      AppCompatTextView contentTwo = ViewBindings.findChildViewById(rootView, id);
      if (contentTwo == null) {
        break missingId;
      }

      id = R.id.num_one;
      AppCompatTextView numOne = ViewBindings.findChildViewById(rootView, id);
      if (numOne == null) {
        break missingId;
      }

      id = R.id.num_two;
      AppCompatTextView numTwo = ViewBindings.findChildViewById(rootView, id);
      if (numTwo == null) {
        break missingId;
      }

      id = R.id.re_title;
      RelativeLayout reTitle = ViewBindings.findChildViewById(rootView, id);
      if (reTitle == null) {
        break missingId;
      }

      // The lookup descends into each child's whole subtree, so views nested inside scrollView or
      // reTitle still resolve from the root.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // Plain View lookups can only fail by absence, never by a class mismatch.
      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a LinearLayout root would pass every lookup and then
      // throw ClassCastException here.
      return new DialogWorkInfoConfigureBinding((RelativeLayout) rootView, btnOne, btnTwo, cancel,
          contentOne, contentTwo, numOne, numTwo, reTitle, scrollView, title, titleOne, titleTwo,
          viewOne, viewTwo);
    }
    // id holds the first missing id in check order. If num_two and title are both absent, the
    // checks from btn_one through num_one pass, num_two breaks out first, and the message names
    // num_two's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
