/*
 * Binds position details into cooperation rows: the position title, the company name, a four-line
 * company and recruitment summary, and the salary range with a k suffix.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.PositionInfoDetailBean;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class SchoolEnterpriseCooperationAdapter extends BaseQuickAdapter<PositionInfoDetailBean.DataBean, BaseViewHolder> {
    public SchoolEnterpriseCooperationAdapter(int layoutResId, List<PositionInfoDetailBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PositionInfoDetailBean.DataBean item) {
        helper.setText(R.id.tv_title, item.positionName);

        StringBuilder builder = new StringBuilder();
        // With no company info, tv_name is not set and the content is the empty string, so the
        // row's text comes only from the title and the salary.
        if (item.companyInfo != null) {
            helper.setText(R.id.tv_name, item.companyInfo.companyName);

            builder.append("企业（单位）性质：");
            if (!TextUtils.isEmpty(item.companyInfo.erpNatureName)) {
                builder.append(item.companyInfo.erpNatureName);
            }
            builder.append("\n");


            builder.append("企业所在地：");
            // The city is added only when the province is non-empty, and it is then appended
            // without its own check.
            if (!TextUtils.isEmpty(item.companyInfo.provinceName)) {
                builder.append(item.companyInfo.provinceName + "-"
                        + item.companyInfo.cityName);
            }
            builder.append("\n");


            // Headcount is appended as it is; an empty deadline leaves the label alone.
            builder.append("招聘人数：" + item.recruitsNum);
            builder.append("\n");

            builder.append("招聘截止时间：" + (TextUtils.isEmpty(item.deadline) ? "" : item.deadline));
        }
        helper.setText(R.id.tv_content, builder.toString());


        // Both salary bounds pass through Utils.doubleNoZero and get a lowercase k, joined by a
        // hyphen.
        helper.setText(R.id.tv_status, Utils.doubleNoZero(item.salaryMin) + "k-" + Utils.doubleNoZero(item.salaryMax) + "k");
    }
}
