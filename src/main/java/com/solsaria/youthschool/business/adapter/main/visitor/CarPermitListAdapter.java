/*
 * Binds one row per transit request in a paged list: decrypted applicant name, car number and
 * phone, a combined department and duty line, a time line and a status badge. The status labels
 * and colors depend on approverStatus, read with one label set when type is 0 and a wider set
 * otherwise. The phone button is registered as a child click, so the host handles the call through
 * the adapter's child-click listener.
 */
package com.solsaria.youthschool.business.adapter.main.visitor;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.SelectAppTransitListByPageBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

public class CarPermitListAdapter extends BaseQuickAdapter<SelectAppTransitListByPageBean.DataBean.ResultDataBean, BaseViewHolder> {

    private int type;

    public CarPermitListAdapter(int type, int layoutId, List<SelectAppTransitListByPageBean.DataBean.ResultDataBean> data) {
        super(layoutId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectAppTransitListByPageBean.DataBean.ResultDataBean item) {
        // Registers the button with the adapter's child-click callback, since this class sets no
        // handler of its own.
        holder.addOnClickListener(R.id.btn_phone);
        holder.setText(R.id.receptionUserName, AESEncryptionUtil.decrypt(item.name));
        // An empty or failed decryption shows "-" instead of a blank.
        holder.setText(R.id.carNumber, TextUtils.isEmpty(AESEncryptionUtil.decrypt(item.carNumber)) ? "-" : AESEncryptionUtil.decrypt(item.carNumber));
        // For example, depName "A" and dutyName "B" give "A B", and only "B" gives "B". With both
        // empty, depName's own value is shown.
        String departAndPosition = item.depName;
        if (!TextUtils.isEmpty(item.depName)) {
            departAndPosition = item.depName;
        }
        if (!TextUtils.isEmpty(item.dutyName)) {
            if (!TextUtils.isEmpty(departAndPosition)) {
                departAndPosition += " " + item.dutyName;
            } else {
                departAndPosition = item.dutyName;
            }
        }
        holder.setText(R.id.departmentName, departAndPosition);
        QMUIRoundButton statusText = holder.getView(R.id.status_text);
        // Type 0 knows three states: 3 is rejected, 2 is passed, and every other value shows as
        // pending.
        if (type == 0) {
            holder.setText(R.id.time_title, "申请时间");
            holder.setText(R.id.createTime, TextUtils.isEmpty(item.dateTime) ? "-" : item.dateTime);
            statusText.setText(item.approverStatus == 3 ? "已驳回" : item.approverStatus == 2 ? "已通过" : "待审批");
            statusText.setBackgroundColor(item.approverStatus == 3 ? 0x1AD91B1B : item.approverStatus == 2 ? 0x1A1BAFA2 : 0xFFFFF1D3);
            statusText.setTextColor(item.approverStatus == 3 ? 0xFFD91B1B : item.approverStatus == 2 ? 0xFF1BAFA2 : 0xFFC58907);
        } else {
            // Passed requests show their validity period in place of the apply time. Otherwise
            // status 1 is in progress and any other value is "not applied".
            holder.setText(R.id.time_title, item.approverStatus == 2 ? "通行有效期" : "申请时间");
            holder.setText(R.id.createTime, item.approverStatus == 2 ? (TextUtils.isEmpty(item.transitTimeDesc) ? "-" : item.transitTimeDesc) : (TextUtils.isEmpty(item.dateTime) ? "-" : item.dateTime));
            statusText.setText(item.approverStatus == 3 ? "已驳回" : item.approverStatus == 2 ? "已通过" : item.approverStatus == 1 ? "审批中" : "未申请");
            statusText.setBackgroundColor(item.approverStatus == 3 ? 0x1AD91B1B : item.approverStatus == 2 ? 0x1A1BAFA2 : item.approverStatus == 1 ? 0xFFFFF1D3 : 0xFFF1F2F2);
            statusText.setTextColor(item.approverStatus == 3 ? 0xFFD91B1B : item.approverStatus == 2 ? 0xFF1BAFA2 : item.approverStatus == 1 ? 0xFFC58907 : 0xFF707777);
        }
        // The reason is shown only for status 3. Its text is set only when non-empty, so an empty
        // reason leaves the view's earlier text.
        holder.setGone(R.id.rejectReason, item.approverStatus == 3);
        if (!TextUtils.isEmpty(item.rejectReason)) {
            holder.setText(R.id.rejectReason, item.rejectReason);
        }
        // The call button is shown only when the phone decrypts to a non-empty string.
        holder.setGone(R.id.btn_phone, !TextUtils.isEmpty(AESEncryptionUtil.decrypt(item.phone)));
        // Entrance rights appear only when type is 1, with "-" for an empty description.
        holder.setGone(R.id.ll_enterPurview, type == 1);
        if (type == 1) {
            holder.setText(R.id.enterPurviewDesc, TextUtils.isEmpty(item.enterPurviewDesc) ? "-" : item.enterPurviewDesc);
        }
    }
}
