package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * Holds the single view of recycler_item_img5.xml. Its root is the iv_image view, so rootView and
 * ivImage are always one object.
 */
public final class RecyclerItemImg5Binding implements ViewBinding {
  /**
   * The root view of recycler_item_img5.xml
   */
  @NonNull
  private final QMUIRadiusImageView2 rootView;

  /**
   * The view(and also root view itself) with id iv_image in recycler_item_img5.xml
   */
  @NonNull
  public final QMUIRadiusImageView2 ivImage;

  private RecyclerItemImg5Binding(@NonNull QMUIRadiusImageView2 rootView,
      @NonNull QMUIRadiusImageView2 ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  /**
   * @return The root view of recycler_item_img5.xml
   */
  @Override
  @NonNull
  public QMUIRadiusImageView2 getRoot() {
    return rootView;
  }

  /**
   * Inflate from recycler_item_img5.xml. Call this method in the onCreateView method of fragment or onCreate method of Activity/Service etc.
   *
   * @throws NullPointerException if root view of recycler_item_img5.xml is not found.
   */
  @NonNull
  public static RecyclerItemImg5Binding inflate(@NonNull LayoutInflater layoutInflater) {
    // Without a parent, the layout_ attributes on the root of recycler_item_img5.xml are dropped.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflate from recycler_item_img5.xml. Call this method in the onBindViewHolder method of Adapter.
   *
   * @throws NullPointerException if root view of recycler_item_img5.xml is not found.
   */
  @NonNull
  public static RecyclerItemImg5Binding inflate(@NonNull LayoutInflater layoutInflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root, not parent, is returned. In an adapter, pass
    // false: the list adds the item view itself.
    View root = layoutInflater.inflate(R.layout.recycler_item_img5, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here.
      parent.addView(root);
    }
    return RecyclerItemImg5Binding.bind(root);
  }

  /**
   * Bind the views view tree. Call this method onViewCreated method of fragment or onCreate method of Activity/Service etc.
   *
   * @param rootView The root view of recycler_item_img5.xml. This function will throw a NullPointerException if the view is not found.
   */
  @NonNull
  public static RecyclerItemImg5Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a QMUIRadiusImageView2.
    QMUIRadiusImageView2 ivImage = (QMUIRadiusImageView2) rootView;

    return new RecyclerItemImg5Binding((QMUIRadiusImageView2) rootView, ivImage);
  }
}
