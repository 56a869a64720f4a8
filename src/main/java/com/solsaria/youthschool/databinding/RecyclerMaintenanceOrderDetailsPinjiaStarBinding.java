/*
 * Binds recycler_maintenance_order_details_pinjia_star, a LinearLayout row that holds a
 * MyRatingBar and two text views. Each inflate overload ends in bind, which looks up rat_star, tv
 * and tv_type in that order. It builds the instance only if all three exist and otherwise throws,
 * naming the first missing id. Callers then set the rating and the labels through the public
 * fields.
 */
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
import com.xl.ratingbar.MyRatingBar;

public final class RecyclerMaintenanceOrderDetailsPinjiaStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRatingBar ratStar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so a binding always comes from bind with non-null views.
   */
  private RecyclerMaintenanceOrderDetailsPinjiaStarBinding(@NonNull LinearLayout rootView,
      @NonNull MyRatingBar ratStar, @NonNull TextView tv, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ratStar = ratStar;
    this.tv = tv;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMaintenanceOrderDetailsPinjiaStarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root gets no parent and is not attached; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMaintenanceOrderDetailsPinjiaStarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_maintenance_order_details_pinjia_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMaintenanceOrderDetailsPinjiaStarBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rat_star;
      MyRatingBar ratStar = ViewBindings.findChildViewById(rootView, id);
      if (ratStar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new RecyclerMaintenanceOrderDetailsPinjiaStarBinding((LinearLayout) rootView, ratStar,
          tv, tvType);
    }
    // getResourceName gives the entry name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
