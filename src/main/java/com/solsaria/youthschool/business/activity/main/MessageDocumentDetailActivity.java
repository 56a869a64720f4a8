/*
 * Loads a document by its string id and shows its title, sending unit, creation date and rich-text
 * body. The first load and each later reload go through the refresh layout, which is started with
 * autoRefresh. When the document has attachments, a right-hand title action appears. That action
 * opens FileMessageListActivity with the file list and the download permission flag. dataBean is
 * shared state: the network callback writes it and onRightLisenter reads it.
 */
package com.solsaria.youthschool.business.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.response.DocumentDetailBean;
import com.solsaria.youthschool.databinding.ActivityMainNoticeDetailBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;

import java.io.Serializable;

public class MessageDocumentDetailActivity extends BaseActivity {
    ActivityMainNoticeDetailBinding viewBinding;
    private String id;
    private DocumentDetailBean.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMainNoticeDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("详情");
        id = getIntent().getStringExtra("id");
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            documentDetail();
        });
        viewBinding.refreshLayout.setEnableLoadMore(false);
        // autoRefresh fires the refresh listener, so the first load takes the same path as
        // pull-to-refresh.
        viewBinding.refreshLayout.autoRefresh();
    }


    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        Intent intent = new Intent(this, FileMessageListActivity.class);
        // Before a load succeeds, or after one that returned no data, the tap does nothing.
        if (dataBean == null) {
            return;
        }
        // The cast needs the list's runtime class to be Serializable, otherwise it throws
        // ClassCastException; the receiver reads it under "listBean".
        intent.putExtra("listBean",(Serializable) dataBean.fileList);
        intent.putExtra("canDownloadAttachment",dataBean.canDownloadAttachment);
        startActivity(intent);

    }

    private void documentDetail() {
        ServicePro.get().documentDetail(id,new JsonCallback<DocumentDetailBean>(DocumentDetailBean.class) {
            @Override
            public void onSuccess(DocumentDetailBean bean) {
                viewBinding.refreshLayout.finishRefresh();
                // Assigned even when null, so a refresh that returns no data turns the attachment
                // action into a no-op.
                dataBean = bean.data;
                if (bean.data != null) {
                    if (!TextUtils.isEmpty(bean.data.content)){
                        viewBinding.richEditor.loadRichEditorCode(bean.data.content);
                        viewBinding.richEditor.getSettings().setTextZoom(90);
                        viewBinding.richEditor.setVisibility(View.VISIBLE);
                    }else {
                        // Empty content hides the rich-text view instead of showing a blank area.
                        viewBinding.richEditor.setVisibility(View.GONE);
                    }
                    viewBinding.tvTitle.setText(bean.data.title);
                    // createTime is parsed into a timestamp and formatted by stampToDateDay, then
                    // placed after the unit name in one line.
                    viewBinding.username.setText(String.format("主送单位：%s    %s",bean.data.sendUnit, Utils.stampToDateDay(Utils.dateToTimestamp3(bean.data.createTime))));
                    if (CollectionUtils.isNotEmpty(bean.data.fileList)){
                        // The action text is set only when at least one attachment exists.
                        setRightText("附件", R.color.color_666666);
                    }
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.showMessage("" + error);
                viewBinding.refreshLayout.finishRefresh();
            }
        });
    }
}
