package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * A view binding class for the layout file `recycler_seat_info_time_g.xml`.
 */
public final class RecyclerSeatInfoTimeGBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundButton rootView;

  @NonNull
  public final QMUIRoundButton tv;

  /**
   * The root and tv are the same button, since the layout consists of that single view.
   */
  private RecyclerSeatInfoTimeGBinding(@NonNull QMUIRoundButton rootView,
      @NonNull QMUIRoundButton tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public QMUIRoundButton getRoot() {
    return rootView;
  }

  /**
   * Inflates the view binding based on the layout's ID.
   *
   * @param inflater the layout inflater.
   * @return the inflated binding instance.
   */
  @NonNull
  public static RecyclerSeatInfoTimeGBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static RecyclerSeatInfoTimeGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the button itself is returned.
    View root = inflater.inflate(R.layout.recycler_seat_info_time_g, parent, false);
    // A null parent with attachToParent true throws a NullPointerException.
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
  public static RecyclerSeatInfoTimeGBinding bind(@NonNull View rootView) {
    // There are no children to look up, so a null root is the only case this method checks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root itself is tv, and a root of any other type fails this cast.
    QMUIRoundButton tv = (QMUIRoundButton) rootView;

    return new RecyclerSeatInfoTimeGBinding((QMUIRoundButton) rootView, tv);
  }
}
