/*
 * Binds entry tiles, each with an icon, a label and a count badge, all taken from a StringBean.
 * getNum2 holds a drawable resource id and getStr1 holds the label.
 */
package com.solsaria.youthschool.business.adapter.main.maintenance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

/**
 * 学员 维修订单  主页 Adapter
 */
public class MaintenanceMainAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {


    public MaintenanceMainAdapter(int layoutResId, List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        helper.setBackgroundRes(R.id.iv, item.getNum2());

        helper.setText(R.id.tv, item.getStr1());

        // The badge is hidden only when getStr2 is exactly "0". getStr2 must not be null because
        // equals is called on it.
        helper.setGone(R.id.tv_num, !item.getStr2().equals("0"));

        helper.setText(R.id.tv_num, item.getStr2());
    }
}
