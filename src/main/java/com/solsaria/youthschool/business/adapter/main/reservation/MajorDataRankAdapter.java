/*
 * Binds ranking rows, each showing an indicator name, its value through Utils.doubleNoZero, and a
 * progress bar filled in proportion to that value against the row's own maximum.
 */
package com.solsaria.youthschool.business.adapter.main.reservation;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.GetRankByTypeBean;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class MajorDataRankAdapter extends BaseQuickAdapter<GetRankByTypeBean.DataBean, BaseViewHolder> {

    public MajorDataRankAdapter(int layoutResId, List<GetRankByTypeBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetRankByTypeBean.DataBean item) {
        helper.setText(R.id.tv_name, item.indicatorName);
        helper.setText(R.id.tv_content, Utils.doubleNoZero(item.indicatorValue));
        ProgressBar progressBar = helper.getView(R.id.progress);
        // Only a positive maximum is divided by, so a zero or negative max leaves the bar empty
        // instead of giving an infinite or NaN fill; e.g. value 3.5 with max 7 gives 3.5 / 7 * 100
        // = 50, and the int cast drops any fraction.
        if (item.maxValue > 0) {
            progressBar.setProgress((int) (item.indicatorValue / item.maxValue * 100));
        } else {
            progressBar.setProgress(0);
        }
    }
}
