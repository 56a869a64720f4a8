/*
 * Wraps the activity_user_student layout, exposing its back button, photo view, two recycler
 * views, refresh layout, name text and title text as typed fields under a FrameLayout root. Either
 * inflate overload produces the tree and passes it to bind. bind checks seven ids in turn and
 * returns a holder only when every view is present. A missing view raises NullPointerException
 * naming the first id not found, so a caller never gets a partly filled binding.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityUserStudentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final QMUIRadiusImageView ivPhoto;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ActivityUserStudentBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnBack,
      @NonNull QMUIRadiusImageView ivPhoto, @NonNull RecyclerView recycler1,
      @NonNull RecyclerView recycler2, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivPhoto = ivPhoto;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it shape the root's layout params without attaching it.
    // attachToParent true then requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_user_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserStudentBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups in fixed order: btn_back, iv_photo, recycler1, recycler2, smartRefreshLayout,
    // tv_name, tv_title. A layout missing only tv_title passes six checks and breaks on the last,
    // leaving id equal to R.id.tv_title.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      QMUIRadiusImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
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

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting here means a root that is not a FrameLayout throws ClassCastException, but only
      // once every child lookup has succeeded.
      return new ActivityUserStudentBinding((FrameLayout) rootView, btnBack, ivPhoto, recycler1,
          recycler2, smartRefreshLayout, tvName, tvTitle);
    }
    // Runs only after a break, so id is always the id of the failed lookup and its resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
