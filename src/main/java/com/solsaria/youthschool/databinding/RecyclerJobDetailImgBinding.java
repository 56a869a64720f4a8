package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Holds the image child of recycler_job_detail_img.xml. Unlike the single-view layouts, the root
 * is a separate LinearLayout, so image is never the root itself.
 */
public final class RecyclerJobDetailImgBinding implements ViewBinding {
  /**
   * The root view of recycler_job_detail_img.xml
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id image in recycler_job_detail_img.xml
   */
  @NonNull
  public final QMUIRadiusImageView image;

  private RecyclerJobDetailImgBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  /**
   * @return The root view of recycler_job_detail_img.xml
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate from recycler_job_detail_img.xml. Call this method in the onCreateView method of fragment or onCreate method of Activity/Service etc.
   *
   * @throws NullPointerException if root view of recycler_job_detail_img.xml is not found.
   */
  @NonNull
  public static RecyclerJobDetailImgBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflate from recycler_job_detail_img.xml. Call this method in the onBindViewHolder method of Adapter.
   *
   * @throws NullPointerException if root view of recycler_job_detail_img.xml is not found.
   */
  @NonNull
  public static RecyclerJobDetailImgBinding inflate(@NonNull LayoutInflater layoutInflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. In an adapter, pass false: the list
    // adds the item view itself.
    View root = layoutInflater.inflate(R.layout.recycler_job_detail_img, parent, false);
    if (attachToParent) {
      // Requires a non-null parent.
      parent.addView(root);
    }
    return RecyclerJobDetailImgBinding.bind(root);
  }

  /**
   * Bind the views view tree. Call this method onViewCreated method of fragment or onCreate method of Activity/Service etc.
   *
   * @param rootView The root view of recycler_job_detail_img.xml. This function will throw a NullPointerException if the view is not found.
   */
  @NonNull
  public static RecyclerJobDetailImgBinding bind(@NonNull View rootView) {
    // Only one id is checked, so a failure always names image.
    int i = R.id.image;
    MissingId: {
      @Nullable QMUIRadiusImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break MissingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RecyclerJobDetailImgBinding((LinearLayout) rootView, image);
    }
    // A null rootView also ends in a NullPointerException, here or in the lookup above.
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
