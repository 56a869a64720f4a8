/*
 * Lists the marking entries of a report. Each row shows the marker's name and time, the marking
 * text, and a nested file list built from that entry's fileList. Taps on a file's download or look
 * button are handled inside this adapter. Download passes the file's previewUrl and name to
 * MyUtils.downloadFile. Look opens PdfWebViewActivity on a preview-service URL that wraps the
 * file's previewUrl.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.activity.common.PdfWebViewActivity;
import com.solsaria.youthschool.business.bean.response.ReportDetailBean;
import com.solsaria.youthschool.constants.Configuration;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.MyUtils;

import java.util.List;

public class WorkMarkingAdapter extends BaseQuickAdapter<ReportDetailBean.DataBean.MarkingListBean, BaseViewHolder> {
    public WorkMarkingAdapter(int layoutResId, @Nullable List<ReportDetailBean.DataBean.MarkingListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Reassigned on each convert call to the nested adapter of the row being bound. It is only
     * read within that same call, to attach the click listener.
     */
    private WorkReportFileAdapter fileAdapter;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReportDetailBean.DataBean.MarkingListBean item) {
        // The decrypted creator name and the raw createTime are joined by two spaces.
        helper.setText(R.id.tv_name, AESEncryptionUtil.decrypt(item.createName)+"  "+item.createTime);
        helper.setText(R.id.tv_content,item.content);
        RecyclerView fileRecycler = helper.getView(R.id.recycler);
        // A new WorkReportFileAdapter is made on each bind from this entry's own fileList. This
        // means a recycled RecyclerView shows the current row's files, not the previous row's.
        fileRecycler.setAdapter(fileAdapter = new WorkReportFileAdapter(true,R.layout.recycler_work_report_file,item.fileList));

        // The anonymous listener captures this row's item. The position it receives therefore
        // indexes the fileList of the entry that was bound.
        fileAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId==R.id.btn_download){
                    MyUtils.downloadFile(mContext,item.fileList.get(position).previewUrl,item.fileList.get(position).fileName);
                }else if (viewId==R.id.btn_look){
                    // The previewUrl bytes are Base64-encoded without line wraps and then
                    // percent-encoded by Uri.encode. This lets the Base64 characters +, / and =
                    // survive inside a query parameter.
                    String base64UrlString = Uri.encode(Base64.encodeToString(item.fileList.get(position).previewUrl.getBytes(), Base64.NO_WRAP));
                    Intent intent=new Intent(mContext, PdfWebViewActivity.class);
                    // The viewer URL is the host's preview base, then "/onlinePreview?url=", then
                    // the encoded value. The file name becomes the viewer title.
                    intent.putExtra("url",Configuration.getHost().getPreviewUrl()+"/onlinePreview?url="+base64UrlString);
                    intent.putExtra("title",item.fileList.get(position).fileName);
                    LogUtils.e("url",Configuration.getHost().getPreviewUrl()+"/onlinePreview?url="+base64UrlString);
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
