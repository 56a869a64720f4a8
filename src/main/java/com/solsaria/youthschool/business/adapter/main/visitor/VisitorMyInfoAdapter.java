/*
 * Binds one visit record per row of the visit list, and the constructor's type picks one of three
 * layouts for the row. The party, visitor and car fields are shown decrypted. Visit times come
 * either from a single temporary slot or from a list of fixed cycle slots. After that, type 0 or 1
 * styles the status badge and edit button from the approval status. Any other type shows the
 * stranded-person or stranded-car view and the warning controls. The edit and delete buttons are
 * registered as child clicks for the host to handle.
 */
package com.solsaria.youthschool.business.adapter.main.visitor;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.MyVisitListOneBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

/**
 * 访客-我的信息列表
 */
public class VisitorMyInfoAdapter extends BaseQuickAdapter<MyVisitListOneBean.RowsBean, BaseViewHolder> {
    /**
     * Row mode, fixed at construction: 0 and 1 are the two approval layouts, and any other value
     * selects the stranded layout.
     */
    private int type = 0;

    public VisitorMyInfoAdapter(int layoutResId, List<MyVisitListOneBean.RowsBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyVisitListOneBean.RowsBean item) {
        // The reception name, phone icon and department all depend on whether the decrypted
        // reception name is empty. setVisible uses INVISIBLE, so hidden views still keep their
        // space in the row.
        helper.setVisible(R.id.receptionUserName, !TextUtils.isEmpty(AESEncryptionUtil.decrypt(item.receptionUserName)));
        helper.setVisible(R.id.iv_phone, !TextUtils.isEmpty(AESEncryptionUtil.decrypt(item.receptionUserName)));
        helper.setVisible(R.id.departmentName, !TextUtils.isEmpty(AESEncryptionUtil.decrypt(item.receptionUserName)));
        helper.setText(R.id.receptionUserName, AESEncryptionUtil.decrypt(item.receptionUserName));
        helper.setText(R.id.departmentName, item.departmentName);

        helper.setText(R.id.userName, AESEncryptionUtil.decrypt(item.userName));
        // The headcount and visit type share one line; for example, number 3 with type name "X"
        // gives "共3人   X".
        helper.setText(R.id.number, "共" + item.number + "人   " + item.visitTypeName);
        // With a car number, the row shows the decrypted plate and the car remark. Without one, it
        // shows "无" and hides the remark.
        if (!TextUtils.isEmpty(AESEncryptionUtil.decrypt(item.carNumber))) {
            helper.setText(R.id.carNumber, AESEncryptionUtil.decrypt(item.carNumber));
            helper.setText(R.id.tv_shoufei, item.carNumberAndOpinion);
            helper.setGone(R.id.tv_shoufei, true);
        } else {
            helper.setText(R.id.carNumber, "无");
            helper.setGone(R.id.tv_shoufei, false);
        }

        // In BaseViewHolder.setGone the flag means "show", so the invitation icon appears only
        // when isInvitation is non-empty.
        helper.setGone(R.id.iv_yao, !TextUtils.isEmpty(item.isInvitation));
        // When isFixedCycle is 0, tv_time1 holds the temporary time and tv_time2 is removed. Any
        // other value lists the cycle slots in tv_time1 and the fixed date in tv_time2.
        if (item.isFixedCycle == 0) {
            helper.setGone(R.id.tv_time2, false);
            helper.setText(R.id.tv_time1, item.temporaryTime);
        } else {
            helper.setGone(R.id.tv_time2, true);
            String timeStr = "";
            // Slots are joined with a trailing space; for example, entries (Mon, 08:00) and (Tue,
            // 09:00) give "Mon  08:00 Tue  09:00 ". A null or empty list leaves the text blank.
            if (item.fixedTimes != null && item.fixedTimes.size() > 0) {
                for (MyVisitListOneBean.RowsBean.VisitMenuTimesBean t : item.fixedTimes) {
                    timeStr += t.cycleName + "  " + t.fixedTime + " ";
                }
            }
            helper.setText(R.id.tv_time1, timeStr);
            helper.setText(R.id.tv_time2, item.fixedDate);
        }
        // The status badge is fetched once here so the type 0 and type 1 branches can recolour it
        // directly.
        QMUIRoundButton qmuiBtn = helper.getView(R.id.tv_status);
        // Type 0 always shows the status name. Status 6 gets the amber colour pair and every other
        // status gets grey.
        if (type == 0) {
            helper.setGone(R.id.tv_status, true);
            helper.setText(R.id.tv_status, item.approverStatusName);
            if (item.approverStatus == 6){
                qmuiBtn.setBackgroundColor(0xFFFFF1D3);
                qmuiBtn.setTextColor(0xFFC58907);
            } else {
                qmuiBtn.setBackgroundColor(0xFFF1F2F2);
                qmuiBtn.setTextColor(0xFF707777);
            }
            helper.setGone(R.id.recycler, false);
            // Both the divider and the edit button show only at approval status 9. Setting
            // visibility in both arms matters because recycled holders would otherwise keep the
            // last row's state.
            if (item.approverStatus == 9) {
                helper.setGone(R.id.view, true);
                helper.setGone(R.id.btn_update, true);
            } else {
                helper.setGone(R.id.view, false);
                helper.setGone(R.id.btn_update, false);
            }
        } else if (type == 1) {
            helper.setGone(R.id.recycler, false);
            if (item.approverStatus == 9) {
                helper.setGone(R.id.view, true);
                helper.setGone(R.id.tv_status, true);
                helper.setText(R.id.tv_status, item.approverStatusName);
                qmuiBtn.setBackgroundColor(0xFFF1F2F2);
                qmuiBtn.setTextColor(0xFF707777);
                helper.setGone(R.id.btn_update, true);
            } else {
                helper.setGone(R.id.view, false);
                helper.setGone(R.id.tv_status, false);
                helper.setGone(R.id.btn_update, false);
            }
        } else {
            helper.setGone(R.id.view, true);
            helper.setGone(R.id.tv_status, true);
            helper.setText(R.id.tv_status, item.strandedStatusName);

            helper.setGone(R.id.recycler, true);
            helper.setGone(R.id.btn_update, false);
            QMUIRoundButton tv_zhiliu = helper.getView(R.id.tv_zhiliu);
            QMUIRoundButton tv_status = helper.getView(R.id.tv_status);
            AppCompatTextView btn_delete = helper.getView(R.id.btn_delete);
            // isEliminatePolice 1 turns both badges red and labels the delete button "取消预警". Any
            // other value uses grey badges and the label "已消警".
            if (item.isEliminatePolice == 1) {
                tv_zhiliu.setBackgroundColor(0x1AD91B1B);
                tv_zhiliu.setTextColor(0xFFD91B1B);
                tv_status.setBackgroundColor(0x1AD91B1B);
                tv_status.setTextColor(0xFFD91B1B);
                btn_delete.setBackgroundResource(R.drawable.bg_26444e_166353_59);
                btn_delete.setTextColor(ColorUtils.getColor(R.color.white));
                btn_delete.setText("取消预警");
            } else {
                tv_zhiliu.setBackgroundColor(0xFFF1F2F2);
                tv_zhiliu.setTextColor(0xFF707777);
                tv_status.setBackgroundColor(0xFFF1F2F2);
                tv_status.setTextColor(0xFF707777);
                btn_delete.setBackgroundResource(R.drawable.bg_e8e9e9_15);
                btn_delete.setTextColor(ColorUtils.getColor(R.color.color_222222));
                btn_delete.setText("已消警");
            }

            // strandedStatus 1 shows the decrypted person name, and any other value shows the
            // decrypted car field.
            helper.setText(R.id.tv_name, AESEncryptionUtil.decrypt(item.strandedStatus==1?item.strandedPersonName:item.strandedCar));
            helper.setText(R.id.tv_suixing, item.strandedStatus==1?"随行人员":item.strandedCarOpinion);
            // The companion label is hidden only when strandedStatus is 1 and isVisiting is 0.
            helper.setGone(R.id.tv_suixing, item.strandedStatus != 1 || item.isVisiting != 0);
        }
        // These IDs reach the adapter's item-child click listener, which tells the two buttons
        // apart by view ID.
        helper.addOnClickListener(R.id.btn_update);
        helper.addOnClickListener(R.id.btn_delete);

        QMUIRoundButton qmuiBtn2 = helper.getView(R.id.tv_time);
        // The time badge turns red and reads "逾期" only when approverStatus is 4 and isOverdue is
        // non-empty. Otherwise it stays grey and reads "时间".
        if(item.approverStatus == 4 && !TextUtils.isEmpty(item.isOverdue)){
            qmuiBtn2.setBackgroundColor(0x1AD91B1B);
            qmuiBtn2.setTextColor(0xFFD91B1B);
            qmuiBtn2.setText("逾期");
        } else {
            qmuiBtn2.setBackgroundColor(0x1A707777);
            qmuiBtn2.setTextColor(0xFF707777);
            qmuiBtn2.setText("时间");
        }
    }


}
