/*
 * Binds the activity_login layout, rooted in a LinearLayout, to an image, a MagicIndicator tab
 * strip, a user-type TextView and a ViewPager. inflate builds the tree and delegates to bind. bind
 * resolves the four ids in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as QMUIRadiusImageView2, unlike the QMUIRadiusImageView fields in other bindings; the
   * layout must declare this exact class or a subclass, or the lookup in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView2 img;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull QMUIRadiusImageView2 img,
      @NonNull MagicIndicator tab, @NonNull TextView tvUserType, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.img = img;
    this.tab = tab;
    this.tvUserType = tvUserType;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root; attachToParent true with a
    // null parent would throw at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both img and viewPager are absent, only img
      // is named.
      id = R.id.img;
      QMUIRadiusImageView2 img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ActivityLoginBinding((LinearLayout) rootView, img, tab, tvUserType, viewPager);
    }
    // Converts the numeric id into its package:type/entry name, so the message reads like Missing
    // required view with ID: <package>:id/tv_user_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
