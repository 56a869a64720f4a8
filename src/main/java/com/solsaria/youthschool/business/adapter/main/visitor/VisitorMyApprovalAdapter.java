/*
 * Binds visits in an approval list with the row fields of the other visit adapters, but colours
 * the badge from the adapter-wide type given at construction, not from each item. Every row in one
 * adapter therefore shares the same badge colours and, when type is 3, shows its reject reason.
 * The badge text is the item's approvalTimeStr. The time tag still switches to the overdue form by
 * each item's own status, and the delete button stays hidden.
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

public class VisitorMyApprovalAdapter extends BaseQuickAdapter<MyVisitListOneBean.RowsBean, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime: 2, 3 and any other value select the colour pair, and 3
     * also reveals reasons.
     */
    private int type;

    public VisitorMyApprovalAdapter(int layoutResId, List<MyVisitListOneBean.RowsBean> data,int type) {
        super(layoutResId, data);
        this.type = type;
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

        holder.setText(R.id.tv_status,item.approvalTimeStr);
        QMUIRoundButton tvStatus = holder.getView(R.id.tv_status);
        // type is an int, so the colour helpers never get null from here and always return one of
        // their three colours.
        tvStatus.setBackgroundColor(getStatusImg(type));
        tvStatus.setTextColor(getStatusTextColor(type));
        holder.setGone(R.id.btn_delete,false);

        // Rejected lists show the divider and each item's rejectReason; other lists hide both.
        if (type == 3) {
            holder.setGone(R.id.view,true);
            holder.setGone(R.id.tv_reason,true);
            holder.setText(R.id.tv_reason,item.rejectReason);
        }else{
            holder.setGone(R.id.view,false);
            holder.setGone(R.id.tv_reason,false);
        }

        QMUIRoundButton tv_time = holder.getView(R.id.tv_time);
        // Same overdue rule as for the user's own visits, status 4 plus a non-empty isOverdue, but
        // no delete button follows.
        if (item.approverStatus == 4 && !TextUtils.isEmpty(item.isOverdue)){
            tv_time.setBackgroundColor(0x1AD91B1B);
            tv_time.setTextColor(0xFFD91B1B);
            tv_time.setText("逾期");
        }else{
            tv_time.setBackgroundColor(0x1A707777);
            tv_time.setTextColor(0xFF707777);
            tv_time.setText("时间");
        }



    }

    /**
     * Badge background by list type; the colours for 3 differ from VisitorMyAddAdapter's, so
     * changing one does not change the other.
     */
    private int getStatusImg(Integer type) {
        int result = 0;
        if (type != null) {
            if (type == 2) {
                // 已通过
                result = 0x1A1BAFA2;
            } else if (type == 3) {
                // 已驳回
                result = 0xFFF1F2F2;
            } else {
                result = 0xFFFFF1D3;
            }
        }
        return result;
    }

    /**
     * Text colour counterpart of getStatusImg, with the same three branches.
     */
    private int getStatusTextColor(Integer type) {
        int result = 0;
        if (type != null) {
            if (type == 2) {
                result = 0xFF1BAFA2;
            } else if (type == 3) {
                // 被驳回
                result = 0xFF707777;
            } else {
                result = 0xFFC58907;
            }
        }
        return result;
    }
}
