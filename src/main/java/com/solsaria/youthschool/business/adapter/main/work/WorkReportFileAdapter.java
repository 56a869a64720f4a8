/*
 * Binds attachment rows from FileBean with name, size and a type icon. isLook chooses between a
 * delete button for editing and a download button for viewing.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.utils.FileSizeUtil;

import java.util.List;

public class WorkReportFileAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {

    /**
     * True shows btn_download and hides btn_delete; false does the reverse.
     */
    private boolean isLook;

    public WorkReportFileAdapter(boolean isLook, int layoutResId, @Nullable List<FileBean> data) {
        super(layoutResId, data);
        this.isLook = isLook;
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        helper.addOnClickListener(R.id.btn_download);
        helper.addOnClickListener(R.id.btn_look);
        helper.addOnClickListener(R.id.btn_delete);

        helper.setText(R.id.tv_name, item.fileName);
        helper.setText(R.id.tv_size, item.fileSize);
        // The look button is hidden for zip and rar in any letter case, so ZIP hides it while pdf
        // keeps it. A null type keeps it shown, because equalsIgnoreCase returns false for null.
        helper.setGone(R.id.btn_look, !"zip".equalsIgnoreCase(item.type) && !"rar".equalsIgnoreCase(item.type));
        helper.setGone(R.id.btn_delete, !isLook);
        helper.setGone(R.id.btn_download, isLook);
        helper.setImageResource(R.id.img, FileSizeUtil.getFileTypeImg(item.type));
    }
}
