/*
 * Binds the run home layout, rooted at a LinearLayout, to typed fields: a map view, text views, an
 * image view, a second LinearLayout and a RecyclerView. inflate inflates the layout detached, adds
 * it to the parent only when asked, and hands the root to bind. bind looks up each child by id in
 * order and reuses the root itself as coordinator. It either returns a complete binding or throws
 * a NullPointerException naming the first id it failed to find.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.solsaria.youthschool.R;

public final class ActivityRunHome1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnOpen;

  @NonNull
  public final AppCompatImageView btnRun;

  /**
   * The same object that getRoot() returns, because bind fills it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout coordinator;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView rate;

  @NonNull
  public final RecyclerView recyclerHead;

  private ActivityRunHome1Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnOpen, @NonNull AppCompatImageView btnRun,
      @NonNull LinearLayout coordinator, @NonNull LinearLayout llNo, @NonNull MapView map,
      @NonNull TextView num, @NonNull TextView rate, @NonNull RecyclerView recyclerHead) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.btnRun = btnRun;
    this.coordinator = coordinator;
    this.llNo = llNo;
    this.map = map;
    this.num = num;
    this.rate = rate;
    this.recyclerHead = recyclerHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only for layout params. Attaching happens in the next step if
    // requested, before bind runs.
    View root = inflater.inflate(R.layout.activity_run_home1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunHome1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, on a break, it names the view that was missing.
    missingId: {
      id = R.id.btn_open;
      AppCompatTextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.btn_run;
      AppCompatImageView btnRun = ViewBindings.findChildViewById(rootView, id);
      if (btnRun == null) {
        break missingId;
      }

      // The root is the coordinator view itself, so no lookup is done and this step cannot fail.
      // This cast and the one in the return throw ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout coordinator = (LinearLayout) rootView;

      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      // For example, if map is missing, btn_open, btn_run and ll_no are found first, the break
      // leaves id as R.id.map, and num, rate and recyclerHead are never looked up.
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.recyclerHead;
      RecyclerView recyclerHead = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHead == null) {
        break missingId;
      }

      return new ActivityRunHome1Binding((LinearLayout) rootView, btnOpen, btnRun, coordinator,
          llNo, map, num, rate, recyclerHead);
    }
    // getResourceName turns the integer id into its full "package:id/name" form, so the message
    // names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
