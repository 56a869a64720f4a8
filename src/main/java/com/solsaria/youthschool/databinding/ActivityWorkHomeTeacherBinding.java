/*
 * Binds the teacher version of the work-home layout. It exposes a FrameLayout root and eleven
 * required descendants, including four RecyclerViews and a TextView button. inflate creates the
 * tree and passes it to bind, which looks up each view in a fixed order. bind throws
 * NullPointerException naming the first ID it cannot find, and builds an instance only when all
 * are present. Every public field is therefore non-null, and the binding itself holds no other
 * state. Adding a view to the layout means adding a field, a constructor parameter and a lookup
 * here, in matching positions.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWorkHomeTeacherBinding implements ViewBinding {
  /**
   * Kept only for getRoot. bind casts the inflated root to FrameLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a plain TextView, so the layout may use any TextView subclass for this ID.
   */
  @NonNull
  public final TextView btnMore;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final RecyclerView recyclerZero;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatImageView tv0;

  @NonNull
  public final AppCompatImageView tv1;

  @NonNull
  public final AppCompatImageView tv2;

  /**
   * The constructor is private, so an instance exists only after bind has checked all eleven
   * lookups.
   */
  private ActivityWorkHomeTeacherBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnMore, @NonNull AppCompatImageView imgBack,
      @NonNull RelativeLayout reTop, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerOne, @NonNull RecyclerView recyclerTwo,
      @NonNull RecyclerView recyclerZero, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatImageView tv0, @NonNull AppCompatImageView tv1,
      @NonNull AppCompatImageView tv2) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.imgBack = imgBack;
    this.reTop = reTop;
    this.recycler = recycler;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.recyclerZero = recyclerZero;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkHomeTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkHomeTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent supplies
    // layout params only. The explicit addView below does the attaching, so a null parent together
    // with attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_work_home_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkHomeTeacherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the throw after this block, carrying the last ID assigned. Lookups
    // run in the order written, so if both recycler_zero and tv0 are missing, only recycler_zero
    // is reported.
    missingId: {
      id = R.id.btn_more;
      // findChildViewById searches below rootView and returns its result as the declared type. A
      // view with this ID that is not a TextView throws ClassCastException instead of reaching the
      // null check.
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.re_top;
      RelativeLayout reTop = ViewBindings.findChildViewById(rootView, id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_one;
      RecyclerView recyclerOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOne == null) {
        break missingId;
      }

      id = R.id.recycler_two;
      RecyclerView recyclerTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTwo == null) {
        break missingId;
      }

      id = R.id.recycler_zero;
      RecyclerView recyclerZero = ViewBindings.findChildViewById(rootView, id);
      if (recyclerZero == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv0;
      AppCompatImageView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatImageView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatImageView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // All eleven views have been found when this runs. The root cast is the only remaining
      // failure point and throws ClassCastException for a non-FrameLayout root.
      return new ActivityWorkHomeTeacherBinding((FrameLayout) rootView, btnMore, imgBack, reTop,
          recycler, recyclerOne, recyclerTwo, recyclerZero, smartRefreshLayout, tv0, tv1, tv2);
    }
    // Converts the failing ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
