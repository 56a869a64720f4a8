/*
 * Binds the activity_notice_center_detail layout, whose SmartRefreshLayout root holds a
 * SampleCoverVideo, a RichEditorNew and two AppCompatTextViews. bind finds those four by ID in
 * order and reuses the root as the refreshLayout field, so getRoot and refreshLayout return the
 * same object. A failed lookup stops the sequence and throws with the resource name of that ID.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.utils.SampleCoverVideo;
import com.rex.editor.view.RichEditorNew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityNoticeCenterDetailBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SampleCoverVideo player;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RichEditorNew richEditor;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityNoticeCenterDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SampleCoverVideo player, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RichEditorNew richEditor, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.player = player;
    this.refreshLayout = refreshLayout;
    this.richEditor = richEditor;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeCenterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeCenterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind casts. Attaching
    // happens only through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice_center_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeCenterDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player;
      SampleCoverVideo player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // There is no ID lookup here: the refresh layout is the root itself, outside the descendants
      // searched by findChildViewById, so it is obtained by a cast that throws ClassCastException
      // for any other root type. id is left at the player ID, which does not matter because this
      // step cannot break.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rich_editor;
      RichEditorNew richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityNoticeCenterDetailBinding((SmartRefreshLayout) rootView, player,
          refreshLayout, richEditor, tvTime, tvTitle);
    }
    // Any of player, rich_editor, tv_time or tv_title can be reported here, depending on which
    // lookup failed first; the refresh layout never can.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
