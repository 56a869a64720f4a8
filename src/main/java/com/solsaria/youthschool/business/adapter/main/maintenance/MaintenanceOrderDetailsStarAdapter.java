/*
 * Binds rating rows, each with a name, a star bar and a word label, using StringBean. getNum1
 * holds the star count, and when canClick allows it, user changes are written back into that item.
 */
package com.solsaria.youthschool.business.adapter.main.maintenance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.xl.ratingbar.MyRatingBar;

import java.util.List;

/**
 * 学员维修  工单详情 评论
 */
public class MaintenanceOrderDetailsStarAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {


    private boolean canClick;

    public MaintenanceOrderDetailsStarAdapter(int layoutResId, List<StringBean> data, boolean canClick) {
        super(layoutResId, data);
        this.canClick = canClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        helper.setText(R.id.tv, item.getStr1());
        MyRatingBar ratStar = helper.getView(R.id.rat_star);
        // canClick turns both clicking and touching on or off together, so a read-only detail page
        // cannot change the stars.
        ratStar.setmClickable(canClick);
        ratStar.setmTouchable(canClick);

        // The listener is set again on each bind so it writes to the item bound now. The (int)
        // cast drops the fraction, so a rating of 3.5 is stored as 3.
        ratStar.setOnRatingChangeListener((ratingBar, rating) -> {
            item.setNum1((int) rating);
            helper.setText(R.id.tv_type,rating > 4?"超赞":rating > 3 ?"不错":rating > 2 ?"一般" : "较差");
        });

        ratStar.setStar(item.getNum1());

        // The thresholds are >4 "超赞", >3 "不错", >2 "一般", and "较差" for the rest. A stored 4
        // therefore shows "不错" and a stored 2 shows "较差".
        helper.setText(R.id.tv_type,item.getNum1() > 4?"超赞":item.getNum1() > 3 ?"不错":item.getNum1() > 2 ?"一般" : "较差");

    }
}
