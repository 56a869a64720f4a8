/*
 * Holds the seven views of the recycler_add_visitor_type_field layout under a RelativeLayout root:
 * a name row with edit, image and label views, plus a radio group with two radio buttons. inflate
 * creates the layout and calls bind. bind looks each child up by id in field order and constructs
 * the binding only if all seven are present; otherwise it throws with the name of the first
 * missing id.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class RecyclerAddVisitorTypeFieldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatImageView imgName;

  @NonNull
  public final LinearLayout llName;

  /**
   * rbSex1, rbSex2 and rgSex are bound independently. bind checks that each id exists below the
   * root, but not that the two buttons are children of the group, and it sets no checked state.
   */
  @NonNull
  public final RadioButton rbSex1;

  @NonNull
  public final RadioButton rbSex2;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Stores each argument as given; because it is private, it is reached only from bind once no
   * lookup has returned null.
   */
  private RecyclerAddVisitorTypeFieldBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText editName, @NonNull AppCompatImageView imgName,
      @NonNull LinearLayout llName, @NonNull RadioButton rbSex1, @NonNull RadioButton rbSex2,
      @NonNull RadioGroup rgSex, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.editName = editName;
    this.imgName = imgName;
    this.llName = llName;
    this.rbSex1 = rbSex1;
    this.rbSex2 = rbSex2;
    this.rgSex = rgSex;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAddVisitorTypeFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent so the root gets layout parameters suited to it, but the inflater
   * never attaches it. The explicit addView below does that, so attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static RecyclerAddVisitorTypeFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_add_visitor_type_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAddVisitorTypeFieldBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its id is then reported.
    int id;
    missingId: {
      id = R.id.edit_name;
      // Each found view is assigned to its declared type through the generic lookup, so a view of
      // the wrong class under this id fails with ClassCastException rather than the missing-view
      // error.
      AppCompatEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.img_name;
      AppCompatImageView imgName = ViewBindings.findChildViewById(rootView, id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rb_sex_1;
      RadioButton rbSex1 = ViewBindings.findChildViewById(rootView, id);
      if (rbSex1 == null) {
        break missingId;
      }

      id = R.id.rb_sex_2;
      RadioButton rbSex2 = ViewBindings.findChildViewById(rootView, id);
      if (rbSex2 == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RecyclerAddVisitorTypeFieldBinding((RelativeLayout) rootView, editName, imgName,
          llName, rbSex1, rbSex2, rgSex, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
