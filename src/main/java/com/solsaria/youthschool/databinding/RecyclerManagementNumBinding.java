/*
 * Connects the recycler_management_num row, a LinearLayout with the tvDes, tvNum and tvNumDes text
 * views, to typed fields. Both inflate overloads end in bind, which finds each of the three views
 * under the root and throws NullPointerException naming the first one the layout lacks.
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

public final class RecyclerManagementNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumDes;

  private RecyclerManagementNumBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDes,
      @NonNull TextView tvNum, @NonNull TextView tvNumDes) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvNum = tvNum;
    this.tvNumDes = tvNumDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerManagementNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerManagementNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. A true attachToParent goes through parent.addView
    // instead, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_management_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerManagementNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_des;
      TextView tvNumDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNumDes == null) {
        break missingId;
      }

      // Only reached once tv_des, tv_num and tv_num_des have all been found. The LinearLayout cast
      // fails with ClassCastException for any other root type.
      return new RecyclerManagementNumBinding((LinearLayout) rootView, tvDes, tvNum, tvNumDes);
    }
    // getResourceName turns the stored numeric ID into its full resource name so the exception
    // text identifies the view, for example the tv_num entry if that lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
