/*
 * Binds the pop_face_password layout, a LinearLayout root with six AppCompatTextView children,
 * into one object whose public final fields give typed access to them. inflate builds the layout
 * from the resource and hands its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks each child up by id in a fixed order. It either returns a binding with
 * every field set or throws naming the first id it could not find, so a returned binding never
 * holds a null view.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class PopFacePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnFace;

  @NonNull
  public final AppCompatTextView btnPassword;

  @NonNull
  public final AppCompatTextView tvFace;

  @NonNull
  public final AppCompatTextView tvFaceName;

  @NonNull
  public final AppCompatTextView tvPassword;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PopFacePasswordBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnFace,
      @NonNull AppCompatTextView btnPassword, @NonNull AppCompatTextView tvFace,
      @NonNull AppCompatTextView tvFaceName, @NonNull AppCompatTextView tvPassword,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnFace = btnFace;
    this.btnPassword = btnPassword;
    this.tvFace = tvFace;
    this.tvFaceName = tvFaceName;
    this.tvPassword = tvPassword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFacePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFacePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned View is the layout root rather than the parent,
    // while a non-null parent still supplies layout params. With attachToParent true the parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.pop_face_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFacePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.btn_face;
      AppCompatTextView btnFace = ViewBindings.findChildViewById(rootView, id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.btn_password;
      AppCompatTextView btnPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnPassword == null) {
        break missingId;
      }

      id = R.id.tv_face;
      AppCompatTextView tvFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFace == null) {
        break missingId;
      }

      id = R.id.tv_face_name;
      AppCompatTextView tvFaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceName == null) {
        break missingId;
      }

      id = R.id.tv_password;
      AppCompatTextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopFacePasswordBinding((LinearLayout) rootView, btnFace, btnPassword, tvFace,
          tvFaceName, tvPassword, tvTitle);
    }
    // getResourceName gives the full package:id/name form, so if btn_face and btn_password are
    // found but tv_face is not, the message ends in id/tv_face.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
