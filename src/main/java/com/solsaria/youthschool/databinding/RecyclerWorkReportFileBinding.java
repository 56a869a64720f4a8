/*
 * Binds the recycler_work_report_file layout, whose root is a RelativeLayout, to typed fields:
 * four AppCompatImageView children, two AppCompatTextView children, a plain View and reError.
 * reError is not looked up but is the root itself, so it refers to the same object that getRoot
 * returns. The inflate overloads build the tree and defer to bind, which checks the children in
 * field order and throws on the first one absent.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class RecyclerWorkReportFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatImageView btnDownload;

  @NonNull
  public final AppCompatImageView btnLook;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final RelativeLayout reError;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSize;

  /**
   * Typed as plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View view;

  private RecyclerWorkReportFileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull AppCompatImageView btnDownload,
      @NonNull AppCompatImageView btnLook, @NonNull AppCompatImageView img,
      @NonNull RelativeLayout reError, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSize, @NonNull View view) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDownload = btnDownload;
    this.btnLook = btnLook;
    this.img = img;
    this.reError = reError;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWorkReportFileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes give no LayoutParams until it is attached
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWorkReportFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding the view by hand, keeps the return value of inflate
    // as this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.recycler_work_report_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWorkReportFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup id keeps the missing ID for the message below; if btn_look is absent,
    // R.id.btn_look is reported even when later views are absent too.
    missingId: {
      id = R.id.btn_delete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_download;
      AppCompatImageView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_look;
      AppCompatImageView btnLook = ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // reError needs no lookup and no null check because it is the root cast to RelativeLayout; a
      // root of another type throws ClassCastException here, before tv_name is checked.
      RelativeLayout reError = (RelativeLayout) rootView;

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // This lookup expects a child with ID view; it is required like the others, so its absence
      // throws as well.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new RecyclerWorkReportFileBinding((RelativeLayout) rootView, btnDelete, btnDownload,
          btnLook, img, reError, tvName, tvSize, view);
    }
    // The numeric ID is converted to its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
