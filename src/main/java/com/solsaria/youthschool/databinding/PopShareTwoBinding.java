/*
 * Binds the views of the pop_share_two layout to typed final fields, using the same scheme as
 * PopShareOneBinding but with sixteen required children. The inflate overloads build the layout
 * and pass its root to bind, and bind can also wrap an existing tree. bind looks up each child id
 * in a fixed order and constructs the binding only when all are present; otherwise it throws a
 * NullPointerException that names the first absent id. Apart from these references and the
 * LinearLayout root, the class keeps no state.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Every field is final and assigned once, so a binding always refers to the view tree it was built
 * from.
 */
public final class PopShareTwoBinding implements ViewBinding {
  /**
   * Layout root, reached only through getRoot; bind casts it to LinearLayout, so the layout must
   * use that class as its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualRunKm;

  @NonNull
  public final CardView calendarView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextureMapView map;

  @NonNull
  public final TextView pace;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlFather;

  @NonNull
  public final TextView todayRank;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final QMUIRadiusImageView userHead;

  @NonNull
  public final TextView validTime;

  /**
   * Private, so the only way in is bind, which passes only references it has already found to be
   * non-null.
   */
  private PopShareTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView actualRunKm,
      @NonNull CardView calendarView, @NonNull TextView cancel, @NonNull AppCompatImageView image,
      @NonNull ImageView iv, @NonNull LinearLayout llBottom, @NonNull LinearLayout llTwo,
      @NonNull TextureMapView map, @NonNull TextView pace, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlFather, @NonNull TextView todayRank, @NonNull TextView tvApp,
      @NonNull TextView tvName, @NonNull QMUIRadiusImageView userHead, @NonNull TextView validTime) {
    this.rootView = rootView;
    this.actualRunKm = actualRunKm;
    this.calendarView = calendarView;
    this.cancel = cancel;
    this.image = image;
    this.iv = iv;
    this.llBottom = llBottom;
    this.llTwo = llTwo;
    this.map = map;
    this.pace = pace;
    this.recycler = recycler;
    this.rlFather = rlFather;
    this.todayRank = todayRank;
    this.tvApp = tvApp;
    this.tvName = tvName;
    this.userHead = userHead;
    this.validTime = validTime;
  }

  /**
   * Returns the view given to bind, which is the layout root and never an attached parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root carries no parent-derived layout params until
   * it is placed in a container.
   */
  @NonNull
  public static PopShareTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that LayoutInflater returns the layout root rather than
    // parent; a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.pop_share_two, parent, false);
    // Adds the root manually afterwards so that the value passed to bind stays the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareTwoBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that it still names the failed lookup when control jumps
    // out.
    int id;
    // Any null lookup breaks to the code after this block. Lookups run in field order, so the id
    // left in id is the first one that is absent.
    missingId: {
      id = R.id.actualRunKm;
      // The lookup searches the subtrees under rootView's children. A view of a different class at
      // this id fails the assignment with a ClassCastException instead of producing null.
      TextView actualRunKm = ViewBindings.findChildViewById(rootView, id);
      if (actualRunKm == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CardView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.map;
      TextureMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.pace;
      TextView pace = ViewBindings.findChildViewById(rootView, id);
      if (pace == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_father;
      RelativeLayout rlFather = ViewBindings.findChildViewById(rootView, id);
      if (rlFather == null) {
        break missingId;
      }

      id = R.id.todayRank;
      TextView todayRank = ViewBindings.findChildViewById(rootView, id);
      if (todayRank == null) {
        break missingId;
      }

      id = R.id.tv_app;
      TextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.userHead;
      QMUIRadiusImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.validTime;
      TextView validTime = ViewBindings.findChildViewById(rootView, id);
      if (validTime == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new PopShareTwoBinding((LinearLayout) rootView, actualRunKm, calendarView, cancel,
          image, iv, llBottom, llTwo, map, pace, recycler, rlFather, todayRank, tvApp, tvName,
          userHead, validTime);
    }
    // For example, a layout without rl_father passes the first ten lookups, stops at
    // R.id.rl_father, and reports that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
