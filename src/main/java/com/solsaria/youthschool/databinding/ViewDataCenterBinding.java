/*
 * Binds the view_data_center layout, whose LinearLayout root must contain sixteen required child
 * views. These include a CalendarView, a RecyclerView and two CircularProgressView instances from
 * the app's own custom view package. Each inflate overload delegates to bind, which resolves every
 * id in a fixed order. bind either returns a fully populated binding or throws, naming the first
 * id it could not find. All fields are final and fixed at construction, so callers read them
 * directly and never see a partly filled binding.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.custom.CircularProgressView;
import com.haibin.calendarview.CalendarView;

public final class ViewDataCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allRunKm;

  @NonNull
  public final TextView allRunNum;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView mark;

  @NonNull
  public final CircularProgressView progressOne;

  @NonNull
  public final CircularProgressView progressTwo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView runKm;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvYear;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null. The
   * parameter order must match the order of the arguments at the single call site in bind.
   */
  private ViewDataCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView allRunKm,
      @NonNull TextView allRunNum, @NonNull ImageView btnLeft, @NonNull ImageView btnRight,
      @NonNull CalendarView calendarView, @NonNull TextView mark,
      @NonNull CircularProgressView progressOne, @NonNull CircularProgressView progressTwo,
      @NonNull RecyclerView recycler, @NonNull TextView runKm, @NonNull TextView tv11,
      @NonNull TextView tv12, @NonNull TextView tv21, @NonNull TextView tv22,
      @NonNull TextView tvDes, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.allRunKm = allRunKm;
    this.allRunNum = allRunNum;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.calendarView = calendarView;
    this.mark = mark;
    this.progressOne = progressOne;
    this.progressTwo = progressTwo;
    this.recycler = recycler;
    this.runKm = runKm;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tvDes = tvDes;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not applied, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout params are resolved against it, but attach stays
    // false so the returned view is the layout root and not the parent. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_data_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDataCenterBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run one by one, and each assigns id before the search, so breaking out of the block
    // carries the id that failed. For example, if only progress_two is missing, the first seven
    // lookups succeed, id becomes R.id.progress_two, and the message names that id.
    missingId: {
      id = R.id.all_run_km;
      TextView allRunKm = ViewBindings.findChildViewById(rootView, id);
      if (allRunKm == null) {
        break missingId;
      }

      id = R.id.all_run_num;
      TextView allRunNum = ViewBindings.findChildViewById(rootView, id);
      if (allRunNum == null) {
        break missingId;
      }

      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.mark;
      TextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      // The found view is assigned to a CircularProgressView local. If a view with this id exists
      // but has another type, the assignment throws ClassCastException rather than taking the
      // missing-id path.
      id = R.id.progress_one;
      CircularProgressView progressOne = ViewBindings.findChildViewById(rootView, id);
      if (progressOne == null) {
        break missingId;
      }

      id = R.id.progress_two;
      CircularProgressView progressTwo = ViewBindings.findChildViewById(rootView, id);
      if (progressTwo == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.run_km;
      TextView runKm = ViewBindings.findChildViewById(rootView, id);
      if (runKm == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv21;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null views. The root cast requires the
      // layout root to be a LinearLayout.
      return new ViewDataCenterBinding((LinearLayout) rootView, allRunKm, allRunNum, btnLeft,
          btnRight, calendarView, mark, progressOne, progressTwo, recycler, runKm, tv11, tv12, tv21,
          tv22, tvDes, tvYear);
    }
    // Only reachable through a break, so id holds the id of a view that was not found;
    // getResourceName turns it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
