/*
 * Gives typed access to the fragment_psychology_consult layout: a RecyclerView inside a
 * SmartRefreshLayout root. inflate builds the layout and delegates to bind. bind finds only the
 * RecyclerView by ID; the refresh layout is the root itself, so the smartRefreshLayout field and
 * getRoot return the same object.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentPsychologyConsultBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private; bind passes the same SmartRefreshLayout as both rootView and smartRefreshLayout.
   */
  private FragmentPsychologyConsultBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPsychologyConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the refresh layout root is returned detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPsychologyConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attach false keeps the returned view as the
    // SmartRefreshLayout root; addView attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_psychology_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPsychologyConsultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The refresh layout is taken from the root rather than looked up by ID, and this cast fails
      // with ClassCastException if the root is another type.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentPsychologyConsultBinding((SmartRefreshLayout) rootView, recycler,
          smartRefreshLayout);
    }
    // Only the recycler lookup can break out of the block, so this message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
