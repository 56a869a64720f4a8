/*
 * Binds the work check-in layout: four numbered text buttons, a look button, a list inside a
 * SmartRefreshLayout, and name and time text views. The inflate overloads defer to bind, which
 * checks nine ids in a fixed order. bind either returns a fully populated binding through the
 * private constructor or throws naming the first id it could not find. Fields are final, so the
 * view references never change after construction.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solsaria.youthschool.R;

/**
 * Binding for R.layout.activity_work_check_in, rooted at a LinearLayout.
 */
public final class ActivityWorkCheckInBinding implements ViewBinding {
  /**
   * Same object bind received, cast to LinearLayout; a root of any other class fails in that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn1 to btn4 are four separate required lookups, btn_1 to btn_4, each of which can end bind on
   * its own.
   */
  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final AppCompatTextView btn3;

  @NonNull
  public final AppCompatTextView btn4;

  @NonNull
  public final AppCompatTextView btnLook;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Resolved from R.id.smartRefreshLayout. Lookups search only inside the given root, so other
   * layouts that use the same id do not interfere.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private ActivityWorkCheckInBinding(@NonNull LinearLayout rootView,
        @NonNull AppCompatTextView btn1, @NonNull AppCompatTextView btn2,
        @NonNull AppCompatTextView btn3, @NonNull AppCompatTextView btn4,
        @NonNull AppCompatTextView btnLook, @NonNull RecyclerView recycler,
        @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvName,
        @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btnLook = btnLook;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and no attach. The root then gets no
   * parent layout params, and the caller must add it to a hierarchy.
   */
  @NonNull
  public static ActivityWorkCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityWorkCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is this layout's root and not the parent.
    // parent is passed only so the root's layout params fit that container.
    View root = inflater.inflate(R.layout.activity_work_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so if bind throws, the root stays added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, such as by a fragment or adapter.
   * ViewBindings.findChildViewById returns null on a miss, so the failure path is taken by break
   * and not by an exception.
   */
  @NonNull
  public static ActivityWorkCheckInBinding bind(@NonNull View rootView) {
    // The first view not found sets id and leaves the block; its name goes in the message.
    int id;
    missingId: {
      id = R.id.btn_1;
      AppCompatTextView btn1 = ViewBindings.findChildViewById(rootView, id);
      // Example: a tree that has btn_1 but lacks btn_2 exits at the next check, and the message
      // names btn_2 even if later ids are also absent.
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      AppCompatTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      AppCompatTextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      AppCompatTextView btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_look;
      AppCompatTextView btnLook = ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only after all nine lookups have returned a view.
      return new ActivityWorkCheckInBinding((LinearLayout) rootView, btn1, btn2, btn3, btn4,
            btnLook, recycler, smartRefreshLayout, tvName, tvTime);
    }
    // The resource name has the package:id/entry form, so the reported text ends with the missing
    // id's entry name, for example id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException is the only failure signal; no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
