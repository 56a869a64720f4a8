/*
 * Wraps the fragment_work_plan_invitation layout, with twelve bound children found by id under a
 * LinearLayout root. These include a search field with its icon and container, three LinearLayouts
 * and three AppCompatTextViews under province, city and type ids, a RecyclerView with its
 * SmartRefreshLayout, and btn_type. inflate creates the tree and passes its root to bind. bind
 * finds each child in declaration order, builds the binding only when every one is present, and
 * otherwise throws a NullPointerException naming the first absent id.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.custom.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binds the fragment_work_plan_invitation.xml layout. */
public final class FragmentWorkPlanInvitationBinding implements ViewBinding {
  /**
   * Here btn_type is an AppCompatTextView, so the view under that id in this layout must be a text
   * view, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnType;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final AppCompatImageView iconSearch;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llProvince;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvProvince;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * The top-level LinearLayout returned by getRoot. Every bound field is a descendant of it, since
   * bind searches only below the root.
   */
  @NonNull
  private final LinearLayout rootView;

  private FragmentWorkPlanInvitationBinding(@NonNull LinearLayout rootView,
                                            @NonNull AppCompatTextView btnType,
                                            @NonNull ClearEditText etSearch,
                                            @NonNull FrameLayout flSearch,
                                            @NonNull AppCompatImageView iconSearch,
                                            @NonNull LinearLayout llCity,
                                            @NonNull LinearLayout llProvince,
                                            @NonNull LinearLayout llType,
                                            @NonNull RecyclerView recycler,
                                            @NonNull SmartRefreshLayout smartRefreshLayout,
                                            @NonNull AppCompatTextView tvCity,
                                            @NonNull AppCompatTextView tvProvince,
                                            @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.btnType = btnType;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.iconSearch = iconSearch;
    this.llCity = llCity;
    this.llProvince = llProvince;
    this.llType = llType;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent. The root is returned detached, and its layout_
   * attributes produce no layout params until it is added to a container.
   */
  @NonNull
  public static FragmentWorkPlanInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it. With
   * false, parent may be null and only shapes layout params.
   */
  @NonNull
  public static FragmentWorkPlanInvitationBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the inflated root. Had it been true,
    // the inflater would return parent, and bind would work on the parent instead.
    View root = inflater.inflate(R.layout.fragment_work_plan_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkPlanInvitationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run top to bottom, and each reassigns id first, so a break leaves id at the failed
    // lookup. Example: if tv_city is absent, the nine earlier lookups succeed, the tenth breaks,
    // tv_province and tv_type are skipped, and the message names tv_city.
    missingId: {
      id = R.id.btn_type;
      AppCompatTextView btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.icon_search;
      AppCompatImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_province;
      LinearLayout llProvince = ViewBindings.findChildViewById(rootView, id);
      if (llProvince == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_province;
      AppCompatTextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root cast throws ClassCastException if
      // the given view is not a LinearLayout.
      return new FragmentWorkPlanInvitationBinding((LinearLayout) rootView, btnType, etSearch,
          flSearch, iconSearch, llCity, llProvince, llType, recycler, smartRefreshLayout, tvCity,
          tvProvince, tvType);
    }
    // Resolves the int id to its full resource name so the error text identifies the view. This
    // runs only on the break path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
