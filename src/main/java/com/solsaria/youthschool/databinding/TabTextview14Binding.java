/*
 * Binds the tab_textview_14 layout, a LinearLayout root holding two AppCompatTextViews, to typed
 * fields. The inflate overloads inflate the layout and hand the root to bind, which looks up both
 * children by ID and either builds the binding or throws naming the first one it could not find.
 */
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

public final class TabTextview14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tabItemNum;

  @NonNull
  public final AppCompatTextView tabItemTextview;

  private TabTextview14Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tabItemNum, @NonNull AppCompatTextView tabItemTextview) {
    this.rootView = rootView;
    this.tabItemNum = tabItemNum;
    this.tabItemTextview = tabItemTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTextview14Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere; the
    // caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTextview14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_textview_14, parent, false);
    if (attachToParent) {
      // Adding the root here rather than inflating with attachToRoot true means parent must be
      // non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTextview14Binding bind(@NonNull View rootView) {
    int id;
    // tab_item_num is checked before tab_item_textview, so if both are absent the message names
    // tab_item_num.
    missingId: {
      id = R.id.tab_item_num;
      AppCompatTextView tabItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tabItemNum == null) {
        break missingId;
      }

      id = R.id.tab_item_textview;
      AppCompatTextView tabItemTextview = ViewBindings.findChildViewById(rootView, id);
      if (tabItemTextview == null) {
        break missingId;
      }

      return new TabTextview14Binding((LinearLayout) rootView, tabItemNum, tabItemTextview);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name so the message
    // reads as a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
