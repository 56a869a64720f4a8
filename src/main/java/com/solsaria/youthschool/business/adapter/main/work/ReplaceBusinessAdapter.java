/*
 * Binds replacement records into rows showing plan name, company name, the change type and a
 * two-line body with the internship position and the change time.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.ReplacementListBean;

import java.util.List;

public class ReplaceBusinessAdapter extends BaseQuickAdapter<ReplacementListBean.DataBean, BaseViewHolder> {

    public ReplaceBusinessAdapter(int layoutResId, List<ReplacementListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplacementListBean.DataBean item) {
        helper.setText(R.id.tv_title, item.planName);
        helper.setText(R.id.tv_name, item.companyName);
        helper.setText(R.id.type_name, "变更类型");
        // Type 2 shows in-school choice; every other value shows self-selected choice.
        helper.setText(R.id.tv_type, item.type == 2 ? "校内选择" : "自主选择");

        StringBuilder builder = new StringBuilder();
        builder.append("实习岗位：");
        // TextUtils.isEmpty treats null and empty alike, so a missing position or time leaves just
        // its label, and the newline still separates the two lines.
        if (!TextUtils.isEmpty(item.positionName)) {
            builder.append(item.positionName);
        }
        builder.append("\n");

        builder.append("变更时间：");
        if (!TextUtils.isEmpty(item.changeTime)) {
            builder.append(item.changeTime);
        }

        helper.setText(R.id.tv_content, builder.toString());
    }
}
