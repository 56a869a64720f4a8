/*
 * Wraps the keyboard layout's root LinearLayout and its TextView keys in typed final fields, so
 * callers reach each key without their own id lookups. Control runs in one direction: the
 * one-argument inflate delegates to the three-argument inflate, that calls bind, and bind calls
 * the private constructor only once every required child has been found. bind checks the ids in a
 * fixed order and stops at the first one missing, throwing a NullPointerException that carries
 * that id's resource name. The instance holds no mutable state, since every field is final and is
 * set once in the constructor.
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
 * Each binding is tied to one inflated view tree, so a new tree such as a re-inflated keyboard
 * needs a new binding from bind or inflate rather than reuse of an old one.
 */
public final class LayoutKeyboardNumBinding implements ViewBinding {
  /**
   * Held as LinearLayout rather than View because bind casts the root to that type, which lets
   * getRoot return it without another cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, it is non-null for any instance, because bind returns only
   * after each lookup has succeeded.
   */
  @NonNull
  public final TextView btnNumFinish;

  /**
   * The keys come in groups by leading digit: 100 to 109 here, then 200 to 209 and 300 to 309 with
   * ten keys each.
   */
  @NonNull
  public final TextView selectNum100Tv;

  @NonNull
  public final TextView selectNum101Tv;

  @NonNull
  public final TextView selectNum102Tv;

  @NonNull
  public final TextView selectNum103Tv;

  @NonNull
  public final TextView selectNum104Tv;

  @NonNull
  public final TextView selectNum105Tv;

  @NonNull
  public final TextView selectNum106Tv;

  @NonNull
  public final TextView selectNum107Tv;

  @NonNull
  public final TextView selectNum108Tv;

  @NonNull
  public final TextView selectNum109Tv;

  @NonNull
  public final TextView selectNum200Tv;

  @NonNull
  public final TextView selectNum201Tv;

  @NonNull
  public final TextView selectNum202Tv;

  @NonNull
  public final TextView selectNum203Tv;

  @NonNull
  public final TextView selectNum204Tv;

  @NonNull
  public final TextView selectNum205Tv;

  @NonNull
  public final TextView selectNum206Tv;

  @NonNull
  public final TextView selectNum207Tv;

  @NonNull
  public final TextView selectNum208Tv;

  @NonNull
  public final TextView selectNum209Tv;

  @NonNull
  public final TextView selectNum300Tv;

  @NonNull
  public final TextView selectNum301Tv;

  @NonNull
  public final TextView selectNum302Tv;

  @NonNull
  public final TextView selectNum303Tv;

  @NonNull
  public final TextView selectNum304Tv;

  @NonNull
  public final TextView selectNum305Tv;

  @NonNull
  public final TextView selectNum306Tv;

  @NonNull
  public final TextView selectNum307Tv;

  @NonNull
  public final TextView selectNum308Tv;

  @NonNull
  public final TextView selectNum309Tv;

  /**
   * This group stops at 406, so it has seven keys where the groups before it have ten; code that
   * walks the keys by name must not assume a 407, 408 or 409.
   */
  @NonNull
  public final TextView selectNum400Tv;

  @NonNull
  public final TextView selectNum401Tv;

  @NonNull
  public final TextView selectNum402Tv;

  @NonNull
  public final TextView selectNum403Tv;

  @NonNull
  public final TextView selectNum404Tv;

  @NonNull
  public final TextView selectNum405Tv;

  @NonNull
  public final TextView selectNum406Tv;

  /**
   * It sits apart from the numbered groups and is looked up last in bind, just before the
   * constructor runs.
   */
  @NonNull
  public final TextView selectNumDeleteTv;

