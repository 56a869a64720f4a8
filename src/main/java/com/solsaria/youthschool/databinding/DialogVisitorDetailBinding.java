/*
 * Gives typed access to thirteen required children of the dialog_visitor_detail layout. These are
 * six AppCompatTextViews, three AppCompatCheckBoxes, two LinearLayouts, a FrameLayout and a
 * QMUIRadiusImageView2 from the QMUI library, all under a LinearLayout root. inflate parses the
 * layout and delegates to bind. bind looks up every child in a fixed order and builds the binding
 * only when all thirteen are found. If a layout lacks any of them, or gives one a different view
 * class, the failure surfaces at bind time instead of leaving a null or mistyped field to fail
 * later.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class DialogVisitorDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnReImg;

  @NonNull
  public final FrameLayout fImg;

  /**
   * Declared as the QMUI class, so the view under R.id.img must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final QMUIRadiusImageView2 img;

  @NonNull
  public final AppCompatCheckBox itemCb;

  @NonNull
  public final AppCompatCheckBox itemCb1;

  @NonNull
  public final AppCompatCheckBox itemCb2;

  @NonNull
  public final LinearLayout llCarNumber;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final AppCompatTextView tvDes2;

  @NonNull
  public final AppCompatTextView tvIdCard;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvSex;

  private DialogVisitorDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnReImg, @NonNull FrameLayout fImg,
      @NonNull QMUIRadiusImageView2 img, @NonNull AppCompatCheckBox itemCb,
      @NonNull AppCompatCheckBox itemCb1, @NonNull AppCompatCheckBox itemCb2,
      @NonNull LinearLayout llCarNumber, @NonNull LinearLayout llImg,
      @NonNull AppCompatTextView tvDes2, @NonNull AppCompatTextView tvIdCard,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvSex) {
    this.rootView = rootView;
    this.btnReImg = btnReImg;
    this.fImg = fImg;
    this.img = img;
    this.itemCb = itemCb;
    this.itemCb1 = itemCb1;
    this.itemCb2 = itemCb2;
    this.llCarNumber = llCarNumber;
    this.llImg = llImg;
    this.tvDes2 = tvDes2;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVisitorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add the returned root and give it LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only. Attaching is done separately so that bind
    // receives the inflated LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.dialog_visitor_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisitorDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.btn_re_img;
      AppCompatTextView btnReImg = ViewBindings.findChildViewById(rootView, id);
      if (btnReImg == null) {
        break missingId;
      }

      // fImg and img are separate lookups from the root, and each lookup searches every child's
      // whole subtree. So img resolves at any depth, whether or not it sits inside fImg.
      id = R.id.f_img;
      FrameLayout fImg = ViewBindings.findChildViewById(rootView, id);
      if (fImg == null) {
        break missingId;
      }

      id = R.id.img;
      QMUIRadiusImageView2 img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // item_cb, item_cb1 and item_cb2 are distinct ids, each checked on its own, so every one of
      // the three check boxes must be present.
      id = R.id.item_cb;
      AppCompatCheckBox itemCb = ViewBindings.findChildViewById(rootView, id);
      if (itemCb == null) {
        break missingId;
      }

      id = R.id.item_cb1;
      AppCompatCheckBox itemCb1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCb1 == null) {
        break missingId;
      }

      id = R.id.item_cb2;
      AppCompatCheckBox itemCb2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCb2 == null) {
        break missingId;
      }

      // Container layouts are required like the widgets: removing ll_carNumber or ll_img from the
      // layout makes bind throw rather than leave the field null.
      id = R.id.ll_carNumber;
      LinearLayout llCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (llCarNumber == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      AppCompatTextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      AppCompatTextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      AppCompatTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root passes all thirteen lookups and then fails
      // this cast.
      return new DialogVisitorDetailBinding((LinearLayout) rootView, btnReImg, fImg, img, itemCb,
          itemCb1, itemCb2, llCarNumber, llImg, tvDes2, tvIdCard, tvName, tvPhone, tvSex);
    }
    // The first failure in check order is the one reported. If img and tv_sex are both absent,
    // btn_re_img and f_img pass and the img check breaks out, so tv_sex is never reached and only
    // img is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
