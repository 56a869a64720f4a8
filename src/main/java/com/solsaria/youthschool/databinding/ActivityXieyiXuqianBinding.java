/*
 * Binds the activity_xieyi_xuqian layout to typed fields so callers can reach its seventeen child
 * views without repeating ID lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root to bind. bind
 * resolves every field by ID before it constructs the object, so an instance exists only when all
 * seventeen views were found. Otherwise it throws, naming the first missing ID. The root must be a
 * LinearLayout, and getRoot returns it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

/**
 * Every field is final and is set once by the private constructor, which is called only from bind,
 * so a binding never holds a partly filled set of views.
 */
public final class ActivityXieyiXuqianBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed through getRoot with its LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.btn_2. ActivityZoufangLuruBinding also looks up this ID, but each binding
   * searches only under its own root.
   */
  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etQiyeName;

  @NonNull
  public final FrameLayout flFile;

  @NonNull
  public final FrameLayout flYinyezhizhao;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * The lookup in bind casts to this androidx NestedScrollView type, so a view of a different
   * class under nestedScrollView fails in bind with ClassCastException.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * QMUI library view. As with every field, its declared type is the type bind casts the looked-up
   * view to.
   */
  @NonNull
  public final QMUIRoundRelativeLayout rlSchemeName;

  @NonNull
  public final QMUIRoundRelativeLayout rlTime;

  @NonNull
  public final TextView tvSchemeName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvXieyiCheck;

  /**
   * Only stores references and does no checking of its own; all validation happens in bind before
   * this runs.
   */
  private ActivityXieyiXuqianBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btn2, @NonNull EditText etCode, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etQiyeName, @NonNull FrameLayout flFile,
      @NonNull FrameLayout flYinyezhizhao, @NonNull LinearLayout ll,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llRoot,
      @NonNull NestedScrollView nestedScrollView, @NonNull QMUIRoundRelativeLayout rlSchemeName,
      @NonNull QMUIRoundRelativeLayout rlTime, @NonNull TextView tvSchemeName,
      @NonNull TextView tvTime, @NonNull TextView tvXieyi, @NonNull TextView tvXieyiCheck) {
    this.rootView = rootView;
    this.btn2 = btn2;
    this.etCode = etCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etQiyeName = etQiyeName;
    this.flFile = flFile;
    this.flYinyezhizhao = flYinyezhizhao;
    this.ll = ll;
    this.llButton = llButton;
    this.llRoot = llRoot;
    this.nestedScrollView = nestedScrollView;
    this.rlSchemeName = rlSchemeName;
    this.rlTime = rlTime;
    this.tvSchemeName = tvSchemeName;
    this.tvTime = tvTime;
    this.tvXieyi = tvXieyi;
    this.tvXieyiCheck = tvXieyiCheck;
  }

  /**
   * Returns the concrete LinearLayout type in place of View, so callers need no cast to use
   * LinearLayout methods on the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXieyiXuqianBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are not turned into
    // LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXieyiXuqianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets matching LayoutParams. attachToRoot is always false, so
    // the inflater returns the layout's own root rather than parent, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_xieyi_xuqian, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXieyiXuqianBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: a failed lookup breaks out to the throw below. Because id is assigned before
    // each lookup, it still holds the ID that was not found. Lookups run in the order listed, so
    // if both et_name and tv_time are absent, the error names et_name.
    missingId: {
      id = R.id.btn_2;
      // Searches the views under rootView for this ID and yields null when none matches, which
      // sends control to the throw.
      AppCompatTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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

      id = R.id.et_qiye_name;
      EditText etQiyeName = ViewBindings.findChildViewById(rootView, id);
      if (etQiyeName == null) {
        break missingId;
      }

      id = R.id.fl_file;
      FrameLayout flFile = ViewBindings.findChildViewById(rootView, id);
      if (flFile == null) {
        break missingId;
      }

      id = R.id.fl_yinyezhizhao;
      FrameLayout flYinyezhizhao = ViewBindings.findChildViewById(rootView, id);
      if (flYinyezhizhao == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_schemeName;
      QMUIRoundRelativeLayout rlSchemeName = ViewBindings.findChildViewById(rootView, id);
      if (rlSchemeName == null) {
        break missingId;
      }

      id = R.id.rl_time;
      QMUIRoundRelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_schemeName;
      TextView tvSchemeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tv_xieyi_check;
      TextView tvXieyiCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyiCheck == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires the view passed to
      // bind to be a LinearLayout, or it throws ClassCastException.
      return new ActivityXieyiXuqianBinding((LinearLayout) rootView, btn2, etCode, etName, etPhone,
          etQiyeName, flFile, flYinyezhizhao, ll, llButton, llRoot, nestedScrollView,
          rlSchemeName, rlTime, tvSchemeName, tvTime, tvXieyi, tvXieyiCheck);
    }
    // Turns the failing int ID into its full resource name in the package:type/entry form, so the
    // message reads as something like id/et_code instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so code that wants to catch a missing-view failure must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
