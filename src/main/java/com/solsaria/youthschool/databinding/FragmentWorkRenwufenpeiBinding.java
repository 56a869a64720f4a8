/*
 * Binds the fragment_work_renwufenpei layout to four typed fields under a LinearLayout root.
 * inflate produces the view tree and forwards the root to bind. bind fetches btn_time, btn_type,
 * recycler and smartRefreshLayout in that order. It constructs the binding only when all four
 * exist, and otherwise throws with the first missing view's resource name.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentWorkRenwufenpeiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnTime is an AppCompatEditText and btnType an AppCompatImageView. The lookup assigns each
   * result straight to its field type, so the layout must declare compatible widgets under those
   * IDs.
   */
  @NonNull
  public final AppCompatEditText btnTime;

  @NonNull
  public final AppCompatImageView btnType;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentWorkRenwufenpeiBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText btnTime, @NonNull AppCompatImageView btnType,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btnTime = btnTime;
    this.btnType = btnType;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkRenwufenpeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkRenwufenpeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_work_renwufenpei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records its ID in id before searching. The first null breaks out of the labeled
   * block so the error can name that view. Later lookups are skipped, so at most one missing view
   * is reported per call.
   */
  @NonNull
  public static FragmentWorkRenwufenpeiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_time;
      AppCompatEditText btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.btn_type;
      AppCompatImageView btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Every argument here is a successful lookup, and the root is cast to LinearLayout, which
      // throws ClassCastException if the layout's top view is of another type.
      return new FragmentWorkRenwufenpeiBinding((LinearLayout) rootView, btnTime, btnType, recycler,
          smartRefreshLayout);
    }
    // The failing numeric ID is translated into its resource name, and a NullPointerException
    // carrying that name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
