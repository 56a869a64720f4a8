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

/**
 * A view binding class for the layout file `recycler_seat_info.xml`.
 */
public final class RecyclerSeatInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView recyclerTime;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSeat;

  /**
   * llBg is the root view itself, not a separate child.
   */
  private RecyclerSeatInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull RecyclerView recyclerTime, @NonNull TextView tvNo, @NonNull TextView tvSeat) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.recyclerTime = recyclerTime;
    this.tvNo = tvNo;
    this.tvSeat = tvSeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view binding based on the layout's ID.
   *
   * @param inflater the layout inflater.
   * @return the inflated binding instance.
   */
  @NonNull
  public static RecyclerSeatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view binding based on the layout's ID.
   *
   * @param inflater the layout inflater.
   * @param parent the parent view group.
   * @param attachToParent whether this should be attached to the parent.
   * @return the inflated binding instance.
   */
  @NonNull
  public static RecyclerSeatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives this layout's root.
    View root = inflater.inflate(R.layout.recycler_seat_info, parent, false);
    // When attachToParent is true, a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view to the binding instance.
   *
   * @param rootView the root view to bind to the binding.
   * @return the bound binding instance.
   * @throws NullPointerException when required views are missing from the layout.
   */
  @NonNull
  public static RecyclerSeatInfoBinding bind(@NonNull View rootView) {
    // The root is also llBg, and a root that is not a LinearLayout fails this cast before any
    // lookup.
    LinearLayout llBg = (LinearLayout) rootView;

    int id;
    missingId: {
      // Children are checked in this order, and the first one missing is the one named in the
      // exception.
      id = R.id.recycler_time;
      RecyclerView recyclerTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTime == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_seat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      return new RecyclerSeatInfoBinding((LinearLayout) rootView, llBg, recyclerTime, tvNo, tvSeat);
    }
    // id still holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
