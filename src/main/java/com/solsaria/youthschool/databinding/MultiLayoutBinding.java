/*
 * Binds the multi_layout views, which are inflated straight into a caller-supplied parent rather
 * than under a root of their own. inflate therefore requires a parent, adds the layout's views to
 * it, and binds against that parent, so getRoot returns the parent. bind finds seven views in a
 * fixed order and throws a NullPointerException naming the first one missing.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

import java.util.Objects;

public final class MultiLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the views were inflated into, not
   * a type fixed by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView titleRightTv;

  @NonNull
  public final TextView titleTip;

  @NonNull
  public final TextView titleTishi;

  @NonNull
  public final TextView titleTv;

  private MultiLayoutBinding(@NonNull View rootView, @NonNull View bottomLine,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recy, @NonNull TextView titleRightTv,
      @NonNull TextView titleTip, @NonNull TextView titleTishi, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.llTitle = llTitle;
    this.recy = recy;
    this.titleRightTv = titleRightTv;
    this.titleTip = titleTip;
    this.titleTishi = titleTishi;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a parent-taking overload exists, because the inflated views are added directly to parent
   * and need it as their container.
   */
  @NonNull
  public static MultiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent" if a null slips past the
    // @NonNull annotation, before the inflater is called.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the inflated views become part of parent and
    // the returned view is not needed.
    inflater.inflate(R.layout.multi_layout, parent);
    // bind starts from parent, since after inflation the views have no separate root of their own.
    return bind(parent);
  }

  @NonNull
  public static MultiLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.title_right_tv;
      TextView titleRightTv = ViewBindings.findChildViewById(rootView, id);
      if (titleRightTv == null) {
        break missingId;
      }

      id = R.id.title_tip;
      TextView titleTip = ViewBindings.findChildViewById(rootView, id);
      if (titleTip == null) {
        break missingId;
      }

      id = R.id.title_tishi;
      TextView titleTishi = ViewBindings.findChildViewById(rootView, id);
      if (titleTishi == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // No cast is needed because rootView is kept as a plain View; getRoot hands back exactly the
      // parent passed to inflate.
      return new MultiLayoutBinding(rootView, bottomLine, llTitle, recy, titleRightTv, titleTip,
          titleTishi, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
