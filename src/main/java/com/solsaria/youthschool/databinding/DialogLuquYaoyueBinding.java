/*
 * Binds the eight child views of the dialog_luqu_yaoyue layout, whose root is a RelativeLayout, to
 * public final fields. inflate creates the tree and delegates to bind. bind looks each child up in
 * the order cancel, et, ll, ll_submit, re_title, submit, title, tv_cancel, stopping at the first
 * absent one. Only when all are found is the root cast and the binding built, so each field is
 * non-null for the object's life.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class DialogLuquYaoyueBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot returns the layout's own root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final EditText et;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RelativeLayout reTitle;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvCancel;

  private DialogLuquYaoyueBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView cancel, @NonNull EditText et, @NonNull LinearLayout ll,
      @NonNull LinearLayout llSubmit, @NonNull RelativeLayout reTitle,
      @NonNull AppCompatTextView submit, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.et = et;
    this.ll = ll;
    this.llSubmit = llSubmit;
    this.reTitle = reTitle;
    this.submit = submit;
    this.title = title;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not turned into layout
   * parameters; they come from whatever container the caller later adds the view to.
   */
  @NonNull
  public static DialogLuquYaoyueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static DialogLuquYaoyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_luqu_yaoyue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuquYaoyueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets every failed lookup jump to one error path instead of repeating the
    // throw eight times.
    missingId: {
      id = R.id.cancel;
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.re_title;
      RelativeLayout reTitle = ViewBindings.findChildViewById(rootView, id);
      if (reTitle == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast comes after all eight lookups, so a missing child is reported before a root of
      // the wrong type would cause a ClassCastException.
      return new DialogLuquYaoyueBinding((RelativeLayout) rootView, cancel, et, ll, llSubmit,
          reTitle, submit, title, tvCancel);
    }
    // For example, a layout lacking tv_cancel passes the first seven checks and ends here with id
    // = R.id.tv_cancel, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
