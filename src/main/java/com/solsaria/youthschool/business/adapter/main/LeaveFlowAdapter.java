/*
 * Draws the leave approval timeline with one row per progression task: a dot, a connector line,
 * the task name and actor, the time, a state label and an optional reject reason. Each row's
 * adapter position is compared with the row count passed to the constructor to style the first and
 * last rows. State labels are looked up in the dictionary list given through setValueData, so that
 * list should be set before rows bind.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.DataTypeBean;
import com.solsaria.youthschool.business.bean.response.LearnInfoDetailBean;
import com.solsaria.youthschool.utils.ToValueUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的-我的请假-请假流程的adapter
 */
public class LeaveFlowAdapter extends BaseQuickAdapter<LearnInfoDetailBean.DataBean.LearnWorkLeaveProgressionInfoBean.LearnProgressionTaskVOSBean, BaseViewHolder> {
    /**
     * Row count supplied by the caller; the row at position size - 1 is styled as the final step.
     */
    private int size;
    /**
     * Dictionary of task-state codes to labels; it starts empty and setValueData replaces it.
     */
    public List<DataTypeBean.DataBean> valueList = new ArrayList<>();

    public LeaveFlowAdapter(int size, int layoutResId, List<LearnInfoDetailBean.DataBean.LearnWorkLeaveProgressionInfoBean.LearnProgressionTaskVOSBean> data) {
        super(layoutResId, data);
        this.size = size;
    }

    @Override
    protected void convert(BaseViewHolder helper, LearnInfoDetailBean.DataBean.LearnWorkLeaveProgressionInfoBean.LearnProgressionTaskVOSBean item) {
        // The connector line is hidden only on the last row (position size - 1), so the timeline
        // ends at the final dot.
        helper.setGone(R.id.view_line,helper.getAdapterPosition() != size - 1);
        // Position 0 gets the bg_26444e_oval dot, and every later row gets bg_222222_oval.
        if (helper.getAdapterPosition() == 0){
            helper.setImageResource(R.id.img_process_oval, R.drawable.bg_26444e_oval);
        }else {
            helper.setImageResource(R.id.img_process_oval, R.drawable.bg_222222_oval);
        }
        helper.setText(R.id.process_name,item.taskName + "  " + item.createBy);
        helper.setText(R.id.process_time,item.createTime);
        // The state label is hidden on the last row in the same way as the connector.
        helper.setGone(R.id.status_text,helper.getAdapterPosition() != size - 1);
        helper.setText(R.id.status_text, ToValueUtils.getValue(valueList,item.taskState));
        // Task state "3" uses color_d91b1b for its label, and every other state uses color_0EAC1E.
        helper.setTextColor(R.id.status_text, ColorUtils.getColor(Objects.equals(item.taskState, "3") ? R.color.color_d91b1b : R.color.color_0EAC1E));
        // variable holds a JSON object. A non-empty rejectReason value shows the reject text, and
        // an empty one hides it. A malformed string makes convert throw a RuntimeException.
        if (!TextUtils.isEmpty(item.variable)){
            try {
                JSONObject jsonObject = new JSONObject(item.variable);
                String reason = jsonObject.optString("rejectReason", "");
                helper.setGone(R.id.rejectReason, !TextUtils.isEmpty(reason));
                helper.setText(R.id.rejectReason, reason);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        // The connector's height depends on the row's state, so its layout params are changed on
        // every bind. The cast requires its parent to be a LinearLayout.
        View view = helper.getView(R.id.view_line);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        // State "3" gives an 86dp connector and other states give 59dp, converted to pixels for
        // the screen density.
        layoutParams.height = UIUtil.dip2px(mContext, Objects.equals(item.taskState, "3") ? 86 : 59);
        view.setLayoutParams(layoutParams);
    }

    public void setValueData(List<DataTypeBean.DataBean> data){
        this.valueList = data;
    }
}
