/*
 * Lists the current student's internship reviews for the selected plan. The plan id and name start
 * from stored preferences, and the title-bar plan picker replaces them and triggers a refresh.
 * Each row has two buttons: one opens a dialog that copies an evaluation invitation link, the
 * other checks the plan's material approval status. If approved, it opens
 * WorkEvaluateDetailActivity for that row, otherwise it shows a reminder. The adapter shares the
 * list field, which is cleared and refilled on every successful fetch.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkEvaluateAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBooleanBean;
import com.solsaria.youthschool.business.bean.response.InternshipReviewInfoBean;
import com.solsaria.youthschool.business.bean.response.InternshipReviewStudentListBean;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityNoticeCenterBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.WaterUtil;
import com.solsaria.youthschool.view.dialog.PermissionSettingDialog;
import com.solsaria.youthschool.view.dialog.SelectPlanDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * description: 实习评价
 */
public class WorkEvaluateListActivity extends BaseActivity {
    ActivityNoticeCenterBinding viewBinding;
    
    /**
     * Shared with centerAdapter. Click handlers use the row position as an index into this list.
     */
    private List<InternshipReviewInfoBean.DataBean> list = new ArrayList<>();
    private WorkEvaluateAdapter centerAdapter;
    
    /**
     * Read once when the activity is created, defaulting to 0. The plan picker changes only these
     * fields, and nothing here writes them back to preferences.
     */
    private int planId = SPUtils.getInt(Constants.PLAN_ID, 0);
    private String planName = SPUtils.getString(Constants.PLAN_NAME);
    /**
     * Created on the first tap of the right title text and reused afterwards.
     */
    private SelectPlanDialog planDialog;
    
    public int userType = SPUtils.getInt("user_type", 1);
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityNoticeCenterBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }
    
    public void bindView() {
        setTitle("实习评价");
        
        // The plan name is shown at the right only if one is stored. Otherwise it appears after a
        // plan is picked.
        if (!TextUtils.isEmpty(planName)) {
            setRightText2(planName, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
        }
        
        centerAdapter = new WorkEvaluateAdapter(R.layout.recycler_work_evaluate, list);
        viewBinding.recycler.setAdapter(centerAdapter);
        centerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_1:
                    // Type 1 marks the copy-link dialog. The position is passed along so that
                    // confirming builds the link for this row.
                    showDialog(1, position, "邀请评价", R.mipmap.icon_link,
                            "复制邀请，邀请企业指导老师评价实习表现", null, true, "复制链接", true);
                    break;
                case R.id.btn_2:
                    // The detail screen is reached only through the approval check, not directly.
                    queryMaterialApproveStatus(position);
                    break;
            }
        });
        
        // The first load is called directly. Later reloads come through the refresh listener set
        // just below.
        internshipReviewStudentList();
        
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> internshipReviewStudentList());
    }
    
    private void internshipReviewStudentList() {
        Map<String, Object> params = new HashMap<>();
        params.put("planId", planId);
        params.put("studentId", SPUtils.getInt("user_id"));
        JSONObject jsonObject = new JSONObject(params);
        ServicePro.get().internshipReviewStudentList(jsonObject.toString(), new JsonCallback<InternshipReviewStudentListBean>(InternshipReviewStudentListBean.class) {
            @Override
            public void onSuccess(InternshipReviewStudentListBean bean) {
                finishRefresh();
                
                list.clear();
                // With null or empty data the list stays empty after the clear.
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    list.addAll(bean.data);
                }
                // The empty view is set on each successful load and is shown when the list has no
                // rows.
                centerAdapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无数据"));
                centerAdapter.notifyDataSetChanged();
            }
            
            @Override
            public void onError(String error) {
                ToastUtil.showMessage("" + error);
                finishRefresh();
            }
        });
    }
    
    private void queryMaterialApproveStatus(int position) {
        // The waiting dialog stays up until one of the callbacks dismisses it.
        showWaitingDialog("加载中", false);
        Map<String, Object> params = new HashMap<>();
        // Only planId is sent, so approval is checked per plan and not per row.
        params.put("planId", planId);
        JSONObject jsonObject = new JSONObject(params);
        ServicePro.get().queryMaterialApproveStatus(jsonObject.toString(), new JsonCallback<SimpleBooleanBean>(SimpleBooleanBean.class) {
            @Override
            public void onSuccess(SimpleBooleanBean bean) {
                dismissWaitingDialog();
                if (bean.data) {
                    Intent intent = new Intent(WorkEvaluateListActivity.this, WorkEvaluateDetailActivity.class);
                    // The row's id is sent under the extra name that WorkEvaluateDetailActivity
                    // reads.
                    intent.putExtra("internshipReviewId", list.get(position).id);
                    startActivity(intent);
                } else {
                    // Type 2 is a plain reminder. Confirming it only dismisses, because the
                    // listener acts only for type 1.
                    showDialog(2, position, "查看提醒", R.mipmap.icon_tip3,
                            "实习材料审核通过后才能查看", null, true, "返回", true);
                }
            }
            
            @Override
            public void onError(String error) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + error);
            }
        });
    }
    
    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        showStudyDialog();
    }
    
    private void showStudyDialog() {
        if (planDialog == null) {
            // The callback stores the chosen plan id and name and updates the right title text
            // before triggering the refresh.
            planDialog = new SelectPlanDialog(this, R.style.dialog, (id, name, internshipType, internshipGraduation) -> {
                planId = id;
                planName = name;
                setRightText2(name, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
                // Starting a refresh this way relies on the refresh listener set in bindView to
                // perform the reload.
                viewBinding.refreshLayout.autoRefresh();
            });
        }
        // The guard avoids calling show again while the dialog is already visible.
        if (!planDialog.isShowing()) planDialog.show();
    }
    
    private void showDialog(int type, int position, String title, int iconRes, String content, String cancel, boolean centerTxt, String confirm, boolean selectConfirm) {
        new PermissionSettingDialog(this, R.style.dialog, title, iconRes, content, cancel, confirm, new PermissionSettingDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirmed) {
                // type 1: copy the evaluation invitation link for this item
                if (confirmed && type == 1) {
                    // The link is the evaluation base URL plus "?id=" and the row id. For example,
                    // id 42 produces the base URL followed by "?id=42".
                    String url = ServicePro.sxjy_evaluate_url + "?id=" + list.get(position).id;
                    WaterUtil.copyContent(WorkEvaluateListActivity.this, url);
                    ToastUtil.showMessage("复制成功");
                }
                // The dialog is dismissed for both confirm and non-confirm clicks.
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
        }).setCancelShow(!TextUtils.isEmpty(cancel)).setCancelImgShow(centerTxt).setCanCancel(selectConfirm).show();
    }
    
    private void finishRefresh() {
        viewBinding.refreshLayout.finishRefresh();
    }
    
}
