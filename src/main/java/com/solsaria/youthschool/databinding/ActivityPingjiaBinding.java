/*
 * Binds the activity_pingjia layout. It inflates the layout or takes an already inflated root,
 * looks up nineteen child views by id and keeps them in final public fields, so callers reach the
 * widgets without doing their own lookups. Both inflate overloads end in bind, which either
 * returns a complete binding or throws on the first view it cannot find, so a returned instance
 * never has a null field. The root must be a LinearLayout, because bind casts it to one.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ActivityPingjiaBinding implements ViewBinding {
  /**
   * The root of the layout as passed to bind. getRoot hands it back, and the cast in bind fixes
   * its type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPingjia;

  @NonNull
  public final AppCompatTextView evaluateGrade;

  @NonNull
  public final AppCompatTextView evaluateLevel;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llPinjiaCreat;

  @NonNull
  public final LinearLayout llShixiInfo;

  @NonNull
  public final LinearLayout llShixiPinjia;

  @NonNull
  public final LinearLayout llTeacherDetail;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerDetail;

  @NonNull
  public final RecyclerView recyclerShixiInfo;

  @NonNull
  public final TextView scoreMsg;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvShow2;

  /**
   * Private, so instances only come from bind, after every view has been checked for null.
   */
  private ActivityPingjiaBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btn2,
      @NonNull EditText etNum, @NonNull EditText etPingjia, @NonNull AppCompatTextView evaluateGrade,
      @NonNull AppCompatTextView evaluateLevel, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llPinjiaCreat,
      @NonNull LinearLayout llShixiInfo, @NonNull LinearLayout llShixiPinjia,
      @NonNull LinearLayout llTeacherDetail, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerDetail, @NonNull RecyclerView recyclerShixiInfo,
      @NonNull TextView scoreMsg, @NonNull TextView tvDetail, @NonNull TextView tvNum,
      @NonNull TextView tvShow, @NonNull TextView tvShow2) {
    this.rootView = rootView;
    this.btn2 = btn2;
    this.etNum = etNum;
    this.etPingjia = etPingjia;
    this.evaluateGrade = evaluateGrade;
    this.evaluateLevel = evaluateLevel;
    this.llButton = llButton;
    this.llDetail = llDetail;
    this.llPinjiaCreat = llPinjiaCreat;
    this.llShixiInfo = llShixiInfo;
    this.llShixiPinjia = llShixiPinjia;
    this.llTeacherDetail = llTeacherDetail;
    this.recycler = recycler;
    this.recyclerDetail = recyclerDetail;
    this.recyclerShixiInfo = recyclerShixiInfo;
    this.scoreMsg = scoreMsg;
    this.tvDetail = tvDetail;
    this.tvNum = tvNum;
    this.tvShow = tvShow;
    this.tvShow2 = tvShow2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places getRoot() itself, for example
    // with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, so inflate returns the layout root
    // itself. With true, inflate would return the parent, and bind would search from the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_pingjia, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly. The one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPingjiaBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and the block is left, id still holds
    // the id that was not found.
    int id;
    // Labeled block: the success path returns from inside it, and any break skips straight to the
    // error report below.
    missingId: {
      id = R.id.btn_2;
      AppCompatTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      // Lookups run in a fixed order and the first one that fails wins. For example, if btn_2 is
      // found but et_num is not, the break here leaves id equal to R.id.et_num, and that name is
      // reported even if later views are also absent.
      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_pingjia;
      EditText etPingjia = ViewBindings.findChildViewById(rootView, id);
      if (etPingjia == null) {
        break missingId;
      }

      id = R.id.evaluateGrade;
      AppCompatTextView evaluateGrade = ViewBindings.findChildViewById(rootView, id);
      if (evaluateGrade == null) {
        break missingId;
      }

      id = R.id.evaluateLevel;
      AppCompatTextView evaluateLevel = ViewBindings.findChildViewById(rootView, id);
      if (evaluateLevel == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_pinjia_creat;
      LinearLayout llPinjiaCreat = ViewBindings.findChildViewById(rootView, id);
      if (llPinjiaCreat == null) {
        break missingId;
      }

      id = R.id.ll_shixi_info;
      LinearLayout llShixiInfo = ViewBindings.findChildViewById(rootView, id);
      if (llShixiInfo == null) {
        break missingId;
      }

      id = R.id.ll_shixi_pinjia;
      LinearLayout llShixiPinjia = ViewBindings.findChildViewById(rootView, id);
      if (llShixiPinjia == null) {
        break missingId;
      }

      id = R.id.ll_teacher_detail;
      LinearLayout llTeacherDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherDetail == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerDetail;
      RecyclerView recyclerDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetail == null) {
        break missingId;
      }

      id = R.id.recycler_shixi_info;
      RecyclerView recyclerShixiInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShixiInfo == null) {
        break missingId;
      }

      id = R.id.score_msg;
      TextView scoreMsg = ViewBindings.findChildViewById(rootView, id);
      if (scoreMsg == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_show2;
      TextView tvShow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShow2 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException if
      // the root of the layout is not a LinearLayout.
      return new ActivityPingjiaBinding((LinearLayout) rootView, btn2, etNum, etPingjia,
          evaluateGrade, evaluateLevel, llButton, llDetail, llPinjiaCreat, llShixiInfo,
          llShixiPinjia, llTeacherDetail, recycler, recyclerDetail, recyclerShixiInfo,
          scoreMsg, tvDetail, tvNum, tvShow, tvShow2);
    }
    // getResourceName turns the int id into its full resource name in the form package:id/entry,
    // so the message names the view, for example ending in id/et_num.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning a partial binding, so callers never see a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
