/*
 * Binds one list row made of an image and two text views inside a LinearLayout root. Callers
 * inflate a row through inflate, or pass an existing row view to bind. bind resolves img,
 * tv_content and tv_title in that order and throws naming the first one missing, so every binding
 * it returns has all three references set.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

/**
 * A view binding class for the layout file `recycler_run_gps_setting.xml` (the rows of the run's
 * GPS help screen, RunGpsSettingAdapter).
 */
public final class RecyclerRunGpsSettingBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot. bind casts to LinearLayout, so a row with another root
   * class fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private RecyclerRunGpsSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView img, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerRunGpsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For list rows, pass the list as parent with attachToParent false so the root gets that
   * container's layout params without being added. A true flag needs a non-null parent.
   */
  @NonNull
  public static RecyclerRunGpsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the row root rather than parent.
    View root = inflater.inflate(R.layout.recycler_run_gps_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerRunGpsSettingBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so that after an early break it names the first missing view for
    // the message.
    int id;
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        // findChildViewById returns null on a miss. For example, a row lacking img fails
        // immediately, and its message ends in id/img.
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecyclerRunGpsSettingBinding((LinearLayout) rootView, img, tvContent, tvTitle);
    }
    // getResourceName gives the package:id/entry form of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
