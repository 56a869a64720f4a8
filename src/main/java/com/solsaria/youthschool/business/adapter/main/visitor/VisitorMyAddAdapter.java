/*
 * Binds a visit the user added, with the same row fields as the month list plus status, overdue
 * and delete handling. approverStatus picks the badge icon and, through getStatusImg and
 * getStatusTextColor, its colours. Status 4 with an overdue flag turns the time tag into an
 * overdue tag and shows the delete button. The delete button and status badge are registered as
 * child click targets, so taps on them go to the host's item child click listener instead of being
 * handled here.
 */
package com.solsaria.youthschool.business.adapter.main.visitor;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.MyVisitListOneBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

public class VisitorMyAddAdapter extends BaseQuickAdapter<MyVisitListOneBean.RowsBean, BaseViewHolder> {

    public VisitorMyAddAdapter(int layoutResId, List<MyVisitListOneBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyVisitListOneBean.RowsBean item) {

        holder.setVisible(R.id.receptionUserName,!TextUtils.isEmpty(AESEncryptionUtil.decrypt(item.receptionUserName)));
        holder.setVisible(R.id.iv_phone,!TextUtils.isEmpty(AESEncryptionUtil.decrypt(item.receptionUserName)));
        holder.setVisible(R.id.departmentName,!TextUtils.isEmpty(AESEncryptionUtil.decrypt(item.receptionUserName)));

        holder.setText(R.id.receptionUserName, AESEncryptionUtil.decrypt(item.receptionUserName));
        holder.setText(R.id.departmentName,item.departmentName);
        holder.setText(R.id.userName, AESEncryptionUtil.decrypt(item.userName));
        holder.setText(R.id.number,"共"+item.number+"人   "+ item.visitTypeName);
        if (!TextUtils.isEmpty(AESEncryptionUtil.decrypt(item.carNumber))) {
            holder.setText(R.id.carNumber, AESEncryptionUtil.decrypt(item.carNumber));
            holder.setText(R.id.tv_shoufei,item.carNumberAndOpinion);
            holder.setGone(R.id.tv_shoufei,true);
        }else{
            holder.setText(R.id.carNumber,"无");
            holder.setGone(R.id.tv_shoufei,false);
        }
        // Any non-empty isInvitation string shows the invitation mark, whatever its text.
        holder.setGone(R.id.iv_yao,!TextUtils.isEmpty(item.isInvitation));
        if (item.isFixedCycle == 0) {
            holder.setGone(R.id.tv_time2,false);
            holder.setText(R.id.tv_time1,item.temporaryTime);
        }else{
            holder.setGone(R.id.tv_time2,true);
            String string = "";
            if (item.fixedTimes != null && item.fixedTimes.size() > 0){
                for (MyVisitListOneBean.RowsBean.VisitMenuTimesBean timesBean : item.fixedTimes){
                    string = string + timesBean.cycleName+"  "+timesBean.fixedTime+" ";
                }
            }
            holder.setText(R.id.tv_time1,string);
            holder.setText(R.id.tv_time2,item.fixedDate);
        }



        // The badge text comes straight from approverStatusName; only the icon and colours are
        // derived from the numeric status.
        holder.setText(R.id.tv_status,item.approverStatusName);
        QMUIRoundButton tvStatus = holder.getView(R.id.tv_status);
        // Status 4 gets the tip icon on the right; other statuses clear it, which matters when a
        // recycled row last held status 4.
        if (item.approverStatus == 4){
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_tip4), null);
        }else{
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // This looks up tv_status again, so tvStatus1 is the same view as tvStatus.
        QMUIRoundButton tvStatus1 = holder.getView(R.id.tv_status);
        tvStatus1.setBackgroundColor(getStatusImg(item.approverStatus));
        tvStatus1.setTextColor(getStatusTextColor(item.approverStatus));

        QMUIRoundButton tvTime = holder.getView(R.id.tv_time);
        // Overdue needs status 4 and any non-empty isOverdue; status 4 with an empty isOverdue
        // still shows the normal time tag and hides delete.
        if (item.approverStatus == 4 && !TextUtils.isEmpty(item.isOverdue)){
            tvTime.setBackgroundColor(0x1AD91B1B);
            tvTime.setTextColor(0xFFD91B1B);
            holder.setGone(R.id.view,true);
            holder.setGone(R.id.btn_delete,true);
            tvTime.setText("逾期");
        }else{
            tvTime.setBackgroundColor(0x1A707777);
            tvTime.setTextColor(0xFF707777);
            holder.setGone(R.id.view,false);
            holder.setGone(R.id.btn_delete,false);
            tvTime.setText("时间");
        }

        // The reason line shows only for status 3, though its text is set either way.
        holder.setGone(R.id.tv_reason,item.approverStatus == 3);
        holder.setText(R.id.tv_reason,item.rejectReason);

        // Without this registration, taps on these views would not reach the host's item child
        // click listener.
        holder.addOnClickListener(R.id.btn_delete);
        holder.addOnClickListener(R.id.tv_status);
    }

    /**
     * Returns the badge background colour despite its name: 2 and 3 each have their own, any other
     * non-null status shares the pending colour, and null gives 0, which draws fully transparent.
     */
    private int getStatusImg(Integer type) {
        int result = 0;
        if (type != null) {
            if (type == 2) {
                // 已通过
                result = 0x1A1BAFA2;
            } else if (type == 3) {
                // 已驳回
                result = 0x1AD91B1B;
            } else {
                result = 0xFFFFF1D3;
            }
        }
        return result;
    }

    /**
     * Text colour counterpart of getStatusImg with the same branches; null again gives 0.
     */
    private int getStatusTextColor(Integer type) {
        int result = 0;
        if (type != null) {
            if (type == 2) {
                result = 0xFF1BAFA2;
            } else if (type == 3) {
                // 被驳回
                result = 0xFFD91B1B;
            } else {
                result = 0xFFC58907;
            }
        }
        return result;
    }


}
