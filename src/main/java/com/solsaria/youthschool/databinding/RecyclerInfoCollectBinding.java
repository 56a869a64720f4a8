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

/**
 * Holds the five child views of recycler_info_collect.xml under a LinearLayout root. Each is
 * looked up once in bind and is never null afterwards.
 */
public final class RecyclerInfoCollectBinding implements ViewBinding {
  /**
   * The root view of recycler_info_collect.xml
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id btn_1 in recycler_info_collect.xml
   */
  @NonNull
  public final AppCompatTextView btn1;

  /**
   * The view with id statusMsg in recycler_info_collect.xml
   */
  @NonNull
  public final AppCompatTextView statusMsg;

  /**
   * The view with id tv_title in recycler_info_collect.xml
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The view with id username in recycler_info_collect.xml
   */
  @NonNull
  public final AppCompatTextView username;

  /**
   * The view with id view in recycler_info_collect.xml
   */
  @NonNull
  public final View view;

  private RecyclerInfoCollectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btn1, @NonNull AppCompatTextView statusMsg,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView username,
      @NonNull View view) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.statusMsg = statusMsg;
    this.tvTitle = tvTitle;
    this.username = username;
    this.view = view;
  }

  /**
   * @return The root view of recycler_info_collect.xml
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate from recycler_info_collect.xml. Call this method in the onCreateView method of fragment or onCreate method of Activity/Service etc.
   *
   * @throws NullPointerException if root view of recycler_info_collect.xml is not found.
   */
  @NonNull
  public static RecyclerInfoCollectBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflate from recycler_info_collect.xml. Call this method in the onBindViewHolder method of Adapter.
   *
   * @throws NullPointerException if root view of recycler_info_collect.xml is not found.
   */
  @NonNull
  public static RecyclerInfoCollectBinding inflate(@NonNull LayoutInflater layoutInflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root is returned rather than parent; attaching is a
    // separate step below.
    View root = layoutInflater.inflate(R.layout.recycler_info_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RecyclerInfoCollectBinding.bind(root);
  }

  /**
   * Bind the views view tree. Call this method onViewCreated method of fragment or onCreate method of Activity/Service etc.
   *
   * @param rootView The root view of recycler_info_collect.xml. This function will throw a NullPointerException if the view is not found.
   */
  @NonNull
  public static RecyclerInfoCollectBinding bind(@NonNull View rootView) {
    // i always holds the id being looked up, so the exception below names the first missing view.
    // Example: if btn_1 and statusMsg are found but tv_title is not, the message ends with the
    // resource name of tv_title.
    int i = R.id.btn_1;
    MissingId: {
      // Lookups run in field order and stop at the first miss; later ids are not checked.
      @Nullable AppCompatTextView btn1 = ViewBindings.findChildViewById(rootView, R.id.btn_1);
      if (btn1 == null) {
        break MissingId;
      }
      i = R.id.statusMsg;
      @Nullable AppCompatTextView statusMsg = ViewBindings.findChildViewById(rootView, R.id.statusMsg);
      if (statusMsg == null) {
        break MissingId;
      }
      i = R.id.tv_title;
      @Nullable AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break MissingId;
      }
      i = R.id.username;
      @Nullable AppCompatTextView username = ViewBindings.findChildViewById(rootView, R.id.username);
      if (username == null) {
        break MissingId;
      }
      i = R.id.view;
      @Nullable View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break MissingId;
      }

      // The root is cast only after every child is found. A root that is not a LinearLayout throws
      // ClassCastException.
      return new RecyclerInfoCollectBinding((LinearLayout) rootView, btn1, statusMsg, tvTitle,
          username, view);
    }
    // A null rootView also ends in a NullPointerException, from this call or from the lookups
    // above.
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
