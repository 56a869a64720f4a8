/*
 * Binds the activity_renwufenpei_qianyue_son_fenpei layout to typed view fields. inflate builds
 * the view tree and passes its root to bind. bind looks up six child views by id and hands them to
 * the private constructor. A binding therefore exists only after every one of those views was
 * found, and getRoot returns the same LinearLayout that bind received.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ActivityRenwufenpeiQianyueSonFenpeiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final QMUIRoundLinearLayout llAdd;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RecyclerView recycler3;

  @NonNull
  public final TextView tvCount;

  private ActivityRenwufenpeiQianyueSonFenpeiBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btn2, @NonNull QMUIRoundLinearLayout llAdd,
      @NonNull LinearLayout llButton, @NonNull RecyclerView recycler2,
      @NonNull RecyclerView recycler3, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btn2 = btn2;
    this.llAdd = llAdd;
    this.llButton = llButton;
    this.recycler2 = recycler2;
    this.recycler3 = recycler3;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenwufenpeiQianyueSonFenpeiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attaching, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenwufenpeiQianyueSonFenpeiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but false
    // keeps the root detached; attaching is done by addView below instead. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_renwufenpei_qianyue_son_fenpei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenwufenpeiQianyueSonFenpeiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups stop at the first missing view and break out with id still holding that view's
    // id. For example, if btn_2 is found but ll_add is not, the error names ll_add, and recycler2,
    // recycler3 and tv_count are never looked up.
    missingId: {
      id = R.id.btn_2;
      AppCompatTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.ll_add;
      QMUIRoundLinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.recycler3;
      RecyclerView recycler3 = ViewBindings.findChildViewById(rootView, id);
      if (recycler3 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown here instead of the missing-view error.
      return new ActivityRenwufenpeiQianyueSonFenpeiBinding((LinearLayout) rootView, btn2, llAdd,
          llButton, recycler2, recycler3, tvCount);
    }
    // Reached only through a break. It turns the numeric id into its resource name so the message
    // says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
