/*
 * Gives typed access to the recycler_dialog_select_class layout, whose root must be a CardView.
 * The inflate overloads produce the view tree and pass its root to bind. bind looks up reBg,
 * selectImg and tvTerm by id, one after another. It returns a holder when all three are found and
 * throws a NullPointerException naming the first absent id otherwise. getRoot returns the root
 * that bind was given.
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

public final class RecyclerDialogSelectClassBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The view fields are final, so a holder keeps the views found at bind time for its whole life.
   */
  @NonNull
  public final RelativeLayout reBg;

  @NonNull
  public final AppCompatImageView selectImg;

  @NonNull
  public final AppCompatTextView tvTerm;

  private RecyclerDialogSelectClassBinding(@NonNull CardView rootView,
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
  public static RecyclerDialogSelectClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDialogSelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching nothing gives the root layout parameters from parent's type.
    // The separate addView step then depends on parent being non-null.
    View root = inflater.inflate(R.layout.recycler_dialog_select_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDialogSelectClassBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out to the code after this block, which reads id to report which
    // view was missing.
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

      // The CardView cast comes last, so a wrong root type is reported as a ClassCastException,
      // not as a missing view.
      return new RecyclerDialogSelectClassBinding((CardView) rootView, reBg, selectImg, tvTerm);
    }
    // For example, with tv_term absent, the first two lookups pass and id ends at R.id.tv_term,
    // whose resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
