/*
 * Shows entrance options as a single-choice list whose looks follow each bean's select flag. The
 * caller sets the flags and refreshes the changed rows.
 */
package com.solsaria.youthschool.business.adapter.main.visitor;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.GetVisitEntranceBean;

import java.util.List;

public class VisitEntranceAdapter extends BaseQuickAdapter<GetVisitEntranceBean.DataBean, BaseViewHolder> {

    public VisitEntranceAdapter(int layoutId, List<GetVisitEntranceBean.DataBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetVisitEntranceBean.DataBean item) {
        holder.setText(R.id.tv_title, item.key);
        // The flag sets both the title color and the radio icon, so changing the flag and
        // notifying the row is enough to move the visible selection.
        holder.setTextColor(R.id.tv_title, ColorUtils.getColor(item.isSelect() ? R.color.color_26444E : R.color.color_222222));
        holder.setImageResource(R.id.img, item.isSelect() ? R.mipmap.icon_radio_selected2 : R.mipmap.icon_radio_no2);
    }
}
