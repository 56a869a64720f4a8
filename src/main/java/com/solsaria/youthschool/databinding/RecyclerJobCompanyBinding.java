package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

/**
 * Holds the icon_img and tv_title children of recycler_job_company.xml under a RelativeLayout
 * root. Both are found once in bind and are never null afterwards.
 */
public final class RecyclerJobCompanyBinding implements ViewBinding {
  /**
   * The root view of recycler_job_company.xml
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with id icon_img in recycler_job_company.xml
   */
  @NonNull
  public final AppCompatImageView iconImg;

  /**
   * The view with id tv_title in recycler_job_company.xml
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private RecyclerJobCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView iconImg, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.tvTitle = tvTitle;
  }

  /**
   * @return The root view of recycler_job_company.xml
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate from recycler_job_company.xml. Call this method in the onCreateView method of fragment or onCreate method of Activity/Service etc.
   *
   * @throws NullPointerException if root view of recycler_job_company.xml is not found.
   */
  @NonNull
  public static RecyclerJobCompanyBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflate from recycler_job_company.xml. Call this method in the onBindViewHolder method of Adapter.
   *
   * @throws NullPointerException if root view of recycler_job_company.xml is not found.
   */
  @NonNull
  public static RecyclerJobCompanyBinding inflate(@NonNull LayoutInflater layoutInflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. In an adapter, pass false: the list
    // adds the item view itself.
    View root = layoutInflater.inflate(R.layout.recycler_job_company, parent, false);
    if (attachToParent) {
      // Requires a non-null parent.
      parent.addView(root);
    }
    return RecyclerJobCompanyBinding.bind(root);
  }

  /**
   * Bind the views view tree. Call this method onViewCreated method of fragment or onCreate method of Activity/Service etc.
   *
   * @param rootView The root view of recycler_job_company.xml. This function will throw a NullPointerException if the view is not found.
   */
  @NonNull
  public static RecyclerJobCompanyBinding bind(@NonNull View rootView) {
    // i tracks the id being looked up, so the exception below names the first missing view.
    // Example: if icon_img is found but tv_title is not, the message names tv_title.
    int i = R.id.icon_img;
    MissingId: {
      @Nullable AppCompatImageView iconImg = ViewBindings.findChildViewById(rootView, R.id.icon_img);
      if (iconImg == null) {
        break MissingId;
      }
      i = R.id.tv_title;
      @Nullable AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break MissingId;
      }

      // Cast only after both children are found; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new RecyclerJobCompanyBinding((RelativeLayout) rootView, iconImg, tvTitle);
    }
    // A null rootView also ends in a NullPointerException, here or in the lookups above.
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
