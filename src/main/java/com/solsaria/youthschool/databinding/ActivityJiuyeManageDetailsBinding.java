/*
 * Binds the views of the activity_jiuye_manage_details layout, a LinearLayout root with three
 * required children, to typed final fields; inflate creates the tree and bind looks up each child
 * by id in order, throwing on the first absent one.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ActivityJiuyeManageDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShixiInfo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerShixiInfo;

  private ActivityJiuyeManageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShixiInfo, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerShixiInfo) {
    this.rootView = rootView;
    this.llShixiInfo = llShixiInfo;
    this.recycler = recycler;
    this.recyclerShixiInfo = recyclerShixiInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiuyeManageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiuyeManageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes inflate return the layout root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_jiuye_manage_details, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiuyeManageDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup lets a break report that exact view; with ll_shixi_info
      // present but recycler absent, the message names recycler.
      id = R.id.ll_shixi_info;
      LinearLayout llShixiInfo = ViewBindings.findChildViewById(rootView, id);
      if (llShixiInfo == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_shixi_info;
      RecyclerView recyclerShixiInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShixiInfo == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires a LinearLayout root.
      return new ActivityJiuyeManageDetailsBinding((LinearLayout) rootView, llShixiInfo, recycler,
          recyclerShixiInfo);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
