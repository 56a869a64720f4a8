/*
 * Binds the views of the recycle_item_account_change layout, whose root is a RelativeLayout, to
 * final fields. inflate creates the layout and passes its root to bind, or bind wraps an existing
 * item view. bind resolves is_now, iv_header, tv_customer_name and tv_status in that order and
 * constructs the binding only if all four exist. If any is missing, it throws a
 * NullPointerException naming the first id not found.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Its getRoot is typed as RelativeLayout, unlike the LinearLayout-rooted bindings here, because
 * bind casts the root to that class.
 */
public final class RecycleItemAccountChangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView isNow;

  @NonNull
  public final QMUIRadiusImageView ivHeader;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private, reached only through bind once every lookup has returned a view.
   */
  private RecycleItemAccountChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView isNow, @NonNull QMUIRadiusImageView ivHeader,
      @NonNull AppCompatTextView tvCustomerName, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.isNow = isNow;
    this.ivHeader = ivHeader;
    this.tvCustomerName = tvCustomerName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemAccountChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemAccountChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the item root, not parent, is returned, while a non-null
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.recycle_item_account_change, parent, false);
    // Attaches only on request; with the flag false the caller, for example a list adapter, places
    // the view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemAccountChangeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block and skips construction, and id then holds the failed
    // id. For example, if iv_header is absent, is_now is found first, so the message names
    // R.id.iv_header.
    missingId: {
      id = R.id.is_now;
      // The view at each id must be an instance of the declared class, or the assignment throws a
      // ClassCastException.
      AppCompatTextView isNow = ViewBindings.findChildViewById(rootView, id);
      if (isNow == null) {
        break missingId;
      }

      id = R.id.iv_header;
      QMUIRadiusImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      AppCompatTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the item root is not a RelativeLayout.
      return new RecycleItemAccountChangeBinding((RelativeLayout) rootView, isNow, ivHeader,
          tvCustomerName, tvStatus);
    }
    // getResourceName expands the failed id to its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
