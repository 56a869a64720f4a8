package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Holds the single view of recycler_head.xml. The root doubles as iv, so getRoot() and iv return
 * the same instance.
 */
public final class RecyclerHeadBinding implements ViewBinding {
  /**
   * The root view of recycler_head.xml
   */
  @NonNull
  private final QMUIRadiusImageView rootView;

  /**
   * The view(and also root view itself) with id iv in recycler_head.xml
   */
  @NonNull
  public final QMUIRadiusImageView iv;

  private RecyclerHeadBinding(@NonNull QMUIRadiusImageView rootView,
      @NonNull QMUIRadiusImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  /**
   * @return The root view of recycler_head.xml
   */
  @Override
  @NonNull
  public QMUIRadiusImageView getRoot() {
    return rootView;
  }

  /**
   * Inflate from recycler_head.xml. Call this method in the onCreateView method of fragment or onCreate method of Activity/Service etc.
   *
   * @throws NullPointerException if root view of recycler_head.xml is not found.
   */
  @NonNull
  public static RecyclerHeadBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflate from recycler_head.xml. Call this method in the onBindViewHolder method of Adapter.
   *
   * @throws NullPointerException if root view of recycler_head.xml is not found.
   */
  @NonNull
  public static RecyclerHeadBinding inflate(@NonNull LayoutInflater layoutInflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and parent only provides
    // its layout params.
    View root = layoutInflater.inflate(R.layout.recycler_head, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return RecyclerHeadBinding.bind(root);
  }

  /**
   * Bind the views view tree. Call this method onViewCreated method of fragment or onCreate method of Activity/Service etc.
   *
   * @param rootView The root view of recycler_head.xml. This function will throw a NullPointerException if the view is not found.
   */
  @NonNull
  public static RecyclerHeadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root other than a QMUIRadiusImageView fails here with ClassCastException.
    QMUIRadiusImageView iv = (QMUIRadiusImageView) rootView;

    return new RecyclerHeadBinding((QMUIRadiusImageView) rootView, iv);
  }
}
