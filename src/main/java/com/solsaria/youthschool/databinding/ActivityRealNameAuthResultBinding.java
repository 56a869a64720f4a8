/*
 * Gives typed access to six views of the activity_real_name_auth_result layout, which has a
 * RelativeLayout at its root. inflate creates the tree from that layout and passes it to bind.
 * bind looks up each child id and calls the private constructor only when all are present;
 * otherwise it throws a NullPointerException naming the first missing id. The fields are final and
 * set once, so a binding keeps pointing at the views it was built with.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ActivityRealNameAuthResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final AppCompatImageView iconImg;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTipName;

  private ActivityRealNameAuthResultBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull AppCompatImageView iconImg,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llAuth, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvTipName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.iconImg = iconImg;
    this.ll1 = ll1;
    this.llAuth = llAuth;
    this.tvTip = tvTip;
    this.tvTipName = tvTipName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by the addView below
    // instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_real_name_auth_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthResultBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // The order of the lookups decides which id is reported. If both icon_img and tv_tip are
    // absent, the message names icon_img, because its check comes first.
    missingId: {
      id = R.id.btn_commit;
      AppCompatButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.icon_img;
      AppCompatImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_name;
      AppCompatTextView tvTipName = ViewBindings.findChildViewById(rootView, id);
      if (tvTipName == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens last, after every child check, so a root of another
      // type raises a ClassCastException.
      return new ActivityRealNameAuthResultBinding((RelativeLayout) rootView, btnCommit, iconImg,
          ll1, llAuth, tvTip, tvTipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
