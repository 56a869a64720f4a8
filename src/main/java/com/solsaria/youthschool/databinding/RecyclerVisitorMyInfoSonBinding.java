/*
 * Binds R.layout.recycler_visitor_my_info_son, a LinearLayout row with a delete text, a phone
 * image, name and tvSuixing texts and a tvZhiliu QMUIRoundButton. It holds five of the children
 * bound in the my_info row under the same ID names, but has no update button, status, recycler or
 * view. Both inflate overloads end in bind. bind resolves the children in a fixed order and either
 * returns a fully filled binding or throws, naming the first absent ID.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerVisitorMyInfoSonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSuixing;

  @NonNull
  public final QMUIRoundButton tvZhiliu;

  private RecyclerVisitorMyInfoSonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnDelete, @NonNull AppCompatImageView ivPhone,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSuixing,
      @NonNull QMUIRoundButton tvZhiliu) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivPhone = ivPhone;
    this.tvName = tvName;
    this.tvSuixing = tvSuixing;
    this.tvZhiliu = tvZhiliu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerVisitorMyInfoSonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerVisitorMyInfoSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Adding the row to it is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycler_visitor_my_info_son, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerVisitorMyInfoSonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block takes the place of nested ifs: each failed lookup breaks out with id left
    // on that lookup. If tv_name and tv_zhiliu are both missing, the message names tv_name.
    missingId: {
      id = R.id.btn_delete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_suixing;
      AppCompatTextView tvSuixing = ViewBindings.findChildViewById(rootView, id);
      if (tvSuixing == null) {
        break missingId;
      }

      id = R.id.tv_zhiliu;
      QMUIRoundButton tvZhiliu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiliu == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new RecyclerVisitorMyInfoSonBinding((LinearLayout) rootView, btnDelete, ivPhone, tvName,
          tvSuixing, tvZhiliu);
    }
    // This NullPointerException signals a layout that lacks a required child, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
