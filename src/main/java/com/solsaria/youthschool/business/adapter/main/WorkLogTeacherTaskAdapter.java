/*
 * Binds task rows with a title, a status label, a progress count and a deadline line. The
 * constructor's type switches every row to an overdue wording; otherwise each row's taskStatus
 * picks between done and to-do.
 */
package com.solsaria.youthschool.business.adapter.main;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.WorkNoteTaskBean;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

/**
 * 任务
 */
public class WorkLogTeacherTaskAdapter extends BaseQuickAdapter<WorkNoteTaskBean.RowsBean, BaseViewHolder> {

    private int type;

    public WorkLogTeacherTaskAdapter(int type, int layoutResId, List<WorkNoteTaskBean.RowsBean> data) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkNoteTaskBean.RowsBean item) {
        // Type 2 wins over taskStatus, so an overdue list always shows "已超时". Otherwise taskStatus
        // 1 shows "已完成" and anything else shows "去完成". The status uses color_666666 when overdue
        // or done and color_222222 when still open. Progress reads finishedNum/totalNum, so 3 of 5
        // gives "完成进度(3/5)".
        helper.setText(R.id.tv_name, item.title)
                .setText(R.id.tv_status, type == 2 ? "已超时" : item.taskStatus == 1 ? "已完成" : "去完成")
                .setTextColor(R.id.tv_status, type == 2 || item.taskStatus == 1 ? ColorUtils.getColor(R.color.color_666666) : ColorUtils.getColor(R.color.color_222222))
                .setText(R.id.tv_content, "完成进度(" + item.finishedNum + "/" + item.totalNum + ")")
                .setText(R.id.tv_time, type == 2 ? "已于" + Utils.getDayTime4(item.endDate) + "超时" : "请于" + Utils.getDayTime4(item.endDate) + "前完成");
    }
}
