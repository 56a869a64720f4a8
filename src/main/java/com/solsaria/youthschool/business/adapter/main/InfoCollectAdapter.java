/*
 * Binds each row of the personal information-collection list: the title, a status text coloured by
 * the numeric status, a four-line block with the publisher, publish time, fill time and deadline,
 * and one action button. The publisher name is stored encrypted and is decrypted with
 * AESEncryptionUtil before it is shown. Clicks on btn_1 are passed to the adapter's child-click
 * listener.
 */
package com.solsaria.youthschool.business.adapter.main;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.NewsInfoStudentListBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;

import java.util.List;

/**
 * 我的-我的信息收集表的adapter
 */
public class InfoCollectAdapter extends BaseQuickAdapter<NewsInfoStudentListBean.RowsBean, BaseViewHolder> {

    public InfoCollectAdapter(int layoutResId, List<NewsInfoStudentListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsInfoStudentListBean.RowsBean item) {
        helper.addOnClickListener(R.id.btn_1);
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.statusMsg, item.statusMsg);
        // Status 4 uses color_d91b1b, status 0 or 3 uses color_FDB006, and every other status uses
        // color_26444E.
        helper.setTextColor(R.id.statusMsg,item.status == 4 ? ColorUtils.getColor(R.color.color_d91b1b) : ColorUtils.getColor(item.status == 0 || item.status == 3 ? R.color.color_FDB006 : R.color.color_26444E));
        helper.setText(R.id.username,"发布者：" + AESEncryptionUtil.decrypt(item.createUser) + "\n"+
                "发布时间：" + item.publishTime + "\n" +
                "填写时间：" + item.beginTime + "\n" +
                "截止时间：" + item.endTime);
        helper.setText(R.id.btn_1,item.status == 4 ? "重新填写" : "去填写");
        // The button is shown only for status 3 or 4. In the same cases the divider is VISIBLE;
        // otherwise setVisible makes it INVISIBLE, so it still takes up space.
        helper.setGone(R.id.btn_1,item.status == 3 || item.status == 4);
        helper.setVisible(R.id.view,item.status == 3 || item.status == 4);
    }
}
