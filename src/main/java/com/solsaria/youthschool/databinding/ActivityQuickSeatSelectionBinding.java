/*
 * Binds the activity_quick_seat_selection layout to final typed fields. The layout is a
 * LinearLayout holding four lists, a nested scroll view, three text views and the add-person
 * containers. inflate and bind form one pipeline: inflate creates the tree unattached, optionally
 * adds it to a parent, and hands it to bind. bind looks up all eleven children in order and builds
 * the object through the private constructor. Because every child is checked first, a returned
 * instance never holds a null view. The first missing child instead ends binding with a
 * NullPointerException naming its id.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ActivityQuickSeatSelectionBinding implements ViewBinding {
  /**
   * Root of the inflated tree and value of getRoot. The NestedScrollView in scrollView is a
   * separate child found by id, not this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addPerson;

  @NonNull
  public final FrameLayout fAdd;

  @NonNull
  public final QMUIRoundLinearLayout llAdd;

  @NonNull
  public final LinearLayout llLouceng;

  @NonNull
  public final RecyclerView recyclerArea;

  @NonNull
  public final RecyclerView recyclerDay;

  @NonNull
  public final RecyclerView recyclerFloor;

  @NonNull
  public final RecyclerView recyclerPerson;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView tvNum;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityQuickSeatSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addPerson, @NonNull FrameLayout fAdd,
      @NonNull QMUIRoundLinearLayout llAdd, @NonNull LinearLayout llLouceng,
      @NonNull RecyclerView recyclerArea, @NonNull RecyclerView recyclerDay,
      @NonNull RecyclerView recyclerFloor, @NonNull RecyclerView recyclerPerson,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView submit,
      @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.addPerson = addPerson;
    this.fAdd = fAdd;
    this.llAdd = llAdd;
    this.llLouceng = llLouceng;
    this.recyclerArea = recyclerArea;
    this.recyclerDay = recyclerDay;
    this.recyclerFloor = recyclerFloor;
    this.recyclerPerson = recyclerPerson;
    this.scrollView = scrollView;
    this.submit = submit;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickSeatSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickSeatSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only informs the root's layout params here. attachToRoot stays
    // false, so the view passed to bind is never the parent itself.
    View root = inflater.inflate(R.layout.activity_quick_seat_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickSeatSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The eleven lookups run in declaration order, so a missing later view is reported only when
    // all earlier ones are present.
    missingId: {
      id = R.id.add_person;
      AppCompatTextView addPerson = ViewBindings.findChildViewById(rootView, id);
      if (addPerson == null) {
        break missingId;
      }

      id = R.id.f_add;
      FrameLayout fAdd = ViewBindings.findChildViewById(rootView, id);
      if (fAdd == null) {
        break missingId;
      }

      id = R.id.ll_add;
      QMUIRoundLinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_louceng;
      LinearLayout llLouceng = ViewBindings.findChildViewById(rootView, id);
      if (llLouceng == null) {
        break missingId;
      }

      id = R.id.recyclerArea;
      RecyclerView recyclerArea = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArea == null) {
        break missingId;
      }

      id = R.id.recyclerDay;
      RecyclerView recyclerDay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDay == null) {
        break missingId;
      }

      id = R.id.recyclerFloor;
      RecyclerView recyclerFloor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFloor == null) {
        break missingId;
      }

      id = R.id.recyclerPerson;
      RecyclerView recyclerPerson = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPerson == null) {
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

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivityQuickSeatSelectionBinding((LinearLayout) rootView, addPerson, fAdd, llAdd,
          llLouceng, recyclerArea, recyclerDay, recyclerFloor, recyclerPerson, scrollView, submit,
          tvNum);
    }
    // Reached only by break. For example, with recyclerFloor absent, the six lookups before it
    // succeed, id is left at R.id.recyclerFloor, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
