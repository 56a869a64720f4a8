package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.solsaria.youthschool.R;

/**
 * Holds the single view of recycler_item_img.xml. The root is the iv_image view itself, so
 * rootView and ivImage are always the same object.
 */
public final class RecyclerItemImgBinding implements ViewBinding {
  /**
   * The root view of recycler_item_img.xml
   */
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * The view(and also root view itself) with id iv_image in recycler_item_img.xml
   */
  @NonNull
  public final AppCompatImageView ivImage;

  private RecyclerItemImgBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  /**
   * @return The root view of recycler_item_img.xml
   */
  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  /**
   * Inflate from recycler_item_img.xml. Call this method in the onCreateView method of fragment or onCreate method of Activity/Service etc.
   *
   * @throws NullPointerException if root view of recycler_item_img.xml is not found.
   */
  @NonNull
  public static RecyclerItemImgBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Without a parent, the layout_ attributes on the layout root are dropped.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflate from recycler_item_img.xml. Call this method in the onBindViewHolder method of Adapter.
   *
   * @throws NullPointerException if root view of recycler_item_img.xml is not found.
   */
  @NonNull
  public static RecyclerItemImgBinding inflate(@NonNull LayoutInflater layoutInflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root, not parent, is returned. In an adapter, pass
    // false: the list adds the item view itself.
    View root = layoutInflater.inflate(R.layout.recycler_item_img, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here.
      parent.addView(root);
    }
    return RecyclerItemImgBinding.bind(root);
  }

  /**
   * Bind the views view tree. Call this method onViewCreated method of fragment or onCreate method of Activity/Service etc.
   *
   * @param rootView The root view of recycler_item_img.xml. This function will throw a NullPointerException if the view is not found.
   */
  @NonNull
  public static RecyclerItemImgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not an AppCompatImageView.
    AppCompatImageView ivImage = (AppCompatImageView) rootView;

    return new RecyclerItemImgBinding((AppCompatImageView) rootView, ivImage);
  }
}
