/*
 * Binds the activity_qiye_luru layout, a LinearLayout holding two text views, a frame, a second
 * LinearLayout and a list, to typed fields. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent only when asked, and then defer to bind. bind does every
 * child lookup and constructs the object in one step. It checks children in a fixed order and
 * stops at the first one missing, so one exception reports a single missing id even when several
 * are absent.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ActivityQiyeLuruBinding implements ViewBinding {
  /**
   * Same view object as the public llBg field; both are set from the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView recycler;

  private ActivityQiyeLuruBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btn1,
      @NonNull AppCompatTextView btn2, @NonNull FrameLayout fl, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llButton, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.fl = fl;
    this.llBg = llBg;
    this.llButton = llButton;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiyeLuruBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root keeps none
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiyeLuruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qiye_luru, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiyeLuruBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups use the layout's underscore ids while the fields use camel case, so R.id.btn_1
      // binds to btn1.
      id = R.id.btn_1;
      AppCompatTextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      AppCompatTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      // llBg is the root itself, so it is cast rather than searched for and can never reach the
      // missing-id path. The cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ActivityQiyeLuruBinding((LinearLayout) rootView, btn1, btn2, fl, llBg, llButton,
          recycler);
    }
    // Reached only by break. For example, if fl and recycler are both absent, the lookups stop at
    // fl, so the message names fl alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
