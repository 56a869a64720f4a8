/*
 * Binds the views of the pop_share_one layout to typed final fields, so callers reach them without
 * their own lookups. A caller gets an instance from either inflate overload, which builds the
 * layout and hands its root to bind, or calls bind directly on a view tree that already exists.
 * bind resolves every required child id in a fixed order and builds the object only once all of
 * them are found. The first absent id ends the search and is reported by resource name in a
 * NullPointerException. An instance holds nothing beyond these view references and the
 * LinearLayout root that getRoot returns.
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
 * Holds twenty child view references plus the root. Each is final and set once in the private
 * constructor, so a binding stays tied to the single view tree it was built from.
 */
public final class PopShareOneBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot. It is typed as LinearLayout
   * because bind casts the root view to that class.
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
  public final LinearLayout ll;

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
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlFather;

  @NonNull
  public final TextView todayRank;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvMood;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final QMUIRadiusImageView userHead;

  @NonNull
  public final TextView validTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before passing it here.
   */
  private PopShareOneBinding(@NonNull LinearLayout rootView, @NonNull TextView actualRunKm,
      @NonNull CardView calendarView, @NonNull TextView cancel, @NonNull AppCompatImageView image,
      @NonNull ImageView iv, @NonNull LinearLayout ll, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTwo, @NonNull TextureMapView map, @NonNull TextView pace,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlFather,
      @NonNull TextView todayRank, @NonNull TextView tvApp, @NonNull TextView tvMood,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull QMUIRadiusImageView userHead,
      @NonNull TextView validTime) {
    this.rootView = rootView;
    this.actualRunKm = actualRunKm;
    this.calendarView = calendarView;
    this.cancel = cancel;
    this.image = image;
    this.iv = iv;
    this.ll = ll;
    this.llBottom = llBottom;
    this.llTwo = llTwo;
    this.map = map;
    this.pace = pace;
    this.recycler = recycler;
    this.rl = rl;
    this.rlFather = rlFather;
    this.todayRank = todayRank;
    this.tvApp = tvApp;
    this.tvMood = tvMood;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.userHead = userHead;
    this.validTime = validTime;
  }

  /**
   * Returns the exact view given to bind; for inflate callers that is the top of the pop_share_one
   * layout, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent;
   * the container it is later placed in has to supply them.
   */
  @NonNull
  public static PopShareOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than parent, while a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.pop_share_one, parent, false);
    // Attaching is done by hand after inflation, so bind still receives the layout root and not
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareOneBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each null result below breaks out of this block, skipping the constructor and falling
    // through to the error path. Lookups run in field order, so when several views are absent,
    // only the first one is reported.
    missingId: {
      id = R.id.actualRunKm;
      // findChildViewById searches the subtrees of rootView's children, so a match nested at any
      // depth is found. A view of another class at this id would fail the assignment with a
      // ClassCastException, not a null.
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

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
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

      id = R.id.tv_mood;
      TextView tvMood = ViewBindings.findChildViewById(rootView, id);
      if (tvMood == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // even after every child lookup succeeded.
      return new PopShareOneBinding((LinearLayout) rootView, actualRunKm, calendarView, cancel,
          image, iv, ll, llBottom, llTwo, map, pace, recycler, rl, rlFather, todayRank, tvApp,
          tvMood, tvName, tvTime, userHead, validTime);
    }
    // For example, if tv_name is absent, the lookups up to tv_mood succeed and id is left at
    // R.id.tv_name. getResourceName then turns that id into its full package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
