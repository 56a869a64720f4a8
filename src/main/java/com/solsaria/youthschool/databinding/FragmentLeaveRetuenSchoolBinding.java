/*
 * Binds the views of the fragment_leave_retuen_school layout, whose root is a LinearLayout. A
 * SmartRefreshLayout, a map view inside a MapContainer, text and image views, an address edit
 * field and an included empty-state layout sit under that root. Both inflate overloads inflate the
 * layout and pass the tree to bind, the only caller of the private constructor. bind checks every
 * required child in a fixed order and throws, naming the first one absent, so a binding it returns
 * has no null field. Unlike the refresh-root bindings, smartRefreshLayout here is a child found by
 * id, distinct from the root.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.MapContainer;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentLeaveRetuenSchoolBinding implements ViewBinding {
  /**
   * A LinearLayout, cast in bind. getRoot returns it with this type instead of View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatTextView btnLook;

  @NonNull
  public final AppCompatTextView checkBeginTime;

  @NonNull
  public final AppCompatTextView className;

  @NonNull
  public final QMUIRadiusImageView clockImg;

  @NonNull
  public final AppCompatEditText editAddressDetail;

  @NonNull
  public final ImageView leaveReturnImg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llClockImg;

  /**
   * Holds a nested binding, not a view. The included layout's views are reached through it, as
   * llEmpty.<field>.
   */
  @NonNull
  public final ViewEmptyBinding llEmpty;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final FrameLayout llTop;

  @NonNull
  public final MapView map;

  @NonNull
  public final MapContainer mapContainer;

  @NonNull
  public final AppCompatTextView schoolStatus;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Found by id under the root, so unlike rootView it can be missing and is checked like any other
   * child.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView timeDes;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final QMUIRadiusImageView userHead;

  /**
   * Private, so only bind builds instances, after every argument has passed its null check. The
   * constructor just stores the references.
   */
  private FragmentLeaveRetuenSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull AppCompatTextView btnLook,
      @NonNull AppCompatTextView checkBeginTime, @NonNull AppCompatTextView className,
      @NonNull QMUIRadiusImageView clockImg, @NonNull AppCompatEditText editAddressDetail,
      @NonNull ImageView leaveReturnImg, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llClockImg, @NonNull ViewEmptyBinding llEmpty,
      @NonNull LinearLayout llInfo, @NonNull FrameLayout llTop, @NonNull MapView map,
      @NonNull MapContainer mapContainer, @NonNull AppCompatTextView schoolStatus,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatTextView timeDes, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvStatus,
      @NonNull QMUIRadiusImageView userHead) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnLook = btnLook;
    this.checkBeginTime = checkBeginTime;
    this.className = className;
    this.clockImg = clockImg;
    this.editAddressDetail = editAddressDetail;
    this.leaveReturnImg = leaveReturnImg;
    this.llBottom = llBottom;
    this.llClockImg = llClockImg;
    this.llEmpty = llEmpty;
    this.llInfo = llInfo;
    this.llTop = llTop;
    this.map = map;
    this.mapContainer = mapContainer;
    this.schoolStatus = schoolStatus;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.timeDes = timeDes;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, giving a detached tree with no parent layout params.
   */
  @NonNull
  public static FragmentLeaveRetuenSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveRetuenSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // the parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_leave_retuen_school, parent, false);
    // parent must be non-null when attachToParent is true; inflate(inflater, null, true) throws
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that has these ids, not just one from inflate. The lookups run in the order
   * written, and the first null decides the error message.
   */
  @NonNull
  public static FragmentLeaveRetuenSchoolBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw at its end. Only the path where
    // every view is found returns from inside.
    missingId: {
      id = R.id.btn_commit;
      // A null result means no child has this id. A child with the id but a different class throws
      // ClassCastException on assignment instead of breaking.
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_look;
      AppCompatTextView btnLook = ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.checkBeginTime;
      AppCompatTextView checkBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (checkBeginTime == null) {
        break missingId;
      }

      id = R.id.class_name;
      AppCompatTextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.clockImg;
      QMUIRadiusImageView clockImg = ViewBindings.findChildViewById(rootView, id);
      if (clockImg == null) {
        break missingId;
      }

      id = R.id.edit_address_detail;
      AppCompatEditText editAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (editAddressDetail == null) {
        break missingId;
      }

      id = R.id.leave_return_img;
      ImageView leaveReturnImg = ViewBindings.findChildViewById(rootView, id);
      if (leaveReturnImg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_clock_img;
      LinearLayout llClockImg = ViewBindings.findChildViewById(rootView, id);
      if (llClockImg == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      // Looked up as a plain View because it is the root of an included layout, which is wrapped
      // below rather than used directly.
      View llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }
      // Wraps the included view so the binding exposes its children. This runs only after the null
      // check above, so bind never receives null here.
      ViewEmptyBinding binding_llEmpty = ViewEmptyBinding.bind(llEmpty);

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_top;
      FrameLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      MapContainer mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.schoolStatus;
      AppCompatTextView schoolStatus = ViewBindings.findChildViewById(rootView, id);
      if (schoolStatus == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // A null here means the refresh layout is missing among the root's children and is reported
      // by name like any other view.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.time_des;
      AppCompatTextView timeDes = ViewBindings.findChildViewById(rootView, id);
      if (timeDes == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.userHead;
      QMUIRadiusImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // Reached only when all twenty-two required views are found. The root cast throws
      // ClassCastException if the root is not a LinearLayout, and llEmpty is passed as the wrapped
      // binding, not the raw view.
      return new FragmentLeaveRetuenSchoolBinding((LinearLayout) rootView, btnCommit, btnLook,
          checkBeginTime, className, clockImg, editAddressDetail, leaveReturnImg, llBottom,
          llClockImg, binding_llEmpty, llInfo, llTop, map, mapContainer, schoolStatus, scrollView,
          smartRefreshLayout, timeDes, tvAddress, tvName, tvStatus, userHead);
    }
    // id holds the last id assigned, which is the one whose lookup just failed. If only userHead
    // is absent, the message names the userHead id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
