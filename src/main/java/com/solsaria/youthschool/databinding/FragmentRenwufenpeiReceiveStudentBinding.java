/*
 * Wraps an inflated fragment_renwufenpei_receive_student layout and gives typed, non-null access
 * to its root and eight child views: four lists and four text views. Inflate builds the tree and
 * passes it to bind, which finds each child by id in declaration order and throws on the first
 * that is missing, so a returned object has every field filled.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class FragmentRenwufenpeiReceiveStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled in bind with the root view itself rather than a lookup, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RecyclerView recycler3;

  @NonNull
  public final RecyclerView recyclerPeople;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFrom1;

  @NonNull
  public final TextView tvFrom2;

  @NonNull
  public final TextView tvFrom3;

  /**
   * Private, so the only way to get an instance is through bind once all eight lookups have
   * succeeded.
   */
  private FragmentRenwufenpeiReceiveStudentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBg, @NonNull RecyclerView recycler1, @NonNull RecyclerView recycler2,
      @NonNull RecyclerView recycler3, @NonNull RecyclerView recyclerPeople,
      @NonNull TextView tvAll, @NonNull TextView tvFrom1, @NonNull TextView tvFrom2,
      @NonNull TextView tvFrom3) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.recycler3 = recycler3;
    this.recyclerPeople = recyclerPeople;
    this.tvAll = tvAll;
    this.tvFrom1 = tvFrom1;
    this.tvFrom2 = tvFrom2;
    this.tvFrom3 = tvFrom3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenwufenpeiReceiveStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenwufenpeiReceiveStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the view is added by hand below; passing the parent still lets the root's
    // layout_ attributes become the parent's LayoutParams, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_renwufenpei_receive_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenwufenpeiReceiveStudentBinding bind(@NonNull View rootView) {
    // A lookup that finds no view leaves the block with its id still in "id".
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before any missing-view check runs.
      LinearLayout llBg = (LinearLayout) rootView;

      // Each step overwrites id before its lookup, so on a miss id names exactly the view that
      // failed: with recycler1 through recycler3 present but recycler_people absent, id holds
      // R.id.recycler_people when the block is left.
      id = R.id.recycler1;
      RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.recycler3;
      RecyclerView recycler3 = ViewBindings.findChildViewById(rootView, id);
      if (recycler3 == null) {
        break missingId;
      }

      id = R.id.recycler_people;
      RecyclerView recyclerPeople = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPeople == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_from1;
      TextView tvFrom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom1 == null) {
        break missingId;
      }

      id = R.id.tv_from2;
      TextView tvFrom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom2 == null) {
        break missingId;
      }

      id = R.id.tv_from3;
      TextView tvFrom3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom3 == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups returned null.
      return new FragmentRenwufenpeiReceiveStudentBinding((LinearLayout) rootView, llBg, recycler1,
          recycler2, recycler3, recyclerPeople, tvAll, tvFrom1, tvFrom2, tvFrom3);
    }
    // Turns the failed id into its package:id/entry name, so the example above reports
    // recycler_people rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
