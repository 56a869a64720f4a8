/*
 * Lists the student's resume attachments (attachment type 16) and lets the user preview one or go
 * add another. studentProfileList posts the type as a JSON body and refills the shared list that
 * the adapter displays. It runs from onResume and from pull-to-refresh, so returning from the
 * upload screen shows the new file. Tapping a row opens PdfWebViewActivity through the preview
 * service, and the commit button opens AddSkillsCertificateActivity for the same attachment type.
 */
package com.solsaria.youthschool.business.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.common.PdfWebViewActivity;
import com.solsaria.youthschool.business.adapter.mine.CurriculumVitaeAdapter;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.business.bean.response.StudentProfileListListBean;
import com.solsaria.youthschool.constants.Configuration;
import com.solsaria.youthschool.databinding.ActivitySkillsCertificateBinding;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 简历管理：列表（点击预览）和上传（AddSkillsCertificateActivity，附件类型16）
 */
public class ResumeManageActivity extends BaseActivity {
    /**
     * Uses the skills-certificate screen's layout; bindView relabels its commit button for
     * resumes.
     */
    ActivitySkillsCertificateBinding viewBinding;

    private CurriculumVitaeAdapter adapter;

    /**
     * The adapter holds this same list object, so the load callback refills it in place and never
     * reassigns it.
     */
    private List<FileBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySkillsCertificateBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        bindView();
    }

    private void bindView() {
        setTitle("简历管理");

        adapter = new CurriculumVitaeAdapter(R.layout.recycler_curriculum_vitae, list);
        viewBinding.recycler.setAdapter(adapter);
        viewBinding.btnCommit.setText("上传简历");
        // The activity itself is the listener; onClick below checks for btn_commit.
        viewBinding.btnCommit.setOnClickListener(this);

        // Load-more is off because one request returns the whole list; only pull-down refresh
        // reloads it.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> studentProfileList());
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Same online preview as the portfolio: the file address goes Base64-encoded as the
            // url parameter of the preview service.
            String url = Uri.encode(Base64.encodeToString(list.get(position).previewUrl.getBytes(), Base64.NO_WRAP));
            Intent intent = new Intent(this, PdfWebViewActivity.class);
            // The preview service address gets the encoded file address as its url query
            // parameter, and the row's fileName becomes the page title.
            intent.putExtra("url", Configuration.getHost().getPreviewUrl() + "/onlinePreview?url=" + url);
            intent.putExtra("title", list.get(position).fileName);
            startActivity(intent);
        });
    }

    /**
     * Reloaded on every resume, so a resume saved on the upload screen shows on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Also covers the first display, since onResume follows onCreate; no separate load is made
        // in bindView.
        studentProfileList();
    }

    private void studentProfileList() {
        Map<String, Object> map = new HashMap<>();
        map.put("attachmentType", 16);// 简历
        // The server expects the filter as a JSON string body, for example {"attachmentType":16}.
        JSONObject json = new JSONObject(map);

        ServicePro.get().studentProfileList(json.toString(), new JsonCallback<StudentProfileListListBean>(StudentProfileListListBean.class) {
            @Override
            public void onSuccess(StudentProfileListListBean response) {
                // The refresh indicator is stopped on both success and error, so a failed pull
                // does not leave it spinning.
                viewBinding.smartRefreshLayout.finishRefresh();
                // The list is cleared before refilling, so a reload replaces rows rather than
                // appending them; on error the old rows are kept.
                list.clear();
                if (CollectionUtils.isNotEmpty(response.data)) {
                    for (FileBean fileBean : response.data) {
                        // As on the privacy screen, a missing isHidden counts as private.
                        if (fileBean.isHidden == null) {
                            fileBean.isHidden = 1;
                        }
                        list.add(fileBean);
                    }
                }
                // Set on every successful load; the adapter shows it only while the list is empty.
                adapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无简历"));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first; only btn_commit is handled here.
        super.onClick(v);
        if (v.getId() == R.id.btn_commit) {
            Intent intent = new Intent(this, AddSkillsCertificateActivity.class);
            // Passing 16 makes the upload screen file the attachment as a resume, which is the
            // type this list requests.
            intent.putExtra("attachmentType", 16);
            startActivity(intent);
        }
    }
}
