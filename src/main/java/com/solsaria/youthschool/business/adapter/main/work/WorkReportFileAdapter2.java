/*
 * Binds attachment rows from FileBean like WorkReportFileAdapter, but with a fixed button set:
 * look and delete always show and download is always hidden.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.utils.FileSizeUtil;

import java.util.List;

public class WorkReportFileAdapter2 extends BaseQuickAdapter<FileBean, BaseViewHolder> {

    public WorkReportFileAdapter2(int layoutResId, @Nullable List<FileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        helper.addOnClickListener(R.id.btn_download);
        helper.addOnClickListener(R.id.btn_look);
        helper.addOnClickListener(R.id.btn_delete);

        helper.setText(R.id.tv_name, item.fileName);
        helper.setText(R.id.tv_size, item.fileSize);
        // setVisible uses INVISIBLE rather than GONE, so the hidden download button still takes up
        // its space in the row layout.
        helper.setVisible(R.id.btn_look, true);
        helper.setVisible(R.id.btn_download, false);
        helper.setVisible(R.id.btn_delete, true);
        helper.setImageResource(R.id.img, FileSizeUtil.getFileTypeImg(item.type));
    }
}
