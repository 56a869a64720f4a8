/*
 * Lists the materials a student uploads or signs. Each row shows a title, optional text, an action
 * button and a status badge, with wording picked by uploadType and approveStatus. It also shows a
 * nested file list. Button taps go to the host's item-child listener. File download and preview
 * taps are handled here through MyUtils and PdfWebViewActivity.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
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
import com.solsaria.youthschool.business.bean.response.MaterialBean;
import com.solsaria.youthschool.constants.Configuration;
import com.solsaria.youthschool.utils.MyUtils;

import java.util.List;

/**
 * 资料提交
 **/
public class WorkMaterialsUploadAdapter extends BaseQuickAdapter<MaterialBean, BaseViewHolder> {
    public WorkMaterialsUploadAdapter(int layoutResId, @Nullable List<MaterialBean> data) {
        super(layoutResId, data);
    }
    /**
     * Replaced on each convert call by the nested adapter of the row being bound. It is only used
     * inside that call to attach the listener.
     */
    private WorkReportFileAdapter fileAdapter;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MaterialBean item) {
        helper.setText(R.id.tv_title,item.title);
        helper.setText(R.id.tv_content,item.content);
        // tv_content is hidden when content is null or empty.
        helper.setGone(R.id.tv_content,!TextUtils.isEmpty(item.content));
        // uploadType 1 selects upload wording and any other value selects signing wording. Status
        // 4 gets the first-time label ("去上传" or "去签署"). Every other status gets the redo label.
        helper.setText(R.id.btn_1,item.approveStatus==4? (item.uploadType==1?"去上传":"去签署"):(item.uploadType==1?"重新上传":"重新签署"));
        helper.addOnClickListener(R.id.btn_1);

//        approveStatus 0:未提交；1:待审核；2:审核通过；3:已驳回；4:待提交

        helper.setText(R.id.tv_status,item.approveStatus==4?(item.uploadType==1?"待上传":"待签署"):(item.approveStatus==2?(item.uploadType==1?"已上传":"已签署"):(item.uploadType==1?"已上传":"签署中")));
        // The status text set just above is "待上传"/"待签署" for status 4 and "已上传"/"已签署" for status 2.
        // For other statuses it is "已上传" for uploads and "签署中" for signing. For the background,
        // status 2, or status 1 with uploadType 1, gets bg_1bafa2_8_2, and all others get
        // bg_fdb006_8_2. For example, status 1 with uploadType 2 shows "签署中" on bg_fdb006_8_2.
        helper.setBackgroundRes(R.id.tv_status,(item.approveStatus==2||(item.approveStatus==1&&item.uploadType==1))? R.drawable.bg_1bafa2_8_2:R.drawable.bg_fdb006_8_2);

        RecyclerView mRecyclerView = helper.getView(R.id.recycler);
        // A new file adapter is built on each bind from this item's fileList. The recycled
        // RecyclerView therefore always reflects the row now shown.
        mRecyclerView.setAdapter(fileAdapter = new WorkReportFileAdapter(true,R.layout.recycler_work_report_file,item.fileList));

        // The listener closes over this row's item, so position indexes that item's fileList.
        fileAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId==R.id.btn_download){
                    MyUtils.downloadFile(mContext,item.fileList.get(position).previewUrl,item.fileList.get(position).fileName);
                }else if (viewId==R.id.btn_look){
                    // The previewUrl is Base64-encoded without wraps and then percent-encoded.
                    // This lets +, / and = pass safely as the url query value of the preview
                    // service.
                    String base64UrlString = Uri.encode(Base64.encodeToString(item.fileList.get(position).previewUrl.getBytes(), Base64.NO_WRAP));
                    Intent intent=new Intent(mContext, PdfWebViewActivity.class);
                    intent.putExtra("url",Configuration.getHost().getPreviewUrl()+"/onlinePreview?url="+base64UrlString);
                    intent.putExtra("title",item.fileList.get(position).fileName);
                    LogUtils.e("url",Configuration.getHost().getPreviewUrl()+"/onlinePreview?url="+base64UrlString);
                    mContext.startActivity(intent);
                }
            }
        });

    }
}
