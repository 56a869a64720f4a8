/*
 * Binds the activity_setting layout, whose top view is a RelativeLayout, into typed references to
 * six child views plus the root. inflate creates the layout and, if asked, adds it to a parent,
 * then defers to bind. bind resolves the children in field order and either builds the object
 * through the private constructor or throws, naming the first id it could not find.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.suke.widget.SwitchButton;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView changeAccount;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final AppCompatTextView logoutBtn;

  @NonNull
  public final RecyclerView recycler;

  /**
   * SwitchButton comes from an external widget library. The view under R.id.switch_btn_yuyin must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton switchBtnYuyin;

  @NonNull
  public final AppCompatTextView tvLeft;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView changeAccount, @NonNull LinearLayout ll,
      @NonNull AppCompatTextView logoutBtn, @NonNull RecyclerView recycler,
      @NonNull SwitchButton switchBtnYuyin, @NonNull AppCompatTextView tvLeft) {
    this.rootView = rootView;
    this.changeAccount = changeAccount;
    this.ll = ll;
    this.logoutBtn = logoutBtn;
    this.recycler = recycler;
    this.switchBtnYuyin = switchBtnYuyin;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout; with true, inflate would return parent, and bind
    // would search from that view instead.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in the order change_account, ll, logout_btn, recycler, switch_btn_yuyin,
    // tv_left. That order decides which id the exception names when several are missing.
    missingId: {
      id = R.id.change_account;
      AppCompatTextView changeAccount = ViewBindings.findChildViewById(rootView, id);
      if (changeAccount == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      AppCompatTextView logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.switch_btn_yuyin;
      SwitchButton switchBtnYuyin = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnYuyin == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after the lookups, so a root of another type fails with
      // ClassCastException rather than with the missing-view message.
      return new ActivitySettingBinding((RelativeLayout) rootView, changeAccount, ll, logoutBtn,
          recycler, switchBtnYuyin, tvLeft);
    }
    // Produces a message of the form "Missing required view with ID: " followed by the full
    // resource name, for example one ending in :id/logout_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
