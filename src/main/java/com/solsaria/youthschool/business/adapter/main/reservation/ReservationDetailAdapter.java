/*
 * Binds name/value detail rows from generic StringBean items. str1 and str2 are the two texts,
 * num1 and num2 toggle an apply button and a status label, and the TextBean list, when present,
 * feeds a nested thumbnail grid. Tapping a thumbnail previews every image of that row from the
 * tapped position.
 */
package com.solsaria.youthschool.business.adapter.main.reservation;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.base.TextBean;
import com.solsaria.youthschool.business.helper.PictureSelectorHelper;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ReservationDetailAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
    private SeatSuperviseImgAdapter imgAdapter;
    private Activity activity;

    public ReservationDetailAdapter(Activity activity, int layoutResId, List<StringBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        helper.setText(R.id.tv_name, item.getStr1());
        helper.setText(R.id.tv_content, item.getStr2());

        // The apply button shows for any positive num1; the status label shows only when num2 is
        // exactly 1.
        helper.setGone(R.id.btn_apply, item.getNum1() > 0);
        helper.setGone(R.id.status_text, item.getNum2() == 1);

        // Registered on every row, visible or not; the tap reaches the adapter's child-click
        // listener.
        helper.addOnClickListener(R.id.btn_apply);

        RecyclerView recyclerImg = helper.getView(R.id.recyclerImg);

        // A null or empty image list hides the grid, so a recycled row drops the images of its
        // previous item.
        if (CollectionUtils.isNotEmpty(item.getTextBeans())) {
            imgAdapter = new SeatSuperviseImgAdapter(R.layout.recycler_item_img5, item.getTextBeans());
            recyclerImg.setAdapter(imgAdapter);
            recyclerImg.setVisibility(View.VISIBLE);
            // Captures this item, so the preview uses the tapped row's images rather than whatever
            // imgAdapter last pointed to.
            imgAdapter.setOnItemClickListener((adapter, view, position) -> PictureSelectorHelper.picturePreview(activity, position, getMedia(item.getTextBeans())));
        } else {
            recyclerImg.setVisibility(View.GONE);
        }


    }

    /**
     * Maps each TextBean's content to an image LocalMedia with zero duration, in the same order as
     * the grid.
     */
    private List<LocalMedia> getMedia(List<TextBean> lists) {
        List<LocalMedia> lists1 = new ArrayList<>();
        for (TextBean textBean : lists) {
            lists1.add(new LocalMedia(textBean.getContent(), 0, PictureMimeType.ofImage(), null));
        }
        return lists1;
    }
}
