/*
 * Binds the recycler_select_month_day layout, whose LinearLayout root is itself exposed as llBg
 * beside one required tv_name child. bind takes llBg straight from the root and looks up only
 * tv_name, throwing with its resource name if it is absent.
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

public final class RecyclerSelectMonthDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the value returned by getRoot, so changes made through one show in the other.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final AppCompatTextView tvName;

  private RecyclerSelectMonthDayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBg, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSelectMonthDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSelectMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_select_month_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSelectMonthDayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    LinearLayout llBg = (LinearLayout) rootView;

    // llBg is not looked up, because the id lookup searches below the root. A view bound to the
    // root itself therefore comes from the cast above, which throws ClassCastException for a
    // non-LinearLayout root before any lookup runs.
    int id;
    missingId: {
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and llBg reach the constructor as the same view cast twice.
      return new RecyclerSelectMonthDayBinding((LinearLayout) rootView, llBg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
