/*
 * Shows the carbon-copy recipients of an approval record, one nickname per item, with no click
 * targets or other views set.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.FlowGetFlowRecordBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;

import java.util.List;

public class WorkQiYeLuRuDetailsShenHeSonAdapter extends BaseQuickAdapter<FlowGetFlowRecordBean.DataBean.CcInfo.CcItemList, BaseViewHolder> {

    public WorkQiYeLuRuDetailsShenHeSonAdapter(int layoutResId, List<FlowGetFlowRecordBean.DataBean.CcInfo.CcItemList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowGetFlowRecordBean.DataBean.CcInfo.CcItemList item) {
        // nickname arrives encrypted and is passed through AESEncryptionUtil.decrypt before
        // display.
        helper.setText(R.id.tv_name, AESEncryptionUtil.decrypt(item.nickname));
    }
}
