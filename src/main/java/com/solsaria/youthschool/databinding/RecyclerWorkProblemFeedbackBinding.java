/*
 * Gives typed access to the recycler_work_problem_feedback row, whose root is a SwipeItemLayout.
 * It covers ten id'd child views, including a QMUIRadiusImageView, two inner LinearLayouts and
 * several image and text views. inflate always creates the tree detached, adds it to a parent if
 * asked, then calls bind. bind resolves the ids in alphabetical order of id name and either
 * returns a binding holding all ten views or throws on the first one absent.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.custom.SwipeItemLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecyclerWorkProblemFeedbackBinding implements ViewBinding {
  /**
   * Typed as SwipeItemLayout so callers can use that class's own methods on the row through
   * getRoot without a cast.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final AppCompatImageView iconImg;

  @NonNull
  public final AppCompatImageView imgUnRead;

  @NonNull
  public final QMUIRadiusImageView ivHeader;

  @NonNull
  public final LinearLayout linearList;

  @NonNull
  public final AppCompatTextView llDelete;

  @NonNull
  public final AppCompatTextView moreFeedback;

  @NonNull
  public final LinearLayout reTop;

  @NonNull
  public final AppCompatTextView shopName;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  private RecyclerWorkProblemFeedbackBinding(@NonNull SwipeItemLayout rootView,
      @NonNull AppCompatImageView iconImg, @NonNull AppCompatImageView imgUnRead,
      @NonNull QMUIRadiusImageView ivHeader, @NonNull LinearLayout linearList,
      @NonNull AppCompatTextView llDelete, @NonNull AppCompatTextView moreFeedback,
      @NonNull LinearLayout reTop, @NonNull AppCompatTextView shopName,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.imgUnRead = imgUnRead;
    this.ivHeader = ivHeader;
    this.linearList = linearList;
    this.llDelete = llDelete;
    this.moreFeedback = moreFeedback;
    this.reTop = reTop;
    this.shopName = shopName;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWorkProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, which leaves both LayoutParams and attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWorkProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the SwipeItemLayout root, which bind casts.
    // If inflate attached directly, it would return the parent instead.
    View root = inflater.inflate(R.layout.recycler_work_problem_feedback, parent, false);
    if (attachToParent) {
      // This addView needs a non-null parent, so attachToParent true with a null parent fails
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWorkProblemFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run one after another, and any null ends the block with id naming that view.
    // For example, if only re_top were absent, the first six lookups would succeed and the
    // exception would name re_top; later ids are not checked.
    missingId: {
      id = R.id.icon_img;
      AppCompatImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.img_un_read;
      AppCompatImageView imgUnRead = ViewBindings.findChildViewById(rootView, id);
      if (imgUnRead == null) {
        break missingId;
      }

      id = R.id.iv_header;
      QMUIRadiusImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.linear_list;
      LinearLayout linearList = ViewBindings.findChildViewById(rootView, id);
      if (linearList == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      AppCompatTextView llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.more_feedback;
      AppCompatTextView moreFeedback = ViewBindings.findChildViewById(rootView, id);
      if (moreFeedback == null) {
        break missingId;
      }

      id = R.id.re_top;
      LinearLayout reTop = ViewBindings.findChildViewById(rootView, id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.shop_name;
      AppCompatTextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a SwipeItemLayout.
      return new RecyclerWorkProblemFeedbackBinding((SwipeItemLayout) rootView, iconImg, imgUnRead,
          ivHeader, linearList, llDelete, moreFeedback, reTop, shopName, tvDes, tvTitle);
    }
    // Converts the failing id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
