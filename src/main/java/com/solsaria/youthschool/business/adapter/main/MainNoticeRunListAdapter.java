/*
 * Shows notice detail entries as rows with a title and a tag built from the publisher and the day
 * of created_at. The image view is hidden.
 */
package com.solsaria.youthschool.business.adapter.main;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.NoticeDetailBean;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class MainNoticeRunListAdapter extends BaseQuickAdapter<NoticeDetailBean.DataBean, BaseViewHolder> {

    public MainNoticeRunListAdapter(int layoutResId, List<NoticeDetailBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeDetailBean.DataBean item) {

        helper.setText(R.id.tv_title, item.title);
        // This bean's date field is created_at rather than createTime, but it goes through the
        // same timestamp and day formatting chain.
        helper.setText(R.id.tv_tag, item.publisher + "  " + Utils.stampToDateDay(Utils.dateToTimestamp3(item.created_at)));

        helper.setGone(R.id.image, false);

    }

}
