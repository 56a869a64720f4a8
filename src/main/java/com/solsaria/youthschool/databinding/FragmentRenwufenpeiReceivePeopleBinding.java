/*
 * Wraps an inflated fragment_renwufenpei_receive_people layout and gives typed, non-null access to
 * its root and four child views. Inflate builds the tree and hands it to bind, which looks each
 * child up by id in a fixed order and throws on the first one missing.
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

public final class FragmentRenwufenpeiReceivePeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up: bind fills it with the root view itself, so llBg and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerPeople;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFrom;

  private FragmentRenwufenpeiReceivePeopleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBg, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerPeople, @NonNull TextView tvAll, @NonNull TextView tvFrom) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.recycler = recycler;
    this.recyclerPeople = recyclerPeople;
    this.tvAll = tvAll;
    this.tvFrom = tvFrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenwufenpeiReceivePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenwufenpeiReceivePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; the parent only shapes the root's LayoutParams, and the add below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_renwufenpei_receive_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenwufenpeiReceivePeopleBinding bind(@NonNull View rootView) {
    // A lookup that finds no view leaves the block with its id still in "id".
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout llBg = (LinearLayout) rootView;

      // If recycler is found but recycler_people is absent, the loop leaves with id holding
      // R.id.recycler_people and the later two lookups never run.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      return new FragmentRenwufenpeiReceivePeopleBinding((LinearLayout) rootView, llBg, recycler,
          recyclerPeople, tvAll, tvFrom);
    }
    // The resource name gives the readable package:id/entry form of the first missing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
