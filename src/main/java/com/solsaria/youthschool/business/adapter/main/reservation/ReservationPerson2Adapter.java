/*
 * Renders selectable person entries: decrypted nickname and username above department, major and
 * class. Each entry's selected flag switches both text colours and the border between a
 * highlighted and a plain look. Every bind sets all three values in both cases, so a recycled row
 * always matches its own item.
 */
package com.solsaria.youthschool.business.adapter.main.reservation;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.MeBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;

import java.util.List;

public class ReservationPerson2Adapter extends BaseQuickAdapter<MeBean.DataBean, BaseViewHolder> {
    public ReservationPerson2Adapter(int layoutResId, List<MeBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeBean.DataBean item) {
        // Nickname and username are decrypted separately and joined with two spaces.
        helper.setText(R.id.tv_name, AESEncryptionUtil.decrypt(item.nickname) + "  " + AESEncryptionUtil.decrypt(item.username));
        helper.setText(R.id.tv_content, item.deptName + "  " + item.majorName + "  " + item.className);

        helper.setTextColor(R.id.tv_name, item.isSelect() ? ColorUtils.getColor(R.color.color_1BAFA2) : ColorUtils.getColor(R.color.color_222222));
        helper.setTextColor(R.id.tv_content, item.isSelect() ? ColorUtils.getColor(R.color.color_1BAFA2) : ColorUtils.getColor(R.color.color_666666));

        // The border drawable follows the same flag as the text colours, so all three change
        // together when selection changes and the row is rebound.
        helper.setBackgroundRes(R.id.ll_bg, item.isSelect() ? R.drawable.bg_1bafa2_line_4 : R.drawable.bg_aab2b1_line_4_2);
    }
}
