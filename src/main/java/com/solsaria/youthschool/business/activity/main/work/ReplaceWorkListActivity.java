/*
 * Shows the replacement records for the current plan, loaded from the server with a request that
 * sends only planId. onCreate inflates the layout and calls bindView. bindView wires the adapter,
 * item taps that open the detail screen with the record id, and pull-to-refresh, then starts the
 * first load. Picking a plan in the dialog opened from the title bar's right text updates planId
 * and planName and triggers an auto-refresh, which reloads the list through the same request. The
 * list field is shared with the adapter by reference, so each response refills it in place and
 * then notifies the adapter.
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
import com.solsaria.youthschool.business.adapter.main.work.ReplaceWorkAdapter;
import com.solsaria.youthschool.business.bean.response.ReplacementListBean;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityNoticeCenterBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.SelectPlanDialog;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ReplaceWorkListActivity extends BaseActivity {
    ActivityNoticeCenterBinding viewBinding;
    /**
     * Backing list handed to the adapter by reference; replacementList clears and refills this
     * same instance, so the adapter shows new rows without being re-created.
     */
    private List<ReplacementListBean.DataBean> list = new ArrayList<>();
    private ReplaceWorkAdapter centerAdapter;
    /**
     * Set to true by pull-to-refresh; finishRefresh reads it to choose between ending the refresh
     * animation and ending the load-more animation.
     */
    private boolean isRefresh;
    private int pageNum = 1;
    /**
     * The starting plan comes from stored preferences, or 0 when none is saved; this value is sent
     * as planId until the dialog picks another plan.
     */
    private int planId = SPUtils.getInt(Constants.PLAN_ID, 0);
    private String planName = SPUtils.getString(Constants.PLAN_NAME);
    private SelectPlanDialog planDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityNoticeCenterBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();

    }

    public int userType = SPUtils.getInt("user_type", 1);  //用户类型

    public void bindView() {
        setTitle("顶岗记录");
        // The right-side plan selector text is shown here only when a plan name was stored;
        // otherwise it first appears after a choice in the dialog.
        if (!TextUtils.isEmpty(planName)) {
            setRightText2(planName, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
        }
        centerAdapter = new ReplaceWorkAdapter(R.layout.recycler_replace_work, list);
        viewBinding.recycler.setAdapter(centerAdapter);
        centerAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(ReplaceWorkListActivity.this, ReplaceWorkDetailActivity.class);
            // Passes the tapped record's id; position indexes the same list the adapter renders.
            intent.putExtra("id", list.get(position).id);
            startActivity(intent);
        });
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            isRefresh = true;
            replacementList();
        });
        // Load-more is off because the request carries no page number, so each load replaces the
        // whole list.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        replacementList();
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        showStudyDialog();
    }

    private void showStudyDialog() {
        // The dialog is built once and reused. Its callback stores the chosen plan and calls
        // autoRefresh, which runs the refresh listener and so reloads with the new planId.
        if (planDialog == null) {
            planDialog = new SelectPlanDialog(ReplaceWorkListActivity.this, R.style.dialog, (planId1, planName1, planTime, unitId) -> {
                planId = planId1;
                planName = planName1;
                setRightText2(planName1, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
                viewBinding.refreshLayout.autoRefresh();
            });
        }
        if (!planDialog.isShowing()) {
            planDialog.show();
        }
    }

    private void replacementList() {
        HttpParams params = new HttpParams();
        params.put("planId", planId);
        ServicePro.get().replacementList(params, new JsonCallback<ReplacementListBean>(ReplacementListBean.class) {
            @Override
            public void onSuccess(ReplacementListBean replacementListBean) {
                finishRefresh();
                // The list is cleared before the data check, so an empty or missing data field
                // leaves the list empty and shows the empty view instead of stale rows.
                list.clear();
                if (CollectionUtils.isNotEmpty(replacementListBean.data)) {
                    list.addAll(replacementListBean.data);
                } else {
                    centerAdapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无数据"));
                }
                centerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                finishRefresh();
            }
        });
    }

    /**
     * Both the success and the error callbacks call this, so a failed request also stops the
     * spinner.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.refreshLayout.finishRefresh();
        } else {
            viewBinding.refreshLayout.finishLoadMore();
        }
    }
}
