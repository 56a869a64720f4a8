/*
 * Holds typed references to the views of one class-detail row whose root is a RelativeLayout:
 * fHead, a QMUIRadiusImageView userHead, iconSex, llKm, a progress bar, targetKm and totalKm
 * texts, and name, number and type texts. Both inflate overloads inflate the row layout and hand
 * its root to bind. bind looks up all ten children by id in a fixed order and only then calls the
 * private constructor. An instance is therefore either complete or never created.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecyclerClassDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fHead;

  @NonNull
  public final AppCompatImageView iconSex;

  @NonNull
  public final LinearLayout llKm;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView targetKm;

  @NonNull
  public final TextView totalKm;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final TextView typeName;

  /**
   * The view found at userHead is assigned to this QMUI type, so a different widget under that id
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final QMUIRadiusImageView userHead;

  private RecyclerClassDetailBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fHead,
      @NonNull AppCompatImageView iconSex, @NonNull LinearLayout llKm,
      @NonNull ProgressBar progress, @NonNull TextView targetKm, @NonNull TextView totalKm,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNum,
      @NonNull TextView typeName, @NonNull QMUIRadiusImageView userHead) {
    this.rootView = rootView;
    this.fHead = fHead;
    this.iconSex = iconSex;
    this.llKm = llKm;
    this.progress = progress;
    this.targetKm = targetKm;
    this.totalKm = totalKm;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.typeName = typeName;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested. That way the inflater returns
    // the row's root rather than the parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.recycler_class_detail, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerClassDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Labeled block. Each failed lookup breaks out with id still set to the failing resource, so
    // the code after the block runs only for a missing view; the success path returns from inside.
    missingId: {
      id = R.id.f_head;
      FrameLayout fHead = ViewBindings.findChildViewById(rootView, id);
      if (fHead == null) {
        break missingId;
      }

      id = R.id.icon_sex;
      AppCompatImageView iconSex = ViewBindings.findChildViewById(rootView, id);
      if (iconSex == null) {
        break missingId;
      }

      id = R.id.ll_km;
      LinearLayout llKm = ViewBindings.findChildViewById(rootView, id);
      if (llKm == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.target_km;
      TextView targetKm = ViewBindings.findChildViewById(rootView, id);
      if (targetKm == null) {
        break missingId;
      }

      id = R.id.total_km;
      TextView totalKm = ViewBindings.findChildViewById(rootView, id);
      if (totalKm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.userHead;
      QMUIRadiusImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all ten lookups succeed. A wrong root type
      // therefore appears as a ClassCastException only when every child is present.
      return new RecyclerClassDetailBinding((RelativeLayout) rootView, fHead, iconSex, llKm,
          progress, targetKm, totalKm, tvName, tvNum, typeName, userHead);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
