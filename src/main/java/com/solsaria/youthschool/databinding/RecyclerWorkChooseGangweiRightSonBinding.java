/*
 * Binds the recycler_work_choose_gangwei_right_son layout, whose root is itself the only bound
 * TextView, so bind does no id lookups and only checks and casts the given view.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsaria.youthschool.R;

public final class RecyclerWorkChooseGangweiRightSonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, since bind passes the one cast view for both.
   */
  @NonNull
  public final TextView tv;

  private RecyclerWorkChooseGangweiRightSonBinding(@NonNull TextView rootView,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWorkChooseGangweiRightSonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWorkChooseGangweiRightSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes layout parameters; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_work_choose_gangwei_right_son, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWorkChooseGangweiRightSonBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and yield a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    TextView tv = (TextView) rootView;

    return new RecyclerWorkChooseGangweiRightSonBinding((TextView) rootView, tv);
  }
}
