/*
 * Maps the fragment_xieyi_xuqian_details layout to a binding with eight typed child views: two
 * AppCompatTextViews, two FrameLayouts, a LinearLayout, two RecyclerViews and a TextView. inflate
 * creates the views and calls bind, which resolves each id in declaration order. The first
 * unresolved id aborts with a NullPointerException, so a binding is only built with all eight
 * present. The root must be a LinearLayout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class FragmentXieyiXuqianDetailsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; the children below are public and final, so callers
   * read them directly but cannot replace them.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final FrameLayout flFile;

  @NonNull
  public final FrameLayout flYinyezhizhao;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final TextView tvXieyiCheck;

  /**
   * Stores the references unchanged; the null checks happen in bind, its only caller.
   */
  private FragmentXieyiXuqianDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btn1, @NonNull AppCompatTextView btn2,
      @NonNull FrameLayout flFile, @NonNull FrameLayout flYinyezhizhao,
      @NonNull LinearLayout llButton, @NonNull RecyclerView recyclerOne,
      @NonNull RecyclerView recyclerTwo, @NonNull TextView tvXieyiCheck) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.flFile = flFile;
    this.flYinyezhizhao = flYinyezhizhao;
    this.llButton = llButton;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.tvXieyiCheck = tvXieyiCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXieyiXuqianDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so nothing is attached and the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXieyiXuqianDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, because LayoutInflater would otherwise
    // return parent; the separate addView keeps root as the value handed to bind. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_xieyi_xuqian_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXieyiXuqianDetailsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; its id is then reported.
    int id;
    // If fl_yinyezhizhao is absent, the checks for btn_1, btn_2 and fl_file pass, the break leaves
    // id as R.id.fl_yinyezhizhao, and the message names that id.
    missingId: {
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

      id = R.id.fl_file;
      FrameLayout flFile = ViewBindings.findChildViewById(rootView, id);
      if (flFile == null) {
        break missingId;
      }

      id = R.id.fl_yinyezhizhao;
      FrameLayout flYinyezhizhao = ViewBindings.findChildViewById(rootView, id);
      if (flYinyezhizhao == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.recycler_one;
      RecyclerView recyclerOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOne == null) {
        break missingId;
      }

      id = R.id.recycler_two;
      RecyclerView recyclerTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTwo == null) {
        break missingId;
      }

      id = R.id.tv_xieyi_check;
      TextView tvXieyiCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyiCheck == null) {
        break missingId;
      }

      // Reached only after all eight checks pass; a root that is not a LinearLayout fails the
      // cast.
      return new FragmentXieyiXuqianDetailsBinding((LinearLayout) rootView, btn1, btn2, flFile,
          flYinyezhizhao, llButton, recyclerOne, recyclerTwo, tvXieyiCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
