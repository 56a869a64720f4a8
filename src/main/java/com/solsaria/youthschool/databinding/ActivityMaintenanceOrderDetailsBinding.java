/*
 * Binds the widgets of one inflated screen layout to typed, final fields, so callers reach each
 * view without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, which hand the new root to bind, or pass a root they already inflated straight
 * to bind. bind looks up every view by id in a fixed order and throws at the first one that is
 * absent. When all are found, it passes the views to the private constructor, together with two
 * nested ViewE5e5e5Binding objects built from sub-views. The resulting object holds nothing but
 * these references, and getRoot hands back the root typed as a FrameLayout.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.suke.widget.SwitchButton;

/**
 * Instances come only from bind, because the constructor is private, so once an object exists
 * every field refers to a view that was found under the root. Two bindings made from the same root
 * refer to the same view objects, since bind stores what it finds and creates no views.
 */
public final class ActivityMaintenanceOrderDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the supplied root to FrameLayout only after every
   * child lookup has passed, so a layout whose root is some other class fails with
   * ClassCastException at that last step, not with the missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton btnLeft;

  @NonNull
  public final QMUIRoundButton btnRight;

  @NonNull
  public final QMUIRoundButton btnYanshou;

  /**
   * Despite the et prefix, this field and etMiaoshu are typed as QMUIRoundButton, so code using
   * them gets that widget's API and not EditText methods such as getText returning an Editable.
   */
  @NonNull
  public final QMUIRoundButton etAddress;

  /**
   * This field, like etPeifuCard, etPeifuName, etPeifuPhone and etYanshouBeizhu, is a real
   * EditText, so its getText returns an Editable the user can change.
   */
  @NonNull
  public final EditText etFankuiBeizhu;

  @NonNull
  public final QMUIRoundButton etMiaoshu;

  /**
   * etName and etPhone are typed as TextView. Whatever subclass the layout declares under these
   * ids, callers see only TextView methods unless they cast.
   */
  @NonNull
  public final TextView etName;

  @NonNull
  public final EditText etPeifuCard;

  @NonNull
  public final EditText etPeifuName;

  @NonNull
  public final EditText etPeifuPhone;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final EditText etYanshouBeizhu;

  @NonNull
  public final FrameLayout flFankuiPic;

  @NonNull
  public final FrameLayout flYanshou;

  @NonNull
  public final FrameLayout flYanshouPic;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFankui;

  @NonNull
  public final LinearLayout llFankuiPeifu;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPeifu;

  @NonNull
  public final LinearLayout llPeifuInfo;

  @NonNull
  public final LinearLayout llPeijian;

  @NonNull
  public final LinearLayout llPinjia;

  @NonNull
  public final LinearLayout llPinjiaPic;

  @NonNull
  public final LinearLayout llPinjiaRemark;

  @NonNull
  public final LinearLayout llTousu;

  @NonNull
  public final LinearLayout llTousuPic;

  @NonNull
  public final LinearLayout llTousuRemark;

  @NonNull
  public final LinearLayout llWeixiuInfo;

  @NonNull
  public final LinearLayout llWeixiuPerson;

  @NonNull
  public final LinearLayout llXiaowai;

  /**
   * rb1 and rb2 are looked up from the root on their own, apart from rgFankuiSunhuai, so they can
   * be reached directly wherever they sit in the tree.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  /**
   * bind only finds the RecyclerView fields. It sets no adapter or layout manager on any of them,
   * and a RecyclerView without a layout manager lays out no items, so the caller must configure
   * each one before it can show anything.
   */
  @NonNull
  public final RecyclerView recyclerCaigou;

  @NonNull
  public final RecyclerView recyclerPeifuPic;

  @NonNull
  public final RecyclerView recyclerPeijian;

  @NonNull
  public final RecyclerView recyclerPic;

  @NonNull
  public final RecyclerView recyclerPinjiaPic;

  @NonNull
  public final RecyclerView recyclerStar;

  @NonNull
  public final RecyclerView recyclerTousu;

  @NonNull
  public final RecyclerView recyclerTousuPic;

  @NonNull
  public final RecyclerView recyclerViewWeixiuQingdan;

  @NonNull
  public final RecyclerView recyclerWeixiuPic;

  @NonNull
  public final RecyclerView recyclerYanshouHistory;

  @NonNull
  public final RadioGroup rgFankuiSunhuai;

  @NonNull
  public final RelativeLayout rlCheckPeifu;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final SwitchButton switchBtnPeijian;

  @NonNull
  public final SwitchButton switchBtnXiaowai;

  /**
   * Despite the tv prefix, this is a QMUIRoundFrameLayout, a container, so it has no text of its
   * own to set.
   */
  @NonNull
  public final QMUIRoundFrameLayout tvAddPeijian;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final TextView tvFankuiSunhuai;

  @NonNull
  public final TextView tvLiuzhuanDetails;

  @NonNull
  public final TextView tvLouceng;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPeifuDownload;

  @NonNull
  public final TextView tvPeifuMoney;

  @NonNull
  public final TextView tvPeifuStatus;

  @NonNull
  public final TextView tvPinjiaRemark;

  @NonNull
  public final TextView tvQuyu;

  @NonNull
  public final TextView tvShouqi;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSunhuai;

  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTimeM;

  @NonNull
  public final TextView tvTousuRemark;

  @NonNull
  public final TextView tvWeixiuName;

  @NonNull
  public final TextView tvWeixiuPhone;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvXiangmu;

  /**
   * Holds a nested binding rather than a raw view. bind finds the sub-view by id and wraps it with
   * ViewE5e5e5Binding.bind, so views inside that sub-tree are reached through this object.
   */
  @NonNull
  public final ViewE5e5e5Binding viewCheckPeifu;

  /**
   * Has the same binding type as viewCheckPeifu but wraps a different sub-view, found under a
   * different id. The two objects therefore give independent references into two separate
   * subtrees.
   */
  @NonNull
  public final ViewE5e5e5Binding viewSunhuai;

  /**
   * Only bind calls this, and it passes arguments in exactly this parameter order. Many parameters
   * share a type, for example more than twenty TextViews, so swapping two of them still compiles
   * but wires fields to the wrong views. When adding a view, keep the field list, this signature
   * and the call in bind in the same order.
   */
  private ActivityMaintenanceOrderDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton btnLeft, @NonNull QMUIRoundButton btnRight,
      @NonNull QMUIRoundButton btnYanshou, @NonNull QMUIRoundButton etAddress,
      @NonNull EditText etFankuiBeizhu, @NonNull QMUIRoundButton etMiaoshu,
      @NonNull TextView etName, @NonNull EditText etPeifuCard, @NonNull EditText etPeifuName,
      @NonNull EditText etPeifuPhone, @NonNull TextView etPhone, @NonNull EditText etYanshouBeizhu,
      @NonNull FrameLayout flFankuiPic, @NonNull FrameLayout flYanshou,
      @NonNull FrameLayout flYanshouPic, @NonNull ImageView ivStatus, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llFankui, @NonNull LinearLayout llFankuiPeifu,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llPeifu, @NonNull LinearLayout llPeifuInfo,
      @NonNull LinearLayout llPeijian, @NonNull LinearLayout llPinjia,
      @NonNull LinearLayout llPinjiaPic, @NonNull LinearLayout llPinjiaRemark,
      @NonNull LinearLayout llTousu, @NonNull LinearLayout llTousuPic,
      @NonNull LinearLayout llTousuRemark, @NonNull LinearLayout llWeixiuInfo,
      @NonNull LinearLayout llWeixiuPerson, @NonNull LinearLayout llXiaowai,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RecyclerView recyclerCaigou,
      @NonNull RecyclerView recyclerPeifuPic, @NonNull RecyclerView recyclerPeijian,
      @NonNull RecyclerView recyclerPic, @NonNull RecyclerView recyclerPinjiaPic,
      @NonNull RecyclerView recyclerStar, @NonNull RecyclerView recyclerTousu,
      @NonNull RecyclerView recyclerTousuPic, @NonNull RecyclerView recyclerViewWeixiuQingdan,
      @NonNull RecyclerView recyclerWeixiuPic, @NonNull RecyclerView recyclerYanshouHistory,
      @NonNull RadioGroup rgFankuiSunhuai, @NonNull RelativeLayout rlCheckPeifu,
      @NonNull RelativeLayout rlTime, @NonNull SwitchButton switchBtn,
      @NonNull SwitchButton switchBtnPeijian, @NonNull SwitchButton switchBtnXiaowai,
      @NonNull QMUIRoundFrameLayout tvAddPeijian, @NonNull TextView tvAli,
      @NonNull TextView tvFankuiSunhuai, @NonNull TextView tvLiuzhuanDetails,
      @NonNull TextView tvLouceng, @NonNull TextView tvMore, @NonNull TextView tvOrder,
      @NonNull TextView tvPeifuDownload, @NonNull TextView tvPeifuMoney,
      @NonNull TextView tvPeifuStatus, @NonNull TextView tvPinjiaRemark, @NonNull TextView tvQuyu,
      @NonNull TextView tvShouqi, @NonNull TextView tvStatus, @NonNull TextView tvSunhuai,
      @NonNull TextView tvTimeHour, @NonNull TextView tvTimeM, @NonNull TextView tvTousuRemark,
      @NonNull TextView tvWeixiuName, @NonNull TextView tvWeixiuPhone, @NonNull TextView tvWx,
      @NonNull TextView tvXiangmu, @NonNull ViewE5e5e5Binding viewCheckPeifu,
      @NonNull ViewE5e5e5Binding viewSunhuai) {
    // These are plain assignments with no checks. The non-null guarantee comes from bind, which
    // refuses to reach this constructor if any lookup returned null.
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnYanshou = btnYanshou;
    this.etAddress = etAddress;
    this.etFankuiBeizhu = etFankuiBeizhu;
    this.etMiaoshu = etMiaoshu;
    this.etName = etName;
    this.etPeifuCard = etPeifuCard;
    this.etPeifuName = etPeifuName;
    this.etPeifuPhone = etPeifuPhone;
    this.etPhone = etPhone;
    this.etYanshouBeizhu = etYanshouBeizhu;
    this.flFankuiPic = flFankuiPic;
    this.flYanshou = flYanshou;
    this.flYanshouPic = flYanshouPic;
    this.ivStatus = ivStatus;
    this.llBottom = llBottom;
    this.llFankui = llFankui;
    this.llFankuiPeifu = llFankuiPeifu;
    this.llMore = llMore;
    this.llPeifu = llPeifu;
    this.llPeifuInfo = llPeifuInfo;
    this.llPeijian = llPeijian;
    this.llPinjia = llPinjia;
    this.llPinjiaPic = llPinjiaPic;
    this.llPinjiaRemark = llPinjiaRemark;
    this.llTousu = llTousu;
    this.llTousuPic = llTousuPic;
    this.llTousuRemark = llTousuRemark;
    this.llWeixiuInfo = llWeixiuInfo;
    this.llWeixiuPerson = llWeixiuPerson;
    this.llXiaowai = llXiaowai;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.recyclerCaigou = recyclerCaigou;
    this.recyclerPeifuPic = recyclerPeifuPic;
    this.recyclerPeijian = recyclerPeijian;
    this.recyclerPic = recyclerPic;
    this.recyclerPinjiaPic = recyclerPinjiaPic;
    this.recyclerStar = recyclerStar;
    this.recyclerTousu = recyclerTousu;
    this.recyclerTousuPic = recyclerTousuPic;
    this.recyclerViewWeixiuQingdan = recyclerViewWeixiuQingdan;
    this.recyclerWeixiuPic = recyclerWeixiuPic;
    this.recyclerYanshouHistory = recyclerYanshouHistory;
    this.rgFankuiSunhuai = rgFankuiSunhuai;
    this.rlCheckPeifu = rlCheckPeifu;
    this.rlTime = rlTime;
    this.switchBtn = switchBtn;
    this.switchBtnPeijian = switchBtnPeijian;
    this.switchBtnXiaowai = switchBtnXiaowai;
    this.tvAddPeijian = tvAddPeijian;
    this.tvAli = tvAli;
    this.tvFankuiSunhuai = tvFankuiSunhuai;
    this.tvLiuzhuanDetails = tvLiuzhuanDetails;
    this.tvLouceng = tvLouceng;
    this.tvMore = tvMore;
    this.tvOrder = tvOrder;
    this.tvPeifuDownload = tvPeifuDownload;
    this.tvPeifuMoney = tvPeifuMoney;
    this.tvPeifuStatus = tvPeifuStatus;
    this.tvPinjiaRemark = tvPinjiaRemark;
    this.tvQuyu = tvQuyu;
    this.tvShouqi = tvShouqi;
    this.tvStatus = tvStatus;
    this.tvSunhuai = tvSunhuai;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeM = tvTimeM;
    this.tvTousuRemark = tvTousuRemark;
    this.tvWeixiuName = tvWeixiuName;
    this.tvWeixiuPhone = tvWeixiuPhone;
    this.tvWx = tvWx;
    this.tvXiangmu = tvXiangmu;
    this.viewCheckPeifu = viewCheckPeifu;
    this.viewSunhuai = viewSunhuai;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the field typed as FrameLayout, narrower than the View that the ViewBinding
    // interface declares, which Java's covariant return types allow, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams for the root, so the layout_
    // attributes on the root element take no effect here. The root is never attached anywhere by
    // this call.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the
   * inflation succeeds, and then parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityMaintenanceOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false, so inflate returns the layout's own root rather than the
    // parent. The parent is still passed so that the root's layout_ attributes become LayoutParams
    // of the parent's kind.
    View root = inflater.inflate(R.layout.activity_maintenance_order_details, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the inflated view, which bind
      // needs both to search its children and to cast it to FrameLayout.
      parent.addView(root);
    }
    // bind runs after addView. If a view is missing, the exception is therefore thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any root view, whether it came from inflate or was inflated elsewhere. The result is
   * all or nothing: either every field is filled or the method throws, and no partly filled
   * binding is ever returned.
   */
  @NonNull
  public static ActivityMaintenanceOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block lets any failed lookup skip both the remaining lookups and the return,
    // landing on the error code after the block. The label shares its name with the String local
    // declared below, which Java allows because labels and variables live in separate namespaces.
    missingId: {
      // Lookups run in the same order as the fields and the constructor parameters. Where a new
      // lookup is inserted therefore decides which id gets reported when several are missing at
      // once.
      id = R.id.btn_left;
      // findChildViewById is generic, so this assignment casts the found view to QMUIRoundButton.
      // A view of an unrelated class under this id throws ClassCastException right here, instead
      // of being reported as missing.
      QMUIRoundButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      QMUIRoundButton btnRight = ViewBindings.findChildViewById(rootView, id);
      // Example: if btn_left is present and btn_right is absent, id holds the btn_right constant
      // when this break runs, so btn_right is the name that ends up in the message.
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_yanshou;
      QMUIRoundButton btnYanshou = ViewBindings.findChildViewById(rootView, id);
      if (btnYanshou == null) {
        break missingId;
      }

      id = R.id.et_address;
      // Here, too, the cast target is QMUIRoundButton, not EditText, matching the field type. A
      // layout that declared an EditText under et_address would fail this cast.
      QMUIRoundButton etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_fankui_beizhu;
      EditText etFankuiBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (etFankuiBeizhu == null) {
        break missingId;
      }

      id = R.id.et_miaoshu;
      QMUIRoundButton etMiaoshu = ViewBindings.findChildViewById(rootView, id);
      if (etMiaoshu == null) {
        break missingId;
      }

      id = R.id.et_name;
      // The cast target is TextView, so an EditText under this id also passes, because EditText
      // extends TextView.
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_peifu_card;
      EditText etPeifuCard = ViewBindings.findChildViewById(rootView, id);
      if (etPeifuCard == null) {
        break missingId;
      }

      id = R.id.et_peifu_name;
      EditText etPeifuName = ViewBindings.findChildViewById(rootView, id);
      if (etPeifuName == null) {
        break missingId;
      }

      id = R.id.et_peifu_phone;
      EditText etPeifuPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPeifuPhone == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_yanshou_beizhu;
      EditText etYanshouBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (etYanshouBeizhu == null) {
        break missingId;
      }

      id = R.id.fl_fankui_pic;
      FrameLayout flFankuiPic = ViewBindings.findChildViewById(rootView, id);
      if (flFankuiPic == null) {
        break missingId;
      }

      id = R.id.fl_yanshou;
      FrameLayout flYanshou = ViewBindings.findChildViewById(rootView, id);
      if (flYanshou == null) {
        break missingId;
      }

      id = R.id.fl_yanshou_pic;
      FrameLayout flYanshouPic = ViewBindings.findChildViewById(rootView, id);
      if (flYanshouPic == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_fankui;
      LinearLayout llFankui = ViewBindings.findChildViewById(rootView, id);
      if (llFankui == null) {
        break missingId;
      }

      id = R.id.ll_fankui_peifu;
      LinearLayout llFankuiPeifu = ViewBindings.findChildViewById(rootView, id);
      if (llFankuiPeifu == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_peifu;
      LinearLayout llPeifu = ViewBindings.findChildViewById(rootView, id);
      if (llPeifu == null) {
        break missingId;
      }

      id = R.id.ll_peifu_info;
      LinearLayout llPeifuInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPeifuInfo == null) {
        break missingId;
      }

      id = R.id.ll_peijian;
      LinearLayout llPeijian = ViewBindings.findChildViewById(rootView, id);
      if (llPeijian == null) {
        break missingId;
      }

      id = R.id.ll_pinjia;
      LinearLayout llPinjia = ViewBindings.findChildViewById(rootView, id);
      if (llPinjia == null) {
        break missingId;
      }

      id = R.id.ll_pinjia_pic;
      LinearLayout llPinjiaPic = ViewBindings.findChildViewById(rootView, id);
      if (llPinjiaPic == null) {
        break missingId;
      }

      id = R.id.ll_pinjia_remark;
      LinearLayout llPinjiaRemark = ViewBindings.findChildViewById(rootView, id);
      if (llPinjiaRemark == null) {
        break missingId;
      }

      id = R.id.ll_tousu;
      LinearLayout llTousu = ViewBindings.findChildViewById(rootView, id);
      if (llTousu == null) {
        break missingId;
      }

      id = R.id.ll_tousu_pic;
      LinearLayout llTousuPic = ViewBindings.findChildViewById(rootView, id);
      if (llTousuPic == null) {
        break missingId;
      }

      id = R.id.ll_tousu_remark;
      LinearLayout llTousuRemark = ViewBindings.findChildViewById(rootView, id);
      if (llTousuRemark == null) {
        break missingId;
      }

      id = R.id.ll_weixiu_info;
      LinearLayout llWeixiuInfo = ViewBindings.findChildViewById(rootView, id);
      if (llWeixiuInfo == null) {
        break missingId;
      }

      id = R.id.ll_weixiu_person;
      LinearLayout llWeixiuPerson = ViewBindings.findChildViewById(rootView, id);
      if (llWeixiuPerson == null) {
        break missingId;
      }

      id = R.id.ll_xiaowai;
      LinearLayout llXiaowai = ViewBindings.findChildViewById(rootView, id);
      if (llXiaowai == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.recycler_caigou;
      // As with every RecyclerView below, a match depends only on the id and the class. Nothing
      // about the list's contents is checked, and the view may still be empty when bind returns.
      RecyclerView recyclerCaigou = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCaigou == null) {
        break missingId;
      }

      id = R.id.recycler_peifu_pic;
      RecyclerView recyclerPeifuPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPeifuPic == null) {
        break missingId;
      }

      id = R.id.recycler_peijian;
      RecyclerView recyclerPeijian = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPeijian == null) {
        break missingId;
      }

      id = R.id.recycler_pic;
      RecyclerView recyclerPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPic == null) {
        break missingId;
      }

      id = R.id.recycler_pinjia_pic;
      RecyclerView recyclerPinjiaPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPinjiaPic == null) {
        break missingId;
      }

      id = R.id.recycler_star;
      RecyclerView recyclerStar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStar == null) {
        break missingId;
      }

      id = R.id.recycler_tousu;
      RecyclerView recyclerTousu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTousu == null) {
        break missingId;
      }

      id = R.id.recycler_tousu_pic;
      RecyclerView recyclerTousuPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTousuPic == null) {
        break missingId;
      }

      id = R.id.recyclerView_weixiu_qingdan;
      RecyclerView recyclerViewWeixiuQingdan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWeixiuQingdan == null) {
        break missingId;
      }

      id = R.id.recycler_weixiu_pic;
      RecyclerView recyclerWeixiuPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWeixiuPic == null) {
        break missingId;
      }

      id = R.id.recycler_yanshou_history;
      RecyclerView recyclerYanshouHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerYanshouHistory == null) {
        break missingId;
      }

      id = R.id.rg_fankui_sunhuai;
      // The RadioGroup is bound as a plain reference. Its checked state stays in the widget and is
      // not read or reset here.
      RadioGroup rgFankuiSunhuai = ViewBindings.findChildViewById(rootView, id);
      if (rgFankuiSunhuai == null) {
        break missingId;
      }

      id = R.id.rl_check_peifu;
      RelativeLayout rlCheckPeifu = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckPeifu == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.switch_btn_peijian;
      SwitchButton switchBtnPeijian = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnPeijian == null) {
        break missingId;
      }

      id = R.id.switch_btn_xiaowai;
      SwitchButton switchBtnXiaowai = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnXiaowai == null) {
        break missingId;
      }

      id = R.id.tv_add_peijian;
      // The cast target is QMUIRoundFrameLayout, despite the tv_ id prefix. The layout must
      // declare that class or a subclass under this id, or this line throws ClassCastException.
      QMUIRoundFrameLayout tvAddPeijian = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPeijian == null) {
        break missingId;
      }

      id = R.id.tv_ali;
      TextView tvAli = ViewBindings.findChildViewById(rootView, id);
      if (tvAli == null) {
        break missingId;
      }

      id = R.id.tv_fankui_sunhuai;
      TextView tvFankuiSunhuai = ViewBindings.findChildViewById(rootView, id);
      if (tvFankuiSunhuai == null) {
        break missingId;
      }

      id = R.id.tv_liuzhuan_details;
      TextView tvLiuzhuanDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvLiuzhuanDetails == null) {
        break missingId;
      }

      id = R.id.tv_louceng;
      TextView tvLouceng = ViewBindings.findChildViewById(rootView, id);
      if (tvLouceng == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_peifu_download;
      TextView tvPeifuDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvPeifuDownload == null) {
        break missingId;
      }

      id = R.id.tv_peifu_money;
      TextView tvPeifuMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPeifuMoney == null) {
        break missingId;
      }

      id = R.id.tv_peifu_status;
      TextView tvPeifuStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPeifuStatus == null) {
        break missingId;
      }

      id = R.id.tv_pinjia_remark;
      TextView tvPinjiaRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvPinjiaRemark == null) {
        break missingId;
      }

      id = R.id.tv_quyu;
      TextView tvQuyu = ViewBindings.findChildViewById(rootView, id);
      if (tvQuyu == null) {
        break missingId;
      }

      id = R.id.tv_shouqi;
      TextView tvShouqi = ViewBindings.findChildViewById(rootView, id);
      if (tvShouqi == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sunhuai;
      TextView tvSunhuai = ViewBindings.findChildViewById(rootView, id);
      if (tvSunhuai == null) {
        break missingId;
      }

      id = R.id.tv_time_hour;
      TextView tvTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_time_m;
      TextView tvTimeM = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeM == null) {
        break missingId;
      }

      id = R.id.tv_tousu_remark;
      TextView tvTousuRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvTousuRemark == null) {
        break missingId;
      }

      id = R.id.tv_weixiu_name;
      TextView tvWeixiuName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixiuName == null) {
        break missingId;
      }

      id = R.id.tv_weixiu_phone;
      TextView tvWeixiuPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixiuPhone == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_xiangmu;
      TextView tvXiangmu = ViewBindings.findChildViewById(rootView, id);
      if (tvXiangmu == null) {
        break missingId;
      }

      id = R.id.view_check_peifu;
      // Looked up as a plain View rather than a typed widget, because only its subtree matters.
      // The next step hands the view to ViewE5e5e5Binding.bind.
      View viewCheckPeifu = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckPeifu == null) {
        break missingId;
      }
      // Nothing here catches an exception from ViewE5e5e5Binding.bind. A problem inside the nested
      // layout therefore leaves this method by that exception, not through the missingId path
      // below.
      ViewE5e5e5Binding binding_viewCheckPeifu = ViewE5e5e5Binding.bind(viewCheckPeifu);

      id = R.id.view_sunhuai;
      // The second nested binding is built only after the first one succeeds, so view_check_peifu
      // is always checked before view_sunhuai.
      View viewSunhuai = ViewBindings.findChildViewById(rootView, id);
      if (viewSunhuai == null) {
        break missingId;
      }
      ViewE5e5e5Binding binding_viewSunhuai = ViewE5e5e5Binding.bind(viewSunhuai);

      // The cast to FrameLayout is the last check and runs only after every lookup has succeeded.
      // Arguments follow the constructor's parameter order exactly, with the two nested bindings
      // last.
      return new ActivityMaintenanceOrderDetailsBinding((FrameLayout) rootView, btnLeft, btnRight,
          btnYanshou, etAddress, etFankuiBeizhu, etMiaoshu, etName, etPeifuCard, etPeifuName,
          etPeifuPhone, etPhone, etYanshouBeizhu, flFankuiPic, flYanshou, flYanshouPic, ivStatus,
          llBottom, llFankui, llFankuiPeifu, llMore, llPeifu, llPeifuInfo, llPeijian, llPinjia,
          llPinjiaPic, llPinjiaRemark, llTousu, llTousuPic, llTousuRemark, llWeixiuInfo,
          llWeixiuPerson, llXiaowai, rb1, rb2, recyclerCaigou, recyclerPeifuPic, recyclerPeijian,
          recyclerPic, recyclerPinjiaPic, recyclerStar, recyclerTousu, recyclerTousuPic,
          recyclerViewWeixiuQingdan, recyclerWeixiuPic, recyclerYanshouHistory, rgFankuiSunhuai,
          rlCheckPeifu, rlTime, switchBtn, switchBtnPeijian, switchBtnXiaowai, tvAddPeijian, tvAli,
          tvFankuiSunhuai, tvLiuzhuanDetails, tvLouceng, tvMore, tvOrder, tvPeifuDownload,
          tvPeifuMoney, tvPeifuStatus, tvPinjiaRemark, tvQuyu, tvShouqi, tvStatus, tvSunhuai,
          tvTimeHour, tvTimeM, tvTousuRemark, tvWeixiuName, tvWeixiuPhone, tvWx, tvXiangmu,
          binding_viewCheckPeifu, binding_viewSunhuai);
    }
    // Only the first missing id, in the order the lookups run, is reported, because each failed
    // lookup breaks out at once. The resource name has the form package:type/entry, for example
    // "com.solsaria.youthschool:id/btn_left".
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat builds the message from the resource name. For example, if btn_left was found
    // and btn_right was not, the message reads "Missing required view with ID:
    // com.solsaria.youthschool:id/btn_right". Callers see a missing view as a NullPointerException
    // carrying that text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
