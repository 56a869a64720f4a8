/*
 * Binds each monthly class report entry to a list row, showing its title and its average score
 * with a "分" suffix. The class label is read from SharedPreferences, not from the item.
 */
package com.solsaria.youthschool.business.adapter.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.ClassReportListBean;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class ClassPsychologyMonthReportAdapter extends BaseQuickAdapter<ClassReportListBean.DataBean.ListBean, BaseViewHolder> {

    public ClassPsychologyMonthReportAdapter(int layoutResId, @Nullable List<ClassReportListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ClassReportListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_name, item.title);
        helper.setText(R.id.tv_score, Utils.doubleNoZero(item.avgScore) + "分");
        // The "class_name" preference is read again on every bind, so all rows show the same
        // stored class name, whatever report they belong to.
        helper.setText(R.id.tv_class, SPUtils.getString("class_name"));
    }
}
