/*
 * Shows the student's skill certificates, fetched as attachments of type 17, and lets the user
 * refresh, delete one after a confirmation dialog or open the upload screen. list is the single
 * data source given to SkillsCertificateAdapter: studentProfileList replaces its contents from the
 * server, and a successful delete removes the one row locally. The first load comes from onResume,
 * not from bindView.
 */
package com.solsaria.youthschool.business.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.mine.SkillsCertificateAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.business.bean.response.StudentProfileListListBean;
import com.solsaria.youthschool.databinding.ActivitySkillsCertificateBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.PermissionSettingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 技能证书管理：列表、上传（AddSkillsCertificateActivity，附件类型17）和删除
 */
public class SkillsCertificateActivity extends BaseActivity {
    ActivitySkillsCertificateBinding viewBinding;

    private SkillsCertificateAdapter adapter;

    /**
     * Backing list shared with the adapter by reference, so it is always changed in place.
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
        setTitle("技能证书");

        adapter = new SkillsCertificateAdapter(R.layout.recycler_skills_certificate, list);
        viewBinding.recycler.setAdapter(adapter);
        viewBinding.btnCommit.setText("上传证书");
        viewBinding.btnCommit.setOnClickListener(this);

        // Only pull-to-refresh is enabled; the request carries no paging, so one call returns the
        // whole list.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> studentProfileList());
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_delete) {
                showDeleteDialog(position);
            }
        });
    }

    /**
     * Reloaded on every resume, so a certificate added on the upload screen shows on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        studentProfileList();
    }

    /**
     * Sends {"attachmentType":17} as the JSON body; the same type number is used for delete and
     * passed to the upload screen.
     */
    private void studentProfileList() {
        Map<String, Object> map = new HashMap<>();
        map.put("attachmentType", 17);// 技能证书
        JSONObject json = new JSONObject(map);

        ServicePro.get().studentProfileList(json.toString(), new JsonCallback<StudentProfileListListBean>(StudentProfileListListBean.class) {
            @Override
            public void onSuccess(StudentProfileListListBean response) {
                viewBinding.smartRefreshLayout.finishRefresh();
                // Clearing before adding makes each success replace the list; null or empty data
                // leaves it empty, and the empty view set next then shows 暂无证书.
                list.clear();
                if (CollectionUtils.isNotEmpty(response.data)) {
                    list.addAll(response.data);
                }
                adapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无证书"));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                // On failure the current rows stay as they were and only the refresh spinner is
                // stopped.
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage(message);
            }
        });
    }

    private void studentProfileDelete(int pos) {
        showWaitingDialog("删除中", false);
        Map<String, Object> map = new HashMap<>();
        // The id is read from the row at pos when the request is built, giving a body of {"id":
        // that id, "attachmentType": 17}.
        map.put("id", list.get(pos).id);
        map.put("attachmentType", 17);// 技能证书
        JSONObject json = new JSONObject(map);

        ServicePro.get().studentProfileDelete(json.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean response) {
                dismissWaitingDialog();
                // The same pos is removed after the server confirms, without a reload; if the
                // delete fails the row stays.
                list.remove(pos);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_commit) {
            Intent intent = new Intent(this, AddSkillsCertificateActivity.class);
            // The upload screen receives the same type number, 17, as an extra named
            // attachmentType.
            intent.putExtra("attachmentType", 17);
            startActivity(intent);
        }
    }

    private void showDeleteDialog(int pos) {
        PermissionSettingDialog dialog = new PermissionSettingDialog(this, R.style.dialog, "删除提示", R.mipmap.icon_tip3, "确定要删除该证书吗", "取消", "删除", new PermissionSettingDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Only the confirm button deletes; cancel and the onClear and onTouch callbacks
                // just dismiss the dialog.
                if (confirm) {
                    studentProfileDelete(pos);
                }
                dialog.dismiss();
            }

            @Override
            public void onClear(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onTouch(Dialog dialog) {
                dialog.dismiss();
            }
        });
        dialog.setCancelShow(true).setCancelImgShow(true).setCanCancel(true).show();
    }
}
