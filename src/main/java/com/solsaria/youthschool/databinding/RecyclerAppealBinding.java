/*
 * Provides typed access to the seven children of the recycler_appeal layout under a RelativeLayout
 * root: a MultiSelectView and an image view alongside several text views. The two inflate
 * overloads inflate the layout and hand the root to bind. bind resolves btn_commit, files_img,
 * mark, qr_img, tv_reason, tv_time and tv_title in that order and builds the binding only when all
 * are found.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.img.MultiSelectView;

public final class RecyclerAppealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnCommit is an AppCompatTextView, not a Button, so callers work with it through text view
   * methods and View click listeners.
   */
  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final MultiSelectView filesImg;

  /**
   * mark and tvReason are typed as plain TextView, while the other text fields are
   * AppCompatTextView. Since AppCompatTextView extends TextView, these two fields accept either
   * class from the layout.
   */
  @NonNull
  public final TextView mark;

  @NonNull
  public final AppCompatImageView qrImg;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private RecyclerAppealBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull MultiSelectView filesImg,
      @NonNull TextView mark, @NonNull AppCompatImageView qrImg, @NonNull TextView tvReason,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.filesImg = filesImg;
    this.mark = mark;
    this.qrImg = qrImg;
    this.tvReason = tvReason;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * unattached.
   */
  @NonNull
  public static RecyclerAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAppealBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its id is then reported.
    int id;
    missingId: {
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.files_img;
      // MultiSelectView comes from the view.img package; the layout must declare files_img with
      // that class, or this assignment fails with ClassCastException.
      MultiSelectView filesImg = ViewBindings.findChildViewById(rootView, id);
      if (filesImg == null) {
        break missingId;
      }

      id = R.id.mark;
      TextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.qr_img;
      AppCompatImageView qrImg = ViewBindings.findChildViewById(rootView, id);
      if (qrImg == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecyclerAppealBinding((RelativeLayout) rootView, btnCommit, filesImg, mark, qrImg,
          tvReason, tvTime, tvTitle);
    }
    // If mark is absent but btn_commit and files_img are present, id was last set to R.id.mark, so
    // the message names mark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
