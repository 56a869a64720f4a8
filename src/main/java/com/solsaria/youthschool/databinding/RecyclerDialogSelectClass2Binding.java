/*
 * Gives typed access to the recycler_dialog_select_class2 layout, whose root must be a CardView.
 * The inflate overloads build the tree and pass its root to bind. bind finds the three descendants
 * reBg, selectImg and tvTerm by id, and fails with a NullPointerException naming the first one
 * that is absent. getRoot hands back the same CardView that bind received.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class RecyclerDialogSelectClass2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Each of the three view fields is a descendant of the CardView root. Each is resolved once in
   * bind and never reassigned.
   */
  @NonNull
  public final RelativeLayout reBg;

  @NonNull
  public final AppCompatImageView selectImg;

  @NonNull
  public final AppCompatTextView tvTerm;

  private RecyclerDialogSelectClass2Binding(@NonNull CardView rootView,
      @NonNull RelativeLayout reBg, @NonNull AppCompatImageView selectImg,
      @NonNull AppCompatTextView tvTerm) {
    this.rootView = rootView;
    this.reBg = reBg;
    this.selectImg = selectImg;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDialogSelectClass2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDialogSelectClass2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added with addView below
    // instead. So a null parent with attachToParent set to true throws at that call.
    View root = inflater.inflate(R.layout.recycler_dialog_select_class2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDialogSelectClass2Binding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip straight to the shared error path, with id still
    // holding the view that was not found.
    missingId: {
      id = R.id.re_bg;
      RelativeLayout reBg = ViewBindings.findChildViewById(rootView, id);
      if (reBg == null) {
        break missingId;
      }

      id = R.id.select_img;
      AppCompatImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.tv_term;
      AppCompatTextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a CardView
      // therefore surfaces as a ClassCastException rather than as the missing-view message.
      return new RecyclerDialogSelectClass2Binding((CardView) rootView, reBg, selectImg, tvTerm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
