/*
 * Renders approval-flow records as a timeline with the decrypted approver name, the node name, a
 * point icon and a connector line. The top item gets the selected icon and a highlighted node
 * name, and every other item gets the end icon and grey text. State 0 shows only the pending
 * status; any other state shows the approval time, a result label and an optional remark.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import android.text.TextUtils;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.FlowGetFlowRecordBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;

import java.util.List;

public class WorkQiYeLuRuDetailsShenHeAdapter extends BaseQuickAdapter<FlowGetFlowRecordBean.DataBean, BaseViewHolder> {

    public WorkQiYeLuRuDetailsShenHeAdapter(int layoutResId, List<FlowGetFlowRecordBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowGetFlowRecordBean.DataBean item) {
        helper.setText(R.id.tv_name,AESEncryptionUtil.decrypt(item.approveName));
        helper.setText(R.id.tv_left,item.nodeName);
        helper.setImageResource(R.id.iv_point,helper.getLayoutPosition() == 0 ? R.mipmap.icon_approve_selected : R.mipmap.icon_shenhe_end);
        // The connector is grey for state 0 and highlighted for any other state.
        helper.setBackgroundColor(R.id.view_line,item.state == 0 ? ColorUtils.getColor(R.color.color_aab2b1) : ColorUtils.getColor(R.color.color_1BAFA2));
        helper.setTextColor(R.id.tv_left,helper.getLayoutPosition() == 0 ? ColorUtils.getColor(R.color.color_1BAFA2) : ColorUtils.getColor(R.color.color_666666));
        // Because rows are recycled, each branch sets visibility on the status, time, remark and
        // cc views, so a reused row does not keep views from a different state.
        if(item.state == 0){
            helper.setGone(R.id.tv_status,true);
            helper.setText(R.id.tv_status,"待审批");
            helper.setGone(R.id.ll_time,false);
            helper.setGone(R.id.tv_remark,false);
            helper.setGone(R.id.ll_chaosong,false);
            helper.setGone(R.id.recycler_read,false);
        }else{
            helper.setGone(R.id.tv_status,false);
            helper.setGone(R.id.ll_time,true);
            helper.setText(R.id.tv_time,item.approveTime);
            // State 1 gives the red rejected label; any other nonzero state, such as 2, gives the
            // highlighted agreed label.
            helper.setText(R.id.tv_status_end,item.state == 1 ? "已驳回" : "已同意");
            helper.setTextColor(R.id.tv_status_end,item.state == 1 ? ColorUtils.getColor(R.color.color_d91b1b) : ColorUtils.getColor(R.color.color_1BAFA2));
            // The remark view is shown only when approveComment is non-empty.
            helper.setGone(R.id.tv_remark,TextUtils.isEmpty(item.approveComment) ? false : true);
            helper.setText(R.id.tv_remark,item.approveComment);
            // The cc row and read list are hidden in both branches, so this adapter never shows
            // them.
            helper.setGone(R.id.ll_chaosong,false);
            helper.setGone(R.id.recycler_read,false);
        }
    }
}
