/*
 * Exposes the recycler_select_reservation_person layout, a FrameLayout root plus three required
 * text views, as typed fields. inflate produces the view tree and defers to bind. bind takes llBg
 * from the root itself, then resolves tv_content, tv_name and tv_tip in order, stopping with an
 * exception at the first missing one.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class RecyclerSelectReservationPersonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * References the root FrameLayout, the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout llBg;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTip;

  private RecyclerSelectReservationPersonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llBg, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSelectReservationPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSelectReservationPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false in every case, so the binding's root is this layout's top
    // view. attachToParent then adds it by hand.
    View root = inflater.inflate(R.layout.recycler_select_reservation_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSelectReservationPersonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    FrameLayout llBg = (FrameLayout) rootView;

    // The root cast happened before this block, so a wrong root type fails with ClassCastException
    // ahead of any missing-child check.
    int id;
    missingId: {
      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_tip is checked last, so if tv_content is also missing, only tv_content appears in the
      // message.
      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new RecyclerSelectReservationPersonBinding((FrameLayout) rootView, llBg, tvContent,
          tvName, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
