/*
 * Binds a rating row under a LinearLayout root: a MyRatingBar and two text views, tvLeft and
 * tvScore. Both inflate overloads send their inflated root into bind. bind looks up rat_star,
 * tv_left and tv_score in that order and builds the binding only when all three exist; otherwise
 * it throws, naming the first missing id.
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
import com.xl.ratingbar.MyRatingBar;

public final class RecyclerClassPsychologyMonthReportStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found at rat_star must be a MyRatingBar, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final MyRatingBar ratStar;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvScore;

  private RecyclerClassPsychologyMonthReportStarBinding(@NonNull LinearLayout rootView,
      @NonNull MyRatingBar ratStar, @NonNull AppCompatTextView tvLeft,
      @NonNull AppCompatTextView tvScore) {
    this.rootView = rootView;
    this.ratStar = ratStar;
    this.tvLeft = tvLeft;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerClassPsychologyMonthReportStarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerClassPsychologyMonthReportStarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row root for bind. The parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.recycler_class_psychology_month_report_star, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerClassPsychologyMonthReportStarBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rat_star;
      MyRatingBar ratStar = ViewBindings.findChildViewById(rootView, id);
      if (ratStar == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new RecyclerClassPsychologyMonthReportStarBinding((LinearLayout) rootView, ratStar,
          tvLeft, tvScore);
    }
    // Runs only after a break; id holds the first missing id in the order rat_star, tv_left,
    // tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
