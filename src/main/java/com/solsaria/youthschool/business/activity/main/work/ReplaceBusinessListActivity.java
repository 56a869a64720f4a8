/*
 * Lists the internship company change records for the selected plan and opens
 * ReplaceBusinessDetailActivity for a tapped record. planId and planName start from the values
 * stored in SPUtils. Tapping the title bar's right text opens SelectPlanDialog, and choosing a
 * plan updates both fields and calls autoRefresh, which makes replacementList reload with the new
 * planId. Paging is not used: load-more is off, and each successful response replaces the whole
 * list.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.ReplaceBusinessAdapter;
import com.solsaria.youthschool.business.bean.response.ReplacementListBean;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityNoticeCenterBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.SelectPlanDialog;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ReplaceBusinessListActivity extends BaseActivity {
    ActivityNoticeCenterBinding viewBinding;

    private ReplaceBusinessAdapter centerAdapter;
    private List<ReplacementListBean.DataBean> list = new ArrayList<>();
    private int pageNum = 1;
    /**
     * This starts as false for the first load and is set to true by the refresh listener, after
     * which it stays true. finishRefresh uses it to choose which loading state to end.
     */
    private boolean isRefresh;
    /**
     * This falls back to 0 when no plan is stored, and it is sent as the "planId" parameter of
     * every list request.
     */
    private int planId = SPUtils.getInt(Constants.PLAN_ID, 0);
    private String planName = SPUtils.getString(Constants.PLAN_NAME);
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
        setTitle("实习企业变更");
        // The plan label is set only when a non-empty stored plan name exists.
        if (!TextUtils.isEmpty(planName)) {
            setRightText2(planName, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
        }

        centerAdapter = new ReplaceBusinessAdapter(R.layout.recycler_replace_work, list);
        viewBinding.recycler.setAdapter(centerAdapter);
        centerAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, ReplaceBusinessDetailActivity.class);
            // The record's id is passed under the key "id", which the detail screen reads with
            // getIntExtra.
            intent.putExtra("id", list.get(position).id);
            startActivity(intent);
        });
        // Setting isRefresh makes finishRefresh end the pull-to-refresh state instead of
        // load-more.
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            replacementList();
        });
        viewBinding.refreshLayout.setEnableLoadMore(false);
        // This first load runs while isRefresh is still false, so its completion goes through the
        // finishLoadMore branch.
        replacementList();
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        showStudyDialog();
    }

    private void showStudyDialog() {
        // The dialog is built once, on first use, and reused afterwards. Its callback writes into
        // this activity's fields.
        if (planDialog == null) {
            planDialog = new SelectPlanDialog(this, R.style.dialog, (planId, planName, applyEndDate, time) -> {
                // The lambda parameters shadow the fields, so "this." is needed to update the
                // activity's plan rather than the parameter.
                this.planId = planId;
                this.planName = planName;
                setRightText2(planName, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
                // autoRefresh starts the refresh gesture, and the listener set in bindView then
                // reloads the list using the planId just stored.
                viewBinding.refreshLayout.autoRefresh();
            });
        }
        // This check keeps a second tap from calling show on a dialog that is already visible.
        if (!planDialog.isShowing()) {
            planDialog.show();
        }
    }

    /*我的实习企业变更列表*/
    private void replacementList() {
        HttpParams params = new HttpParams();
        params.put("planId", planId);
        ServicePro.get().companyChangeList(params, new JsonCallback<ReplacementListBean>(ReplacementListBean.class) {
            @Override
            public void onSuccess(ReplacementListBean bean) {
                finishRefresh();
                // The list is cleared before new data is added, so every load replaces what was
                // shown, and a null or empty response leaves the list empty.
                list.clear();
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    list.addAll(bean.data);
                } else {
                    // The empty view is set only when data is null or empty.
                    centerAdapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无数据"));
                }
                centerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // Concatenating with "" keeps the toast from receiving null. On error the list
                // keeps its previous items.
                ToastUtil.showMessage(msg + "");
                finishRefresh();
            }
        });
    }

    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.refreshLayout.finishRefresh();
        } else {
            viewBinding.refreshLayout.finishLoadMore();
        }
    }

}
