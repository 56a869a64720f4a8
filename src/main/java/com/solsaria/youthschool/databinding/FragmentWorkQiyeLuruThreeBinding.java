/*
 * Binds the fragment_work_qiye_luru_three layout, whose LinearLayout root also serves as the llBg
 * field. inflate builds the tree and hands it to bind, which looks up three child IDs in order. If
 * one is absent, bind stops at it and throws a NullPointerException naming it. Otherwise the
 * private constructor stores the views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

// View binding for res/layout/fragment_work_qiye_luru_three.xml.
public final class FragmentWorkQiyeLuruThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFile;

  /**
   * This is the same object as rootView, taken in bind from the root cast. Anything set on it
   * applies to the whole layout.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvXieyiCheck;

  private FragmentWorkQiyeLuruThreeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFile, @NonNull LinearLayout llBg, @NonNull TextView tvXieyi,
      @NonNull TextView tvXieyiCheck) {
    this.rootView = rootView;
    this.flFile = flFile;
    this.llBg = llBg;
    this.tvXieyi = tvXieyi;
    this.tvXieyiCheck = tvXieyiCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkQiyeLuruThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkQiyeLuruThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Setting attachToParent to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_work_qiye_luru_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkQiyeLuruThreeBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.fl_file;
      FrameLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root layout itself is bound as llBg.
      LinearLayout view2 = (LinearLayout) rootView;

      // The llBg cast runs before this lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException there, even when tv_xieyi is missing.
      id = R.id.tv_xieyi;
      TextView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.tv_xieyi_check;
      TextView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast again here for rootView, so rootView and llBg end up pointing to the same
      // LinearLayout.
      return new FragmentWorkQiyeLuruThreeBinding((LinearLayout) rootView, view1, view2, view3,
          view4);
    }
    // Reports the ID held in id at the break, for example R.id.tv_xieyi_check when only that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
