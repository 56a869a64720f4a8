/*
 * Binds each approval-flow record to one row of a vertical timeline. The row at layout position 0
 * is drawn as the current step, and every row except the last gets a connector line below it. The
 * status label and its colour come from the record's state and nodeType. The connector's height is
 * set after layout, from the number of lines the approval comment takes.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.FlowGetFlowRecordBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class SecondClassApproveAdapter extends BaseQuickAdapter<FlowGetFlowRecordBean.DataBean, BaseViewHolder> {
    public SecondClassApproveAdapter(int layoutResId, List<FlowGetFlowRecordBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowGetFlowRecordBean.DataBean item) {
        AppCompatTextView approve_reason = helper.getView(R.id.approve_reason);
        View view_line = helper.getView(R.id.view_line);
        // When the comment is empty the view is set to GONE, so a recycled row does not keep an
        // earlier record's comment.
        if (!TextUtils.isEmpty(item.approveComment)) {
            approve_reason.setText(item.approveComment);
            approve_reason.setVisibility(View.VISIBLE);

        } else {
            approve_reason.setVisibility(View.GONE);
        }
        helper.setImageResource(R.id.approve_img, helper.getLayoutPosition() == 0 ? R.mipmap.icon_approve_selected : R.mipmap.icon_approve_unselect);
        // setGone shows the line while the condition holds. With 3 records, positions 0 and 1 show
        // it, and position 2 hides it because 2 + 1 equals the size.
        helper.setGone(R.id.view_line, helper.getLayoutPosition() + 1 != getData().size());
        helper.setTextColor(R.id.tv_title, helper.getLayoutPosition() == 0 ? 0xFF1BAFA2 : 0xFF666666);
        helper.setTypeface(R.id.tv_title, Typeface.defaultFromStyle(helper.getLayoutPosition() == 0 ? Typeface.BOLD : Typeface.NORMAL));//粗体
        // The approver name arrives encrypted and is decrypted only for display.
        helper.setText(R.id.tv_content, AESEncryptionUtil.decrypt( item.approveName));
        helper.setText(R.id.tv_title, item.nodeName);
        // The approved label is the default. State 0 gives pending-start for nodeType 0 and
        // pending-approval otherwise, and state 1 gives rejected. State 2 gives approval-initiated
        // for nodeType 0 and an empty label for nodeType -1. Any other combination keeps the
        // default.
        String status = "已同意";
        if (item.state == 0) {
            status = item.nodeType == 0 ? "待发起" : "待审批";
        } else if (item.state == 1) {
            status = "已驳回";
        } else if (item.state == 2) {
            if (item.nodeType == 0) {
                status = "发起审批";
            } else if (item.nodeType == -1) {
                status = "";
            }
        }
        helper.setText(R.id.tv_status, status);
        // Only a rejected record (state 1) turns red; every other state uses teal.
        helper.setTextColor(R.id.tv_status, item.state == 1 ? 0xFFD91B1B : 0xFF1BAFA2);
        if (!TextUtils.isEmpty(item.approveTime)) {
            helper.setText(R.id.tv_time, Utils.getDayTime(item.approveTime, "yyyy.MM.dd HH:mm"));
            helper.setGone(R.id.tv_time, true);
        } else {
            helper.setGone(R.id.tv_time, false);
        }
        // The cast requires the line's parent to be a LinearLayout.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view_line.getLayoutParams();
        approve_reason.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The line count is only known once the text is laid out, so the height is set
                // here. It is 21dp with no comment, otherwise 17dp per line plus 25dp, so a
                // two-line comment gives 59dp.
                linearParams.height = UIUtil.dip2px(mContext, TextUtils.isEmpty(item.approveComment) ? 21 : 17 * approve_reason.getLineCount() + 25);
                view_line.setLayoutParams(linearParams); //使设置好的布局参数应用到控件上
                // The listener stays registered until the text has been laid out with at least one
                // line; with no comment the 21dp height is final at once.
                if (TextUtils.isEmpty(item.approveComment) || approve_reason.getLineCount() > 0) {
                    approve_reason.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

    }

}
