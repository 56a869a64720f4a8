/*
 * Loads order-detail media thumbnails whose type arrives as text. The play marker appears when
 * that text is "2".
 */
package com.solsaria.youthschool.business.adapter.main.maintenance;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.TeacherMaintenanceOrderDetailsBean;
import com.solsaria.youthschool.utils.GlideUtil;

import java.util.List;

/**
 * 学员维修  工单详情 图片Adapter
 */
public class MaintenanceOrderDetailsPicTwoAdapter extends BaseQuickAdapter<TeacherMaintenanceOrderDetailsBean.Data.PicTwo, BaseViewHolder> {

    public MaintenanceOrderDetailsPicTwoAdapter(int layoutResId, List<TeacherMaintenanceOrderDetailsBean.Data.PicTwo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherMaintenanceOrderDetailsBean.Data.PicTwo item) {
        GlideUtil.loadImg(mContext, item.url, helper.getView(R.id.iv));
        // TextUtils.isEmpty is true for null, so the check runs before equals is called on type. A
        // missing type therefore hides the marker instead of throwing.
        helper.setGone(R.id.iv_bofang, !TextUtils.isEmpty(item.type) && item.type.equals("2"));
    }
}
