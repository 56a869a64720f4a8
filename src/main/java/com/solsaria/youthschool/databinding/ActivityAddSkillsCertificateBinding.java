/*
 * Binds the views of the activity_add_skills_certificate layout to typed final fields. Either
 * inflate overload builds the view tree and passes its root to bind, and bind can also be called
 * on a tree that was inflated elsewhere. bind looks up each required child by id. It then either
 * returns a binding that holds the root and every child, or throws a NullPointerException that
 * names the first id it could not find.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

/**
 * Instances come only from bind, through the private constructor, so every public field refers to
 * a view that existed under the root when bind ran.
 */
public final class ActivityAddSkillsCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatTextView btnDownload;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final FrameLayout flFile;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityAddSkillsCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull AppCompatTextView btnDownload,
      @NonNull AppCompatEditText editName, @NonNull FrameLayout flFile,
      @NonNull LinearLayout llButton, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnDownload = btnDownload;
    this.editName = editName;
    this.flFile = flFile;
    this.llButton = llButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout because bind casts the root to that type, so callers can use layout
    // methods without casting again.
    return rootView;
  }

  @NonNull
  public static ActivityAddSkillsCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSkillsCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent only supplies
    // layout params for the root, and the add to the parent happens separately below.
    View root = inflater.inflate(R.layout.activity_add_skills_certificate, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException, so
      // a parent is required whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSkillsCertificateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups run in alphabetical order of the id names. If both btn_download and tv_title
      // are absent, only btn_download is reported.
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_download;
      AppCompatTextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.edit_name;
      AppCompatEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.fl_file;
      FrameLayout flFile = ViewBindings.findChildViewById(rootView, id);
      if (flFile == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a LinearLayout
      // throws a ClassCastException rather than the missing-id error.
      return new ActivityAddSkillsCertificateBinding((LinearLayout) rootView, btnCommit,
          btnDownload, editName, flFile, llButton, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
