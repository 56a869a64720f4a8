/*
 * Gives typed access to the recycler_curriculum_vitae layout, whose root must be a RelativeLayout.
 * The inflate overloads create the view tree and hand its root to bind. bind resolves six
 * descendants by id in a fixed order and stops at the first one that is absent, turning its id
 * into the message of a NullPointerException. The reError field is the root itself, not a searched
 * child, so it and getRoot return the same object.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class RecyclerCurriculumVitaeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final RadioButton rbPrivate;

  @NonNull
  public final RadioButton rbPublic;

  /**
   * Same object that getRoot returns: bind fills this field with the cast root rather than a
   * looked-up child.
   */
  @NonNull
  public final RelativeLayout reError;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSize;

  private RecyclerCurriculumVitaeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView img, @NonNull RadioButton rbPrivate,
      @NonNull RadioButton rbPublic, @NonNull RelativeLayout reError, @NonNull RadioGroup rg,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSize) {
    this.rootView = rootView;
    this.img = img;
    this.rbPrivate = rbPrivate;
    this.rbPublic = rbPublic;
    this.reError = reError;
    this.rg = rg;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCurriculumVitaeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCurriculumVitaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_curriculum_vitae, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCurriculumVitaeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several ids are absent, the first in this order is the
    // one reported. For example, if both rb_public and tv_size are missing, the message names
    // rb_public.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      // This is a cast, not a search. A root that is not a RelativeLayout throws
      // ClassCastException here, after the three lookups above have passed.
      RelativeLayout reError = (RelativeLayout) rootView;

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

      id = R.id.tv_size;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new RecyclerCurriculumVitaeBinding((RelativeLayout) rootView, img, rbPrivate, rbPublic,
          reError, rg, tvName, tvSize);
    }
    // This line is reached only through a break, while id still holds the absent view's id.
    // getResourceName turns that id into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
