/*
 * Connects the main screen's layout to ten typed child views plus the LinearLayout root. inflate
 * produces the tree and delegates to bind, which checks each child in field order, stops at the
 * first one absent and throws with its resource name, or else builds the binding through the
 * private constructor. The refresh container here is a child found by id, not the root, so the
 * root must be a LinearLayout or the final cast fails.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solsaria.youthschool.R;
import com.stx.xhb.androidx.XBanner;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.activity_main, rooted at a LinearLayout.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XBanner blImage;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatTextView numMessage;

  @NonNull
  public final RelativeLayout reTask;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTask;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull XBanner blImage,
        @NonNull AppCompatImageView ivMessage, @NonNull AppCompatTextView numMessage,
        @NonNull RelativeLayout reTask, @NonNull RecyclerView recycler,
        @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull MagicIndicator tab,
        @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTask,
        @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.blImage = blImage;
    this.ivMessage = ivMessage;
    this.numMessage = numMessage;
    this.reTask = reTask;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tab = tab;
    this.tvName = tvName;
    this.tvTask = tvTask;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so layout params come from parent without the view being added
   * twice; the manual addView needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that contains these ids, not only one made by inflate, so callers can bind a
   * view they already inflated.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first view not found sets id and leaves the block; its name goes in the message.
    int id;
    missingId: {
      id = R.id.bl_image;
      // A view with this id but a different class throws ClassCastException at this assignment,
      // before the null check can run.
      XBanner blImage = ViewBindings.findChildViewById(rootView, id);
      if (blImage == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.num_message;
      AppCompatTextView numMessage = ViewBindings.findChildViewById(rootView, id);
      if (numMessage == null) {
        break missingId;
      }

      id = R.id.re_task;
      RelativeLayout reTask = ViewBindings.findChildViewById(rootView, id);
      if (reTask == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // Looked up like the other children, so a refresh layout nested under the root works; only
      // its absence or a wrong type stops binding.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_task;
      AppCompatTextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type; a root
      // that is not a LinearLayout throws ClassCastException here.
      return new ActivityMainBinding((LinearLayout) rootView, blImage, ivMessage, numMessage,
            reTask, recycler, smartRefreshLayout, tab, tvName, tvTask, viewPager);
    }
    // getResourceName gives a package:type/entry string, and the NullPointerException is thrown
    // rather than returned, so callers see the failure at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
