/*
 * Binds the dialog_renwufenpei_select layout to typed, non-null references for its sixteen
 * required child views and its RelativeLayout root. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up every child by id in a fixed order and then either builds
 * the binding through the private constructor or throws, naming the first id it could not find. A
 * built binding only holds these references and calls nothing on the views.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

/**
 * The constructor is private, so instances come only from bind, and every field of a built binding
 * refers to a view that was actually found.
 */
public final class DialogRenwufenpeiSelectBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts the root view it receives to
   * RelativeLayout before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final AppCompatTextView clear;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RelativeLayout reTitle;

  @NonNull
  public final RecyclerView recyclerEndStaus;

  @NonNull
  public final RecyclerView recyclerStatus;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView title;

  /**
   * tvType1 to tvType4 are four separate fields found by ids tv_type1 to tv_type4, not an array,
   * so code that treats them as a group must name each one.
   */
  @NonNull
  public final AppCompatTextView tvType1;

  @NonNull
  public final AppCompatTextView tvType2;

  @NonNull
  public final AppCompatTextView tvType3;

  @NonNull
  public final AppCompatTextView tvType4;

  /**
   * Arguments are stored exactly as bind passes them. Their order must match the call in bind,
   * because many parameters share the AppCompatTextView or RecyclerView type, and swapping two of
   * them would still compile.
   */
  private DialogRenwufenpeiSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView cancel, @NonNull AppCompatTextView clear,
      @NonNull AppCompatTextView endTime, @NonNull LinearLayout llSubmit,
      @NonNull RelativeLayout reTitle, @NonNull RecyclerView recyclerEndStaus,
      @NonNull RecyclerView recyclerStatus, @NonNull RecyclerView recyclerType,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView startTime,
      @NonNull AppCompatTextView submit, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvType1, @NonNull AppCompatTextView tvType2,
      @NonNull AppCompatTextView tvType3, @NonNull AppCompatTextView tvType4) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clear = clear;
    this.endTime = endTime;
    this.llSubmit = llSubmit;
    this.reTitle = reTitle;
    this.recyclerEndStaus = recyclerEndStaus;
    this.recyclerStatus = recyclerStatus;
    this.recyclerType = recyclerType;
    this.scrollView = scrollView;
    this.startTime = startTime;
    this.submit = submit;
    this.title = title;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use the root as a
   * RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater builds no LayoutParams from the root's layout_
   * attributes; those attributes take effect only once the root gets params from wherever it is
   * added.
   */
  @NonNull
  public static DialogRenwufenpeiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenwufenpeiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The call therefore returns the layout root itself rather
    // than the parent, and the parent is used only to build matching LayoutParams. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_renwufenpei_select, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a required child is missing, the root is
    // already in parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any already-inflated root of this layout. All child lookups run before the cast, so a
   * root of another type still fails, but only at the constructor call.
   */
  @NonNull
  public static DialogRenwufenpeiSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path while id still
    // holds the id that failed. Reaching the return inside the block means all sixteen lookups
    // succeeded.
    missingId: {
      // Example: if cancel and clear are found but end_time is not, the break at that check leaves
      // id equal to R.id.end_time, and the message names that resource.
      id = R.id.cancel;
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear;
      AppCompatTextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.end_time;
      AppCompatTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.re_title;
      RelativeLayout reTitle = ViewBindings.findChildViewById(rootView, id);
      if (reTitle == null) {
        break missingId;
      }

      id = R.id.recycler_end_staus;
      RecyclerView recyclerEndStaus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEndStaus == null) {
        break missingId;
      }

      id = R.id.recycler_status;
      RecyclerView recyclerStatus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStatus == null) {
        break missingId;
      }

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_time;
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      AppCompatTextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      AppCompatTextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type3;
      AppCompatTextView tvType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.tv_type4;
      AppCompatTextView tvType4 = ViewBindings.findChildViewById(rootView, id);
      if (tvType4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new DialogRenwufenpeiSelectBinding((RelativeLayout) rootView, cancel, clear, endTime,
          llSubmit, reTitle, recyclerEndStaus, recyclerStatus, recyclerType, scrollView, startTime,
          submit, title, tvType1, tvType2, tvType3, tvType4);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers of bind and of both
    // inflate overloads are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
