/*
 * Lists the counselors the user has been bound to, current and past. Each row shows the decrypted
 * counselor name with a current/history prefix, the consultation count, the bind date, and for
 * ended bindings the unbind date. btn_status taps go to the host as child clicks.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.ConsultDossierMyBindRecordBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

/**
 * To do : 我的老师
 **/
public class MyConsultTeacherAdapter extends BaseQuickAdapter<ConsultDossierMyBindRecordBean.RowsBean, BaseViewHolder> {

    public MyConsultTeacherAdapter(int layoutResId, List<ConsultDossierMyBindRecordBean.RowsBean> mList) {
        super(layoutResId, mList);
    }


    @Override
    protected void convert(BaseViewHolder helper, ConsultDossierMyBindRecordBean.RowsBean item) {
        helper.addOnClickListener(R.id.btn_status);

        // Status 1 gives the "current" prefix; every other status gives "history".
        helper.setText(R.id.tv_name,
                (item.status == 1 ? "当前" : "历史") + "咨询师 "
                        + AESEncryptionUtil.decrypt(item.teacherName));

        // The unbind-date line is added only when status is 0 and unbindTime is non-empty;
        // otherwise the text ends after the bind date.
        helper.setText(R.id.consultNum, "咨询次数：" + item.consultNum +
                "\n绑定时间：" + Utils.stampToDateDay(Utils.dateToTimestamp3(item.bindTime)) +
                (item.status == 0 && !TextUtils.isEmpty(item.unbindTime) ?
                        "\n解绑时间：" + Utils.stampToDateDay(Utils.dateToTimestamp3(item.unbindTime)) : "")
        );
        // The button is visible only for the current binding (status 1) and gone for all others.
        helper.setGone(R.id.btn_status, item.status == 1);


    }

}
