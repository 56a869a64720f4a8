/*
 * Wraps the recycler_volunteer_service_content layout, whose root is itself a RecyclerView, so the
 * root and the single recycler field are the same object. inflate creates the view and passes it
 * to bind, which does no child lookups and only casts the root.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solsaria.youthschool.R;

public final class RecyclerVolunteerServiceContentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycler;

  private RecyclerVolunteerServiceContentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerVolunteerServiceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerVolunteerServiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_volunteer_service_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerVolunteerServiceContentBinding bind(@NonNull View rootView) {
    // This is the only check bind makes; a null view fails here with the message rootView instead
    // of at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is needed because the recycler is the root; a root of any other type throws
    // ClassCastException.
    RecyclerView recycler = (RecyclerView) rootView;

    return new RecyclerVolunteerServiceContentBinding((RecyclerView) rootView, recycler);
  }
}
