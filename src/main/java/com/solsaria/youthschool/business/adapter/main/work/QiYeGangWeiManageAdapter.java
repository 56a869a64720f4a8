/*
 * Binds company position entries into list rows and uses the numeric status to choose which of two
 * action buttons appear. Both buttons are registered as child click targets, so taps reach the
 * host's item child click listener, which tells them apart by view id.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.PageListOfCompanyListBean;

import java.util.List;

public class QiYeGangWeiManageAdapter extends BaseQuickAdapter<PageListOfCompanyListBean.Data, BaseViewHolder> {
    public QiYeGangWeiManageAdapter(int layoutResId, List<PageListOfCompanyListBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageListOfCompanyListBean.Data item) {
        // Company info may be null; the name row then shows its label with an empty value.
        PageListOfCompanyListBean.Data.CompanyInfo companyInfo = item.companyInfo;

        helper.setText(R.id.tv_title, item.positionName);
        helper.setText(R.id.tv_money, item.salaryMin + "K-" + item.salaryMax + "K");
        helper.setText(R.id.tv_name, "企业（单位）名称：" + (companyInfo == null ? "" : companyInfo.companyName));
        helper.setText(R.id.tv_num, "招聘人数：" + item.recruitsNum);
        helper.setText(R.id.tv_status, "状态：" + item.statusName);
        helper.setText(R.id.tv_time, "提交时间：" + item.createTime);

        // setGone(id, true) shows a button and false hides it. Status 0 shows both, with the
        // second labelled edit; 1 hides both; 2, 3 and 4 show only the second, labelled take down,
        // relist or modify. Any other status changes neither button, so a recycled row keeps its
        // previous state.
        if (item.status == 0) {
            helper.setGone(R.id.btn_0, true);
            helper.setGone(R.id.btn_1, true);
            helper.setText(R.id.btn_1, "编辑");
        } else if (item.status == 1) {
            helper.setGone(R.id.btn_0, false);
            helper.setGone(R.id.btn_1, false);
        } else if (item.status == 2) {
            helper.setGone(R.id.btn_0, false);
            helper.setGone(R.id.btn_1, true);
            helper.setText(R.id.btn_1, "下架");
        } else if (item.status == 3) {
            helper.setGone(R.id.btn_0, false);
            helper.setGone(R.id.btn_1, true);
            helper.setText(R.id.btn_1, "重新上架");
        } else if (item.status == 4) {
            helper.setGone(R.id.btn_0, false);
            helper.setGone(R.id.btn_1, true);
            helper.setText(R.id.btn_1, "修改");
        }

        helper.addOnClickListener(R.id.btn_0);
        helper.addOnClickListener(R.id.btn_1);
    }
}
