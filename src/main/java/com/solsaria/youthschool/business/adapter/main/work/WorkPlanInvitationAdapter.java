/*
 * Renders an invitation record as a card with the position title, the company name, a three-line
 * text block and a salary range. The text block is built in a StringBuilder: each labelled line is
 * always written, and only its value is left out when the source field is empty.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.InternshipPlanInvitationsBean;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

//邀约记录列表适配器
public class WorkPlanInvitationAdapter extends BaseQuickAdapter<InternshipPlanInvitationsBean.DataBean, BaseViewHolder> {

    public WorkPlanInvitationAdapter(int layoutResId, List<InternshipPlanInvitationsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InternshipPlanInvitationsBean.DataBean item) {

        helper.setText(R.id.tv_title,item.positionName);
        helper.setText(R.id.tv_name,TextUtils.isEmpty(item.companyName) ? "" : item.companyName);
        StringBuilder builder = new StringBuilder();
        builder.append("企业（单位）性质：");
        // An empty nature name leaves the label with nothing after it, so the line still appears.
        if(!TextUtils.isEmpty(item.natureName)){
            builder.append(item.natureName);
        }
        builder.append("\n");
        builder.append("企业所在地：");
        // The city is appended only when the province is non-empty, joined to it by a hyphen.
        if(!TextUtils.isEmpty(item.provinceName)){
            builder.append(item.provinceName + "-" + item.cityName);
        }
        builder.append("\n");
        // createTime is appended without an emptiness check.
        builder.append("邀约时间：" + item.createTime);
        helper.setText(R.id.tv_content,builder.toString());
        // Both salary bounds go through Utils.doubleNoZero, then are joined as min, "k-", max and
        // "k".
        helper.setText(R.id.tv_status, Utils.doubleNoZero(item.salaryMin) + "k-" + Utils.doubleNoZero(item.salaryMax) + "k");
    }
}
