package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsaria.youthschool.R;

/**
 * A view binding class for the layout file `recycler_seat_choose_type.xml`.
 */
public final class RecyclerSeatChooseTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView bt;

  /**
   * The root and bt are the same TextView, because the layout holds nothing but that single view.
   */
  private RecyclerSeatChooseTypeBinding(@NonNull TextView rootView, @NonNull TextView bt) {
    this.rootView = rootView;
    this.bt = bt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates the view binding based on the layout's ID.
   *
   * @param inflater the layout inflater.
   * @return the inflated binding instance.
   */
  @NonNull
  public static RecyclerSeatChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view binding based on the layout's ID.
   *
   * @param inflater the layout inflater.
   * @param parent the parent view group.
   * @param attachToParent whether this should be attached to the parent.
   * @return the inflated binding instance.
   */
  @NonNull
  public static RecyclerSeatChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that the TextView itself is returned, not the
    // parent.
    View root = inflater.inflate(R.layout.recycler_seat_choose_type, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view to the binding instance.
   *
   * @param rootView the root view to bind to the binding.
   * @return the bound binding instance.
   * @throws NullPointerException when the root view is null.
   */
  @NonNull
  public static RecyclerSeatChooseTypeBinding bind(@NonNull View rootView) {
    // There are no child lookups in this layout, so a null root is the only failure this method
    // checks for.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root itself is the bt view, and a root of any other type fails this cast.
    TextView bt = (TextView) rootView;

    return new RecyclerSeatChooseTypeBinding((TextView) rootView, bt);
  }
}
