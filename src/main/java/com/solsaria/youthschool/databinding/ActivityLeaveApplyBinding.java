/*
 * Holds typed references to the views of the activity_leave_apply layout: 28 plain views plus five
 * nested bindings for included sections. A caller gets an instance either from one of the inflate
 * methods, which always finish by calling bind, or by passing an already inflated root to bind
 * directly. bind looks up every required id under the root in a fixed order. It then either builds
 * the object or throws, naming the first id it could not find, so a returned binding never has a
 * null field.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.img.MultiSelectBigView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.suke.widget.SwitchButton;

/**
 * Instances can only come from bind because the constructor is private, and the public final
 * fields keep every view reference fixed for the binding's lifetime.
 */
public final class ActivityLeaveApplyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot, whose return type is
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView address1;

  @NonNull
  public final AppCompatTextView btnAddress;

  @NonNull
  public final AppCompatTextView btnLook;

  @NonNull
  public final AppCompatTextView btnOne;

  @NonNull
  public final AppCompatImageView btnPhone;

  @NonNull
  public final AppCompatTextView btnTwo;

  @NonNull
  public final MultiSelectBigView cancelImg;

  @NonNull
  public final AppCompatTextView className;

  @NonNull
  public final FrameLayout fView;

  @NonNull
  public final TextView flowTitle;

  @NonNull
  public final MultiSelectBigView img;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final LinearLayout llFlow;

  @NonNull
  public final LinearLayout llImg;

  /**
   * A nested binding over the container with id ll_opinion rather than the container view itself,
   * so its inner views are reached through this object; llOut and llType use the same binding
   * class over different containers.
   */
  @NonNull
  public final ViewLeaveRadioBinding llOpinion;

  @NonNull
  public final ViewLeaveRadioBinding llOut;

  @NonNull
  public final LinearLayout llPublic;

  /**
   * Nested binding over the ll_reason container; like llTime below, it is built only after its
   * container was found.
   */
  @NonNull
  public final ViewLeaveEditBinding llReason;

  @NonNull
  public final ViewLeaveTimeBinding llTime;

  @NonNull
  public final ViewLeaveRadioBinding llType;

  @NonNull
  public final RelativeLayout reAddress;

  @NonNull
  public final RelativeLayout reLook;

  @NonNull
  public final RelativeLayout reUser;

  @NonNull
  public final RecyclerView recyclerFlow;

  @NonNull
  public final RecyclerView recyclerRenewal;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final AppCompatTextView teacherName;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvLeaveTime;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final QMUIRadiusImageView userHead;

  /**
   * Stores the references without checks; they are non-null only because bind tests each one
   * before calling here.
   */
  private ActivityLeaveApplyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView address1, @NonNull AppCompatTextView btnAddress,
      @NonNull AppCompatTextView btnLook, @NonNull AppCompatTextView btnOne,
      @NonNull AppCompatImageView btnPhone, @NonNull AppCompatTextView btnTwo,
      @NonNull MultiSelectBigView cancelImg, @NonNull AppCompatTextView className,
      @NonNull FrameLayout fView, @NonNull TextView flowTitle, @NonNull MultiSelectBigView img,
      @NonNull LinearLayout llCommit, @NonNull LinearLayout llFlow, @NonNull LinearLayout llImg,
      @NonNull ViewLeaveRadioBinding llOpinion, @NonNull ViewLeaveRadioBinding llOut,
      @NonNull LinearLayout llPublic, @NonNull ViewLeaveEditBinding llReason,
      @NonNull ViewLeaveTimeBinding llTime, @NonNull ViewLeaveRadioBinding llType,
      @NonNull RelativeLayout reAddress, @NonNull RelativeLayout reLook,
      @NonNull RelativeLayout reUser, @NonNull RecyclerView recyclerFlow,
      @NonNull RecyclerView recyclerRenewal, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull SwitchButton switchBtn, @NonNull AppCompatTextView teacherName,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvLeaveTime,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvShow,
      @NonNull QMUIRadiusImageView userHead) {
    this.rootView = rootView;
    this.address1 = address1;
    this.btnAddress = btnAddress;
    this.btnLook = btnLook;
    this.btnOne = btnOne;
    this.btnPhone = btnPhone;
    this.btnTwo = btnTwo;
    this.cancelImg = cancelImg;
    this.className = className;
    this.fView = fView;
    this.flowTitle = flowTitle;
    this.img = img;
    this.llCommit = llCommit;
    this.llFlow = llFlow;
    this.llImg = llImg;
    this.llOpinion = llOpinion;
    this.llOut = llOut;
    this.llPublic = llPublic;
    this.llReason = llReason;
    this.llTime = llTime;
    this.llType = llType;
    this.reAddress = reAddress;
    this.reLook = reLook;
    this.reUser = reUser;
    this.recyclerFlow = recyclerFlow;
    this.recyclerRenewal = recyclerRenewal;
    this.smartRefreshLayout = smartRefreshLayout;
    this.switchBtn = switchBtn;
    this.teacherName = teacherName;
    this.tvAddress = tvAddress;
    this.tvLeaveTime = tvLeaveTime;
    this.tvName = tvName;
    this.tvShow = tvShow;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * to add the root.
   */
  @NonNull
  public static ActivityLeaveApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_leave_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveApplyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The block either returns or breaks, so the code after it runs only when a lookup failed.
    missingId: {
      id = R.id.address_1;
      // The result type is inferred from the variable, so a view with this id but an incompatible
      // class fails with a ClassCastException rather than yielding null.
      AppCompatTextView address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.btn_address;
      AppCompatTextView btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btn_look;
      AppCompatTextView btnLook = ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.btn_one;
      AppCompatTextView btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      AppCompatImageView btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btn_two;
      AppCompatTextView btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.cancel_img;
      MultiSelectBigView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.class_name;
      AppCompatTextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.f_view;
      FrameLayout fView = ViewBindings.findChildViewById(rootView, id);
      if (fView == null) {
        break missingId;
      }

      id = R.id.flow_title;
      TextView flowTitle = ViewBindings.findChildViewById(rootView, id);
      if (flowTitle == null) {
        break missingId;
      }

      id = R.id.img;
      MultiSelectBigView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_commit;
      LinearLayout llCommit = ViewBindings.findChildViewById(rootView, id);
      if (llCommit == null) {
        break missingId;
      }

      id = R.id.ll_flow;
      LinearLayout llFlow = ViewBindings.findChildViewById(rootView, id);
      if (llFlow == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_opinion;
      // Included sections are fetched as plain View because only their container is needed here;
      // the typed binding is built right after the null check, so it never receives null.
      View llOpinion = ViewBindings.findChildViewById(rootView, id);
      if (llOpinion == null) {
        break missingId;
      }
      // The nested binding is built from this container alone, which keeps its inner lookups apart
      // from ll_out and ll_type even though all three share the same binding class.
      ViewLeaveRadioBinding binding_llOpinion = ViewLeaveRadioBinding.bind(llOpinion);

      id = R.id.ll_out;
      View llOut = ViewBindings.findChildViewById(rootView, id);
      if (llOut == null) {
        break missingId;
      }
      ViewLeaveRadioBinding binding_llOut = ViewLeaveRadioBinding.bind(llOut);

      id = R.id.ll_public;
      LinearLayout llPublic = ViewBindings.findChildViewById(rootView, id);
      if (llPublic == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      View llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }
      ViewLeaveEditBinding binding_llReason = ViewLeaveEditBinding.bind(llReason);

      id = R.id.ll_time;
      View llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }
      ViewLeaveTimeBinding binding_llTime = ViewLeaveTimeBinding.bind(llTime);

      id = R.id.ll_type;
      View llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }
      // Last nested binding; all five are created before the remaining plain lookups, so a missing
      // view inside an included section surfaces through that nested bind, ahead of any later id
      // here.
      ViewLeaveRadioBinding binding_llType = ViewLeaveRadioBinding.bind(llType);

      id = R.id.re_address;
      RelativeLayout reAddress = ViewBindings.findChildViewById(rootView, id);
      if (reAddress == null) {
        break missingId;
      }

      id = R.id.re_look;
      RelativeLayout reLook = ViewBindings.findChildViewById(rootView, id);
      if (reLook == null) {
        break missingId;
      }

      id = R.id.re_user;
      RelativeLayout reUser = ViewBindings.findChildViewById(rootView, id);
      if (reUser == null) {
        break missingId;
      }

      id = R.id.recycler_flow;
      RecyclerView recyclerFlow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFlow == null) {
        break missingId;
      }

      id = R.id.recycler_renewal;
      RecyclerView recyclerRenewal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRenewal == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      AppCompatTextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_leave_time;
      AppCompatTextView tvLeaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.userHead;
      QMUIRadiusImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the caller
      // passed a root of another type.
      return new ActivityLeaveApplyBinding((LinearLayout) rootView, address1, btnAddress, btnLook,
          btnOne, btnPhone, btnTwo, cancelImg, className, fView, flowTitle, img, llCommit, llFlow,
          llImg, binding_llOpinion, binding_llOut, llPublic, binding_llReason, binding_llTime,
          binding_llType, reAddress, reLook, reUser, recyclerFlow, recyclerRenewal,
          smartRefreshLayout, switchBtn, teacherName, tvAddress, tvLeaveTime, tvName, tvShow,
          userHead);
    }
    // Example: if tv_name is the missing view, every earlier lookup passed and id still holds
    // R.id.tv_name, so getResourceName yields its full name in package:id/tv_name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because later lookups never run, so restoring one
    // view can expose the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
