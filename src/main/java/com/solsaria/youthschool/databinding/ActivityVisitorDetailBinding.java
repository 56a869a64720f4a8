/*
 * Turns an inflated activity_visitor_detail tree into an object holding typed references to its
 * named widgets. Either inflate method builds the tree through LayoutInflater and hands its root
 * to bind, which can also be called on its own with a view that already exists. bind looks up each
 * widget by id in a fixed order and stops at the first id that finds nothing, throwing with that
 * id's resource name. Only when every lookup succeeds does it call the private constructor, so a
 * built instance never holds a null widget. The instance keeps no state beyond these references.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityVisitorDetailBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to FrameLayout when bind returns and exposed only through
   * getRoot; a root of any other class makes bind fail with ClassCastException at its end.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public widget field is filled once by the constructor with the view bind found under the
   * matching R.id constant and is never reassigned; bind throws before construction when any
   * lookup comes back null, so none of these fields is null on a built instance.
   */
  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatTextView btnReImg;

  @NonNull
  public final AppCompatImageView btnReceptionPhone;

  @NonNull
  public final AppCompatImageView btnVisitorPhone;

  @NonNull
  public final AppCompatTextView carNumber;

  @NonNull
  public final AppCompatCheckBox checkMore;

  @NonNull
  public final AppCompatTextView departmentName;

  @NonNull
  public final AppCompatTextView entourageNum;

  @NonNull
  public final FrameLayout fImg;

  @NonNull
  public final AppCompatTextView idCard;

  @NonNull
  public final QMUIRadiusImageView2 img;

  @NonNull
  public final ImageButton imgBack;

  /**
   * The check boxes under item_cb, item_cb2 and item_cb3 are looked up separately, so each must
   * exist in the layout; one missing id fails the whole bind even if the others are present.
   */
  @NonNull
  public final AppCompatCheckBox itemCb;

  @NonNull
  public final AppCompatCheckBox itemCb2;

  @NonNull
  public final AppCompatCheckBox itemCb3;

  @NonNull
  public final AppCompatImageView ivYao;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEntourage;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final AppCompatTextView receptionUserName;

  /**
   * Five RecyclerView fields come from five distinct ids; this binding only finds them and sets no
   * adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerBind;

  @NonNull
  public final RecyclerView recyclerExit;

  @NonNull
  public final RecyclerView recyclerNum;

  @NonNull
  public final RecyclerView recyclerTime;

  /**
   * The type is fixed here, so the layout's element at smartRefreshLayout must be a
   * SmartRefreshLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final QMUIRoundButton statusText;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvShoufei;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView visitingReason;

  @NonNull
  public final AppCompatTextView visitingUnits;

  /**
   * Private so the only path to an instance is bind, which has already checked every argument for
   * null; the parameter order must match the argument order in bind's return statement, since many
   * parameters share a type and a swap would compile but wire the wrong view.
   */
  private ActivityVisitorDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull AppCompatTextView btnReImg,
      @NonNull AppCompatImageView btnReceptionPhone, @NonNull AppCompatImageView btnVisitorPhone,
      @NonNull AppCompatTextView carNumber, @NonNull AppCompatCheckBox checkMore,
      @NonNull AppCompatTextView departmentName, @NonNull AppCompatTextView entourageNum,
      @NonNull FrameLayout fImg, @NonNull AppCompatTextView idCard,
      @NonNull QMUIRadiusImageView2 img, @NonNull ImageButton imgBack,
      @NonNull AppCompatCheckBox itemCb, @NonNull AppCompatCheckBox itemCb2,
      @NonNull AppCompatCheckBox itemCb3, @NonNull AppCompatImageView ivYao,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llEntourage,
      @NonNull LinearLayout llExit, @NonNull LinearLayout llImg, @NonNull LinearLayout llInfo,
      @NonNull AppCompatTextView number, @NonNull AppCompatTextView phone,
      @NonNull RelativeLayout reTop, @NonNull AppCompatTextView receptionUserName,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerBind,
      @NonNull RecyclerView recyclerExit, @NonNull RecyclerView recyclerNum,
      @NonNull RecyclerView recyclerTime, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull QMUIRoundButton statusText, @NonNull AppCompatTextView tvSex,
      @NonNull AppCompatTextView tvShoufei, @NonNull AppCompatTextView userName,
      @NonNull AppCompatTextView visitingReason, @NonNull AppCompatTextView visitingUnits) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnReImg = btnReImg;
    this.btnReceptionPhone = btnReceptionPhone;
    this.btnVisitorPhone = btnVisitorPhone;
    this.carNumber = carNumber;
    this.checkMore = checkMore;
    this.departmentName = departmentName;
    this.entourageNum = entourageNum;
    this.fImg = fImg;
    this.idCard = idCard;
    this.img = img;
    this.imgBack = imgBack;
    this.itemCb = itemCb;
    this.itemCb2 = itemCb2;
    this.itemCb3 = itemCb3;
    this.ivYao = ivYao;
    this.llBottom = llBottom;
    this.llEntourage = llEntourage;
    this.llExit = llExit;
    this.llImg = llImg;
    this.llInfo = llInfo;
    this.number = number;
    this.phone = phone;
    this.reTop = reTop;
    this.receptionUserName = receptionUserName;
    this.recycler = recycler;
    this.recyclerBind = recyclerBind;
    this.recyclerExit = recyclerExit;
    this.recyclerNum = recyclerNum;
    this.recyclerTime = recyclerTime;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusText = statusText;
    this.tvSex = tvSex;
    this.tvShoufei = tvShoufei;
    this.userName = userName;
    this.visitingReason = visitingReason;
    this.visitingUnits = visitingUnits;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching; with no parent the inflater has no container to build
   * layout params from, so the root's own layout size attributes take effect only once it is added
   * to a container.
   */
  @NonNull
  public static ActivityVisitorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityVisitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it; attaching is done below with addView, so bind always gets the layout's
    // own root rather than parent, which inflate returns when asked to attach.
    View root = inflater.inflate(R.layout.activity_visitor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Validates and collects every widget in one pass; rootView must contain all required ids among
   * its descendants and be a FrameLayout, or this throws NullPointerException naming the first
   * missing id, or ClassCastException for a wrong type.
   */
  @NonNull
  public static ActivityVisitorDetailBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup so that, after a break, it still holds the id of the view
    // that came back null.
    int id;
    // A labeled block instead of nested ifs: any failed lookup breaks out to the error code after
    // the block, while full success returns from inside it, so the code after the block runs only
    // on failure.
    missingId: {
      id = R.id.btn_commit;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view with this id but another class throws ClassCastException here rather than giving
      // null.
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_re_img;
      AppCompatTextView btnReImg = ViewBindings.findChildViewById(rootView, id);
      if (btnReImg == null) {
        break missingId;
      }

      id = R.id.btn_reception_phone;
      AppCompatImageView btnReceptionPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnReceptionPhone == null) {
        break missingId;
      }

      id = R.id.btn_visitor_phone;
      AppCompatImageView btnVisitorPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnVisitorPhone == null) {
        break missingId;
      }

      id = R.id.carNumber;
      AppCompatTextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.check_more;
      AppCompatCheckBox checkMore = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout lacks check_more, the five lookups above succeed, id is left at
      // R.id.check_more, the break skips every later lookup, and the thrown message ends with that
      // id's resource name in package:id/check_more form.
      if (checkMore == null) {
        break missingId;
      }

      id = R.id.departmentName;
      AppCompatTextView departmentName = ViewBindings.findChildViewById(rootView, id);
      if (departmentName == null) {
        break missingId;
      }

      id = R.id.entourageNum;
      AppCompatTextView entourageNum = ViewBindings.findChildViewById(rootView, id);
      if (entourageNum == null) {
        break missingId;
      }

      id = R.id.f_img;
      FrameLayout fImg = ViewBindings.findChildViewById(rootView, id);
      if (fImg == null) {
        break missingId;
      }

      id = R.id.idCard;
      AppCompatTextView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.img;
      QMUIRadiusImageView2 img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.item_cb;
      AppCompatCheckBox itemCb = ViewBindings.findChildViewById(rootView, id);
      if (itemCb == null) {
        break missingId;
      }

      id = R.id.item_cb2;
      AppCompatCheckBox itemCb2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCb2 == null) {
        break missingId;
      }

      id = R.id.item_cb3;
      AppCompatCheckBox itemCb3 = ViewBindings.findChildViewById(rootView, id);
      if (itemCb3 == null) {
        break missingId;
      }

      id = R.id.iv_yao;
      AppCompatImageView ivYao = ViewBindings.findChildViewById(rootView, id);
      if (ivYao == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_entourage;
      LinearLayout llEntourage = ViewBindings.findChildViewById(rootView, id);
      if (llEntourage == null) {
        break missingId;
      }

      id = R.id.ll_exit;
      LinearLayout llExit = ViewBindings.findChildViewById(rootView, id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.re_top;
      RelativeLayout reTop = ViewBindings.findChildViewById(rootView, id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.receptionUserName;
      AppCompatTextView receptionUserName = ViewBindings.findChildViewById(rootView, id);
      if (receptionUserName == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerBind;
      RecyclerView recyclerBind = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBind == null) {
        break missingId;
      }

      id = R.id.recyclerExit;
      RecyclerView recyclerExit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExit == null) {
        break missingId;
      }

      id = R.id.recycler_num;
      RecyclerView recyclerNum = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNum == null) {
        break missingId;
      }

      id = R.id.recyclerTime;
      RecyclerView recyclerTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTime == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.status_text;
      QMUIRoundButton statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      AppCompatTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_shoufei;
      AppCompatTextView tvShoufei = ViewBindings.findChildViewById(rootView, id);
      if (tvShoufei == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.visitingReason;
      AppCompatTextView visitingReason = ViewBindings.findChildViewById(rootView, id);
      if (visitingReason == null) {
        break missingId;
      }

      // Last lookup; passing this check is what lets control reach the return below.
      id = R.id.visitingUnits;
      AppCompatTextView visitingUnits = ViewBindings.findChildViewById(rootView, id);
      if (visitingUnits == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; rootView is cast to FrameLayout here, so a root of
      // another class fails only after all lookups have passed.
      return new ActivityVisitorDetailBinding((FrameLayout) rootView, btnCommit, btnReImg,
          btnReceptionPhone, btnVisitorPhone, carNumber, checkMore, departmentName, entourageNum,
          fImg, idCard, img, imgBack, itemCb, itemCb2, itemCb3, ivYao, llBottom, llEntourage,
          llExit, llImg, llInfo, number, phone, reTop, receptionUserName, recycler, recyclerBind,
          recyclerExit, recyclerNum, recyclerTime, smartRefreshLayout, statusText, tvSex, tvShoufei,
          userName, visitingReason, visitingUnits);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name, for example ending in id/btn_commit
    // when the first lookup fails; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
