/*
 * Binds the add-report layout, a LinearLayout root with eight required descendants, to public
 * final fields. inflate produces the view tree and passes it to bind. bind resolves each child by
 * ID, in the order the fields are declared, before calling the private constructor, so no field of
 * a built instance is null. A missing ID stops the lookups and raises NullPointerException with
 * that ID's resource name. getRoot simply returns the LinearLayout that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.custom.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWorkLogReportsAddBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so this field holds the very view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final AppCompatImageView iconSearch;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final AppCompatTextView personNum;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Looked up by the camel-case ID recyclerHead, unlike the snake-case IDs of the other views.
   * Renaming it in the layout breaks the lookup in bind.
   */
  @NonNull
  public final RecyclerView recyclerHead;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private: bind is the only caller, and it passes only views it has already null-checked.
   */
  private ActivityWorkLogReportsAddBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull ClearEditText etSearch,
      @NonNull AppCompatImageView iconSearch, @NonNull RelativeLayout llBottom,
      @NonNull AppCompatTextView personNum, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerHead, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etSearch = etSearch;
    this.iconSearch = iconSearch;
    this.llBottom = llBottom;
    this.personNum = personNum;
    this.recycler = recycler;
    this.recyclerHead = recyclerHead;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkLogReportsAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkLogReportsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because attachToRoot is false. parent only supplies layout
    // params, and attachToParent controls the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_log_reports_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkLogReportsAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup that returns null jumps past the constructor to the throw below, with id set to
    // the view just tried. With btn_commit, et_search and icon_search present but ll_bottom
    // missing, the exception names ll_bottom.
    missingId: {
      id = R.id.btn_commit;
      // findChildViewById searches the root's descendants and assigns the result as the declared
      // type. A view of another class with this ID throws ClassCastException.
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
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

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.person_num;
      AppCompatTextView personNum = ViewBindings.findChildViewById(rootView, id);
      if (personNum == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerHead;
      RecyclerView recyclerHead = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHead == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The root cast is the one remaining point of
      // failure.
      return new ActivityWorkLogReportsAddBinding((LinearLayout) rootView, btnCommit, etSearch,
          iconSearch, llBottom, personNum, recycler, recyclerHead, smartRefreshLayout);
    }
    // getResourceName gives the package:type/entry name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
