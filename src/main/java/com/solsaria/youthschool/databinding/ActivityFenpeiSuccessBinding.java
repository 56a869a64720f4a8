/*
 * Wraps the activity_fenpei_success layout. The inflate methods build the view tree from that
 * layout and pass its root to bind. bind looks up each required child by ID and packs the views
 * into one immutable holder. Callers read the views through the public final fields and use
 * getRoot as the activity's content. If the layout lacks any of the looked-up IDs, bind throws
 * rather than returning a partly filled binding.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ActivityFenpeiSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final ImageView iv;

  /**
   * Not a child lookup: bind sets this to the root view itself, so llBg and getRoot() refer to the
   * same LinearLayout object.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tv;

  private ActivityFenpeiSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btn2, @NonNull ImageView iv, @NonNull LinearLayout llBg,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.btn2 = btn2;
    this.iv = iv;
    this.llBg = llBg;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenpeiSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenpeiSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params sized for it. Attaching is done
    // below by hand, so attachToParent true with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_fenpei_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenpeiSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_2;
      AppCompatTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ActivityFenpeiSuccessBinding((LinearLayout) rootView, btn2, iv, llBg, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
