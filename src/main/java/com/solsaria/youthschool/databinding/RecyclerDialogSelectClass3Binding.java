/*
 * Gives typed access to the recycler_dialog_select_class3 layout, whose root must be a CardView.
 * inflate creates the view tree from that layout and delegates to bind. bind resolves the re_bg,
 * select_img and tv_term descendants in that order and builds an immutable holder from them. A
 * missing id stops the lookups and raises a NullPointerException carrying that id's resource name.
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

public final class RecyclerDialogSelectClass3Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This field and the two below it are set only by the private constructor, which bind calls
   * after all three lookups have returned non-null views.
   */
  @NonNull
  public final RelativeLayout reBg;

  @NonNull
  public final AppCompatImageView selectImg;

  @NonNull
  public final AppCompatTextView tvTerm;

  private RecyclerDialogSelectClass3Binding(@NonNull CardView rootView,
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
  public static RecyclerDialogSelectClass3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDialogSelectClass3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the root itself. addView
    // below does that only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_dialog_select_class3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDialogSelectClass3Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. For example, when select_img is missing, id equals
    // R.id.select_img at the break, and the resource name of that id ends up in the thrown
    // message.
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

      // Reached only when every lookup succeeded. The cast requires the root to be a CardView,
      // otherwise a ClassCastException is thrown here.
      return new RecyclerDialogSelectClass3Binding((CardView) rootView, reBg, selectImg, tvTerm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
