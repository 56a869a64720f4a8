/*
 * Shows each leave-duration bucket's name with its share as a percentage, plus a progress bar
 * filled to that percentage. The proportion arrives as a fraction string, for example "0.25" for a
 * quarter.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.text.TextUtils;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.DataAnalyzeBean;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

/**
 * 管理考勤-请假数据(老师端)的adapter
 */
public class LeaveManagementTeacherDataTimeAdapter extends BaseQuickAdapter<DataAnalyzeBean.DataBean.HoursDataBean, BaseViewHolder> {
    private int learnNum;
    public LeaveManagementTeacherDataTimeAdapter(int layoutResId, List<DataAnalyzeBean.DataBean.HoursDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataAnalyzeBean.DataBean.HoursDataBean item) {
        // An empty proportion counts as 0. A non-numeric string makes Double.parseDouble throw
        // NumberFormatException.
        double s = 0;
        if (!TextUtils.isEmpty(item.proportion)){
            s = Double.parseDouble(item.proportion);
        }
        // Exactly 0 prints "0%". Any other value is multiplied by 100 and formatted by
        // Utils.doubleNoZero, so 0.25 becomes doubleNoZero(25.0) followed by %.
        helper.setText(R.id.tv_name, item.name + "  " + (s == 0 ? "0%" : Utils.doubleNoZero(s * 100) + "%"));
        ProgressBar progressBar = helper.getView(R.id.progress);
        // The cast truncates, so 0.337 sets progress 33. A zero or negative share sets 0.
        if (s > 0){
            progressBar.setProgress((int)(s * 100));
        }else {
            progressBar.setProgress( 0);
        }
    }

    public void setAllNum(int learnNum) {
        this.learnNum = learnNum;
    }
}
