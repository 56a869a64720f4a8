/*
 * Binds the recycler_work_shenhe layout, whose root is a LinearLayout, to fourteen typed fields
 * covering image, layout, list, text and plain views. The field rl is not looked up but is the
 * root cast to LinearLayout, so rl and getRoot return one object. The other thirteen are found by
 * ID inside bind in declaration order, and the first one absent ends binding with an exception
 * that names its resource. recyclerRead is a RecyclerView nested in this layout, so a caller must
 * give it its own layout manager and adapter. The inflate overloads only build the tree and pass
 * its root to bind.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class RecyclerWorkShenheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llChaosong;

  @NonNull
  public final LinearLayout llTime;

  /**
   * A nested list inside this layout; binding gives access to it but sets up nothing on it.
   */
  @NonNull
  public final RecyclerView recyclerRead;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final TextView tvChaosongNum;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusEnd;

  @NonNull
  public final TextView tvTime;

  /**
   * Plain View field, so the lookup accepts any view class carrying view_line.
   */
  @NonNull
  public final View viewLine;

  private RecyclerWorkShenheBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPoint,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llChaosong, @NonNull LinearLayout llTime,
      @NonNull RecyclerView recyclerRead, @NonNull LinearLayout rl,
      @NonNull TextView tvChaosongNum, @NonNull TextView tvLeft, @NonNull TextView tvName,
      @NonNull TextView tvRemark, @NonNull TextView tvStatus, @NonNull TextView tvStatusEnd,
      @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.ll1 = ll1;
    this.llChaosong = llChaosong;
    this.llTime = llTime;
    this.recyclerRead = recyclerRead;
    this.rl = rl;
    this.tvChaosongNum = tvChaosongNum;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvStatusEnd = tvStatusEnd;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWorkShenheBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from its layout_ attributes until
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWorkShenheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below so that the root passed to bind is this layout's root, not the
    // parent.
    View root = inflater.inflate(R.layout.recycler_work_shenhe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWorkShenheBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Thirteen lookups share id; whichever comes back null first leaves its ID there for the
    // message, for example R.id.tv_remark when iv_point through tv_name are all present.
    missingId: {
      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.ll1;
      // ll1, llChaosong and llTime are typed as LinearLayout, so a view with one of these IDs must
      // be of that class or the lookup throws ClassCastException.
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_chaosong;
      LinearLayout llChaosong = ViewBindings.findChildViewById(rootView, id);
      if (llChaosong == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.recycler_read;
      RecyclerView recyclerRead = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRead == null) {
        break missingId;
      }

      // rl is the root itself, so no null check is needed; a root of another class fails on this
      // cast before tv_chaosong_num is searched.
      LinearLayout rl = (LinearLayout) rootView;

      id = R.id.tv_chaosong_num;
      TextView tvChaosongNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChaosongNum == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_end;
      TextView tvStatusEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusEnd == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      // A required divider-like view of any class; its absence also aborts binding.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The same cast root is passed as both rootView and rl, so the two fields always hold the
      // same object.
      return new RecyclerWorkShenheBinding((LinearLayout) rootView, ivPoint, ll1, llChaosong,
          llTime, recyclerRead, rl, tvChaosongNum, tvLeft, tvName, tvRemark, tvStatus, tvStatusEnd,
          tvTime, viewLine);
    }
    // The numeric ID becomes a resource name so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
