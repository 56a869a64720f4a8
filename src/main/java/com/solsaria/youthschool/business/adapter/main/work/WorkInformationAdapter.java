/*
 * Binds personal notice list entries to rows showing the title, a formatted publish date and the
 * publisher.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.NoticePersonalListBean;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class WorkInformationAdapter extends BaseQuickAdapter<NoticePersonalListBean.DataBean, BaseViewHolder> {
    public WorkInformationAdapter(int layoutResId, @Nullable List<NoticePersonalListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NoticePersonalListBean.DataBean item) {
        helper.setText(R.id.tv_title,item.noticeTitle);
        // createTime is parsed into a timestamp by Utils.dateToTimestamp3, formatted by
        // Utils.stampToDateDay4, and shown after the "发布日期：" prefix.
        helper.setText(R.id.tv_time,"发布日期："+Utils.stampToDateDay4(Utils.dateToTimestamp3(item.createTime)));
        // The publisher is shown unchanged after the "来源：" prefix.
        helper.setText(R.id.tv_tag,"来源："+item.publisher);
    }
}
