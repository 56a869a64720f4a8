/*
 * Wraps the fragment_work_qiye_luru_four layout, which binds only one child by id, btn_2, and
 * exposes the root LinearLayout twice, as llBg and through getRoot. bind throws a
 * NullPointerException naming btn_2 when it is absent.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

/** Binds the fragment_work_qiye_luru_four.xml layout. */
public final class FragmentWorkQiyeLuruFourBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView btn2;

  /**
   * Holds the same object as rootView, not a separate child, so changes made through llBg affect
   * the root itself.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  private final LinearLayout rootView;

  private FragmentWorkQiyeLuruFourBinding(@NonNull LinearLayout rootView,
                                          @NonNull AppCompatTextView btn2,
                                          @NonNull LinearLayout llBg) {
    this.rootView = rootView;
    this.btn2 = btn2;
    this.llBg = llBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkQiyeLuruFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkQiyeLuruFourBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_work_qiye_luru_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkQiyeLuruFourBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The only lookup, so btn_2 is the only id the error after the block can name.
      id = R.id.btn_2;
      AppCompatTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      // llBg comes from the root cast rather than findChildViewById, so it needs no null check. If
      // the root is not a LinearLayout, this cast throws ClassCastException before the constructor
      // is reached.
      LinearLayout llBg = (LinearLayout) rootView;

      return new FragmentWorkQiyeLuruFourBinding((LinearLayout) rootView, btn2, llBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
