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
 * A view binding class for the layout file `recycler_seat_info_time.xml`.
 */
public final class RecyclerSeatInfoTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView recyclerTimeG;

  @NonNull
  public final TextView tvTime;

  /**
   * llBg is the root view, not a separate child.
   */
  private RecyclerSeatInfoTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull RecyclerView recyclerTimeG, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.recyclerTimeG = recyclerTimeG;
    this.tvTime = tvTime;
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
  public static RecyclerSeatInfoTimeBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static RecyclerSeatInfoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives this layout's root.
    View root = inflater.inflate(R.layout.recycler_seat_info_time, parent, false);
    // Attaching requires a non-null parent.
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
  public static RecyclerSeatInfoTimeBinding bind(@NonNull View rootView) {
    // The root doubles as llBg, so it must be a LinearLayout; this is checked before the children
    // are looked up.
    LinearLayout llBg = (LinearLayout) rootView;

    int id;
    missingId: {
      // recycler_time_g is checked before tv_time, so when both are missing only recycler_time_g
      // is reported.
      id = R.id.recycler_time_g;
      RecyclerView recyclerTimeG = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTimeG == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RecyclerSeatInfoTimeBinding((LinearLayout) rootView, llBg, recyclerTimeG, tvTime);
    }
    // id holds the ID of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
