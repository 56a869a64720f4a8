/*
 * Binds each student row as a check icon that follows selection plus a label in the form
 * "name(username)", with both parts decrypted.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.GetStudentListBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;

import java.util.List;

public class GuideStudentAdapter extends BaseQuickAdapter<GetStudentListBean.DataBean, BaseViewHolder> {

    public GuideStudentAdapter(int layoutResId, List<GetStudentListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetStudentListBean.DataBean item) {
        // The tick icon is applied as a background resource, not an image source.
        helper.setBackgroundRes(R.id.iv, item.isSelect() ? R.mipmap.icon_gou_true_1 : R.mipmap.icon_gou_false_1);
        helper.setText(R.id.tv_name, AESEncryptionUtil.decrypt(item.nickname) + "(" + AESEncryptionUtil.decrypt(item.username) + ")");
    }
}
