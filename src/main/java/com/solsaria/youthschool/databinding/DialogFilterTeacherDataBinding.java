/*
 * Wraps the dialog_filter_teacher_data layout, whose root is a RelativeLayout, with typed
 * references to its ten named children, among them three RecyclerViews and a NestedScrollView.
 * Callers get an instance from either inflate overload or from bind on an existing view. bind
 * resolves each child by ID before the private constructor runs, and it throws
 * NullPointerException naming the first missing ID instead of returning a partly filled object.
 * The fields are final, so an instance describes one view tree for good.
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

public final class DialogFilterTeacherDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final AppCompatTextView clear;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RelativeLayout reTitle;

  @NonNull
  public final RecyclerView recyclerCollege;

  @NonNull
  public final RecyclerView recyclerGrade;

  @NonNull
  public final RecyclerView recyclerTerm;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind after every lookup has returned a view.
   */
  private DialogFilterTeacherDataBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView cancel, @NonNull AppCompatTextView clear,
      @NonNull LinearLayout llSubmit, @NonNull RelativeLayout reTitle,
      @NonNull RecyclerView recyclerCollege, @NonNull RecyclerView recyclerGrade,
      @NonNull RecyclerView recyclerTerm, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView submit, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clear = clear;
    this.llSubmit = llSubmit;
    this.reTitle = reTitle;
    this.recyclerCollege = recyclerCollege;
    this.recyclerGrade = recyclerGrade;
    this.recyclerTerm = recyclerTerm;
    this.scrollView = scrollView;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, matching the cast in bind, so callers need no cast of their own.
    return rootView;
  }

  @NonNull
  public static DialogFilterTeacherDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterTeacherDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching happens below via addView, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_filter_teacher_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterTeacherDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so the error path below knows which view failed; lookups
    // stop at the first miss.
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

      // The three RecyclerView locals share one type, so mixing up recyclerCollege, recyclerGrade
      // and recyclerTerm would compile; each must keep its own ID and its own slot in the
      // constructor call.
      id = R.id.recycler_college;
      RecyclerView recyclerCollege = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCollege == null) {
        break missingId;
      }

      id = R.id.recycler_grade;
      RecyclerView recyclerGrade = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGrade == null) {
        break missingId;
      }

      id = R.id.recycler_term;
      RecyclerView recyclerTerm = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTerm == null) {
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

      // Casting to RelativeLayout throws ClassCastException if the root is another type, and this
      // happens only after all ten lookups have passed.
      return new DialogFilterTeacherDataBinding((RelativeLayout) rootView, cancel, clear, llSubmit,
          reTitle, recyclerCollege, recyclerGrade, recyclerTerm, scrollView, submit, title);
    }
    // Reached only by a break. For example, if cancel and clear resolve but ll_submit does not, id
    // holds ll_submit and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
