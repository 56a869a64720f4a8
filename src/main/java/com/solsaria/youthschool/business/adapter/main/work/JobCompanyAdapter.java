/*
 * Binds each company row, where the title colour and radio icon follow both the selection flag and
 * the company's status.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.JobCompanyListBean;

import java.util.List;

/**
 * 岗位列表
 */
public class JobCompanyAdapter extends BaseQuickAdapter<JobCompanyListBean.DataBean, BaseViewHolder> {

    public JobCompanyAdapter(int layoutResId, List<JobCompanyListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobCompanyListBean.DataBean item) {
        helper.setText(R.id.tv_title, item.companyName);
        // The title is dark only when the row is selected and its status is 4. Every other case
        // uses the grey colour.
        helper.setTextColor(R.id.tv_title, (item.isSelect() && item.status == 4) ? ColorUtils.getColor(R.color.color_222222) : ColorUtils.getColor(R.color.color_707777));
        // Three icon states: selected with status 4, selected with any other status (grey), and
        // unselected.
        helper.setImageResource(R.id.icon_img,item.isSelect() ? (item.status==4? R.mipmap.icon_radio_selected4 : R.mipmap.icon_radio_gray) : R.mipmap.icon_radio_no4);
    }

}
