/*
 * Gives typed access to the recycler_examine_upload layout, whose root must be a RelativeLayout.
 * inflate builds the view tree and passes its root to bind. bind looks up seven descendants by id,
 * in a fixed order: an AppCompatEditText, a LinearLayout, four AppCompatTextViews and a plain
 * View. It wraps them in an immutable holder. The first id with no matching view ends the lookups
 * with a NullPointerException carrying that id's resource name.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class RecyclerExamineUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatEditText because bind assigns the generic lookup result to this type; a view
   * of another class under edit_score would throw ClassCastException.
   */
  @NonNull
  public final AppCompatEditText editScore;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppCompatTextView scoreDes;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Bound as a plain View, so any view class under the id view is accepted.
   */
  @NonNull
  public final View view;

  private RecyclerExamineUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText editScore, @NonNull LinearLayout llContent,
      @NonNull AppCompatTextView scoreDes, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.editScore = editScore;
    this.llContent = llContent;
    this.scoreDes = scoreDes;
    this.tvDes = tvDes;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerExamineUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerExamineUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root gets parent's layout parameters without
    // being added. addView below attaches it only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_examine_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerExamineUploadBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in declaration order. For example, if only tv_title is missing, the first
    // five succeed, id ends at R.id.tv_title, and the exception names tv_title. view is never
    // searched in that case.
    missingId: {
      id = R.id.edit_score;
      AppCompatEditText editScore = ViewBindings.findChildViewById(rootView, id);
      if (editScore == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.score_des;
      AppCompatTextView scoreDes = ViewBindings.findChildViewById(rootView, id);
      if (scoreDes == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      // Reached only when all seven views were found. The root cast is the last check, and it
      // fails with ClassCastException if the root is not a RelativeLayout.
      return new RecyclerExamineUploadBinding((RelativeLayout) rootView, editScore, llContent,
          scoreDes, tvDes, tvNum, tvTitle, view);
    }
    // id still holds the absent view's id here, and getResourceName turns it into the name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
