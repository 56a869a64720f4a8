/*
 * Binds seven views of the activity_renwufenpei_details layout, which has a NestedScrollView at
 * its root, to final fields. inflate builds the tree and passes it to bind. bind checks each child
 * id in a fixed order and calls the private constructor only when all seven are found; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ActivityRenwufenpeiDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flFile;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llShuoming;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final TextView tvShuoming;

  @NonNull
  public final TextView tvShuomingTwo;

  private ActivityRenwufenpeiDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flFile, @NonNull LinearLayout ll, @NonNull LinearLayout llShuoming,
      @NonNull RecyclerView recycler1, @NonNull RecyclerView recycler2,
      @NonNull TextView tvShuoming, @NonNull TextView tvShuomingTwo) {
    this.rootView = rootView;
    this.flFile = flFile;
    this.ll = ll;
    this.llShuoming = llShuoming;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.tvShuoming = tvShuoming;
    this.tvShuomingTwo = tvShuomingTwo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenwufenpeiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root stays detached and receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenwufenpeiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater. The addView below does the attaching, so it
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_renwufenpei_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenwufenpeiDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Ids are checked in the order fl_file, ll, ll_shuoming, recycler1, recycler2, tv_shuoming,
    // tv_shuoming_two. If recycler2 and tv_shuoming are both absent, the message names recycler2,
    // and tv_shuoming is never searched.
    missingId: {
      id = R.id.fl_file;
      FrameLayout flFile = ViewBindings.findChildViewById(rootView, id);
      if (flFile == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_shuoming;
      LinearLayout llShuoming = ViewBindings.findChildViewById(rootView, id);
      if (llShuoming == null) {
        break missingId;
      }

      id = R.id.recycler1;
      RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.tv_shuoming;
      TextView tvShuoming = ViewBindings.findChildViewById(rootView, id);
      if (tvShuoming == null) {
        break missingId;
      }

      id = R.id.tv_shuoming_two;
      TextView tvShuomingTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvShuomingTwo == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all seven lookups succeed, so a root of
      // another type ends in a ClassCastException.
      return new ActivityRenwufenpeiDetailsBinding((NestedScrollView) rootView, flFile, ll,
          llShuoming, recycler1, recycler2, tvShuoming, tvShuomingTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
