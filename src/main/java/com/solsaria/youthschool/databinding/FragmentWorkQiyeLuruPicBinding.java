/*
 * Binds the fragment_work_qiye_luru_pic layout, which has a LinearLayout root holding a
 * QMUIRoundButton, a RecyclerView, a TextView and a plain View. inflate builds the tree and passes
 * it to bind. bind finds the four children by ID in order and constructs the binding only when all
 * of them exist. Otherwise it throws a NullPointerException naming the first ID it could not find.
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

// View binding for res/layout/fragment_work_qiye_luru_pic.xml.
public final class FragmentWorkQiyeLuruPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton bt;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvShow;

  /**
   * Typed only as View, so a caller that needs a subclass method must cast it.
   */
  @NonNull
  public final View view;

  private FragmentWorkQiyeLuruPicBinding(@NonNull LinearLayout rootView,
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
  public static FragmentWorkQiyeLuruPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkQiyeLuruPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done below so that bind gets
    // the inflated LinearLayout itself. Setting attachToParent to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_work_qiye_luru_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkQiyeLuruPicBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.bt;
      QMUIRoundButton view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view;
      // The local is named view5 but is passed as the fifth constructor argument, which is stored
      // in the field view.
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new FragmentWorkQiyeLuruPicBinding((LinearLayout) rootView, view1, view2, view3, view5
          );
    }
    // id still holds the ID whose lookup failed, for example R.id.recycler when bt was found but
    // recycler was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
