/*
 * Binds the activity_qiye_mine layout, rooted at a FrameLayout, to typed fields for a header
 * image, a top bar, an info list, an image button, a refresh layout and two text views. inflate
 * builds the view tree unattached, adds it to the parent only on request, and passes it to bind.
 * bind can also be called directly on a tree inflated elsewhere. It resolves seven children in
 * order and stops at the first missing one, turning that id into a resource name for the exception
 * message.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityQiyeMineBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the public fields, it is not looked up but taken from the view
   * given to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivHeader;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final RecyclerView recyclerInfo;

  @NonNull
  public final ImageButton rightImage;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvName;

  private ActivityQiyeMineBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRadiusImageView ivHeader, @NonNull RelativeLayout reTop,
      @NonNull RecyclerView recyclerInfo, @NonNull ImageButton rightImage,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCompanyName,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.reTop = reTop;
    this.recyclerInfo = recyclerInfo;
    this.rightImage = rightImage;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCompanyName = tvCompanyName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiyeMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiyeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so attaching happens only through addView below, and bind
    // always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_qiye_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiyeMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup searches below rootView, so a child is found at whatever depth it sits, as long
    // as it is under the root.
    missingId: {
      id = R.id.iv_header;
      QMUIRadiusImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.re_top;
      RelativeLayout reTop = ViewBindings.findChildViewById(rootView, id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.recycler_info;
      RecyclerView recyclerInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInfo == null) {
        break missingId;
      }

      id = R.id.rightImage;
      ImageButton rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A root that is not a FrameLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new ActivityQiyeMineBinding((FrameLayout) rootView, ivHeader, reTop, recyclerInfo,
          rightImage, smartRefreshLayout, tvCompanyName, tvName);
    }
    // Only reachable via break, so id names the failing lookup. For example, with rightImage
    // absent, the first three lookups pass and id holds R.id.rightImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
