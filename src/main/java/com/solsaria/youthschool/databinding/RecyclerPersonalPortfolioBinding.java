/*
 * Binds a row from R.layout.recycler_personal_portfolio: a delete image, a FrameLayout, a
 * QMUIRadiusImageView, two RadioButtons with a RadioGroup, and name and time text views. inflate
 * builds the tree and hands it to bind, which looks up all eight views by ID in a fixed order. The
 * binding is built only when every lookup succeeds, so the public fields are never null on a
 * returned instance. Callers reach the views through those fields and use getRoot as the row view.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecyclerPersonalPortfolioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final FrameLayout fVideo;

  @NonNull
  public final QMUIRadiusImageView image;

  @NonNull
  public final RadioButton rbPrivate;

  @NonNull
  public final RadioButton rbPublic;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  private RecyclerPersonalPortfolioBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull FrameLayout fVideo,
      @NonNull QMUIRadiusImageView image, @NonNull RadioButton rbPrivate,
      @NonNull RadioButton rbPublic, @NonNull RadioGroup rg, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.fVideo = fVideo;
    this.image = image;
    this.rbPrivate = rbPrivate;
    this.rbPublic = rbPublic;
    this.rg = rg;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPersonalPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the row root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPersonalPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. With attachToParent true, addView is called
    // instead, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.recycler_personal_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPersonalPortfolioBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on a break it names the first missing view. For
    // example, a layout with everything but rb_public stops at the fifth lookup with id set to
    // R.id.rb_public, and R.id.rg, tv_name and tv_time are never looked up.
    missingId: {
      id = R.id.btn_delete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.f_video;
      FrameLayout fVideo = ViewBindings.findChildViewById(rootView, id);
      if (fVideo == null) {
        break missingId;
      }

      id = R.id.image;
      QMUIRadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rb_private;
      RadioButton rbPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rbPrivate == null) {
        break missingId;
      }

      id = R.id.rb_public;
      RadioButton rbPublic = ViewBindings.findChildViewById(rootView, id);
      if (rbPublic == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast throws ClassCastException.
      return new RecyclerPersonalPortfolioBinding((LinearLayout) rootView, btnDelete, fVideo, image,
          rbPrivate, rbPublic, rg, tvName, tvTime);
    }
    // Reached only through a break. The ID's resource name makes the message point at the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
