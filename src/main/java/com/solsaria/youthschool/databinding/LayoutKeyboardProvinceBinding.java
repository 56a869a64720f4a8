/*
 * Binds the layout_keyboard_province layout to typed fields so callers can reach its 33 TextViews
 * without their own findViewById calls. Both inflate overloads end in bind. bind looks up each
 * required id beneath the root in a fixed order. Only when every lookup succeeds does it pass the
 * views to the private constructor. A missing view stops the lookups at once and raises a
 * NullPointerException naming that id, so no partly filled instance is ever created. Instances
 * hold only final references set once in the constructor.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

/**
 * 车牌省份键盘
 */
public final class LayoutKeyboardProvinceBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, whose
   * LinearLayout return type matches the cast done in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null by construction: bind throws before building an instance if btn_province_finish is
   * absent. The same holds for every public view field below.
   */
  @NonNull
  public final TextView btnProvinceFinish;

  /**
   * Field names follow the view ids in camel case, e.g. select_province_110_tv becomes
   * selectProvince110Tv. The numbered group runs 110 and 11–19, 210 and 21–29, 31–38, and 41–43,
   * which makes 31 fields.
   */
  @NonNull
  public final TextView selectProvince110Tv;

  @NonNull
  public final TextView selectProvince11Tv;

  @NonNull
  public final TextView selectProvince12Tv;

  @NonNull
  public final TextView selectProvince13Tv;

  @NonNull
  public final TextView selectProvince14Tv;

  @NonNull
  public final TextView selectProvince15Tv;

  @NonNull
  public final TextView selectProvince16Tv;

  @NonNull
  public final TextView selectProvince17Tv;

  @NonNull
  public final TextView selectProvince18Tv;

  @NonNull
  public final TextView selectProvince19Tv;

  @NonNull
  public final TextView selectProvince210Tv;

  @NonNull
  public final TextView selectProvince21Tv;

  @NonNull
  public final TextView selectProvince22Tv;

  @NonNull
  public final TextView selectProvince23Tv;

  @NonNull
  public final TextView selectProvince24Tv;

  @NonNull
  public final TextView selectProvince25Tv;

  @NonNull
  public final TextView selectProvince26Tv;

  @NonNull
  public final TextView selectProvince27Tv;

  @NonNull
  public final TextView selectProvince28Tv;

  @NonNull
  public final TextView selectProvince29Tv;

  @NonNull
  public final TextView selectProvince31Tv;

  @NonNull
  public final TextView selectProvince32Tv;

  @NonNull
  public final TextView selectProvince33Tv;

  @NonNull
  public final TextView selectProvince34Tv;

  @NonNull
  public final TextView selectProvince35Tv;

  @NonNull
  public final TextView selectProvince36Tv;

  @NonNull
  public final TextView selectProvince37Tv;

  @NonNull
  public final TextView selectProvince38Tv;

  @NonNull
  public final TextView selectProvince41Tv;

  @NonNull
  public final TextView selectProvince42Tv;

  @NonNull
  public final TextView selectProvince43Tv;

  /**
   * selectProvinceDeleteTv is looked up last in bind, so it is only reached after all 32 other
   * lookups have succeeded.
   */
  @NonNull
  public final TextView selectProvinceDeleteTv;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null. It stores the references without further checks.
   */
  private LayoutKeyboardProvinceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnProvinceFinish, @NonNull TextView selectProvince110Tv,
      @NonNull TextView selectProvince11Tv, @NonNull TextView selectProvince12Tv,
      @NonNull TextView selectProvince13Tv, @NonNull TextView selectProvince14Tv,
      @NonNull TextView selectProvince15Tv, @NonNull TextView selectProvince16Tv,
      @NonNull TextView selectProvince17Tv, @NonNull TextView selectProvince18Tv,
      @NonNull TextView selectProvince19Tv, @NonNull TextView selectProvince210Tv,
      @NonNull TextView selectProvince21Tv, @NonNull TextView selectProvince22Tv,
      @NonNull TextView selectProvince23Tv, @NonNull TextView selectProvince24Tv,
      @NonNull TextView selectProvince25Tv, @NonNull TextView selectProvince26Tv,
      @NonNull TextView selectProvince27Tv, @NonNull TextView selectProvince28Tv,
      @NonNull TextView selectProvince29Tv, @NonNull TextView selectProvince31Tv,
      @NonNull TextView selectProvince32Tv, @NonNull TextView selectProvince33Tv,
      @NonNull TextView selectProvince34Tv, @NonNull TextView selectProvince35Tv,
      @NonNull TextView selectProvince36Tv, @NonNull TextView selectProvince37Tv,
      @NonNull TextView selectProvince38Tv, @NonNull TextView selectProvince41Tv,
      @NonNull TextView selectProvince42Tv, @NonNull TextView selectProvince43Tv,
      @NonNull TextView selectProvinceDeleteTv) {
    this.rootView = rootView;
    this.btnProvinceFinish = btnProvinceFinish;
    this.selectProvince110Tv = selectProvince110Tv;
    this.selectProvince11Tv = selectProvince11Tv;
    this.selectProvince12Tv = selectProvince12Tv;
    this.selectProvince13Tv = selectProvince13Tv;
    this.selectProvince14Tv = selectProvince14Tv;
    this.selectProvince15Tv = selectProvince15Tv;
    this.selectProvince16Tv = selectProvince16Tv;
    this.selectProvince17Tv = selectProvince17Tv;
    this.selectProvince18Tv = selectProvince18Tv;
    this.selectProvince19Tv = selectProvince19Tv;
    this.selectProvince210Tv = selectProvince210Tv;
    this.selectProvince21Tv = selectProvince21Tv;
    this.selectProvince22Tv = selectProvince22Tv;
    this.selectProvince23Tv = selectProvince23Tv;
    this.selectProvince24Tv = selectProvince24Tv;
    this.selectProvince25Tv = selectProvince25Tv;
    this.selectProvince26Tv = selectProvince26Tv;
    this.selectProvince27Tv = selectProvince27Tv;
    this.selectProvince28Tv = selectProvince28Tv;
    this.selectProvince29Tv = selectProvince29Tv;
    this.selectProvince31Tv = selectProvince31Tv;
    this.selectProvince32Tv = selectProvince32Tv;
    this.selectProvince33Tv = selectProvince33Tv;
    this.selectProvince34Tv = selectProvince34Tv;
    this.selectProvince35Tv = selectProvince35Tv;
    this.selectProvince36Tv = selectProvince36Tv;
    this.selectProvince37Tv = selectProvince37Tv;
    this.selectProvince38Tv = selectProvince38Tv;
    this.selectProvince41Tv = selectProvince41Tv;
    this.selectProvince42Tv = selectProvince42Tv;
    this.selectProvince43Tv = selectProvince43Tv;
    this.selectProvinceDeleteTv = selectProvinceDeleteTv;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowed from View, so callers can add it to
   * a parent or set it as content without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build layout params for the root,
   * and the root is left detached. The caller must add getRoot() somewhere to show it.
   */
  @NonNull
  public static LayoutKeyboardProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because the attach step calls parent.addView directly.
   */
  @NonNull
  public static LayoutKeyboardProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the parent
    // while leaving attachment to the explicit addView below. The returned root is this layout's
    // own top view rather than parent.
    View root = inflater.inflate(R.layout.layout_keyboard_province, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing view still throws after the root has already
      // been added to parent.
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so the lookups and the LinearLayout cast apply
    // to the layout's own top view.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one inflated here, provided rootView is a LinearLayout
   * containing every required id. Otherwise it throws a NullPointerException for a missing id or a
   * ClassCastException for the root type.
   */
  @NonNull
  public static LayoutKeyboardProvinceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that failed,
    // and the code after the block uses it for the message.
    int id;
    // Labeled block: every break jumps past the return to the throw below, so one error path
    // serves all 33 lookups.
    missingId: {
      id = R.id.btn_province_finish;
      // findChildViewById returns null rather than throwing when no view with this id is found
      // beneath rootView, which is why each result is checked before moving on.
      TextView btnProvinceFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnProvinceFinish == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss. If select_province_13_tv and
      // select_province_22_tv were both absent, finish, 110, 11 and 12 would succeed, the break
      // would happen at 13, and only that id would be reported.
      id = R.id.select_province_110_tv;
      TextView selectProvince110Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince110Tv == null) {
        break missingId;
      }

      id = R.id.select_province_11_tv;
      TextView selectProvince11Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince11Tv == null) {
        break missingId;
      }

      id = R.id.select_province_12_tv;
      TextView selectProvince12Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince12Tv == null) {
        break missingId;
      }

      id = R.id.select_province_13_tv;
      TextView selectProvince13Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince13Tv == null) {
        break missingId;
      }

      id = R.id.select_province_14_tv;
      TextView selectProvince14Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince14Tv == null) {
        break missingId;
      }

      id = R.id.select_province_15_tv;
      TextView selectProvince15Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince15Tv == null) {
        break missingId;
      }

      id = R.id.select_province_16_tv;
      TextView selectProvince16Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince16Tv == null) {
        break missingId;
      }

      id = R.id.select_province_17_tv;
      TextView selectProvince17Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince17Tv == null) {
        break missingId;
      }

      id = R.id.select_province_18_tv;
      TextView selectProvince18Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince18Tv == null) {
        break missingId;
      }

      id = R.id.select_province_19_tv;
      TextView selectProvince19Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince19Tv == null) {
        break missingId;
      }

      // select_province_210_tv is checked before 21–29, matching the 110-before-11 order above.
      // The order only affects which id is named when several are missing.
      id = R.id.select_province_210_tv;
      TextView selectProvince210Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince210Tv == null) {
        break missingId;
      }

      id = R.id.select_province_21_tv;
      TextView selectProvince21Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince21Tv == null) {
        break missingId;
      }

      id = R.id.select_province_22_tv;
      TextView selectProvince22Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince22Tv == null) {
        break missingId;
      }

      id = R.id.select_province_23_tv;
      TextView selectProvince23Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince23Tv == null) {
        break missingId;
      }

      id = R.id.select_province_24_tv;
      TextView selectProvince24Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince24Tv == null) {
        break missingId;
      }

      id = R.id.select_province_25_tv;
      TextView selectProvince25Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince25Tv == null) {
        break missingId;
      }

      id = R.id.select_province_26_tv;
      TextView selectProvince26Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince26Tv == null) {
        break missingId;
      }

      id = R.id.select_province_27_tv;
      TextView selectProvince27Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince27Tv == null) {
        break missingId;
      }

      id = R.id.select_province_28_tv;
      TextView selectProvince28Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince28Tv == null) {
        break missingId;
      }

      id = R.id.select_province_29_tv;
      TextView selectProvince29Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince29Tv == null) {
        break missingId;
      }

      id = R.id.select_province_31_tv;
      TextView selectProvince31Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince31Tv == null) {
        break missingId;
      }

      id = R.id.select_province_32_tv;
      TextView selectProvince32Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince32Tv == null) {
        break missingId;
      }

      id = R.id.select_province_33_tv;
      TextView selectProvince33Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince33Tv == null) {
        break missingId;
      }

      id = R.id.select_province_34_tv;
      TextView selectProvince34Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince34Tv == null) {
        break missingId;
      }

      id = R.id.select_province_35_tv;
      TextView selectProvince35Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince35Tv == null) {
        break missingId;
      }

      id = R.id.select_province_36_tv;
      TextView selectProvince36Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince36Tv == null) {
        break missingId;
      }

      id = R.id.select_province_37_tv;
      TextView selectProvince37Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince37Tv == null) {
        break missingId;
      }

      id = R.id.select_province_38_tv;
      TextView selectProvince38Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince38Tv == null) {
        break missingId;
      }

      id = R.id.select_province_41_tv;
      TextView selectProvince41Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince41Tv == null) {
        break missingId;
      }

      id = R.id.select_province_42_tv;
      TextView selectProvince42Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince42Tv == null) {
        break missingId;
      }

      id = R.id.select_province_43_tv;
      TextView selectProvince43Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvince43Tv == null) {
        break missingId;
      }

      // Last required lookup: reaching the return below means all 33 TextViews were found.
      id = R.id.select_province_delete_tv;
      TextView selectProvinceDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (selectProvinceDeleteTv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, matching the getRoot return type. A root of
      // another type would fail here with ClassCastException even though every child was found.
      return new LayoutKeyboardProvinceBinding((LinearLayout) rootView, btnProvinceFinish,
          selectProvince110Tv, selectProvince11Tv, selectProvince12Tv, selectProvince13Tv,
          selectProvince14Tv, selectProvince15Tv, selectProvince16Tv, selectProvince17Tv,
          selectProvince18Tv, selectProvince19Tv, selectProvince210Tv, selectProvince21Tv,
          selectProvince22Tv, selectProvince23Tv, selectProvince24Tv, selectProvince25Tv,
          selectProvince26Tv, selectProvince27Tv, selectProvince28Tv, selectProvince29Tv,
          selectProvince31Tv, selectProvince32Tv, selectProvince33Tv, selectProvince34Tv,
          selectProvince35Tv, selectProvince36Tv, selectProvince37Tv, selectProvince38Tv,
          selectProvince41Tv, selectProvince42Tv, selectProvince43Tv, selectProvinceDeleteTv);
    }
    // getResourceName turns the failing int id into a name of the form
    // package:id/select_province_13_tv, so the message points at the layout entry rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never have to null-check the binding or its
    // @NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
