/*
 * Binds each job posting's name, headcount, deadline and salary range. Its label list is shown as
 * a row of tags that cannot be clicked.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.PositionInfoDetailBean;
import com.solsaria.youthschool.utils.Utils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 岗位需求
 */
public class MoreJobAdapter extends BaseQuickAdapter<PositionInfoDetailBean.DataBean, BaseViewHolder> {

    public MoreJobAdapter(int layoutResId, List<PositionInfoDetailBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PositionInfoDetailBean.DataBean item) {
        helper.setText(R.id.tv_title, item.positionName);
        helper.setText(R.id.recruitsNum, "招聘人数：" + item.recruitsNum);

        // A null or empty deadline leaves only the label text.
        helper.setText(R.id.deadline, "招聘截止时间：" + (TextUtils.isEmpty(item.deadline) ? "" : item.deadline));
        // Salary bounds are formatted by Utils.doubleNoZero and shown in thousands, like "3k-5k".
        helper.setText(R.id.tv_status, Utils.doubleNoZero(item.salaryMin) + "k-" + Utils.doubleNoZero(item.salaryMax) + "k");
        TagFlowLayout tag_label = helper.getView(R.id.tag_label);
        // A new TagAdapter is attached on every bind, so a recycled row always shows this item's
        // labels.
        tag_label.setAdapter(new TagAdapter<String>(item.labelList) {
            @Override
            public View getView(FlowLayout parent, int position, String t) {
                // Each tag is inflated from item_tab without being attached, and TagFlowLayout
                // adds it itself.
                AppCompatTextView tv = (AppCompatTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab, tag_label, false);
                tv.setText(t);
                return tv;
            }
        });
        // Disabling each child after setAdapter makes the tags display-only, so taps neither
        // select nor toggle them.
        if (tag_label.getChildCount() > 0) {
            for (int i = 0; i < tag_label.getChildCount(); i++) {
                View view = tag_label.getChildAt(i);
                view.setClickable(false);
                view.setEnabled(false);
            }
        }
    }

}
