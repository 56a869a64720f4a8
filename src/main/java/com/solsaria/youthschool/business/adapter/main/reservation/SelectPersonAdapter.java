/*
 * Renders a selectable person list with decrypted nickname and username, an optional tag, and an
 * outline that shows selection.
 */
package com.solsaria.youthschool.business.adapter.main.reservation;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.PersonPageListBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;

import java.util.List;

public class SelectPersonAdapter extends BaseQuickAdapter<PersonPageListBean.DataBean, BaseViewHolder> {
    public SelectPersonAdapter(int layoutResId, @Nullable List<PersonPageListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonPageListBean.DataBean item) {
        helper.setText(R.id.tv_name, AESEncryptionUtil.decrypt(item.nickName));
        helper.setText(R.id.tv_content, AESEncryptionUtil.decrypt(item.username));
        // The tag shows for the user's own entry or for userRole 2; when both hold, the self label
        // wins because the text checks isSelfReserve first.
        helper.setGone(R.id.tv_tip, item.isSelfReserve || item.userRole == 2);
        helper.setText(R.id.tv_tip, item.isSelfReserve ? "本人" : "教师");
        // Unlike the other chips there is no disabled state, and only isSelect() picks the
        // outline.
        helper.setBackgroundRes(R.id.ll_bg, item.isSelect() ? R.drawable.bg_1bafa2_line_4 : R.drawable.bg_aab2b1_line_4_2);
    }

}