  private LayoutKeyboardNumBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNumFinish,
      @NonNull TextView selectNum100Tv, @NonNull TextView selectNum101Tv,
      @NonNull TextView selectNum102Tv, @NonNull TextView selectNum103Tv,
      @NonNull TextView selectNum104Tv, @NonNull TextView selectNum105Tv,
      @NonNull TextView selectNum106Tv, @NonNull TextView selectNum107Tv,
      @NonNull TextView selectNum108Tv, @NonNull TextView selectNum109Tv,
      @NonNull TextView selectNum200Tv, @NonNull TextView selectNum201Tv,
      @NonNull TextView selectNum202Tv, @NonNull TextView selectNum203Tv,
      @NonNull TextView selectNum204Tv, @NonNull TextView selectNum205Tv,
      @NonNull TextView selectNum206Tv, @NonNull TextView selectNum207Tv,
      @NonNull TextView selectNum208Tv, @NonNull TextView selectNum209Tv,
      @NonNull TextView selectNum300Tv, @NonNull TextView selectNum301Tv,
      @NonNull TextView selectNum302Tv, @NonNull TextView selectNum303Tv,
      @NonNull TextView selectNum304Tv, @NonNull TextView selectNum305Tv,
      @NonNull TextView selectNum306Tv, @NonNull TextView selectNum307Tv,
      @NonNull TextView selectNum308Tv, @NonNull TextView selectNum309Tv,
      @NonNull TextView selectNum400Tv, @NonNull TextView selectNum401Tv,
      @NonNull TextView selectNum402Tv, @NonNull TextView selectNum403Tv,
      @NonNull TextView selectNum404Tv, @NonNull TextView selectNum405Tv,
      @NonNull TextView selectNum406Tv, @NonNull TextView selectNumDeleteTv) {
    // Each field takes its same-named parameter, so keeping parameter and argument order in step
    // with bind matters: all but the root share the TextView type, and a swapped pair would still
    // compile.
    this.rootView = rootView;
    this.btnNumFinish = btnNumFinish;
    this.selectNum100Tv = selectNum100Tv;
    this.selectNum101Tv = selectNum101Tv;
    this.selectNum102Tv = selectNum102Tv;
    this.selectNum103Tv = selectNum103Tv;
    this.selectNum104Tv = selectNum104Tv;
    this.selectNum105Tv = selectNum105Tv;
    this.selectNum106Tv = selectNum106Tv;
    this.selectNum107Tv = selectNum107Tv;
    this.selectNum108Tv = selectNum108Tv;
    this.selectNum109Tv = selectNum109Tv;
    this.selectNum200Tv = selectNum200Tv;
    this.selectNum201Tv = selectNum201Tv;
    this.selectNum202Tv = selectNum202Tv;
    this.selectNum203Tv = selectNum203Tv;
    this.selectNum204Tv = selectNum204Tv;
    this.selectNum205Tv = selectNum205Tv;
    this.selectNum206Tv = selectNum206Tv;
    this.selectNum207Tv = selectNum207Tv;
    this.selectNum208Tv = selectNum208Tv;
    this.selectNum209Tv = selectNum209Tv;
    this.selectNum300Tv = selectNum300Tv;
    this.selectNum301Tv = selectNum301Tv;
    this.selectNum302Tv = selectNum302Tv;
    this.selectNum303Tv = selectNum303Tv;
    this.selectNum304Tv = selectNum304Tv;
    this.selectNum305Tv = selectNum305Tv;
    this.selectNum306Tv = selectNum306Tv;
    this.selectNum307Tv = selectNum307Tv;
    this.selectNum308Tv = selectNum308Tv;
    this.selectNum309Tv = selectNum309Tv;
    this.selectNum400Tv = selectNum400Tv;
    this.selectNum401Tv = selectNum401Tv;
    this.selectNum402Tv = selectNum402Tv;
    this.selectNum403Tv = selectNum403Tv;
    this.selectNum404Tv = selectNum404Tv;
    this.selectNum405Tv = selectNum405Tv;
    this.selectNum406Tv = selectNum406Tv;
    this.selectNumDeleteTv = selectNumDeleteTv;
  }

  /**
   * The covariant return type lets callers use the LinearLayout directly, for example to add it to
   * a container or change its orientation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflater has no parent to build layout params from, so the
   * root's layout_ attributes in the XML do not take effect until the view is added somewhere.
   */
  @NonNull
  public static LayoutKeyboardNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null, because it is dereferenced for
   * addView; with false, a non-null parent is still useful for building layout params.
   */
  @NonNull
  public static LayoutKeyboardNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so that the
    // return value is the inflated root itself rather than the parent; attaching is done by hand
    // just below.
    View root = inflater.inflate(R.layout.layout_keyboard_num, parent, false);
    // Adding the view only after inflating keeps the same root in hand, so the lookups in bind run
    // on the keyboard layout and not on the parent's whole tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups, so views from this path and from an already inflated tree are
    // checked the same way.
    return bind(root);
  }

  /**
   * rootView must be the root of this keyboard layout; each lookup goes through
   * ViewBindings.findChildViewById, and any required child that is not found ends in an exception
   * rather than a null field.
   */
  @NonNull
  public static LayoutKeyboardNumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // A labeled block is used instead of nested ifs: each failed lookup breaks out to the error
    // code after the block, and only a run with all lookups found reaches the return.
    missingId: {
      // Lookups run in field order; if, say, both the finish button and key 100 were missing, the
      // error would name only the finish button, since the block is left at the first null.
      id = R.id.btn_num_finish;
      TextView btnNumFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnNumFinish == null) {
        break missingId;
      }

      // From here each of the numbered keys gets the same pattern of set id, look up, break on
      // null.
      id = R.id.select_num_100_tv;
      TextView selectNum100Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum100Tv == null) {
        break missingId;
      }

      id = R.id.select_num_101_tv;
      TextView selectNum101Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum101Tv == null) {
        break missingId;
      }

      id = R.id.select_num_102_tv;
      TextView selectNum102Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum102Tv == null) {
        break missingId;
      }

      id = R.id.select_num_103_tv;
      TextView selectNum103Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum103Tv == null) {
        break missingId;
      }

      id = R.id.select_num_104_tv;
      TextView selectNum104Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum104Tv == null) {
        break missingId;
      }

      id = R.id.select_num_105_tv;
      TextView selectNum105Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum105Tv == null) {
        break missingId;
      }

      id = R.id.select_num_106_tv;
      TextView selectNum106Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum106Tv == null) {
        break missingId;
      }

      id = R.id.select_num_107_tv;
      TextView selectNum107Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum107Tv == null) {
        break missingId;
      }

      id = R.id.select_num_108_tv;
      TextView selectNum108Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum108Tv == null) {
        break missingId;
      }

      id = R.id.select_num_109_tv;
      TextView selectNum109Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum109Tv == null) {
        break missingId;
      }

      // The second group of keys starts here; the numbers run 200 to 209 as in the group before.
      id = R.id.select_num_200_tv;
      TextView selectNum200Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum200Tv == null) {
        break missingId;
      }

      id = R.id.select_num_201_tv;
      TextView selectNum201Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum201Tv == null) {
        break missingId;
      }

      id = R.id.select_num_202_tv;
      TextView selectNum202Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum202Tv == null) {
        break missingId;
      }

      id = R.id.select_num_203_tv;
      TextView selectNum203Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum203Tv == null) {
        break missingId;
      }

      id = R.id.select_num_204_tv;
      TextView selectNum204Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum204Tv == null) {
        break missingId;
      }

      id = R.id.select_num_205_tv;
      TextView selectNum205Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum205Tv == null) {
        break missingId;
      }

      id = R.id.select_num_206_tv;
      TextView selectNum206Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum206Tv == null) {
        break missingId;
      }

      id = R.id.select_num_207_tv;
      TextView selectNum207Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum207Tv == null) {
        break missingId;
      }

      id = R.id.select_num_208_tv;
      TextView selectNum208Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum208Tv == null) {
        break missingId;
      }

      id = R.id.select_num_209_tv;
      TextView selectNum209Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum209Tv == null) {
        break missingId;
      }

      // The third group starts here, with 300 to 309 in the same pattern.
      id = R.id.select_num_300_tv;
      TextView selectNum300Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum300Tv == null) {
        break missingId;
      }

      id = R.id.select_num_301_tv;
      TextView selectNum301Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum301Tv == null) {
        break missingId;
      }

      id = R.id.select_num_302_tv;
      TextView selectNum302Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum302Tv == null) {
        break missingId;
      }

      id = R.id.select_num_303_tv;
      TextView selectNum303Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum303Tv == null) {
        break missingId;
      }

      id = R.id.select_num_304_tv;
      TextView selectNum304Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum304Tv == null) {
        break missingId;
      }

      id = R.id.select_num_305_tv;
      TextView selectNum305Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum305Tv == null) {
        break missingId;
      }

      id = R.id.select_num_306_tv;
      TextView selectNum306Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum306Tv == null) {
        break missingId;
      }

      id = R.id.select_num_307_tv;
      TextView selectNum307Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum307Tv == null) {
        break missingId;
      }

      id = R.id.select_num_308_tv;
      TextView selectNum308Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum308Tv == null) {
        break missingId;
      }

      id = R.id.select_num_309_tv;
      TextView selectNum309Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum309Tv == null) {
        break missingId;
      }

      // The last numbered group starts here and runs only 400 to 406 before the delete key.
      id = R.id.select_num_400_tv;
      TextView selectNum400Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum400Tv == null) {
        break missingId;
      }

      id = R.id.select_num_401_tv;
      TextView selectNum401Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum401Tv == null) {
        break missingId;
      }

      id = R.id.select_num_402_tv;
      TextView selectNum402Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum402Tv == null) {
        break missingId;
      }

      id = R.id.select_num_403_tv;
      TextView selectNum403Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum403Tv == null) {
        break missingId;
      }

      id = R.id.select_num_404_tv;
      TextView selectNum404Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum404Tv == null) {
        break missingId;
      }

      id = R.id.select_num_405_tv;
      TextView selectNum405Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum405Tv == null) {
        break missingId;
      }

      id = R.id.select_num_406_tv;
      TextView selectNum406Tv = ViewBindings.findChildViewById(rootView, id);
      if (selectNum406Tv == null) {
        break missingId;
      }

      // The delete key is the last lookup, so reaching past this check means every required child
      // was found.
      id = R.id.select_num_delete_tv;
      TextView selectNumDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (selectNumDeleteTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type would raise
      // a ClassCastException here instead of a clear missing-view message.
      return new LayoutKeyboardNumBinding((LinearLayout) rootView, btnNumFinish, selectNum100Tv,
          selectNum101Tv, selectNum102Tv, selectNum103Tv, selectNum104Tv, selectNum105Tv,
          selectNum106Tv, selectNum107Tv, selectNum108Tv, selectNum109Tv, selectNum200Tv,
          selectNum201Tv, selectNum202Tv, selectNum203Tv, selectNum204Tv, selectNum205Tv,
          selectNum206Tv, selectNum207Tv, selectNum208Tv, selectNum209Tv, selectNum300Tv,
          selectNum301Tv, selectNum302Tv, selectNum303Tv, selectNum304Tv, selectNum305Tv,
          selectNum306Tv, selectNum307Tv, selectNum308Tv, selectNum309Tv, selectNum400Tv,
          selectNum401Tv, selectNum402Tv, selectNum403Tv, selectNum404Tv, selectNum405Tv,
          selectNum406Tv, selectNumDeleteTv);
    }
    // getResourceName turns the numeric id into a readable name in the package:type/entry form, so
    // the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown for a missing view so that a layout missing a view fails at
    // bind time, not later at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
