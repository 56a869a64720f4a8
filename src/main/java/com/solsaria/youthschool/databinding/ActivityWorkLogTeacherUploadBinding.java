/*
 * Binds the views of the activity_work_log_teacher_upload layout, whose root is a LinearLayout, to
 * eight typed final fields. inflate builds the view tree and hands its root to bind. bind finds
 * each required child by ID in the order the fields are declared, and calls the private
 * constructor only after all of them are found. A child that cannot be found aborts binding with a
 * NullPointerException naming its resource, so a partly filled binding is never returned.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.img.MultiSelectBigView;

public final class ActivityWorkLogTeacherUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final MultiSelectBigView img;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that instances come only from bind, which supplies a found view for every field.
   */
  private ActivityWorkLogTeacherUploadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull AppCompatTextView endTime,
      @NonNull AppCompatEditText etContent, @NonNull MultiSelectBigView img,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView startTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.endTime = endTime;
    this.etContent = etContent;
    this.img = img;
    this.llBottom = llBottom;
    this.recycler = recycler;
    this.startTime = startTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkLogTeacherUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root is neither attached nor
    // given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkLogTeacherUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that inflation can use its layout parameters. attachToRoot
    // stays false, and attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_log_teacher_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkLogTeacherUploadBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching. A null result breaks out of this block and
    // leaves id set to the missing view, so the code after the block can name it.
    missingId: {
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.end_time;
      AppCompatTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // findChildViewById is generic, so the type check happens at this assignment: a view with
      // this ID that is not a MultiSelectBigView fails with ClassCastException rather than with
      // the missing-ID error.
      id = R.id.img;
      MultiSelectBigView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.start_time;
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eight children have been found.
      return new ActivityWorkLogTeacherUploadBinding((LinearLayout) rootView, btnCommit, endTime,
          etContent, img, llBottom, recycler, startTime, tvTitle);
    }
    // Turns the numeric ID left by the failed lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
