/*
 * Binds the activity_account_binding layout, exposing a commit button, a CheckBox and a phone
 * TextView alongside the LinearLayout root. inflate builds the views without attaching, optionally
 * adds the root to the given parent, then delegates to bind, which resolves the three children by
 * id or fails with the missing id's resource name.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ActivityAccountBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final CheckBox itemCb;

  @NonNull
  public final TextView tvPhone;

  private ActivityAccountBindingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull CheckBox itemCb, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.itemCb = itemCb;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays
    // unattached until placed elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AppCompatButton btnCommit = ViewBindings.findChildViewById(rootView, R.id.btn_commit);
      if (btnCommit == null) {
        id = R.id.btn_commit;
        break missingId;
      }
      // Lookups are ordered btn_commit, item_cb, tv_phone; the first null stops the search, so a
      // layout missing both item_cb and tv_phone reports only item_cb.
      CheckBox itemCb = ViewBindings.findChildViewById(rootView, R.id.item_cb);
      if (itemCb == null) {
        id = R.id.item_cb;
        break missingId;
      }
      TextView tvPhone = ViewBindings.findChildViewById(rootView, R.id.tv_phone);
      if (tvPhone == null) {
        id = R.id.tv_phone;
        break missingId;
      }
      return new ActivityAccountBindingBinding((LinearLayout) rootView, btnCommit, itemCb, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
