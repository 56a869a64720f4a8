/*
 * Fills a system notice row with the notice title and a tag of publisher and creation day, and
 * hides the row's image view.
 */
package com.solsaria.youthschool.business.adapter.main;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.SystemNoticeListBean;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class MainNoticeListAdapter extends BaseQuickAdapter<SystemNoticeListBean.RowsBean, BaseViewHolder> {

    public MainNoticeListAdapter(int layoutResId, List<SystemNoticeListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemNoticeListBean.RowsBean item) {

        helper.setText(R.id.tv_title, item.noticeTitle);
        // The date string goes through dateToTimestamp3 and then stampToDateDay, the same chain
        // that the other notice adapters here use.
        helper.setText(R.id.tv_tag, item.publisher + "  " + Utils.stampToDateDay(Utils.dateToTimestamp3(item.createTime)));

        // This layout's image view stays hidden for every item.
        helper.setGone(R.id.image, false);

    }

}
