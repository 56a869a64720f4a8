/*
 * Binds notice attachments to rows showing the file name, a type icon chosen from the attachment
 * URL, and a formatted size.
 */
package com.solsaria.youthschool.business.adapter.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.SystemNoticeDetailBean;
import com.solsaria.youthschool.utils.FileSizeUtil;

import java.util.List;

public class FileListAdapter extends BaseQuickAdapter<SystemNoticeDetailBean.DataBean.NoticeAttachmentBean, BaseViewHolder> {

    public FileListAdapter(int layoutResId, @Nullable List<SystemNoticeDetailBean.DataBean.NoticeAttachmentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SystemNoticeDetailBean.DataBean.NoticeAttachmentBean item) {
        helper.setText(R.id.tv_name, item.fileName);
        // The icon is chosen from the URL with the same fixed first argument of 1 that is used for
        // documents.
        helper.setImageResource(R.id.img, FileSizeUtil.getFileType(1, item.url));
        helper.setText(R.id.tv_size, FileSizeUtil.FormetFileSize(item.fileSize));
        // The visibility call is given true on every bind, so the size label's visibility does not
        // change from one attachment to another.
        helper.setGone(R.id.tv_size, true);
    }
}
