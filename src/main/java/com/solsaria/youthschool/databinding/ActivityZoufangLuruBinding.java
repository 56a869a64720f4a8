/*
 * Binds the activity_zoufang_luru layout's LinearLayout root and five child views to typed fields.
 * The inflate methods inflate the layout and pass its root to bind. bind looks up each child by ID
 * in a fixed order and builds the object only when all five are present; otherwise it throws with
 * the resource name of the first missing ID.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ActivityZoufangLuruBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final EditText etNeirong;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final FrameLayout flXieyi;

  @NonNull
  public final LinearLayout llButton;

  private ActivityZoufangLuruBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btn2, @NonNull EditText etNeirong, @NonNull FrameLayout fl,
      @NonNull FrameLayout flXieyi, @NonNull LinearLayout llButton) {
    this.rootView = rootView;
    this.btn2 = btn2;
    this.etNeirong = etNeirong;
    this.fl = fl;
    this.flXieyi = flXieyi;
    this.llButton = llButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoufangLuruBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoufangLuruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the returned view is the layout root and parent serves
    // only for LayoutParams.
    View root = inflater.inflate(R.layout.activity_zoufang_luru, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoufangLuruBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id holding the ID that was
    // not found for the message below.
    missingId: {
      id = R.id.btn_2;
      AppCompatTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.et_neirong;
      EditText etNeirong = ViewBindings.findChildViewById(rootView, id);
      if (etNeirong == null) {
        break missingId;
      }

      // Bound as a plain FrameLayout. The lookup casts to that type, so any FrameLayout subclass
      // under fl also passes.
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.fl_xieyi;
      FrameLayout flXieyi = ViewBindings.findChildViewById(rootView, id);
      if (flXieyi == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      // Only reached after all five lookups returned non-null. The cast needs the root given to
      // bind to be a LinearLayout.
      return new ActivityZoufangLuruBinding((LinearLayout) rootView, btn2, etNeirong, fl, flXieyi,
          llButton);
    }
    // Resolves the failing ID to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
