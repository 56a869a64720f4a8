/*
 * Lists the student's internship plans and sends each row's three buttons to the self-selection,
 * school-enterprise cooperation or company invitation screen, along with the plan id and dates. A
 * plan with status 4 does not open those screens directly. Instead its button opens a
 * ConfirmReplaceDialog, whose answer submits a replacement or a salary report, or opens one of two
 * screens with btnType added. After each successful submission the list reloads through
 * autoRefresh, and the list closes on the finish_job_activity event.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkPlanAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.InternshipPlanListBean;
import com.solsaria.youthschool.databinding.ActivityNoticeCenterBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.ConfirmReplaceDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

// 实习计划列表
@SuppressLint("NonConstantResourceId")
public class WorkPlanListActivity extends BaseActivity {
    ActivityNoticeCenterBinding viewBinding;
    private WorkPlanAdapter centerAdapter;
    /**
     * Shared with the adapter; it is cleared and refilled in place, so the row positions in the
     * click listeners index it directly.
     */
    private List<InternshipPlanListBean.DataBean> list = new ArrayList<>();
    /**
     * A new dialog is built on each tap, so it always shows the plan at the row that was tapped.
     */
    private ConfirmReplaceDialog replaceDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityNoticeCenterBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        EventBus.getDefault().register(this);
        bindView();
    }

    public void bindView() {
        setTitle("实习计划");
        centerAdapter = new WorkPlanAdapter(R.layout.recycler_work_plan, list);
        viewBinding.recycler.setAdapter(centerAdapter);
        // The plan list is requested without paging parameters, so load-more is turned off.
        viewBinding.refreshLayout.setEnableLoadMore(false);

        centerAdapter.setOnItemClickListener((adapter, view, position) -> {  // 详情
            Intent intent = new Intent(WorkPlanListActivity.this, WorkPlanDetailActivity.class);
            intent.putExtra("id", list.get(position).id);
            startActivity(intent);
        });

        // The button number is passed to showReplaceDialog as btnType, and the dialog's answer is
        // then handled differently for each button.
        centerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_1:  // 1-自选实习  2-校企合作  3-实习邀约
                    if (list.get(position).status == 4) showReplaceDialog(1, position);  // 替换计划
                    else {
                        Intent intent = new Intent(WorkPlanListActivity.this, SelfSelectionJobActivity.class);
                        intent.putExtra("planId", list.get(position).id);
                        intent.putExtra("planStartDate", list.get(position).planStartDate);
                        intent.putExtra("planEndDate", list.get(position).planEndDate);
                        startActivity(intent);
                    }
                    break;
                case R.id.btn_2:
                    if (list.get(position).status == 4) showReplaceDialog(2, position);  // 替换计划
                    else {
                        Intent intent = new Intent(WorkPlanListActivity.this, SchoolEnterpriseCooperationActivity.class);
                        intent.putExtra("planId", list.get(position).id);
                        intent.putExtra("planStartDate", list.get(position).planStartDate);
                        intent.putExtra("planEndDate", list.get(position).planEndDate);
                        startActivity(intent);
                    }
                    break;
                case R.id.btn_3:
                    if (list.get(position).status == 4) showReplaceDialog(3, position);  // 替换计划
                    else {
                        Intent intent = new Intent(WorkPlanListActivity.this, WorkPlanInvitationActivity.class);
                        intent.putExtra("planId", list.get(position).id);
                        intent.putExtra("planStartDate", list.get(position).planStartDate);
                        intent.putExtra("planEndDate", list.get(position).planEndDate);
                        startActivity(intent);
                    }
                    break;
                default:
                    break;
            }
        });

        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> internshipPlanList());
        // The first load runs directly; later loads come from this refresh listener.
        internshipPlanList();
    }

    private void internshipPlanList() {
        ServicePro.get().internshipPlanList(new JsonCallback<InternshipPlanListBean>(InternshipPlanListBean.class) {
            @Override
            public void onSuccess(InternshipPlanListBean response) {
                // Refresh is finished before the list is handled, so the layout recovers even if
                // the data is empty.
                finishRefresh();
                list.clear();
                if (CollectionUtils.isNotEmpty(response.data)) {
                    list.addAll(response.data);
                }
                // With an empty response the list stays empty and the empty view is shown.
                if (centerAdapter != null) {
                    centerAdapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无计划"));
                    centerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
                finishRefresh();
            }
        });
    }

    /**
     * The callback's second value means different things depending on btnType: a replacement start
     * date for button 1, and a salary amount for button 3.
     */
    private void showReplaceDialog(int btnType, int position) {
        replaceDialog = new ConfirmReplaceDialog(this, R.style.dialog, list.get(position),
                btnType, (type, startTime) -> {
            // For button 1, type 1 submits the replacement here, type 2 opens school-enterprise
            // cooperation, and any other type opens self-selection; only these intents carry
            // btnType.
            if (btnType == 1) {
                if (type == 1)
                    internshipPlanReplacement(position, type, startTime);
                else if (type == 2) {
                    Intent intent = new Intent(WorkPlanListActivity.this, SchoolEnterpriseCooperationActivity.class);
                    intent.putExtra("planId", list.get(position).id);
                    intent.putExtra("btnType", btnType);
                    intent.putExtra("planStartDate", list.get(position).planStartDate);
                    intent.putExtra("planEndDate", list.get(position).planEndDate);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(WorkPlanListActivity.this, SelfSelectionJobActivity.class);
                    intent.putExtra("planId", list.get(position).id);
                    intent.putExtra("btnType", btnType);
                    intent.putExtra("planStartDate", list.get(position).planStartDate);
                    intent.putExtra("planEndDate", list.get(position).planEndDate);
                    startActivity(intent);
                }
            } else if (btnType == 2) {
                // Button 2 never submits from here: type 2 opens cooperation, and any other type
                // opens self-selection.
                if (type == 2) {
                    Intent intent = new Intent(WorkPlanListActivity.this, SchoolEnterpriseCooperationActivity.class);
                    intent.putExtra("planId", list.get(position).id);
                    intent.putExtra("btnType", btnType);
                    intent.putExtra("planStartDate", list.get(position).planStartDate);
                    intent.putExtra("planEndDate", list.get(position).planEndDate);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(WorkPlanListActivity.this, SelfSelectionJobActivity.class);
                    intent.putExtra("planId", list.get(position).id);
                    intent.putExtra("btnType", btnType);
                    intent.putExtra("planStartDate", list.get(position).planStartDate);
                    intent.putExtra("planEndDate", list.get(position).planEndDate);
                    startActivity(intent);
                }
            } else if (btnType == 3) {
                // Button 3 reuses the callback for a salary report; for example, a callback of (1,
                // "3000") posts planId, hasSalary 1 and salaryAmount "3000".
                salaryReport(position, type, startTime);
            }
        });
        if (!replaceDialog.isShowing()) replaceDialog.show();
    }

    private void internshipPlanReplacement(int position, int type, String replaceStartDate) {
        // The waiting dialog is shown before the request and dismissed in both callbacks, so it
        // cannot stay up after either outcome.
        showWaitingDialog("提交中", false);
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("planId", list.get(position).id);
        parameter.put("type", type);
        parameter.put("replaceStartDate", replaceStartDate);
        JSONObject jsonObject = new JSONObject(parameter);
        // The endpoint path is given explicitly to the service call along with the JSON body.
        ServicePro.get().internshipPlanReplacement("/internshipJob/student/internshipPlan/replacement", jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean response) {
                ToastUtil.showMessage("提交成功");
                dismissWaitingDialog();
                // autoRefresh reloads the list through the refresh listener, so the rows show the
                // server's state after the change.
                viewBinding.refreshLayout.autoRefresh();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
                dismissWaitingDialog();
            }
        });
    }

    private void salaryReport(int position, int hasSalary, String salaryAmount) {
        showWaitingDialog("提交中", false);
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("planId", list.get(position).id);
        parameter.put("hasSalary", hasSalary);
        parameter.put("salaryAmount", salaryAmount);
        JSONObject jsonObject = new JSONObject(parameter);
        // The success path matches the replacement request: toast, dismiss the waiting dialog,
        // then reload through the refresh listener.
        ServicePro.get().salaryReport(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean response) {
                ToastUtil.showMessage("提交成功");
                dismissWaitingDialog();
                viewBinding.refreshLayout.autoRefresh();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
                dismissWaitingDialog();
            }
        });
    }

    private void finishRefresh() {
        viewBinding.refreshLayout.finishRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so closeWith stops receiving events once the
        // screen is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * One finish_job_activity event closes this list together with WorkPlanInvitationActivity,
     * which subscribes to the same tag.
     */
    @Subscriber(tag = "finish_job_activity")
    private void closeWith(MessageBean messageBean) {
        if (!isFinishing()) finish();
    }
}
