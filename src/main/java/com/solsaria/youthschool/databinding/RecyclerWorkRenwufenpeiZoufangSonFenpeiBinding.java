/*
 * Turns the recycler_work_renwufenpei_zoufang_son_fenpei layout, whose root is a FrameLayout, into
 * one object with a typed final field for each of its nine required child views. Callers either
 * inflate the layout through one of the two inflate overloads or pass an already inflated view to
 * bind. Both paths end in bind, which looks up every child by ID and either returns a fully
 * populated instance or throws. Because the constructor is private and only bind calls it, no
 * field of an instance is ever null, and none is reassigned after construction.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class RecyclerWorkRenwufenpeiZoufangSonFenpeiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final QMUIRoundRelativeLayout rlCompany;

  @NonNull
  public final QMUIRoundRelativeLayout rlUser;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvQiye;

  private RecyclerWorkRenwufenpeiZoufangSonFenpeiBinding(@NonNull FrameLayout rootView,
      @NonNull EditText et, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull RecyclerView recycler1, @NonNull RecyclerView recycler2,
      @NonNull QMUIRoundRelativeLayout rlCompany, @NonNull QMUIRoundRelativeLayout rlUser,
      @NonNull TextView tvDelete, @NonNull TextView tvQiye) {
    this.rootView = rootView;
    this.et = et;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.rlCompany = rlCompany;
    this.rlUser = rlUser;
    this.tvDelete = tvDelete;
    this.tvQiye = tvQiye;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWorkRenwufenpeiZoufangSonFenpeiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes produce no LayoutParams, so the caller
    // must size or attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWorkRenwufenpeiZoufangSonFenpeiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here and done by hand below, so bind always receives the layout's
    // own root rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.recycler_work_renwufenpei_zoufang_son_fenpei, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException, so a parent is required whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWorkRenwufenpeiZoufangSonFenpeiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks to the error path below while id still holds the ID being searched,
    // so the message names the first missing view in lookup order: if et is found but iv1 is
    // absent, the exception names R.id.iv1.
    missingId: {
      id = R.id.et;
      // findChildViewById searches the root's children and their subtrees, not rootView itself,
      // and returns null when no view carries this ID.
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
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

      id = R.id.rl_company;
      QMUIRoundRelativeLayout rlCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlCompany == null) {
        break missingId;
      }

      id = R.id.rl_user;
      QMUIRoundRelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_qiye;
      TextView tvQiye = ViewBindings.findChildViewById(rootView, id);
      if (tvQiye == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException instead of the missing-ID exception.
      return new RecyclerWorkRenwufenpeiZoufangSonFenpeiBinding((FrameLayout) rootView, et, iv1, iv2,
          recycler1, recycler2, rlCompany, rlUser, tvDelete, tvQiye);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
