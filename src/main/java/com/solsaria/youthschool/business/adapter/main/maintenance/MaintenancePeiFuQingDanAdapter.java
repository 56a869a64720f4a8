/*
 * Renders one row per PicTwo as a numbered entry whose icon depends on the file at item.url. Its
 * look and download buttons report through the adapter's child-click listener.
 */
package com.solsaria.youthschool.business.adapter.main.maintenance;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.TeacherMaintenanceOrderDetailsBean;
import com.solsaria.youthschool.utils.FileSizeUtil;

import java.util.List;

public class MaintenancePeiFuQingDanAdapter extends BaseQuickAdapter<TeacherMaintenanceOrderDetailsBean.Data.PicTwo, BaseViewHolder> {
    public MaintenancePeiFuQingDanAdapter(int layoutResId, @Nullable List<TeacherMaintenanceOrderDetailsBean.Data.PicTwo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherMaintenanceOrderDetailsBean.Data.PicTwo item) {
        // FileSizeUtil.getFileTypeTwo maps the url to a drawable resource, which is used as the
        // icon background.
        helper.setBackgroundRes(R.id.iv, FileSizeUtil.getFileTypeTwo(item.url));
        // Numbering starts at 1, so the row at position 0 gets the prefix followed by 1.
        helper.setText(R.id.tv_title, "清单" + (helper.getLayoutPosition() + 1));
        helper.addOnClickListener(R.id.tv_look);
        helper.addOnClickListener(R.id.tv_download);

    }
}
