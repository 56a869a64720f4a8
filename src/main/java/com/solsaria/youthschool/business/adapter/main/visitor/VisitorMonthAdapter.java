/*
 * Binds each visit to a list row: reception contact, department, visitor, head count with visit
 * type, car number with its fee note, and visit time, decrypting the encrypted fields before
 * display. A fixed-cycle visit shows its cycle times joined on one line plus a date, while any
 * other visit shows a single temporary time.
 */
package com.solsaria.youthschool.business.adapter.main.visitor;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.MyVisitListOneBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;

import java.util.List;

public class VisitorMonthAdapter extends BaseQuickAdapter<MyVisitListOneBean.RowsBean, BaseViewHolder> {

    public VisitorMonthAdapter(int layoutResId, List<MyVisitListOneBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyVisitListOneBean.RowsBean item) {

        // The reception name is decrypted again for each check; when it is empty the name, phone
        // icon and department become invisible but keep their space.
        holder.setVisible(R.id.receptionUserName,!TextUtils.isEmpty(AESEncryptionUtil.decrypt(item.receptionUserName)));
        holder.setVisible(R.id.iv_phone,!TextUtils.isEmpty(AESEncryptionUtil.decrypt(item.receptionUserName)));
        holder.setVisible(R.id.departmentName,!TextUtils.isEmpty(AESEncryptionUtil.decrypt(item.receptionUserName)));
        holder.setText(R.id.receptionUserName,AESEncryptionUtil.decrypt(item.receptionUserName));

        holder.setText(R.id.departmentName,item.departmentName);
        holder.setText(R.id.userName, AESEncryptionUtil.decrypt(item.userName));
        // A head count of 3 gives "共3人   " followed by the visit type name.
        holder.setText(R.id.number,"共"+item.number+"人   "+ item.visitTypeName);
        // With no car number the placeholder is shown and the fee note is removed.
        if (!TextUtils.isEmpty(AESEncryptionUtil.decrypt(item.carNumber))) {
            holder.setText(R.id.carNumber, AESEncryptionUtil.decrypt(item.carNumber));
            holder.setText(R.id.tv_shoufei,item.carNumberAndOpinion);
            holder.setGone(R.id.tv_shoufei,true);
        }else{
            holder.setText(R.id.carNumber,"无");
            holder.setGone(R.id.tv_shoufei,false);
        }
        // This list always hides the invitation mark.
        holder.setGone(R.id.iv_yao,false);
        if (item.isFixedCycle == 0) {
            holder.setGone(R.id.tv_time2,false);
            holder.setText(R.id.tv_time1,item.temporaryTime);
        }else{
            holder.setGone(R.id.tv_time2,true);
            String string = "";
            // Cycles (Mon, 09:00) and (Wed, 14:00) give "Mon  09:00 Wed  14:00 " with a trailing
            // space; null or empty fixedTimes gives an empty line.
            if (item.fixedTimes != null && item.fixedTimes.size() > 0){
                for (MyVisitListOneBean.RowsBean.VisitMenuTimesBean timesBean : item.fixedTimes){
                    string = string + timesBean.cycleName+"  "+timesBean.fixedTime+" ";
                }
            }
            holder.setText(R.id.tv_time1,string);
            holder.setText(R.id.tv_time2,item.fixedDate);
        }


    }
}
