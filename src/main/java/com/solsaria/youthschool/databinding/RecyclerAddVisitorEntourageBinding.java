/*
 * Gives typed, non-null handles to the views of the recycler_add_visitor_entourage layout. Both
 * inflate overloads create the layout with a LayoutInflater and hand its root to bind, and bind
 * can also be called on a root inflated elsewhere. bind looks up nineteen child views by id in a
 * fixed order and stops at the first one that is absent. When all are found, it passes them, with
 * the root cast to LinearLayout, to the private constructor. Fields are final and set once, so an
 * instance stays tied to the one view tree it was bound to.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerAddVisitorEntourageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every other public field is non-null once construction finishes, because bind throws
   * before reaching the constructor if any lookup fails.
   */
  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatEditText editEntourageCarNumber;

  @NonNull
  public final AppCompatEditText editEntourageIdCard;

  @NonNull
  public final AppCompatEditText editEntouragePhone;

  @NonNull
  public final AppCompatEditText editEntourageUserName;

  @NonNull
  public final AppCompatImageView imgIdCard;

  @NonNull
  public final AppCompatImageView imgName;

  @NonNull
  public final AppCompatImageView imgPhone;

  @NonNull
  public final LinearLayout llIdCard;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPlateNumber;

  @NonNull
  public final RelativeLayout reEntourageCarNumber;

  /**
   * Typed as QMUIRoundButton, unlike the AppCompatTextView fields below; the layout must declare
   * tv1 with that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton tv1;

  @NonNull
  public final AppCompatTextView tvIdCard;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPlateNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind; each argument is stored as given, one per field.
   */
  private RecyclerAddVisitorEntourageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull AppCompatEditText editEntourageCarNumber,
      @NonNull AppCompatEditText editEntourageIdCard, @NonNull AppCompatEditText editEntouragePhone,
      @NonNull AppCompatEditText editEntourageUserName, @NonNull AppCompatImageView imgIdCard,
      @NonNull AppCompatImageView imgName, @NonNull AppCompatImageView imgPhone,
      @NonNull LinearLayout llIdCard, @NonNull LinearLayout llName, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llPlateNumber, @NonNull RelativeLayout reEntourageCarNumber,
      @NonNull QMUIRoundButton tv1, @NonNull AppCompatTextView tvIdCard,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvPlateNumber, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.editEntourageCarNumber = editEntourageCarNumber;
    this.editEntourageIdCard = editEntourageIdCard;
    this.editEntouragePhone = editEntouragePhone;
    this.editEntourageUserName = editEntourageUserName;
    this.imgIdCard = imgIdCard;
    this.imgName = imgName;
    this.imgPhone = imgPhone;
    this.llIdCard = llIdCard;
    this.llName = llName;
    this.llPhone = llPhone;
    this.llPlateNumber = llPlateNumber;
    this.reEntourageCarNumber = reEntourageCarNumber;
    this.tv1 = tv1;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPlateNumber = tvPlateNumber;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same LinearLayout on every call; the narrower return type spares callers a cast
   * from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root receives no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static RecyclerAddVisitorEntourageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAddVisitorEntourageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the inflater can derive layout parameters from
    // it without attaching. The addView below then does the attaching, which requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_add_visitor_entourage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown while the root
    // may already be inside parent.
    return bind(root);
  }

  /**
   * Usable on any root inflated from this layout, not only through inflate. Lookups follow the
   * field order, so the reported id is the first absent one: with both btn_delete and tv_title
   * missing, the message names btn_delete.
   */
  @NonNull
  public static RecyclerAddVisitorEntourageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its id is then reported.
    int id;
    missingId: {
      id = R.id.btn_delete;
      // findChildViewById searches below rootView and returns null when no view has the id. Its
      // generic result is assigned to the declared type, so a view of another class under this id
      // throws ClassCastException instead.
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.edit_entourageCarNumber;
      AppCompatEditText editEntourageCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (editEntourageCarNumber == null) {
        break missingId;
      }

      id = R.id.edit_entourageIdCard;
      AppCompatEditText editEntourageIdCard = ViewBindings.findChildViewById(rootView, id);
      if (editEntourageIdCard == null) {
        break missingId;
      }

      id = R.id.edit_entouragePhone;
      AppCompatEditText editEntouragePhone = ViewBindings.findChildViewById(rootView, id);
      if (editEntouragePhone == null) {
        break missingId;
      }

      id = R.id.edit_entourageUserName;
      AppCompatEditText editEntourageUserName = ViewBindings.findChildViewById(rootView, id);
      if (editEntourageUserName == null) {
        break missingId;
      }

      id = R.id.img_id_card;
      AppCompatImageView imgIdCard = ViewBindings.findChildViewById(rootView, id);
      if (imgIdCard == null) {
        break missingId;
      }

      id = R.id.img_name;
      AppCompatImageView imgName = ViewBindings.findChildViewById(rootView, id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.img_phone;
      AppCompatImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.ll_id_card;
      LinearLayout llIdCard = ViewBindings.findChildViewById(rootView, id);
      if (llIdCard == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_plate_number;
      LinearLayout llPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPlateNumber == null) {
        break missingId;
      }

      id = R.id.re_entourageCarNumber;
      RelativeLayout reEntourageCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (reEntourageCarNumber == null) {
        break missingId;
      }

      id = R.id.tv1;
      QMUIRoundButton tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      AppCompatTextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      AppCompatTextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast needs the root to be a
      // LinearLayout.
      return new RecyclerAddVisitorEntourageBinding((LinearLayout) rootView, btnDelete,
          editEntourageCarNumber, editEntourageIdCard, editEntouragePhone, editEntourageUserName,
          imgIdCard, imgName, imgPhone, llIdCard, llName, llPhone, llPlateNumber,
          reEntourageCarNumber, tv1, tvIdCard, tvName, tvPhone, tvPlateNumber, tvTitle);
    }
    // id still holds the value set just before the break that fired, which is the missing one;
    // getResourceName turns it into package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface only as this exception, never as a null field in a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
