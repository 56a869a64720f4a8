/*
 * Lists the consultants bound to the user page by page and lets one be unbound.
 * consultDossierMyBindRecord fetches pages of ten; page 1 replaces the list and later pages
 * append, while isRefresh tells finishRefresh which indicator to close. Unbinding confirms through
 * a dialog, sends that row's consultantId, and on success calls autoRefresh, which reloads from
 * page 1 through the refresh listener.
 */
package com.solsaria.youthschool.business.activity.main;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.MyConsultTeacherAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.ConsultDossierMyBindRecordBean;
import com.solsaria.youthschool.databinding.ActivityMyConsultTeacherBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyConsultTeacherActivity extends BaseActivity {

    ActivityMyConsultTeacherBinding viewBinding;
    private MyConsultTeacherAdapter listAdapter;
    private List<ConsultDossierMyBindRecordBean.RowsBean> list = new ArrayList<>();
    /**
     * true for pull-to-refresh, false for load-more, so finishRefresh closes the matching
     * indicator.
     */
    private boolean isRefresh;
    private int pageNum =1;
    public int userType = SPUtils.getInt("user_type",1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMyConsultTeacherBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("我的咨询师");
        listAdapter = new MyConsultTeacherAdapter(R.layout.recycler_my_consult_teacher,list);
        viewBinding.recycler.setAdapter(listAdapter);
        // First load at start runs with isRefresh still false, so finishLoadMore closes it.
        consultDossierMyBindRecord();
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // Raised before the request and restored on failure.
                pageNum++;
                consultDossierMyBindRecord();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // Back to 1 so the success callback clears the list instead of appending.
                pageNum =1;
                consultDossierMyBindRecord();
            }
        });
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the btn_status child reacts; type 1 makes a confirm run the unbind request.
            if (view.getId()==R.id.btn_status){
                showDialog(position,1,"您确认要解绑当前咨询师吗？","返回","解绑");
            }
        });
    }

    private void consultDossierMyBindRecord() {
        HttpParams params= new HttpParams();
        params.put("pageNum",pageNum);
        params.put("pageSize",10);
        ServicePro.get().consultDossierMyBindRecord(params, new JsonCallback<ConsultDossierMyBindRecordBean>(ConsultDossierMyBindRecordBean.class) {
            @Override
            public void onSuccess(ConsultDossierMyBindRecordBean response) {
                finishRefresh();
                // A page-1 response replaces the old rows; later pages append to them.
                if (pageNum==1){
                    list.clear();
                }
                if (CollectionUtils.isNotEmpty(response.rows)){
                    list.addAll(response.rows);
                }
                // Set on every success; the adapter shows it only while list is empty.
                listAdapter.setEmptyView(emptyView("暂无咨询记录"));
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // Rollback only for a load-more past page 1, e.g. 3 back to 2; a failed refresh
                // keeps pageNum at 1.
                if (!isRefresh && pageNum > 1){
                    pageNum--;
                }
                finishRefresh();
                ToastUtil.showMessage(msg+"");
            }
        });
    }

    private void showDialog(int position, int type, String content, String cancel, String confirm) {
        new NoTipContentDialog(
                this, R.style.dialog,
                content,cancel,confirm,
                (dialog, confirmResult) -> {
                    // The unbind runs only on confirm with type 1; the dialog is dismissed either
                    // way.
                    if(confirmResult&&type==1){
                        consultDossierUnbind(position);
                    }
                    dialog.dismiss();
                })
                .setCancelShow(!TextUtils.isEmpty(cancel))
                .show();
    }

    private void consultDossierUnbind(int position) {
        showWaitingDialog("提交中",false);
        // The request uses the row's consultantId, not a record id.
        ServicePro.get().consultDossierUnbind(list.get(position).consultantId, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean response) {
                ToastUtil.showMessage("解绑成功");
                dismissWaitingDialog();
                // autoRefresh triggers onRefresh, reloading the list from page 1 without the
                // unbound consultant.
                viewBinding.smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg+"");
                dismissWaitingDialog();
            }
        });
    }

    private void finishRefresh(){
        if (isRefresh){
            viewBinding.smartRefreshLayout.finishRefresh();
        }else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }
}
