/*
 * Holds typed references to the five required children of the recycler_second_classroom_score_info
 * layout under a LinearLayout root. Both inflate overloads build the tree and pass its root to
 * bind. bind checks ll_score, tv_name, tv_score, tv_time and volunteerServiceDesc in that order
 * and throws for the first absent id. It calls the private constructor only when all five resolve.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class RecyclerSecondClassroomScoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView volunteerServiceDesc;

  /**
   * Private, so every instance comes from bind, which guarantees each field points to a found
   * view.
   */
  private RecyclerSecondClassroomScoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llScore, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvScore, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView volunteerServiceDesc) {
    this.rootView = rootView;
    this.llScore = llScore;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.volunteerServiceDesc = volunteerServiceDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSecondClassroomScoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSecondClassroomScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. With null, the root is
    // returned detached and without parent-derived params.
    View root = inflater.inflate(R.layout.recycler_second_classroom_score_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSecondClassroomScoreInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // The labeled block turns each failed lookup into a jump to the shared error path below,
    // keeping the success path a single return.
    missingId: {
      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.volunteerServiceDesc;
      AppCompatTextView volunteerServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (volunteerServiceDesc == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even though
      // every child was found.
      return new RecyclerSecondClassroomScoreInfoBinding((LinearLayout) rootView, llScore, tvName,
          tvScore, tvTime, volunteerServiceDesc);
    }
    // getResourceName turns the numeric id into its package:type/entry name. When
    // volunteerServiceDesc is the one missing, the message ends with id/volunteerServiceDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
