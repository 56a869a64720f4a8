/*
 * Shows one consultant's bookable time slots for a single day in a paged, pull-to-refresh list and
 * lets the user book one. The date argument becomes a window covering that whole day, and
 * consultantScheduleList fetches one page of ten using the shared pageNum and isRefresh fields,
 * which the refresh and load-more listeners set before each call. Tapping a row's commit button
 * opens a confirm dialog, and consultReservation then submits the slot. The reply either opens a
 * dialog leading to the archive form, starts a lookup of the already-bound consultant, or shows a
 * success dialog and reloads the list.
 */
package com.solsaria.youthschool.business.fragment.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.InfoCollectDetailActivity;
import com.solsaria.youthschool.business.activity.main.MyConsultListActivity;
import com.solsaria.youthschool.business.adapter.main.ConsultTimeListAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleStrBean;
import com.solsaria.youthschool.business.bean.response.ConsultantMyBindBean;
import com.solsaria.youthschool.business.bean.response.ConsultantScheduleListBean;
import com.solsaria.youthschool.databinding.FragmentPsychologyConsultBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.ConsultAppointmentDialog;
import com.solsaria.youthschool.view.dialog.ServiceSignUpDialog;
import com.solsaria.youthschool.view.dialog.TipContentDialog;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 心理咨询 可约时间列表
 */
public class PsychologyConsultFragment extends BaseFragment {

    FragmentPsychologyConsultBinding viewBinding;

    /**
     * Backing list handed to listAdapter; it is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    private List<ConsultantScheduleListBean.RowsBean> list = new ArrayList<>();
    private ConsultTimeListAdapter listAdapter;

    /**
     * Zero or less means no consultantId filter is sent with the schedule request.
     */
    private int consultantId;
    private String startDate;
    private String endDate;
    private String consultantName;
    private String date;
    /**
     * True for a pull-to-refresh request and false for load-more; it picks which indicator
     * finishRefresh stops and whether a failed request rolls pageNum back.
     */
    private boolean isRefresh;
    public int userType = SPUtils.getInt("user_type", 1);
    private int pageNum = 1;

    /**
     * bindView reads these values back under the same keys, so both places must keep the keys in
     * step.
     */
    public static PsychologyConsultFragment newInstance(int consultantId, String consultantName, String date) {
        PsychologyConsultFragment fragment = new PsychologyConsultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("consultantId", consultantId);
        bundle.putString("str1", consultantName);
        bundle.putString("str3", date);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentPsychologyConsultBinding.inflate(getLayoutInflater());
        bindView();
        return viewBinding.getRoot();
    }    

    private void bindView() {
        // Assumes the fragment was built through newInstance; without arguments getArguments()
        // returns null.
        consultantId = getArguments().getInt("consultantId", 0);
        consultantName = getArguments().getString("str1");
        date = getArguments().getString("str3");
        // A date D yields the window "D 00:00:00" to "D 23:59:59", so the request covers exactly
        // one day.
        startDate = date + " 00:00:00";
        endDate = date + " 23:59:59";
        listAdapter = new ConsultTimeListAdapter(R.layout.recycler_consult_list, list);
        viewBinding.recycler.setAdapter(listAdapter);
        // The first page is loaded directly here while isRefresh is still false, so finishRefresh
        // ends this load through finishLoadMore.
        consultantScheduleList();
        setOnClickListener();
    }    

