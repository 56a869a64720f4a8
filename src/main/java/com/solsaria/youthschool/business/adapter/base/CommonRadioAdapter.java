/*
 * Binds each DataBean as a radio-style row: the selected or unselected icon chosen by isSelect,
 * and dictLabel as the text. Selection itself is not changed here.
 */
package com.solsaria.youthschool.business.adapter.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.DataTypeBean;

import java.util.List;

public class CommonRadioAdapter extends BaseQuickAdapter<DataTypeBean.DataBean, BaseViewHolder> {

    public CommonRadioAdapter(int layoutResId, List<DataTypeBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Optional listener; when it is null, selected rows are bound with no callback.
     */
    OnSelect onSelect;

    public void setOnSelect(OnSelect onSelect) {
        this.onSelect = onSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataTypeBean.DataBean item) {
        helper.setImageResource(R.id.img, item.isSelect() ? R.mipmap.icon_radio_selected : R.mipmap.icon_radio_no);
        helper.setText(R.id.tv, item.dictLabel);
        // This fires during binding, not on a click, and it fires each time a selected row is
        // bound, for example again after a scroll or a refresh.
        if (item.isSelect() && onSelect != null) {
            onSelect.onSelect(helper.getLayoutPosition());
        }
    }

    public interface OnSelect {
        void onSelect(int position);
    }
}
