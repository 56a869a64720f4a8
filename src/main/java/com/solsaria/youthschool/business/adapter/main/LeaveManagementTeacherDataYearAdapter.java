/*
 * Binds the monthly leave counts, showing each month number followed by 月 and the number of leaves
 * in that month.
 */
package com.solsaria.youthschool.business.adapter.main;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.DataAnalyzeBean;

import java.util.List;

/**
 * 管理考勤-请假数据(老师端)的adapter
 */
public class LeaveManagementTeacherDataYearAdapter extends BaseQuickAdapter<DataAnalyzeBean.DataBean.DateVOListBean, BaseViewHolder> {
    public LeaveManagementTeacherDataYearAdapter(int layoutResId, List<DataAnalyzeBean.DataBean.DateVOListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataAnalyzeBean.DataBean.DateVOListBean item) {
        // Integer.valueOf parses the date as a number, so "03" is shown as "3月". A non-numeric
        // date throws NumberFormatException.
        helper.setText(R.id.tv_month,Integer.valueOf(item.date) + "月");
        helper.setText(R.id.tv_num,item.num + "");
    }
}
