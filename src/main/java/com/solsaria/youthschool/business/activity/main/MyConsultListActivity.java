/*
 * Lists the user's consultation reservations page by page, shows which consultant the user is
 * bound to, and lets a reservation be cancelled. consultReservationMyList requests pages of ten
 * using pageNum; page 1 replaces the list and later pages append, while isRefresh tells
 * finishRefresh which indicator to close. consultMyBind runs at start and on each refresh to show
 * or hide the binding banner. Cancelling passes through a confirmation dialog to
 * consultReservationCancel, whose success calls autoRefresh, so the refresh path reloads
 * everything from page 1. The commit button opens the consultant screen.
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
import com.solsaria.youthschool.business.adapter.main.MyConsultListAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.ConsultReservationMyListBean;
import com.solsaria.youthschool.business.bean.response.ConsultantMyBindBean;
import com.solsaria.youthschool.databinding.ActivityMyConsultBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyConsultListActivity extends BaseActivity {

    ActivityMyConsultBinding viewBinding;
    private MyConsultListAdapter listAdapter;
    private List<ConsultReservationMyListBean.RowsBean> list = new ArrayList<>();
    /**
     * true for pull-to-refresh, false for load-more; set before each request so finishRefresh
     * closes the matching indicator. The initial load leaves it false, so finishLoadMore is called
     * for it.
     */
    private boolean isRefresh;
    /**
     * 1-based page sent with each request; a response while it is 1 replaces the list instead of
     * appending.
     */
    private int pageNum =1;
    public int userType = SPUtils.getInt("user_type",1);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMyConsultBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("我的咨询");
        listAdapter = new MyConsultListAdapter(R.layout.recycler_my_consult_list,list);
        viewBinding.recycler.setAdapter(listAdapter);
        viewBinding.btnCommit.setOnClickListener(this);
        // Both requests start together and neither waits for the other; the banner and the list
        // fill in independently.
        consultMyBind();
        consultReservationMyList();
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // The page is bumped before the request and rolled back if the request fails,
                // so the next load-more retries the same page.
                pageNum++;
                consultReservationMyList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // Reset to 1 so the success callback clears the list before adding rows.
                pageNum =1;
                consultMyBind();
                consultReservationMyList();
            }
        });
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId()==R.id.btn_status){
                // type 1 makes a confirm run the cancel request; the non-empty cancel label makes
                // the dialog show its cancel button.
                showDialog(position,1,"您确认要取消当前预约吗？","返回","确认");
            }
        });
    }

    private void consultReservationMyList() {
        HttpParams parmas= new HttpParams();
        parmas.put("pageNum",pageNum);
        // Fixed page size sent with every page request.
        parmas.put("pageSize",10);
        ServicePro.get().consultReservationMyList(parmas, new JsonCallback<ConsultReservationMyListBean>(ConsultReservationMyListBean.class) {
            @Override
            public void onSuccess(ConsultReservationMyListBean response) {
                finishRefresh();
                // On page 1 the old rows go first; e.g. after 25 rows are loaded, a refresh that
                // returns 8 rows leaves 8.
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
                finishRefresh();
                // The guard keeps the page at 1 when the first page fails; a load-more from 2 to 3
                // that fails sets it back to 2.
                if (pageNum>1){
                    pageNum--;
                }
                ToastUtil.showMessage(msg+"");
            }
        });
    }

    private void consultMyBind() {
        HttpParams params= new HttpParams();
        ServicePro.get().consultMyBind(params, new JsonCallback<ConsultantMyBindBean>(ConsultantMyBindBean.class) {
            @Override
            public void onSuccess(ConsultantMyBindBean response) {
                // The banner is shown only when data is non-null, and the teacher name is
                // decrypted with AESEncryptionUtil before display.
                if (response.data!=null){
                    viewBinding.reDes.setVisibility(View.VISIBLE);
                    viewBinding.tvDes.setText("当前绑定的咨询师是 "+ AESEncryptionUtil.decrypt(response.data.teacherName));
                }else {
                    viewBinding.reDes.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg) {
                // On error only a toast appears; the banner keeps its previous visibility.
                ToastUtil.showMessage(msg+"");
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId()==R.id.btn_commit){
            startActivity(new Intent(this, MyConsultTeacherActivity.class));
        }
    }

    private void showDialog(int position,int type, String content, String cancel, String confirm) {
        new NoTipContentDialog(
                this, R.style.dialog,
                content,cancel,confirm,
                (dialog, confirmResult) -> {
                    // The cancel runs only on confirm with type 1; the dialog is dismissed either
                    // way.
                    if(confirmResult&&type==1){
                        consultReservationCancel(position);
                    }
                    dialog.dismiss();
                })
                .setCancelShow(!TextUtils.isEmpty(cancel))
                .show();
    }

    private void consultReservationCancel(int position) {
        showWaitingDialog("提交中",false);
        // position indexes the current list, and that row's reservation id is sent.
        ServicePro.get().consultReservationCancel(list.get(position).id, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean response) {
                ToastUtil.showMessage("取消成功");
                dismissWaitingDialog();
                // autoRefresh goes through onRefresh, so the binding banner and the list both
                // reload from page 1.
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
