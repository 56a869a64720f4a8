/*
 * Binds the dialog_add_maintenance layout's LinearLayout root and six child views to typed fields,
 * among them two RecyclerViews, a ClearEditText and a QMUIRoundButton. inflate builds the view
 * tree and delegates to bind. bind looks up each ID in order and constructs the binding only once
 * all six are found; otherwise it throws, naming the first missing ID. The binding sets no
 * adapters, listeners or text; it only holds references.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.custom.ClearEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogAddMaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnRight;

  /**
   * Typed as the project's ClearEditText. bind casts the et_search view to that class, so a plain
   * EditText there fails with ClassCastException.
   */
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final AppCompatImageView iconSearch;

  /**
   * One of two RecyclerViews; this one is bound from the recycler ID.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Second RecyclerView, bound from recycler_louceng. Each is resolved independently in bind, and
   * both must exist.
   */
  @NonNull
  public final RecyclerView recyclerLouceng;

  @NonNull
  public final TextView tvTitle;

  private DialogAddMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnRight, @NonNull ClearEditText etSearch,
      @NonNull AppCompatImageView iconSearch, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerLouceng, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.etSearch = etSearch;
    this.iconSearch = iconSearch;
    this.recycler = recycler;
    this.recyclerLouceng = recyclerLouceng;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root and parent only
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.dialog_add_maintenance, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddMaintenanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so when a lookup yields null and breaks out, id names the
    // missing view for the exception.
    missingId: {
      id = R.id.btn_right;
      QMUIRoundButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.icon_search;
      AppCompatImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_louceng;
      RecyclerView recyclerLouceng = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLouceng == null) {
        break missingId;
      }

      // tv_title is also used by the title bindings. Here it is searched only under this dialog's
      // root.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root given to bind must be a LinearLayout
      // for the cast.
      return new DialogAddMaintenanceBinding((LinearLayout) rootView, btnRight, etSearch, iconSearch,
          recycler, recyclerLouceng, tvTitle);
    }
    // Resolves the failing int ID to its package:type/entry resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
