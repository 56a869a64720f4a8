/*
 * Binds a row of selectable users, where each item can be a real user, a placeholder, or an add
 * slot. The item's userId and isClear flag decide which views show, and taps on the clear button
 * are reported through the adapter's child-click listener.
 */
package com.solsaria.youthschool.business.adapter.main;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.SelectTeachersListBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.GlideUtil;

import java.util.List;

/**
 * 选择用户
 */
public class WorkLogTeacherUploadAdapter extends BaseQuickAdapter<SelectTeachersListBean.RowsBean, BaseViewHolder> {

    public WorkLogTeacherUploadAdapter( int layoutResId, List<SelectTeachersListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectTeachersListBean.RowsBean item) {

        helper.addOnClickListener(R.id.btn_clear);
        // The clear button is shown for any userId except 0.
        helper.setGone(R.id.btn_clear, item.userId != 0);
        // f_header and icon_add are set from opposite values of isClear, so exactly one of them is
        // visible.
        helper.setGone(R.id.f_header, !item.isClear());
        helper.setGone(R.id.icon_add, item.isClear());
        // A userId of -1 marks an entry whose name is plain text and is shown as is; every other
        // name is passed through decryption first.
        helper.setText(R.id.tv_name, item.userId == -1 ? item.name : AESEncryptionUtil.decrypt(item.name));

        GlideUtil.loadImg(mContext, item.avatar, helper.getView(R.id.userHead), R.mipmap.icon_user_default);

    }
}
