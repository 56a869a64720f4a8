/*
 * Wraps an inflated fragment_qiye_luru_details layout and gives typed, non-null access to eleven
 * of its views plus the LinearLayout root. The inflate methods build the view tree from the
 * layout, optionally add it to a parent, and pass it to bind. Bind looks up each view by id and
 * stops at the first one it cannot find, reporting that id in an exception, so a returned object
 * always has every field filled.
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

public final class FragmentQiyeLuruDetailsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot needs no cast; bind casts whatever view it receives, so a
   * layout whose root is another type fails there with ClassCastException.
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
  public final FrameLayout flFileHetong;

  @NonNull
  public final FrameLayout flFileXieyi;

  @NonNull
  public final FrameLayout flQiyezhaopian;

  @NonNull
  public final FrameLayout flYinyezhizhao;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView recyclerHezuoInfo;

  @NonNull
  public final RecyclerView recyclerJichu;

  @NonNull
  public final TextView tvXieyiCheck;

  private FragmentQiyeLuruDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btn1, @NonNull AppCompatTextView btn2,
      @NonNull FrameLayout flFile, @NonNull FrameLayout flFileHetong,
      @NonNull FrameLayout flFileXieyi, @NonNull FrameLayout flQiyezhaopian,
      @NonNull FrameLayout flYinyezhizhao, @NonNull LinearLayout llButton,
      @NonNull RecyclerView recyclerHezuoInfo, @NonNull RecyclerView recyclerJichu,
      @NonNull TextView tvXieyiCheck) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.flFile = flFile;
    this.flFileHetong = flFileHetong;
    this.flFileXieyi = flFileXieyi;
    this.flQiyezhaopian = flQiyezhaopian;
    this.flYinyezhizhao = flYinyezhizhao;
    this.llButton = llButton;
    this.recyclerHezuoInfo = recyclerHezuoInfo;
    this.recyclerJichu = recyclerJichu;
    this.tvXieyiCheck = tvXieyiCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQiyeLuruDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent type to turn into LayoutParams,
    // so the caller must supply params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQiyeLuruDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, and the add happens by hand
    // below; the parent is still passed so the root's layout_ attributes become LayoutParams of
    // the parent's type.
    View root = inflater.inflate(R.layout.fragment_qiye_luru_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQiyeLuruDetailsBinding bind(@NonNull View rootView) {
    // A lookup that finds no view leaves the block with its id still in "id".
    int id;
    // Lookups run in this fixed order and stop at the first miss, so only one id is ever reported:
    // with btn_1 and btn_2 present but fl_file absent, the block is left with id holding
    // R.id.fl_file.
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

      id = R.id.fl_file_hetong;
      FrameLayout flFileHetong = ViewBindings.findChildViewById(rootView, id);
      if (flFileHetong == null) {
        break missingId;
      }

      id = R.id.fl_file_xieyi;
      FrameLayout flFileXieyi = ViewBindings.findChildViewById(rootView, id);
      if (flFileXieyi == null) {
        break missingId;
      }

      id = R.id.fl_qiyezhaopian;
      FrameLayout flQiyezhaopian = ViewBindings.findChildViewById(rootView, id);
      if (flQiyezhaopian == null) {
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

      id = R.id.recycler_hezuo_info;
      RecyclerView recyclerHezuoInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHezuoInfo == null) {
        break missingId;
      }

      id = R.id.recycler_jichu;
      RecyclerView recyclerJichu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJichu == null) {
        break missingId;
      }

      id = R.id.tv_xieyi_check;
      TextView tvXieyiCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyiCheck == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new FragmentQiyeLuruDetailsBinding((LinearLayout) rootView, btn1, btn2, flFile,
          flFileHetong, flFileXieyi, flQiyezhaopian, flYinyezhizhao, llButton, recyclerHezuoInfo,
          recyclerJichu, tvXieyiCheck);
    }
    // getResourceName yields the package:type/entry form, so the example above produces a message
    // ending in id/fl_file after its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
