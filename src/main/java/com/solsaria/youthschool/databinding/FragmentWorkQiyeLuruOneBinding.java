/*
 * Gives typed, non-null access to the views of the fragment_work_qiye_luru_one layout, so callers
 * do not need repeated findViewById calls. Either inflate overload builds the view tree and passes
 * it to bind. bind looks up twenty-one child IDs in a fixed order and calls the private
 * constructor only after all of them are found, so an instance exists only when every child is
 * present. The layout root must be a NestedScrollView, because bind casts it to that type. Callers
 * reach the tree through getRoot and the public final fields, which are set once and never
 * reassigned.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

// View binding for res/layout/fragment_work_qiye_luru_one.xml.
public final class FragmentWorkQiyeLuruOneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRenshu;

  @NonNull
  public final FrameLayout flFile;

  @NonNull
  public final FrameLayout flQiyezhaopian;

  @NonNull
  public final FrameLayout flYinyezhizhao;

  /**
   * Bound to R.id.iv_address, and the view there is a TextView, so only TextView methods apply to
   * it.
   */
  @NonNull
  public final TextView ivAddress;

  @NonNull
  public final LinearLayout ll;

  /**
   * This field and the next four are QMUIRoundRelativeLayout views from the QMUI library, not
   * plain RelativeLayouts.
   */
  @NonNull
  public final QMUIRoundRelativeLayout rlGuimo;

  @NonNull
  public final QMUIRoundRelativeLayout rlShenshi;

  @NonNull
  public final QMUIRoundRelativeLayout rlTouzi;

  @NonNull
  public final QMUIRoundRelativeLayout rlXinzhi;

  @NonNull
  public final QMUIRoundRelativeLayout rlZhuceType;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGuimo;

  @NonNull
  public final TextView tvHangye;

  @NonNull
  public final TextView tvShenshi;

  @NonNull
  public final TextView tvTouzi;

  @NonNull
  public final TextView tvXingzhi;

  @NonNull
  public final TextView tvZhuceType;

  @NonNull
  public final TextView tvZjyq;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The arguments
   * arrive in the same order as the lookups view1 to view21.
   */
  private FragmentWorkQiyeLuruOneBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etCode, @NonNull EditText etName, @NonNull EditText etRenshu,
      @NonNull FrameLayout flFile, @NonNull FrameLayout flQiyezhaopian,
      @NonNull FrameLayout flYinyezhizhao, @NonNull TextView ivAddress, @NonNull LinearLayout ll,
      @NonNull QMUIRoundRelativeLayout rlGuimo, @NonNull QMUIRoundRelativeLayout rlShenshi,
      @NonNull QMUIRoundRelativeLayout rlTouzi, @NonNull QMUIRoundRelativeLayout rlXinzhi,
      @NonNull QMUIRoundRelativeLayout rlZhuceType, @NonNull TextView tvAddress,
      @NonNull TextView tvGuimo, @NonNull TextView tvHangye, @NonNull TextView tvShenshi,
      @NonNull TextView tvTouzi, @NonNull TextView tvXingzhi, @NonNull TextView tvZhuceType,
      @NonNull TextView tvZjyq) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etName = etName;
    this.etRenshu = etRenshu;
    this.flFile = flFile;
    this.flQiyezhaopian = flQiyezhaopian;
    this.flYinyezhizhao = flYinyezhizhao;
    this.ivAddress = ivAddress;
    this.ll = ll;
    this.rlGuimo = rlGuimo;
    this.rlShenshi = rlShenshi;
    this.rlTouzi = rlTouzi;
    this.rlXinzhi = rlXinzhi;
    this.rlZhuceType = rlZhuceType;
    this.tvAddress = tvAddress;
    this.tvGuimo = tvGuimo;
    this.tvHangye = tvHangye;
    this.tvShenshi = tvShenshi;
    this.tvTouzi = tvTouzi;
    this.tvXingzhi = tvXingzhi;
    this.tvZhuceType = tvZhuceType;
    this.tvZjyq = tvZjyq;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the scroll view that inflate created or that the caller passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentWorkQiyeLuruOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkQiyeLuruOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching separately below means bind always receives the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_work_qiye_luru_one, parent, false);
    // attachToParent may be true only when parent is non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkQiyeLuruOneBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported below.
    int id;
    // The labeled block lets any failed lookup break out while id still holds the ID that was not
    // found. For example, if et_code is found but et_name is not, id equals R.id.et_name when
    // control reaches the message, and no later ID is checked.
    missingId: {
      id = R.id.et_code;
      // findChildViewById returns null when no view under rootView carries the ID, and that null
      // triggers the break.
      EditText view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.et_renshu;
      EditText view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.fl_file;
      FrameLayout view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.fl_qiyezhaopian;
      FrameLayout view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.fl_yinyezhizhao;
      FrameLayout view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.iv_address;
      TextView view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.rl_guimo;
      QMUIRoundRelativeLayout view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.rl_shenshi;
      QMUIRoundRelativeLayout view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.rl_touzi;
      QMUIRoundRelativeLayout view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.rl_xinzhi;
      QMUIRoundRelativeLayout view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.rl_zhuce_type;
      QMUIRoundRelativeLayout view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.tv_guimo;
      TextView view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.tv_hangye;
      TextView view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.tv_shenshi;
      TextView view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.tv_touzi;
      TextView view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.tv_xingzhi;
      TextView view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.tv_zhuce_type;
      TextView view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.tv_zjyq;
      TextView view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. If the root is not a
      // NestedScrollView, this cast throws ClassCastException instead of the NullPointerException
      // below.
      return new FragmentWorkQiyeLuruOneBinding((NestedScrollView) rootView, view1, view2, view3,
          view4, view5, view6, view7, view8, view9, view10, view11, view12, view13, view14, view15,
          view16, view17, view18, view19, view20, view21);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message ends in a
    // form such as id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view therefore fails here, at bind time, rather than when the
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
