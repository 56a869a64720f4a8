/*
 * Binds the recycler_visitor_exit layout: a LinearLayout root holding four text views, exposed as
 * final fields. inflate builds the tree and hands its root to bind. bind checks entryExitDoor,
 * entryExitTime, entryExitType and recordName in that order, building the object only when all
 * four exist and otherwise throwing with the first missing id. The single-argument inflate leaves
 * the root unattached and with no parent.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class RecyclerVisitorExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView entryExitDoor;

  @NonNull
  public final AppCompatTextView entryExitTime;

  @NonNull
  public final AppCompatTextView entryExitType;

  @NonNull
  public final AppCompatTextView recordName;

  /**
   * All four text views share one type, so the order of arguments here and in the call at the end
   * of bind must agree; swapping two would still compile but wire the wrong views to the fields.
   */
  private RecyclerVisitorExitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView entryExitDoor, @NonNull AppCompatTextView entryExitTime,
      @NonNull AppCompatTextView entryExitType, @NonNull AppCompatTextView recordName) {
    this.rootView = rootView;
    this.entryExitDoor = entryExitDoor;
    this.entryExitTime = entryExitTime;
    this.entryExitType = entryExitType;
    this.recordName = recordName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerVisitorExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container at inflation and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerVisitorExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_visitor_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerVisitorExitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.entryExitDoor;
      AppCompatTextView entryExitDoor = ViewBindings.findChildViewById(rootView, id);
      if (entryExitDoor == null) {
        break missingId;
      }

      id = R.id.entryExitTime;
      AppCompatTextView entryExitTime = ViewBindings.findChildViewById(rootView, id);
      if (entryExitTime == null) {
        break missingId;
      }

      id = R.id.entryExitType;
      AppCompatTextView entryExitType = ViewBindings.findChildViewById(rootView, id);
      if (entryExitType == null) {
        break missingId;
      }

      id = R.id.recordName;
      AppCompatTextView recordName = ViewBindings.findChildViewById(rootView, id);
      if (recordName == null) {
        break missingId;
      }

      return new RecyclerVisitorExitBinding((LinearLayout) rootView, entryExitDoor, entryExitTime,
          entryExitType, recordName);
    }
    // For a missing recordName, the first three lookups succeed and id is R.id.recordName, so the
    // message names id/recordName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
