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
 * Holds the single view of recycler_head2.xml. The root is itself the iv view, so rootView and iv
 * always refer to the same object.
 */
public final class RecyclerHead2Binding implements ViewBinding {
  /**
   * The root view of recycler_head2.xml
   */
  @NonNull
  private final QMUIRadiusImageView rootView;

  /**
   * The view(and also root view itself) with id iv in recycler_head2.xml
   */
  @NonNull
  public final QMUIRadiusImageView iv;

  private RecyclerHead2Binding(@NonNull QMUIRadiusImageView rootView,
      @NonNull QMUIRadiusImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  /**
   * @return The root view of recycler_head2.xml
   */
  @Override
  @NonNull
  public QMUIRadiusImageView getRoot() {
    return rootView;
  }

  /**
   * Inflate from recycler_head2.xml. Call this method in the onCreateView method of fragment or onCreate method of Activity/Service etc.
   *
   * @throws NullPointerException if root view of recycler_head2.xml is not found.
   */
  @NonNull
  public static RecyclerHead2Binding inflate(@NonNull LayoutInflater layoutInflater) {
    // With no parent, the layout_ attributes on the root have nothing to resolve against and are
    // dropped.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflate from recycler_head2.xml. Call this method in the onBindViewHolder method of Adapter.
   *
   * @throws NullPointerException if root view of recycler_head2.xml is not found.
   */
  @NonNull
  public static RecyclerHead2Binding inflate(@NonNull LayoutInflater layoutInflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and the call returns the
    // root, not the parent.
    View root = layoutInflater.inflate(R.layout.recycler_head2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return RecyclerHead2Binding.bind(root);
  }

  /**
   * Bind the views view tree. Call this method onViewCreated method of fragment or onCreate method of Activity/Service etc.
   *
   * @param rootView The root view of recycler_head2.xml. This function will throw a NullPointerException if the view is not found.
   */
  @NonNull
  public static RecyclerHead2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout root is not a QMUIRadiusImageView.
    QMUIRadiusImageView iv = (QMUIRadiusImageView) rootView;

    return new RecyclerHead2Binding((QMUIRadiusImageView) rootView, iv);
  }
}
