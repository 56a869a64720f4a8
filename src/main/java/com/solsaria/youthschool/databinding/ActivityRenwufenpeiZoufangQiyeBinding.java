/*
 * Binds the activity_renwufenpei_zoufang_qiye layout. The layout holds a list inside a
 * SmartRefreshLayout, a time input, a filter row and four text views. inflate builds the view tree
 * and passes its root to bind. bind fetches the ten children by id in a fixed order and builds the
 * binding only if all are present; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRenwufenpeiZoufangQiyeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btn2;

  /**
   * Despite its name, btnTime is typed as an AppCompatEditText, so it is a text input view and the
   * lookup expects that widget class.
   */
  @NonNull
  public final AppCompatEditText btnTime;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlShaixuan;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so only bind constructs it. The four TextView parameters share a type, so their order
   * here must stay aligned with the call in bind.
   */
  private ActivityRenwufenpeiZoufangQiyeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btn2, @NonNull AppCompatEditText btnTime,
      @NonNull LinearLayout llButton, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlShaixuan, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvCity, @NonNull TextView tvNum, @NonNull TextView tvProvince,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btn2 = btn2;
    this.btnTime = btnTime;
    this.llButton = llButton;
    this.recycler = recycler;
    this.rlShaixuan = rlShaixuan;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCity = tvCity;
    this.tvNum = tvNum;
    this.tvProvince = tvProvince;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenwufenpeiZoufangQiyeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenwufenpeiZoufangQiyeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; false leaves the root unattached until the
    // addView below. Passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_renwufenpei_zoufang_qiye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenwufenpeiZoufangQiyeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The ids are checked in the same order as the fields, and the first failure breaks out with
    // id still naming it. For example, if btn_2 through rl_shaixuan are found but
    // smartRefreshLayout is not, the error names smartRefreshLayout and the four text views are
    // never looked up.
    missingId: {
      id = R.id.btn_2;
      AppCompatTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_time;
      AppCompatEditText btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_shaixuan;
      RelativeLayout rlShaixuan = ViewBindings.findChildViewById(rootView, id);
      if (rlShaixuan == null) {
        break missingId;
      }

      // The same ids as in the yixiang_qiye binding are reused here, but each binding searches
      // only its own root, so the lookups do not conflict.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown instead of the named missing-view error.
      return new ActivityRenwufenpeiZoufangQiyeBinding((LinearLayout) rootView, btn2, btnTime,
          llButton, recycler, rlShaixuan, smartRefreshLayout, tvCity, tvNum, tvProvince, tvType);
    }
    // Reached only through a break, so id holds the view that was not found; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
