/*
 * Binds the views of the activity_hezuo_zixuan_details layout, whose root is a NestedScrollView,
 * to typed final fields. The inflate overloads create the tree and pass its root to bind. bind
 * finds ten required descendants in a fixed order and then builds the instance through the private
 * constructor. If any id is absent from the inflated tree, bind throws NullPointerException naming
 * that id, so callers never receive a binding with a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ActivityHezuoZixuanDetailsBinding implements ViewBinding {
  /**
   * Same object passed to bind; getRoot returns it typed as NestedScrollView, so bind fails with
   * ClassCastException for any other root type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flFile;

  @NonNull
  public final FrameLayout flQiyezhaopian;

  @NonNull
  public final FrameLayout flYinyezhizhao;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final LinearLayout llHezuo;

  @NonNull
  public final LinearLayout llQiyePic;

  @NonNull
  public final LinearLayout llYinyezhizhao;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final TextView tvZhenjian;

  private ActivityHezuoZixuanDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flFile, @NonNull FrameLayout flQiyezhaopian,
      @NonNull FrameLayout flYinyezhizhao, @NonNull LinearLayout ll, @NonNull LinearLayout llFile,
      @NonNull LinearLayout llHezuo, @NonNull LinearLayout llQiyePic,
      @NonNull LinearLayout llYinyezhizhao, @NonNull RecyclerView recycler2,
      @NonNull TextView tvZhenjian) {
    this.rootView = rootView;
    this.flFile = flFile;
    this.flQiyezhaopian = flQiyezhaopian;
    this.flYinyezhizhao = flYinyezhizhao;
    this.ll = ll;
    this.llFile = llFile;
    this.llHezuo = llHezuo;
    this.llQiyePic = llQiyePic;
    this.llYinyezhizhao = llYinyezhizhao;
    this.recycler2 = recycler2;
    this.tvZhenjian = tvZhenjian;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHezuoZixuanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned binding's root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHezuoZixuanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, so bind receives the tree it
    // expects even when a parent is supplied for layout parameters.
    View root = inflater.inflate(R.layout.activity_hezuo_zixuan_details, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHezuoZixuanDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The checks run from fl_file to tv_zhenjian and stop at the first failure, so if both ll
      // and tv_zhenjian were missing the message would name only ll.
      id = R.id.fl_file;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when nothing matches.
      FrameLayout flFile = ViewBindings.findChildViewById(rootView, id);
      if (flFile == null) {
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

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_file;
      LinearLayout llFile = ViewBindings.findChildViewById(rootView, id);
      if (llFile == null) {
        break missingId;
      }

      id = R.id.ll_hezuo;
      LinearLayout llHezuo = ViewBindings.findChildViewById(rootView, id);
      if (llHezuo == null) {
        break missingId;
      }

      id = R.id.ll_qiye_pic;
      LinearLayout llQiyePic = ViewBindings.findChildViewById(rootView, id);
      if (llQiyePic == null) {
        break missingId;
      }

      id = R.id.ll_yinyezhizhao;
      LinearLayout llYinyezhizhao = ViewBindings.findChildViewById(rootView, id);
      if (llYinyezhizhao == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.tv_zhenjian;
      TextView tvZhenjian = ViewBindings.findChildViewById(rootView, id);
      if (tvZhenjian == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new ActivityHezuoZixuanDetailsBinding((NestedScrollView) rootView, flFile,
          flQiyezhaopian, flYinyezhizhao, ll, llFile, llHezuo, llQiyePic, llYinyezhizhao, recycler2,
          tvZhenjian);
    }
    // id still holds the failed lookup's value, so the resource name in the message points at the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
