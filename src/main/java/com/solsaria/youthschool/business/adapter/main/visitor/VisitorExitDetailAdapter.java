/*
 * Fills each row of a visit's entry and exit log from one record: the person's name arrives
 * encrypted and is run through AESEncryptionUtil.decrypt, while door, time and type name are shown
 * as received.
 */
package com.solsaria.youthschool.business.adapter.main.visitor;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.AppGetVisitDetailsInfoBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;

import java.util.List;

public class VisitorExitDetailAdapter extends BaseQuickAdapter<AppGetVisitDetailsInfoBean.DataBean.VisitEntryExitRecordVoListBean, BaseViewHolder> {

    public VisitorExitDetailAdapter(int layoutResId, List<AppGetVisitDetailsInfoBean.DataBean.VisitEntryExitRecordVoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AppGetVisitDetailsInfoBean.DataBean.VisitEntryExitRecordVoListBean item) {
        holder.setText(R.id.recordName, AESEncryptionUtil.decrypt(item.recordName));
        holder.setText(R.id.entryExitDoor, item.entryExitDoor);
        holder.setText(R.id.entryExitTime, item.entryExitTime);
        // The readable type name is shown, not a type code.
        holder.setText(R.id.entryExitType, item.entryExitTypeName);
    }
}
