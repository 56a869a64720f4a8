/*
 * Lists the names of the people accompanying a visit, one decrypted name per row.
 */
package com.solsaria.youthschool.business.adapter.main.visitor;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.AppGetVisitDetailsInfoBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;

import java.util.List;

public class PermitNumAdapter extends BaseQuickAdapter<AppGetVisitDetailsInfoBean.DataBean.VisitEntourageAppDtoListBean, BaseViewHolder> {

    public PermitNumAdapter(int layoutId, List<AppGetVisitDetailsInfoBean.DataBean.VisitEntourageAppDtoListBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppGetVisitDetailsInfoBean.DataBean.VisitEntourageAppDtoListBean item) {
        // Names are stored encrypted, so each is decrypted with AESEncryptionUtil before display.
        helper.setText(R.id.tv, AESEncryptionUtil.decrypt(item.visitingUserName));
    }
}
