/*
 * Binds each attachment of a document to a row that shows its name and a file-type icon.
 * FileSizeUtil.getFileType picks the icon from the file path.
 */
package com.solsaria.youthschool.business.adapter.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.DocumentDetailBean;
import com.solsaria.youthschool.utils.FileSizeUtil;

import java.util.List;

public class DocumentListAdapter extends BaseQuickAdapter<DocumentDetailBean.DataBean.FileListBean, BaseViewHolder> {

    public DocumentListAdapter(int layoutResId, @Nullable List<DocumentDetailBean.DataBean.FileListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DocumentDetailBean.DataBean.FileListBean item) {
        helper.setText(R.id.tv_name, item.name);
        // The drawable id comes from getFileType called with a fixed first argument of 1 and the
        // item's path.
        helper.setImageResource(R.id.img, FileSizeUtil.getFileType(1, item.path));
    }
}
