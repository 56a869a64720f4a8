/*
 * Holds typed references to twelve child views of the fragment_zoufang_details layout. Creation
 * runs one way: inflate builds the tree and passes its root to bind, which looks up each id in the
 * order the fields are declared. Only when none is missing does bind call the private constructor,
 * with the root cast to LinearLayout. A missing child ends the lookup at once with a
 * NullPointerException that names its resource. All fields are final afterwards.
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

public final class FragmentZoufangDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the twelve public fields are views that bind found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final FrameLayout flXieyi;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llDaka;

  @NonNull
  public final LinearLayout llDakaList;

  @NonNull
  public final RecyclerView recyclerDaka;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvNeirong;

  @NonNull
  public final TextView tvNeirongTag;

  @NonNull
  public final TextView tvVideo;

  /**
   * Callers cannot invoke this directly; bind passes it only non-null views.
   */
  private FragmentZoufangDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btn1, @NonNull AppCompatTextView btn2,
      @NonNull FrameLayout flVideo, @NonNull FrameLayout flXieyi, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llDaka, @NonNull LinearLayout llDakaList,
      @NonNull RecyclerView recyclerDaka, @NonNull TextView tvFile, @NonNull TextView tvNeirong,
      @NonNull TextView tvNeirongTag, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.flVideo = flVideo;
    this.flXieyi = flXieyi;
    this.llButton = llButton;
    this.llDaka = llDaka;
    this.llDakaList = llDakaList;
    this.recyclerDaka = recyclerDaka;
    this.tvFile = tvFile;
    this.tvNeirong = tvNeirong;
    this.tvNeirongTag = tvNeirongTag;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZoufangDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZoufangDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root pointing at the layout's own root for bind; with
    // attachToParent true, parent is required, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_zoufang_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZoufangDetailsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; its id is then reported.
    int id;
    // The twelve lookups share one id variable, so the failure path knows which lookup stopped the
    // block. For example, with ll_daka_list missing, six lookups succeed, id is R.id.ll_daka_list
    // at the break, and recycler_daka through tv_video are skipped.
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

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.fl_xieyi;
      FrameLayout flXieyi = ViewBindings.findChildViewById(rootView, id);
      if (flXieyi == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_daka;
      LinearLayout llDaka = ViewBindings.findChildViewById(rootView, id);
      if (llDaka == null) {
        break missingId;
      }

      id = R.id.ll_daka_list;
      LinearLayout llDakaList = ViewBindings.findChildViewById(rootView, id);
      if (llDakaList == null) {
        break missingId;
      }

      id = R.id.recycler_daka;
      RecyclerView recyclerDaka = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDaka == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_neirong;
      TextView tvNeirong = ViewBindings.findChildViewById(rootView, id);
      if (tvNeirong == null) {
        break missingId;
      }

      id = R.id.tv_neirong_tag;
      TextView tvNeirongTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNeirongTag == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // Reachable only once all twelve views are found; if the root is another ViewGroup rather
      // than a LinearLayout, the cast throws a ClassCastException.
      return new FragmentZoufangDetailsBinding((LinearLayout) rootView, btn1, btn2, flVideo, flXieyi,
          llButton, llDaka, llDakaList, recyclerDaka, tvFile, tvNeirong, tvNeirongTag, tvVideo);
    }
    // Resolved only on failure, turning the numeric id into its resource name so the message does
    // not show an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
