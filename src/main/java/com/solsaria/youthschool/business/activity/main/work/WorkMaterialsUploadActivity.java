/*
 * Lists the material slots for one internship record and lets the user open an upload screen for
 * each slot, then submit the whole set. The record id comes from the launching intent. The list is
 * rebuilt from the server on every resume and on pull-to-refresh. The `list` field is the same
 * instance the adapter renders, so the network callback clears and refills it in place and then
 * notifies the adapter. Tapping a slot starts the file or contract screen based on the slot's
 * uploadType. The commit button posts the id and closes the screen on success.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkMaterialsUploadAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.InternshipMaterialInfoBean;
import com.solsaria.youthschool.business.bean.response.MaterialBean;
import com.solsaria.youthschool.databinding.ActivityWorkAchievementBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WorkMaterialsUploadActivity extends BaseActivity {
    ActivityWorkAchievementBinding viewBinding;
    private WorkMaterialsUploadAdapter centerAdapter;
    /**
     * The adapter is given this exact instance in bindView, so it must only be cleared and
     * refilled, never reassigned; a new list would leave the adapter drawing the old rows.
     */
    private List<MaterialBean> list = new ArrayList<>();
    /**
     * Read from the intent extra "id" with default 0; it is sent in both requests, stamped on
     * every MaterialBean and forwarded to the child screens.
     */
    private int id;
    public int userType= SPUtils.getInt("user_type",1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bindView runs, because every view reference there goes
        // through viewBinding.
        viewBinding= ActivityWorkAchievementBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("实习材料");

        // Set here in onCreate so it is ready before onResume triggers the first fetch, which
        // sends this id.
        id = getIntent().getIntExtra("id", 0);

        centerAdapter = new WorkMaterialsUploadAdapter(R.layout.recycler_work_materials_upload, list);
        viewBinding.recycler.setAdapter(centerAdapter);
        viewBinding.btnCommit.setText("提交");

        viewBinding.btnCommit.setOnClickListener(this);
        // The row's btn_1 child and the row itself both call goActivity, so either tap opens the
        // same screen for that position.
        centerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_1) {
                goActivity(position);
            }
        });
        centerAdapter.setOnItemClickListener((adapter, view, position) -> {
            goActivity(position);
        });

        // Pull-to-refresh simply refetches; load-more is disabled because the server returns a
        // fixed set of slots rather than pages.
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> internshipMaterialInfo());
        viewBinding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_commit:
                internshipMaterialSubmit();
                break;
        }
    }

    /**
     * Chooses the target screen by slot: uploadType 1 opens AddWorkMaterialFileActivity and any
     * other value opens AddWorkMaterialContractActivity. For example, with materialType 1, row 0
     * has uploadType 1 and opens the file screen, while rows 1 and 2 have uploadType 2 and open
     * the contract screen. planStartDate and planEndDate are copied from this activity's own
     * intent without checks, so they arrive as null if the caller did not supply them.
     */
    private void goActivity(int position) {
        Intent intent = new Intent();
        if (list.get(position).uploadType == 1)
            intent.setClass(this, AddWorkMaterialFileActivity.class);
        else
            intent.setClass(this, AddWorkMaterialContractActivity.class);
        intent.putExtra("materialBean", list.get(position));
        intent.putExtra("planStartDate", getIntent().getStringExtra("planStartDate"));
        intent.putExtra("planEndDate", getIntent().getStringExtra("planEndDate"));
        intent.putExtra("id", id);
        startActivity(intent);
    }


    /**
     * Fetching on every resume, not only in onCreate, means that coming back from an upload screen
     * shows the slot's updated files and approval status.
     */
    @Override
    protected void onResume() {
        super.onResume();
        internshipMaterialInfo();
    }

    /**
     * Posts {"id": id} as a JSON string and turns the response into one MaterialBean per required
     * document.
     */
    private void internshipMaterialInfo() {

        Map<String, Object> dataSubmit = new HashMap<>();
        dataSubmit.put("id", id);
        JSONObject jsonObject = new JSONObject(dataSubmit);
        ServicePro.get()
                .internshipMaterialInfo(jsonObject.toString(), new JsonCallback<InternshipMaterialInfoBean>(InternshipMaterialInfoBean.class) {
                    @Override
                    public void onSuccess(InternshipMaterialInfoBean data) {
                        // The refresh spinner is stopped before any data checks, so it also stops
                        // when the payload is empty.
                        finishRefresh();
                        // The list is cleared before the null check, so a response with null data
                        // leaves an empty list rather than stale rows.
                        list.clear();
                        if (data.data != null) {

                            // A materialType of 1 yields three slots (one file upload and two
                            // signature documents); any other value yields two report slots, both
                            // with uploadType 1.
                            if (data.data.materialType == 1) {
                                MaterialBean materialBean = new MaterialBean();
                                // When mobilize is null, approveStatus keeps the bean's default
                                // value.
                                if (data.data.mobilize != null) {
                                    materialBean.approveStatus = data.data.mobilize.sxzl_FJ_SXXYS;
                                }
                                materialBean.title = "职业学校学生岗位实习三方协议";
                                materialBean.content = "*说明：上传文件";
                                materialBean.materialType = data.data.materialType;
                                materialBean.id = id;
                                materialBean.uploadType = 1;
                                materialBean.fileList = data.data.sxxyList;
                                // Each slot carries its own attachmentType (28, 29 and 30 here, 31
                                // and 32 in the other branch), which travels to the upload screen
                                // inside the bean.
                                materialBean.attachmentType = 28;//上传类型

                                MaterialBean materialBean2 = new MaterialBean();
                                if (data.data.mobilize != null) {
                                    materialBean2.approveStatus = data.data.mobilize.sxzl_FJ_AQGZS;
                                }
                                materialBean2.title = "实习安全告知书";
                                materialBean2.content = "*说明：需学生和家长电子签名";
                                materialBean2.materialType = data.data.materialType;
                                materialBean2.id = id;
                                materialBean2.uploadType = 2;
                                materialBean2.fileList = data.data.aqgzsList;
                                materialBean2.attachmentType = 29;//上传类型

                                MaterialBean materialBean3 = new MaterialBean();
                                if (data.data.mobilize != null) {
                                    materialBean3.approveStatus = data.data.mobilize.sxzl_FJ_JZZQS;
                                }
                                materialBean3.title = "实习法定监护人（或家长）知情同意书";
                                materialBean3.content = "*说明：需家长电子签名";
                                materialBean3.materialType = data.data.materialType;
                                materialBean3.id = id;
                                materialBean3.uploadType = 2;
                                materialBean3.fileList = data.data.jzqsList;
                                materialBean3.attachmentType = 30;//上传类型

                                list.add(materialBean);
                                list.add(materialBean2);
                                list.add(materialBean3);

                            } else {
                                MaterialBean materialBean = new MaterialBean();
                                // The same null guard applies to report: without it, approveStatus
                                // stays at its default.
                                if (data.data.report != null) {
                                    materialBean.approveStatus = data.data.report.sxzl_FJ_GGSJBG;
                                }
                                materialBean.title = "跟岗实践报告";
                                materialBean.materialType = data.data.materialType;
                                materialBean.id = id;
                                materialBean.uploadType = 1;
                                materialBean.fileList = data.data.ggsjbgList;
                                materialBean.attachmentType = 31;//上传类型

                                MaterialBean materialBean2 = new MaterialBean();
                                if (data.data.report != null) {
                                    materialBean2.approveStatus = data.data.report.sxzl_FJ_DGSXBG;
                                }
                                materialBean2.title = "顶岗实践报告";
                                materialBean2.materialType = data.data.materialType;
                                materialBean2.id = id;
                                materialBean2.uploadType = 1;
                                materialBean2.fileList = data.data.dgsxbgList;
                                materialBean2.attachmentType = 32;//上传类型


                                list.add(materialBean);
                                list.add(materialBean2);
                            }
                        }
                        // One notify after the whole rebuild, so the adapter never draws a
                        // half-filled list.
                        centerAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String code) {
                        ToastUtil.showMessage("" + code);
                        finishRefresh();
                    }
                });
    }


    /**
     * Shows a waiting dialog, posts {"id": id} to the submit endpoint, and on success shows a
     * toast and finishes; on error the dialog is dismissed and the user stays on this screen.
     */
    private void internshipMaterialSubmit() {
        showWaitingDialog("提交中", false);

        Map<String, Object> dataSubmit = new HashMap<>();
        dataSubmit.put("id", id);
        JSONObject jsonObject = new JSONObject(dataSubmit);
        ServicePro.get()
                .internshipMaterialSubmit(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
                    @Override
                    public void onSuccess(SimpleBean data) {
                        dismissWaitingDialog();
                        ToastUtil.showMessage("上传成功");
                        finish();
                    }

                    @Override
                    public void onError(String code) {
                        ToastUtil.showMessage("" + code);
                        dismissWaitingDialog();
                    }
                });
    }

    /**
     * Called from both fetch callbacks so the pull-to-refresh indicator stops whether the request
     * succeeds or fails.
     */
    private void finishRefresh() {
        viewBinding.refreshLayout.finishRefresh();
    }
}
