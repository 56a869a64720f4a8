/*
 * Binds the activity_quick_seat_selection_result layout, a LinearLayout with a list, a nested
 * scroll view and five text views, to final typed fields. The inflate overloads build the tree
 * without attaching it, add it to a parent only when asked, and defer to bind. bind can also wrap
 * a tree inflated elsewhere. It resolves seven children in a fixed order and constructs the object
 * only if all are present. Otherwise it throws a NullPointerException carrying the resource name
 * of the first missing id.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ActivityQuickSeatSelectionResultBinding implements ViewBinding {
  /**
   * Outermost view, handed back by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView errorStatus;

  @NonNull
  public final AppCompatTextView handChoose;

  @NonNull
  public final AppCompatTextView reChoose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView successStatus;

  /**
   * Private, so the only way to get an instance is bind, after all seven views have been found.
   */
  private ActivityQuickSeatSelectionResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView errorStatus, @NonNull AppCompatTextView handChoose,
      @NonNull AppCompatTextView reChoose, @NonNull RecyclerView recycler,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView submit,
      @NonNull AppCompatTextView successStatus) {
    this.rootView = rootView;
    this.errorStatus = errorStatus;
    this.handChoose = handChoose;
    this.reChoose = reChoose;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.submit = submit;
    this.successStatus = successStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickSeatSelectionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params from a parent during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickSeatSelectionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned root as the
    // layout's own view. A true attachToParent still needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_quick_seat_selection_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickSeatSelectionResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // R.id.recycler, R.id.scroll_view and R.id.submit are also used by the other layouts bound in
    // this package. Lookups are confined to the tree under rootView, so the views found belong to
    // this layout.
    missingId: {
      id = R.id.error_status;
      AppCompatTextView errorStatus = ViewBindings.findChildViewById(rootView, id);
      if (errorStatus == null) {
        break missingId;
      }

      id = R.id.hand_choose;
      AppCompatTextView handChoose = ViewBindings.findChildViewById(rootView, id);
      if (handChoose == null) {
        break missingId;
      }

      id = R.id.re_choose;
      AppCompatTextView reChoose = ViewBindings.findChildViewById(rootView, id);
      if (reChoose == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      id = R.id.success_status;
      AppCompatTextView successStatus = ViewBindings.findChildViewById(rootView, id);
      if (successStatus == null) {
        break missingId;
      }

      // The cast comes after all lookups. A root of another type throws ClassCastException instead
      // of the missing-view exception.
      return new ActivityQuickSeatSelectionResultBinding((LinearLayout) rootView, errorStatus,
          handChoose, reChoose, recycler, scrollView, submit, successStatus);
    }
    // Reached only through a break. For example, if recycler and submit are both absent, the
    // lookups stop at recycler, the fourth in order, so only R.id.recycler is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
