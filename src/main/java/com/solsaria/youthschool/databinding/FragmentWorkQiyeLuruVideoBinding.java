/*
 * Binds the fragment_work_qiye_luru_video layout to four typed fields under a LinearLayout root.
 * An inflate overload builds the view tree and passes the root to bind. bind finds the four views
 * in order and constructs the binding only if every one exists; otherwise it throws with the first
 * missing view's name.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentWorkQiyeLuruVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The button is a QMUIRoundButton. The binding attaches no click listener, so the caller must
   * add one.
   */
  @NonNull
  public final QMUIRoundButton bt;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvShow;

  /**
   * This field is typed as a plain View, so any widget with that ID satisfies the lookup.
   */
  @NonNull
  public final View view;

  private FragmentWorkQiyeLuruVideoBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton bt, @NonNull RecyclerView recycler, @NonNull TextView tvShow,
      @NonNull View view) {
    this.rootView = rootView;
    this.bt = bt;
    this.recycler = recycler;
    this.tvShow = tvShow;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkQiyeLuruVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkQiyeLuruVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_work_qiye_luru_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order bt, recycler, tv_show, view. The first null result exits the
   * labeled block with id naming that view. Casting the root to LinearLayout throws
   * ClassCastException if the layout's top view has another type.
   */
  @NonNull
  public static FragmentWorkQiyeLuruVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt;
      QMUIRoundButton bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed, so the constructor never receives a
      // null.
      return new FragmentWorkQiyeLuruVideoBinding((LinearLayout) rootView, bt, recycler, tvShow,
          view);
    }
    // The failing ID is converted to its resource name, so the thrown NullPointerException names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
