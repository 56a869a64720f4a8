/*
 * Wraps the fragment_work_materials_teacher_detail layout, exposing six child views found by id
 * under a LinearLayout root. Both inflate methods hand the inflated root to bind. bind looks up
 * btn_1, btn_2, fl_file, ll_button, recycler and smartRefreshLayout in that order and stops at the
 * first absent one with a NullPointerException carrying its resource name.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binds the fragment_work_materials_teacher_detail.xml layout. */
public final class FragmentWorkMaterialsTeacherDetailBinding implements ViewBinding {
  /**
   * Bound to id btn_1. This and the other public fields are final, so a binding keeps the views it
   * was built with.
   */
  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final FrameLayout flFile;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Returned by getRoot. bind obtains it by casting the view it was given, so this layout's root
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentWorkMaterialsTeacherDetailBinding(@NonNull LinearLayout rootView,
                                                    @NonNull AppCompatTextView btn1,
                                                    @NonNull AppCompatTextView btn2,
                                                    @NonNull FrameLayout flFile,
                                                    @NonNull LinearLayout llButton,
                                                    @NonNull RecyclerView recycler,
                                                    @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.flFile = flFile;
    this.llButton = llButton;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to LinearLayout, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkMaterialsTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkMaterialsTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_work_materials_teacher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view, inflated here or elsewhere, provided its subtree holds all six ids
   * with views of the declared types. A type mismatch throws ClassCastException at the assignment
   * rather than the NullPointerException below.
   */
  @NonNull
  public static FragmentWorkMaterialsTeacherDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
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

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      // Fifth lookup. Example: a tree missing only recycler breaks here, so smartRefreshLayout is
      // never looked up and the error names recycler.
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

      return new FragmentWorkMaterialsTeacherDetailBinding((LinearLayout) rootView, btn1, btn2,
          flFile, llButton, recycler, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
