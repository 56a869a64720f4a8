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
 * Holds the text and text_des children of recycler_item_share_data.xml under a LinearLayout root.
 * Both are found once in bind and are never null afterwards.
 */
public final class RecyclerItemShareDataBinding implements ViewBinding {
  /**
   * The root view of recycler_item_share_data.xml
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id text in recycler_item_share_data.xml
   */
  @NonNull
  public final AppCompatTextView text;

  /**
   * The view with id text_des in recycler_item_share_data.xml
   */
  @NonNull
  public final AppCompatTextView textDes;

  private RecyclerItemShareDataBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView text, @NonNull AppCompatTextView textDes) {
    this.rootView = rootView;
    this.text = text;
    this.textDes = textDes;
  }

  /**
   * @return The root view of recycler_item_share_data.xml
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate from recycler_item_share_data.xml. Call this method in the onCreateView method of fragment or onCreate method of Activity/Service etc.
   *
   * @throws NullPointerException if root view of recycler_item_share_data.xml is not found.
   */
  @NonNull
  public static RecyclerItemShareDataBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflate from recycler_item_share_data.xml. Call this method in the onBindViewHolder method of Adapter.
   *
   * @throws NullPointerException if root view of recycler_item_share_data.xml is not found.
   */
  @NonNull
  public static RecyclerItemShareDataBinding inflate(@NonNull LayoutInflater layoutInflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. In an adapter, pass false: the list
    // adds the item view itself.
    View root = layoutInflater.inflate(R.layout.recycler_item_share_data, parent, false);
    if (attachToParent) {
      // Requires a non-null parent.
      parent.addView(root);
    }
    return RecyclerItemShareDataBinding.bind(root);
  }

  /**
   * Bind the views view tree. Call this method onViewCreated method of fragment or onCreate method of Activity/Service etc.
   *
   * @param rootView The root view of recycler_item_share_data.xml. This function will throw a NullPointerException if the view is not found.
   */
  @NonNull
  public static RecyclerItemShareDataBinding bind(@NonNull View rootView) {
    // i tracks the id being looked up, so the exception below names the first missing view.
    // Example: if text is found but text_des is not, the message names text_des.
    int i = R.id.text;
    MissingId: {
      @Nullable AppCompatTextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        break MissingId;
      }
      i = R.id.text_des;
      @Nullable AppCompatTextView textDes = ViewBindings.findChildViewById(rootView, R.id.text_des);
      if (textDes == null) {
        break MissingId;
      }

      // Cast only after both children are found; a root other than a LinearLayout throws
      // ClassCastException.
      return new RecyclerItemShareDataBinding((LinearLayout) rootView, text, textDes);
    }
    // A null rootView also ends in a NullPointerException, either here or in the lookups above.
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
