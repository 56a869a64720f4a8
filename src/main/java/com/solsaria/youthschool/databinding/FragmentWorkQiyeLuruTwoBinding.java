/*
 * Gives typed, non-null access to every view in the fragment_work_qiye_luru_two layout, so callers
 * never call findViewById themselves. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up the 30 required child views in a fixed order and either passes them
 * all to the private constructor or throws, naming the first one it could not find. After that,
 * every public field points into the tree returned by getRoot, and nothing in the class changes
 * afterwards.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class FragmentWorkQiyeLuruTwoBinding implements ViewBinding {
  /**
   * This field is private and reachable only through getRoot, so the ViewBinding contract hands
   * out this NestedScrollView as the layout's outermost view.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The four EditText fields and every field below are final and assigned once in the constructor.
   * Because bind refuses to construct with a null, callers can use them without null checks.
   */
  @NonNull
  public final EditText etGwsl;

  @NonNull
  public final EditText etHwjgName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * These LinearLayout containers come from the same lookup pass as the other views. The binding
   * only holds them, so showing or hiding them is left to the caller.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCjrhLevel;

  @NonNull
  public final LinearLayout llHwjgAddress;

  @NonNull
  public final LinearLayout llHwjgName;

  /**
   * This class never gives the list an adapter or a layout manager, and a RecyclerView shows no
   * rows until the caller sets both.
   */
  @NonNull
  public final RecyclerView recyclerGangwei;

  /**
   * These QMUIRoundRelativeLayout rows come from the QMUI library. The binding attaches no
   * listeners to them, so any click handling is wired up by the caller.
   */
  @NonNull
  public final QMUIRoundRelativeLayout rlCjrh;

  @NonNull
  public final QMUIRoundRelativeLayout rlCjrhLevel;

  @NonNull
  public final QMUIRoundRelativeLayout rlFzjg;

  @NonNull
  public final QMUIRoundRelativeLayout rlGangwei;

  @NonNull
  public final QMUIRoundRelativeLayout rlHwjgAddress;

  @NonNull
  public final QMUIRoundRelativeLayout rlHwjgName;

  @NonNull
  public final QMUIRoundRelativeLayout rlHznr;

  @NonNull
  public final QMUIRoundRelativeLayout rlRcpy;

  @NonNull
  public final QMUIRoundRelativeLayout rlSxjd;

  @NonNull
  public final QMUIRoundRelativeLayout rlTime;

  @NonNull
  public final QMUIRoundRelativeLayout rlZymc;

  /**
   * These TextViews show whatever text the layout file gives them until the caller writes new
   * values.
   */
  @NonNull
  public final TextView tvCjrh;

  @NonNull
  public final TextView tvCjrhLevel;

  @NonNull
  public final TextView tvFzjg;

  @NonNull
  public final TextView tvGwmc;

  @NonNull
  public final TextView tvHwjgAddress;

  @NonNull
  public final TextView tvHznr;

  @NonNull
  public final TextView tvRcpy;

  @NonNull
  public final TextView tvSxjd;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZymc;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found. The constructor itself only stores the references and does no
   * checks.
   */
  private FragmentWorkQiyeLuruTwoBinding(@NonNull NestedScrollView rootView, @NonNull EditText etGwsl,
      @NonNull EditText etHwjgName, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull LinearLayout ll, @NonNull LinearLayout llCjrhLevel, @NonNull LinearLayout llHwjgAddress,
      @NonNull LinearLayout llHwjgName, @NonNull RecyclerView recyclerGangwei,
      @NonNull QMUIRoundRelativeLayout rlCjrh, @NonNull QMUIRoundRelativeLayout rlCjrhLevel,
      @NonNull QMUIRoundRelativeLayout rlFzjg, @NonNull QMUIRoundRelativeLayout rlGangwei,
      @NonNull QMUIRoundRelativeLayout rlHwjgAddress, @NonNull QMUIRoundRelativeLayout rlHwjgName,
      @NonNull QMUIRoundRelativeLayout rlHznr, @NonNull QMUIRoundRelativeLayout rlRcpy,
      @NonNull QMUIRoundRelativeLayout rlSxjd, @NonNull QMUIRoundRelativeLayout rlTime,
      @NonNull QMUIRoundRelativeLayout rlZymc, @NonNull TextView tvCjrh, @NonNull TextView tvCjrhLevel,
      @NonNull TextView tvFzjg, @NonNull TextView tvGwmc, @NonNull TextView tvHwjgAddress,
      @NonNull TextView tvHznr, @NonNull TextView tvRcpy, @NonNull TextView tvSxjd, @NonNull TextView tvTime,
      @NonNull TextView tvZymc) {
    this.rootView = rootView;
    this.etGwsl = etGwsl;
    this.etHwjgName = etHwjgName;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ll = ll;
    this.llCjrhLevel = llCjrhLevel;
    this.llHwjgAddress = llHwjgAddress;
    this.llHwjgName = llHwjgName;
    this.recyclerGangwei = recyclerGangwei;
    this.rlCjrh = rlCjrh;
    this.rlCjrhLevel = rlCjrhLevel;
    this.rlFzjg = rlFzjg;
    this.rlGangwei = rlGangwei;
    this.rlHwjgAddress = rlHwjgAddress;
    this.rlHwjgName = rlHwjgName;
    this.rlHznr = rlHznr;
    this.rlRcpy = rlRcpy;
    this.rlSxjd = rlSxjd;
    this.rlTime = rlTime;
    this.rlZymc = rlZymc;
    this.tvCjrh = tvCjrh;
    this.tvCjrhLevel = tvCjrhLevel;
    this.tvFzjg = tvFzjg;
    this.tvGwmc = tvGwmc;
    this.tvHwjgAddress = tvHwjgAddress;
    this.tvHznr = tvHznr;
    this.tvRcpy = tvRcpy;
    this.tvSxjd = tvSxjd;
    this.tvTime = tvTime;
    this.tvZymc = tvZymc;
  }

  /**
   * Returns the same NestedScrollView object that was passed to bind. That is the view to use as
   * the fragment's content.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent, so the root is inflated detached and its XML layout params are
   * not resolved against any container.
   */
  @NonNull
  public static FragmentWorkQiyeLuruTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach set to false, so a given parent only supplies
   * LayoutParams. Attaching, when requested, is done afterwards with addView. parent must
   * therefore be non-null whenever attachToParent is true, because addView is called on it. The
   * new root then goes to bind.
   */
  @NonNull
  public static FragmentWorkQiyeLuruTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_work_qiye_luru_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id before searching, and a null result breaks out of the labeled
   * block with id still holding that ID. For example, if both et_gwsl and tv_zymc were absent,
   * only et_gwsl is reported, because the checks stop at the first failure. The root is cast to
   * NestedScrollView, so a root of any other type throws ClassCastException.
   */
  @NonNull
  public static FragmentWorkQiyeLuruTwoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last assigned value survives the break
    // and can be named in the error.
    int id;
    missingId: {
      id = R.id.et_gwsl;
      // ViewBindings.findChildViewById searches the root's children rather than the root itself.
      // The result is assigned straight to the expected widget type.
      EditText etGwsl = ViewBindings.findChildViewById(rootView, id);
      if (etGwsl == null) {
        break missingId;
      }

      id = R.id.et_hwjg_name;
      EditText etHwjgName = ViewBindings.findChildViewById(rootView, id);
      if (etHwjgName == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_cjrh_level;
      LinearLayout llCjrhLevel = ViewBindings.findChildViewById(rootView, id);
      if (llCjrhLevel == null) {
        break missingId;
      }

      id = R.id.ll_hwjg_address;
      LinearLayout llHwjgAddress = ViewBindings.findChildViewById(rootView, id);
      if (llHwjgAddress == null) {
        break missingId;
      }

      id = R.id.ll_hwjg_name;
      LinearLayout llHwjgName = ViewBindings.findChildViewById(rootView, id);
      if (llHwjgName == null) {
        break missingId;
      }

      id = R.id.recycler_gangwei;
      RecyclerView recyclerGangwei = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGangwei == null) {
        break missingId;
      }

      id = R.id.rl_cjrh;
      QMUIRoundRelativeLayout rlCjrh = ViewBindings.findChildViewById(rootView, id);
      if (rlCjrh == null) {
        break missingId;
      }

      id = R.id.rl_cjrh_level;
      QMUIRoundRelativeLayout rlCjrhLevel = ViewBindings.findChildViewById(rootView, id);
      if (rlCjrhLevel == null) {
        break missingId;
      }

      id = R.id.rl_fzjg;
      QMUIRoundRelativeLayout rlFzjg = ViewBindings.findChildViewById(rootView, id);
      if (rlFzjg == null) {
        break missingId;
      }

      id = R.id.rl_gangwei;
      QMUIRoundRelativeLayout rlGangwei = ViewBindings.findChildViewById(rootView, id);
      if (rlGangwei == null) {
        break missingId;
      }

      id = R.id.rl_hwjg_address;
      QMUIRoundRelativeLayout rlHwjgAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlHwjgAddress == null) {
        break missingId;
      }

      id = R.id.rl_hwjg_name;
      QMUIRoundRelativeLayout rlHwjgName = ViewBindings.findChildViewById(rootView, id);
      if (rlHwjgName == null) {
        break missingId;
      }

      id = R.id.rl_hznr;
      QMUIRoundRelativeLayout rlHznr = ViewBindings.findChildViewById(rootView, id);
      if (rlHznr == null) {
        break missingId;
      }

      id = R.id.rl_rcpy;
      QMUIRoundRelativeLayout rlRcpy = ViewBindings.findChildViewById(rootView, id);
      if (rlRcpy == null) {
        break missingId;
      }

      id = R.id.rl_sxjd;
      QMUIRoundRelativeLayout rlSxjd = ViewBindings.findChildViewById(rootView, id);
      if (rlSxjd == null) {
        break missingId;
      }

      id = R.id.rl_time;
      QMUIRoundRelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_zymc;
      QMUIRoundRelativeLayout rlZymc = ViewBindings.findChildViewById(rootView, id);
      if (rlZymc == null) {
        break missingId;
      }

      id = R.id.tv_cjrh;
      TextView tvCjrh = ViewBindings.findChildViewById(rootView, id);
      if (tvCjrh == null) {
        break missingId;
      }

      id = R.id.tv_cjrh_level;
      TextView tvCjrhLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCjrhLevel == null) {
        break missingId;
      }

      id = R.id.tv_fzjg;
      TextView tvFzjg = ViewBindings.findChildViewById(rootView, id);
      if (tvFzjg == null) {
        break missingId;
      }

      id = R.id.tv_gwmc;
      TextView tvGwmc = ViewBindings.findChildViewById(rootView, id);
      if (tvGwmc == null) {
        break missingId;
      }

      id = R.id.tv_hwjg_address;
      TextView tvHwjgAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHwjgAddress == null) {
        break missingId;
      }

      id = R.id.tv_hznr;
      TextView tvHznr = ViewBindings.findChildViewById(rootView, id);
      if (tvHznr == null) {
        break missingId;
      }

      id = R.id.tv_rcpy;
      TextView tvRcpy = ViewBindings.findChildViewById(rootView, id);
      if (tvRcpy == null) {
        break missingId;
      }

      id = R.id.tv_sxjd;
      TextView tvSxjd = ViewBindings.findChildViewById(rootView, id);
      if (tvSxjd == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zymc;
      TextView tvZymc = ViewBindings.findChildViewById(rootView, id);
      if (tvZymc == null) {
        break missingId;
      }

      // This line is reached only when all 30 lookups returned a view. The arguments follow the
      // constructor's parameter order exactly, so reordering either one silently swaps fields of
      // the same type.
      return new FragmentWorkQiyeLuruTwoBinding((NestedScrollView) rootView, etGwsl, etHwjgName,
          etName, etPhone, ll, llCjrhLevel, llHwjgAddress, llHwjgName, recyclerGangwei, rlCjrh,
          rlCjrhLevel, rlFzjg, rlGangwei, rlHwjgAddress, rlHwjgName, rlHznr, rlRcpy, rlSxjd, rlTime,
          rlZymc, tvCjrh, tvCjrhLevel, tvFzjg, tvGwmc, tvHwjgAddress, tvHznr, tvRcpy, tvSxjd,
          tvTime, tvZymc);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // the view by name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
