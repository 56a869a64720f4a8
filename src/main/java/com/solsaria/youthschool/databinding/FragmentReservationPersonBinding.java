/*
 * Holds typed references to the fragment_reservation_person layout's views, whose root must be a
 * SmartRefreshLayout. inflate builds the tree and passes its root to bind. bind finds ll_add,
 * recycler and tv_year by id in that order and uses the root itself for smartRefreshLayout, so
 * getRoot and smartRefreshLayout return one object. A missing id ends bind with a
 * NullPointerException naming that id.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentReservationPersonBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvYear;

  private FragmentReservationPersonBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout llAdd, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the root, not the parent; the parent only shapes
    // layout params, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_reservation_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationPersonBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast sits before the tv_year lookup, so a root of another class throws
      // ClassCastException even when only tv_year is missing.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new FragmentReservationPersonBinding((SmartRefreshLayout) rootView, llAdd, recycler,
          smartRefreshLayout, tvYear);
    }
    // Reached only through a break; id holds the first failed lookup, for example R.id.recycler if
    // ll_add exists but recycler does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
