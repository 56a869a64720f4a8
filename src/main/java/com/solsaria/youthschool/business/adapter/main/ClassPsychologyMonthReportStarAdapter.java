/*
 * Binds label-and-rating rows, where each item's float is both the star value and the source of a
 * score shown at double that value. On rows whose item is selected, the user can change the stars,
 * and the change is written back into the item.
 */
package com.solsaria.youthschool.business.adapter.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.utils.Utils;
import com.xl.ratingbar.MyRatingBar;

import java.util.List;

public class ClassPsychologyMonthReportStarAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public ClassPsychologyMonthReportStarAdapter(int layoutResId, @Nullable List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StringBean item) {
        helper.setText(R.id.tv_left, item.getStr1());
        MyRatingBar ratingBar = helper.getView(R.id.rat_star);
        // The star bar is set from aFloat directly, while the score label below shows aFloat
        // multiplied by two.
        ratingBar.setStar(item.getaFloat());
        // Click and touch are enabled only when isSelect() is true, so unselected rows show a
        // fixed rating.
        ratingBar.setmClickable(item.isSelect());
        ratingBar.setmTouchable(item.isSelect());
        helper.setText(R.id.tv_score, Utils.doubleNoZero(item.getaFloat() * 2) + "分");
        //设置当前的值
        ratingBar.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(MyRatingBar ratingBar, float RatingCount) {
                helper.setText(R.id.tv_score, (int) (RatingCount * 2) + "分");
                item.setaFloat(RatingCount * 2);
            }
        });
    }
}
