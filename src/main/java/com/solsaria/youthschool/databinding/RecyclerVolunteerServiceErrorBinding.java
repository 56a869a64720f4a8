/*
 * Binds the recycler_volunteer_service_error layout, whose root is a RelativeLayout exposed both
 * by getRoot and as reError. bind looks up mark, scanSource and tv_time by ID in that order and
 * throws on the first missing one. The root is taken directly instead of being searched for.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class RecyclerVolunteerServiceErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mark;

  @NonNull
  public final RelativeLayout reError;

  @NonNull
  public final AppCompatTextView scanSource;

  @NonNull
  public final AppCompatTextView tvTime;

  private RecyclerVolunteerServiceErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mark, @NonNull RelativeLayout reError,
      @NonNull AppCompatTextView scanSource, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.mark = mark;
    this.reError = reError;
    this.scanSource = scanSource;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerVolunteerServiceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerVolunteerServiceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_volunteer_service_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerVolunteerServiceErrorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // If mark is found but scanSource is not, the block exits with id equal to R.id.scanSource,
      // and the message names scanSource.
      id = R.id.mark;
      TextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      // reError is the root itself, so it is obtained by a cast with no lookup or null check.
      // Because id is not changed here, this step can never be the one reported missing.
      RelativeLayout reError = (RelativeLayout) rootView;

      id = R.id.scanSource;
      AppCompatTextView scanSource = ViewBindings.findChildViewById(rootView, id);
      if (scanSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and reError refer to the same RelativeLayout, so either field reaches the row's
      // root.
      return new RecyclerVolunteerServiceErrorBinding((RelativeLayout) rootView, mark, reError,
          scanSource, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
