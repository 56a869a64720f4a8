/*
 * Renders each StringBean as a nested list: every bind builds a new
 * VolunteerServiceContentChildAdapter over that item's text beans and attaches it to the row's
 * RecyclerView.
 */
package com.solsaria.youthschool.business.adapter.main;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class VolunteerServiceContentAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
    /**
     * Overwritten on each bind, so it holds only the child adapter of the row bound most recently.
     */
    private VolunteerServiceContentChildAdapter childAdapter;

    public VolunteerServiceContentAdapter(int layoutResId, List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        RecyclerView recycler = helper.getView(R.id.recycler);
        // A new child adapter on each bind replaces whatever the recycled row showed before.
        childAdapter = new VolunteerServiceContentChildAdapter(R.layout.recycler_volunteer_service_content_child, item.getTextBeans());
        recycler.setAdapter(childAdapter);
    }
}
