/*
 * Binds the dialog_appeal_upload layout, a LinearLayout root with three children, to typed fields.
 * The children are a text input, a MultiSelectView and a text view. inflate creates the tree and
 * hands its root to bind, which resolves each child by ID and throws on the first one missing.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.img.MultiSelectView;

public final class DialogAppealUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editReason;

  @NonNull
  public final MultiSelectView img;

  @NonNull
  public final AppCompatTextView submit;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private DialogAppealUploadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editReason, @NonNull MultiSelectView img,
      @NonNull AppCompatTextView submit) {
    this.rootView = rootView;
    this.editReason = editReason;
    this.img = img;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppealUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppealUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned for bind; the parent, if given,
    // only shapes its layout parameters.
    View root = inflater.inflate(R.layout.dialog_appeal_upload, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppealUploadBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // id keeps the last attempted ID. Example: if edit_reason resolves but img does not, the break
    // leaves id equal to R.id.img, and submit is not looked up.
    missingId: {
      id = R.id.edit_reason;
      AppCompatEditText editReason = ViewBindings.findChildViewById(rootView, id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.img;
      MultiSelectView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogAppealUploadBinding((LinearLayout) rootView, editReason, img, submit);
    }
    // The exception names the view in package:type/entry form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
