/*
 * Binds the view_running_result1 layout, which holds eleven required views of mixed types: text
 * views, an AppCompat text view and a checkbox, a LinearLayout and two RecyclerViews. inflate
 * creates the tree from the layout and passes its root to bind. bind looks the views up in a fixed
 * order and either returns a holder with every field set or throws naming the first ID it could
 * not find. The root must be a LinearLayout.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ViewRunningResult1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualRunKm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnBottomShare;

  @NonNull
  public final AppCompatCheckBox checkMore;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView mark;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerProblem;

  @NonNull
  public final TextView targetKm;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTime;

  /**
   * Takes only views that bind has already checked for null, so no public field of a returned
   * instance is null.
   */
  private ViewRunningResult1Binding(@NonNull LinearLayout rootView, @NonNull TextView actualRunKm,
      @NonNull androidx.appcompat.widget.AppCompatTextView btnBottomShare,
      @NonNull AppCompatCheckBox checkMore, @NonNull LinearLayout llShare, @NonNull TextView mark,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerProblem,
      @NonNull TextView targetKm, @NonNull TextView time, @NonNull TextView tvSpeed,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.actualRunKm = actualRunKm;
    this.btnBottomShare = btnBottomShare;
    this.checkMore = checkMore;
    this.llShare = llShare;
    this.mark = mark;
    this.recycler = recycler;
    this.recyclerProblem = recyclerProblem;
    this.targetKm = targetKm;
    this.time = time;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRunningResult1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRunningResult1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the explicit addView below does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_running_result1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRunningResult1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in the order shown, and the first null breaks to the throw with id unchanged, so
    // later views are not searched at all once one is missing.
    missingId: {
      id = R.id.actual_run_km;
      // Only the root's children are searched, so this ID must be on a descendant; the result is
      // cast to TextView on assignment.
      TextView actualRunKm = ViewBindings.findChildViewById(rootView, id);
      if (actualRunKm == null) {
        break missingId;
      }

      id = R.id.btn_bottom_share;
      androidx.appcompat.widget.AppCompatTextView btnBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomShare == null) {
        break missingId;
      }

      id = R.id.check_more;
      // The declared type is the AppCompat checkbox, so a plain CheckBox or any other class
      // carrying check_more throws ClassCastException here.
      AppCompatCheckBox checkMore = ViewBindings.findChildViewById(rootView, id);
      if (checkMore == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.mark;
      TextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.recycler;
      // recycler and recyclerProblem are separate IDs, and both must be present; either one
      // missing stops the binding.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerProblem;
      RecyclerView recyclerProblem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProblem == null) {
        break missingId;
      }

      id = R.id.target_km;
      TextView targetKm = ViewBindings.findChildViewById(rootView, id);
      if (targetKm == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_time;
      androidx.appcompat.widget.AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All eleven references are known to be non-null here; the root cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new ViewRunningResult1Binding((LinearLayout) rootView, actualRunKm, btnBottomShare,
          checkMore, llShare, mark, recycler, recyclerProblem, targetKm, time, tvSpeed, tvTime);
    }
    // Example: with actual_run_km through mark found but recycler missing, id still equals
    // R.id.recycler, so the message names recycler and not any view after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
