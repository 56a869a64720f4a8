/*
 * Wraps the view tree of layout activity_add_work_achievement and keeps typed references to twelve
 * of its descendant views, each looked up once by id. Either inflate overload inflates the layout
 * and hands the root to bind, or a caller can call bind directly on a tree it has already
 * inflated. bind resolves every id before constructing, so a returned instance never holds a null
 * field; if any id is absent it throws instead, naming that id. Fields are final, and getRoot
 * returns the same view bind was given.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAddWorkAchievementBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to LinearLayout, so a layout whose top
   * element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final FrameLayout flFile;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final AppCompatTextView selectMonth;

  @NonNull
  public final AppCompatTextView selectPlan;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv11;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  /**
   * Private so that instances come only from bind, which reaches this call only after all twelve
   * lookups returned non-null views.
   */
  private ActivityAddWorkAchievementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull FrameLayout flFile,
      @NonNull LinearLayout llButton, @NonNull AppCompatTextView selectMonth,
      @NonNull AppCompatTextView selectPlan, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv11, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tv3, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.flFile = flFile;
    this.llButton = llButton;
    this.selectMonth = selectMonth;
    this.selectPlan = selectPlan;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  /**
   * Satisfies ViewBinding by handing back the LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
   * layout_ attributes are not applied, and nothing is attached.
   */
  @NonNull
  public static ActivityAddWorkAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWorkAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies LayoutParams for the
    // root; any attaching is done by addView on the next lines.
    View root = inflater.inflate(R.layout.activity_add_work_achievement, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up the required views under rootView in field-name order and builds the binding only if
   * every one is found.
   */
  @NonNull
  public static ActivityAddWorkAchievementBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block sends each failed lookup to the shared error path below while id still
    // holds the id that failed; if tv2 and tvName are both absent, tv2 is checked first, so the
    // exception names tv2 only.
    missingId: {
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.fl_file;
      FrameLayout flFile = ViewBindings.findChildViewById(rootView, id);
      if (flFile == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.select_month;
      AppCompatTextView selectMonth = ViewBindings.findChildViewById(rootView, id);
      if (selectMonth == null) {
        break missingId;
      }

      id = R.id.select_plan;
      AppCompatTextView selectPlan = ViewBindings.findChildViewById(rootView, id);
      if (selectPlan == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      AppCompatTextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; the cast additionally requires rootView itself
      // to be a LinearLayout.
      return new ActivityAddWorkAchievementBinding((LinearLayout) rootView, btnCommit, flFile,
          llButton, selectMonth, selectPlan, smartRefreshLayout, tv1, tv11, tv2, tv3, tvName,
          tvNumber);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable, and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it reaches whichever inflate or bind caller started
    // the lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
