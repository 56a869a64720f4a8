package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

/**
 * A view binding class for the layout file `recycler_seat_info_seat.xml`.
 */
public final class RecyclerSeatInfoSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvSeat;

  /**
   * llBg and rootView are the same LinearLayout.
   */
  private RecyclerSeatInfoSeatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull TextView tvSeat) {
    this.rootView = rootView;
    this.llBg = llBg;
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
  public static RecyclerSeatInfoSeatBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static RecyclerSeatInfoSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is added to the parent only when attachToParent is set.
    View root = inflater.inflate(R.layout.recycler_seat_info_seat, parent, false);
    // A null parent with attachToParent true throws a NullPointerException.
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
  public static RecyclerSeatInfoSeatBinding bind(@NonNull View rootView) {
    // The root serves as llBg; this cast runs before the tv_seat lookup, so a wrong root type
    // throws ClassCastException first.
    LinearLayout llBg = (LinearLayout) rootView;

    int id;
    missingId: {
      // tv_seat is the only required child view.
      id = R.id.tv_seat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      return new RecyclerSeatInfoSeatBinding((LinearLayout) rootView, llBg, tvSeat);
    }
    // The ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
