/*
 * Lists a document's attachments passed in the "listBean" extra and opens FileDetailActivity for
 * the tapped one, sending its name as the title and its path as the url, plus the download flag.
 * Refresh and load-more are off, and an empty view appears when the list is empty.
 */
package com.solsaria.youthschool.business.activity.main;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.business.adapter.main.DocumentListAdapter;
import com.solsaria.youthschool.business.bean.response.DocumentDetailBean;
import com.solsaria.youthschool.databinding.ActivityNoticeCenterBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 公文附件列表：listBean为公文的附件，点击打开附件详情（预览、下载）。
 */
public class FileMessageListActivity extends BaseActivity {
    ActivityNoticeCenterBinding viewBinding;

    private DocumentListAdapter adapter;
    /**
     * Filled once from the extra; the adapter shows this same list, so click positions index
     * straight into it.
     */
    private List<DocumentDetailBean.DataBean.FileListBean> list = new ArrayList<>();
    private int canDownloadAttachment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityNoticeCenterBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @SuppressWarnings("unchecked")
    public void bindView() {
        setTitle("附件");
        // Unchecked cast: the extra must be a serializable List of FileListBean; a missing extra
        // gives null, which the check below skips.
        List<DocumentDetailBean.DataBean.FileListBean> listBean =
                (List<DocumentDetailBean.DataBean.FileListBean>) getIntent().getSerializableExtra("listBean");
        // Defaults to 1 when the caller sends no flag.
        canDownloadAttachment = getIntent().getIntExtra("canDownloadAttachment", 1);
        if (CollectionUtils.isNotEmpty(listBean)) {
            list.addAll(listBean);
        }
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
        adapter = new DocumentListAdapter(R.layout.recycler_file_list, list);
        viewBinding.recycler.setAdapter(adapter);
        // Checked after the copy, so a null extra and an empty one both show the empty view.
        if (CollectionUtils.isEmpty(list)) {
            adapter.setEmptyView(emptyView("暂无附件"));
        }
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(this, FileDetailActivity.class);
            intent.putExtra("title", list.get(position).name);
            intent.putExtra("url", list.get(position).path);
            // Passed on unchanged so the detail screen gets the same download flag.
            intent.putExtra("canDownloadAttachment", canDownloadAttachment);
            startActivity(intent);
        });
    }
}
