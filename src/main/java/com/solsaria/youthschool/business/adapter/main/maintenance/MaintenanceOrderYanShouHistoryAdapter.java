/*
 * Lists past acceptance checks that did not pass, one row per HistoryRecords. Each row has a
 * numbered heading and the check_content text. When check_file has entries, the row also shows a
 * nested picture grid.
 */
package com.solsaria.youthschool.business.adapter.main.maintenance;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.TeacherMaintenanceOrderDetailsBean;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class MaintenanceOrderYanShouHistoryAdapter extends BaseQuickAdapter<TeacherMaintenanceOrderDetailsBean.Data.HistoryRecords, BaseViewHolder> {
    public MaintenanceOrderYanShouHistoryAdapter(int layoutResId, @Nullable List<TeacherMaintenanceOrderDetailsBean.Data.HistoryRecords> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherMaintenanceOrderDetailsBean.Data.HistoryRecords item) {
        // The count comes from the 1-based layout position passed through Utils.numberToChinese,
        // so the first row is numbered 1, the second 2, and so on.
        helper.setText(R.id.tv_num, "第" + Utils.numberToChinese(helper.getLayoutPosition() + 1) + "次验收不通过");
        helper.setText(R.id.et_miaoshu, item.check_content);
        if (item.check_file != null && item.check_file.size() > 0) {
            helper.setGone(R.id.recycler_pic, true);
            RecyclerView recyclerView = helper.getView(R.id.recycler_pic);
            // A new MaintenanceOrderDetailsPicAdapter is built on every bind. A null or empty
            // check_file hides the grid instead.
            MaintenanceOrderDetailsPicAdapter adapter = new MaintenanceOrderDetailsPicAdapter(R.layout.recycler_maintenance_order_details_pic, item.check_file);
            recyclerView.setAdapter(adapter);
        } else {
            helper.setGone(R.id.recycler_pic, false);
        }
    }
}
