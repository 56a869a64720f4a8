/*
 * Loads order-detail media thumbnails into a grid. A play marker is shown on items whose numeric
 * type is 2.
 */
package com.solsaria.youthschool.business.adapter.main.maintenance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.TeacherMaintenanceOrderDetailsBean;
import com.solsaria.youthschool.utils.GlideUtil;

import java.util.List;

/**
 * 学员维修  工单详情 图片Adapter
 */
public class MaintenanceOrderDetailsPicAdapter extends BaseQuickAdapter<TeacherMaintenanceOrderDetailsBean.Data.Pic, BaseViewHolder> {

    public MaintenanceOrderDetailsPicAdapter(int layoutResId, List<TeacherMaintenanceOrderDetailsBean.Data.Pic> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherMaintenanceOrderDetailsBean.Data.Pic item) {
        GlideUtil.loadImg(mContext, item.url, helper.getView(R.id.iv));
        // The marker is shown only when the int type equals 2.
        helper.setGone(R.id.iv_bofang, item.type == 2);
    }
}
