/*
 * Gives typed access to the tablayout2 layout, whose root LinearLayout holds an ImageView with id
 * tab_image. Both inflate overloads build the view tree and hand it to bind, which looks up the
 * image and either returns a binding or throws.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class Tablayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ImageView tabImage;

  private Tablayout2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull ImageView tabImage) {
    this.rootView = rootView;
    // llRoot and rootView are the same object, because bind casts the root view for both
    // arguments.
    this.llRoot = llRoot;
    this.tabImage = tabImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tablayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tablayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the layout root rather than the parent, so
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.tablayout2, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tablayout2Binding bind(@NonNull View rootView) {
    int id;
    // When the lookup finds no view, the labeled block exits to the shared error path, with id
    // still holding the failed lookup.
    missingId: {
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tab_image;
      ImageView tabImage = ViewBindings.findChildViewById(rootView, id);
      if (tabImage == null) {
        break missingId;
      }

      return new Tablayout2Binding((LinearLayout) rootView, llRoot, tabImage);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
