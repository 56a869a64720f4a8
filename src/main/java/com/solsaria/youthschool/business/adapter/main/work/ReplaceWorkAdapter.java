/*
 * Binds replacement records into rows showing plan, company, whether the row is the original or
 * the new unit, and a two-line body with the position and the placement confirmation time.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.ReplacementListBean;

import java.util.List;

public class ReplaceWorkAdapter extends BaseQuickAdapter<ReplacementListBean.DataBean, BaseViewHolder> {

    public ReplaceWorkAdapter(int layoutResId, List<ReplacementListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplacementListBean.DataBean item) {
        helper.setText(R.id.tv_title, item.planName);
        helper.setText(R.id.tv_name, item.companyName);
        // Type 1 marks the original unit; any other value is labelled as the new unit.
        helper.setText(R.id.tv_type, item.type == 1 ? "原单位" : "新单位");

        StringBuilder builder = new StringBuilder();
        builder.append("实习岗位：");
        // Null or empty values leave only the label, so both lines are always present.
        if (!TextUtils.isEmpty(item.positionName)) {
            builder.append(item.positionName);
        }
        builder.append("\n");

        builder.append("顶岗确认时间：");
        if (!TextUtils.isEmpty(item.confirmTime)) {
            builder.append(item.confirmTime);
        }

        helper.setText(R.id.tv_content, builder.toString());
    }
}
