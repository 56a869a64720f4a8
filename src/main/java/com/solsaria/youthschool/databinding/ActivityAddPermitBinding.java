/*
 * Binds the activity_add_permit layout to typed fields: text buttons, a status image and text, two
 * LinearLayouts, a ViewStub, two RecyclerViews, a NestedScrollView and a SmartRefreshLayout under
 * a RelativeLayout root. inflate creates the tree and passes its root to bind, which checks eleven
 * ids in field order and either builds the holder or throws naming the first absent one. The root
 * is stored twice, as rootView and as reContainer.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAddPermitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatTextView btnDetail;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * After ViewStub.inflate replaces the stub in the hierarchy, this field still points at the
   * detached stub, not at the inflated content.
   */
  @NonNull
  public final ViewStub permitStub;

  /**
   * Same object as the private rootView; it is taken from the root itself rather than looked up by
   * id.
   */
  @NonNull
  public final RelativeLayout reContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatImageView statusImg;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * A second RecyclerView, distinct from recycler; both are required and found by their own ids.
   */
  @NonNull
  public final RecyclerView topStatusView;

  private ActivityAddPermitBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull AppCompatTextView btnDetail,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llStatus, @NonNull ViewStub permitStub,
      @NonNull RelativeLayout reContainer, @NonNull RecyclerView recycler,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatImageView statusImg, @NonNull AppCompatTextView statusText,
      @NonNull RecyclerView topStatusView) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnDetail = btnDetail;
    this.llBottom = llBottom;
    this.llStatus = llStatus;
    this.permitStub = permitStub;
    this.reContainer = reContainer;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusImg = statusImg;
    this.statusText = statusText;
    this.topStatusView = topStatusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPermitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout root, which bind needs; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_add_permit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPermitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, R.id.btn_commit);
      if (btnCommit == null) {
        id = R.id.btn_commit;
        break missingId;
      }
      AppCompatTextView btnDetail = ViewBindings.findChildViewById(rootView, R.id.btn_detail);
      if (btnDetail == null) {
        id = R.id.btn_detail;
        break missingId;
      }
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
      if (llBottom == null) {
        id = R.id.ll_bottom;
        break missingId;
      }
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, R.id.ll_status);
      if (llStatus == null) {
        id = R.id.ll_status;
        break missingId;
      }
      // If the stub has already been replaced in the hierarchy, this lookup returns null and bind
      // throws.
      ViewStub permitStub = ViewBindings.findChildViewById(rootView, R.id.permitStub);
      if (permitStub == null) {
        id = R.id.permitStub;
        break missingId;
      }
      // The root is cast rather than searched by id; findChildViewById only inspects the root's
      // descendants. The cast throws ClassCastException if the layout root is not a
      // RelativeLayout.
      RelativeLayout reContainer = (RelativeLayout) rootView;

      RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        id = R.id.recycler;
        break missingId;
      }
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        id = R.id.scroll_view;
        break missingId;
      }
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView,
          R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        id = R.id.smartRefreshLayout;
        break missingId;
      }
      AppCompatImageView statusImg = ViewBindings.findChildViewById(rootView, R.id.status_img);
      if (statusImg == null) {
        id = R.id.status_img;
        break missingId;
      }
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, R.id.status_text);
      if (statusText == null) {
        id = R.id.status_text;
        break missingId;
      }
      RecyclerView topStatusView = ViewBindings.findChildViewById(rootView, R.id.topStatusView);
      if (topStatusView == null) {
        id = R.id.topStatusView;
        break missingId;
      }
      // reContainer is passed twice, filling both rootView and the public reContainer field with
      // the same RelativeLayout.
      return new ActivityAddPermitBinding(reContainer, btnCommit, btnDetail, llBottom, llStatus,
          permitStub, reContainer, recycler, scrollView, smartRefreshLayout, statusImg, statusText,
          topStatusView);
    }
    // Example: if every view up to ll_status exists but permitStub is missing, id holds
    // R.id.permitStub, the message ends with its resource name, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