    /**
     * 列表
     */
    private void consultantScheduleList() {
        HttpParams params=new HttpParams();
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        if (consultantId > 0) {
            params.put("consultantId", consultantId);
        }
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        ServicePro.get().consultantScheduleList(params,new JsonCallback<ConsultantScheduleListBean>(ConsultantScheduleListBean.class) {

            @Override
            public void onSuccess(ConsultantScheduleListBean response) {
                finishRefresh();
                // Page 1 replaces the contents and later pages append; after load-more raises
                // pageNum to 2, the next ten rows follow the first ten.
                if (pageNum == 1) {
                    list.clear();  
                }
                if (CollectionUtils.isNotEmpty(response.rows)) {
                    list.addAll(response.rows);  
                }
                // The empty view is set again on every success, whether or not the list is empty.
                listAdapter.setEmptyView(emptyView("暂无数据"));
                listAdapter.notifyDataSetChanged();
            }    

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg+"");
                // A failed load-more from page 2 drops pageNum back to 1, so the next load-more
                // asks for page 2 again; a failed refresh leaves it at 1.
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });
    }

    /**
     * 事件
     */
    private void setOnClickListener() {
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // The page number is advanced before the request and is rolled back if the
                // request fails.
                pageNum++;
                consultantScheduleList();  
            }    

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                consultantScheduleList();  
            }
        });

        // Only the commit button inside a row is handled; other child clicks fall through the
        // switch.
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_commit:
                    showSignUpDialog(position);
                    break;
            }    
        });
    }    

    private void showSignUpDialog(int position) {
        ServiceSignUpDialog dialog = new ServiceSignUpDialog(getActivity(), "确定预约");
        // The confirm dialog is closed before the booking request starts, so the waiting dialog is
        // the only one on screen.
        dialog.setListener(() -> {
            dialog.dismiss();
            consultReservation(position);
        });
        dialog.show();
    }

    private void showConsultAppointmentDialog(int position) {
        // The row is read from list at the moment the dialog opens, which is why it has to be
        // shown before the list reloads.
        ConsultAppointmentDialog dialog = new ConsultAppointmentDialog(getActivity(), consultantName, list.get(position));
        dialog.setListener(() -> {
            dialog.dismiss();    
        });
        dialog.show();
    }

    /*******5001 档案未填写，去填写档案
     5002 已绑定咨询师，去我的咨询记录解绑****/
    private void showConsultErrorDialog(int errorCode, String title, String msg, String submitStr) {
        // Declining only closes the dialog; confirming opens the archive form for 5001 or the
        // consult record list for 5002, and any other code does nothing.
        Dialog dialog=new TipContentDialog(getActivity(),R.style.dialog,msg,"",submitStr,true, (dialog1, confirm) -> {
            dialog1.dismiss();
            if (confirm) {
                if (errorCode == 5001) {
                    String url = ServicePro.archives_write_url;
                    Intent intent = new Intent(getContext(), InfoCollectDetailActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", "个人档案");
                    startActivity(intent);
                } else if (errorCode == 5002) {
                    Intent intent = new Intent(getContext(), MyConsultListActivity.class);
                    startActivity(intent);
                }
            }
        });
        ((TipContentDialog)dialog).setTitle(title);
        dialog.show();
    }

    /**
     * 预约
     */
    private void consultReservation(int position) {
        // The waiting dialog cannot be cancelled by the user, and every branch below dismisses it;
        // for 5002 this happens only after consultMyBind returns.
        showWaitingDialog("提交中", false);
        ServicePro.get().consultReservation(list.get(position).id,new JsonCallback<SimpleStrBean>(SimpleStrBean.class) {

            @Override
            public void onSuccess(SimpleStrBean response) {
                // The server's status arrives as a string in data, so it is compared as text
                // rather than parsed.
                if ("5001".equals(response.data)) {
                    dismissWaitingDialog();
                    showConsultErrorDialog(5001, "预约失败", response.msg, "填写档案");
                } else if ("5002".equals(response.data)) {
                    consultMyBind();
                } else {
                    dismissWaitingDialog();
                    // The success dialog is built before autoRefresh so list.get(position) still
                    // points at the slot that was just booked.
                    showConsultAppointmentDialog(position);
                    viewBinding.smartRefreshLayout.autoRefresh();
                }
            }    

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg+"");
                dismissWaitingDialog();
            }
        });
    }

    /**
     * 获取绑定咨询师信息
     */
    private void consultMyBind() {
        HttpParams params=new HttpParams();
        ServicePro.get().consultMyBind(params,new JsonCallback<ConsultantMyBindBean>(ConsultantMyBindBean.class) {

            @Override
            public void onSuccess(ConsultantMyBindBean response) {
                if (response.data != null) {
                    // The bound consultant's name arrives encrypted and is passed through
                    // AESEncryptionUtil.decrypt before it is shown.
                    showConsultErrorDialog(5002, "预约失败", "您当前绑定的咨询师为" +
                            AESEncryptionUtil.decrypt(response.data.teacherName) + "；若更换咨询师，请前往我的咨询记录进行解绑。", "去解绑");
                } else {
                    // When no binding data comes back, the same message is shown with the name
                    // left blank.
                    showConsultErrorDialog(5002, "预约失败", "您当前绑定的咨询师为；若更换咨询师，请前往我的咨询记录进行解绑。", "去解绑");
                }
                dismissWaitingDialog();
            }    

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg+"");
                dismissWaitingDialog();
            }
        });
    }

    /**
     * 刷新
     */
    private void finishRefresh() {
        // Stops whichever indicator the last request started, based on the isRefresh flag set
        // before that request.
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }

}
