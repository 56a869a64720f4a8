/*
 * Binds appeal records, each with its creation time, reason, a status label and the processing
 * reason, plus a nested thumbnail grid built from the comma-separated attachment string. Tapping a
 * thumbnail opens a preview of all that row's attachments, starting at the tapped position,
 * through the activity passed to the constructor.
 */
package com.solsaria.youthschool.business.adapter.main.reservation;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.TextBean;
import com.solsaria.youthschool.business.bean.response.IndexPageListBean;
import com.solsaria.youthschool.business.helper.PictureSelectorHelper;
import com.google.common.collect.Lists;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ReservationAppealDetailAdapter extends BaseQuickAdapter<IndexPageListBean.DataBean.AppealRecordListBean, BaseViewHolder> {
    /**
     * Replaced on every bind that has attachments, so it refers only to the grid of the most
     * recently bound such row.
     */
    private SeatSuperviseImgAdapter imgAdapter;
    private Activity activity;

    public ReservationAppealDetailAdapter(Activity activity, int layoutResId, List<IndexPageListBean.DataBean.AppealRecordListBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexPageListBean.DataBean.AppealRecordListBean item) {
        helper.setText(R.id.create_time, item.createTime);
        helper.setText(R.id.appeal_reason, item.appealReason);
        // Status 1, 2 and 3 map to in-progress, approved and rejected labels; any other value
        // shows an empty label.
        helper.setText(R.id.status_text, item.status == 1 ? "申诉中" : item.status == 2 ? "申诉通过" : item.status == 3 ? "申诉驳回" : "");
        // Only status 3 (rejected) gets red text; every other status, unknown ones included, is
        // grey.
        helper.setTextColor(R.id.status_text, item.status == 3 ? 0xFFD91B1B : 0xFF707777);
        helper.setText(R.id.process_reason, item.processReason);
        RecyclerView recyclerImg = helper.getView(R.id.recyclerImg);
        // Both branches set the grid and its title's visibility, so a recycled row never keeps the
        // previous record's images.
        if (!TextUtils.isEmpty(item.attachment)) {
            List<TextBean> lists1 = new ArrayList<>();
            // String.split drops trailing empty pieces, so "a.jpg,b.jpg," yields two paths, which
            // get ids 0 and 1 in the TextBeans below.
            List<String> lists = Lists.newArrayList(item.attachment.split(","));
            for (int i = 0; i < lists.size(); i++) {
                lists1.add(new TextBean(i, lists.get(i)));
            }
            imgAdapter = new SeatSuperviseImgAdapter(R.layout.recycler_item_img5, lists1);
            recyclerImg.setAdapter(imgAdapter);
            // The lambda captures this row's own path list, so each grid previews its own images
            // even after imgAdapter is reassigned.
            imgAdapter.setOnItemClickListener((adapter, view, position) -> PictureSelectorHelper.picturePreview(activity, position, getMedia(lists)));
            recyclerImg.setVisibility(View.VISIBLE);
            helper.setGone(R.id.img_title, true);
        } else {
            recyclerImg.setVisibility(View.GONE);
            helper.setGone(R.id.img_title, false);
        }
    }

    /**
     * Wraps each path as an image LocalMedia with zero duration, keeping list order so preview
     * positions match grid positions.
     */
    private List<LocalMedia> getMedia(List<String> lists) {
        List<LocalMedia> lists1 = new ArrayList<>();
        for (String s : lists) {
            lists1.add(new LocalMedia(s, 0, PictureMimeType.ofImage(), null));
        }
        return lists1;
    }
}
