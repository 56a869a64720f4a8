/*
 * Lets the user pick one of the next 14 days and book a counselor time slot on it. bindView marks
 * the first day, builds a whole-day date range from it and loads the first page of slots, filtered
 * to the consultantId passed in when there is one. Day taps and pull gestures all go through the
 * refresh listener, which rebuilds the range from dayPos and pages with pageNum and isRefresh.
 * Booking runs a confirm dialog, then consultReservation, whose response code leads to a success
 * dialog and reload, a prompt to fill in the personal archive, or a consultMyBind lookup that
 * names the counselor already bound.
 */
package com.solsaria.youthschool.business.activity.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.ConsultTimeAdapter;
import com.solsaria.youthschool.business.adapter.main.ConsultTimeListAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleStrBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.ConsultantMyBindBean;
import com.solsaria.youthschool.business.bean.response.ConsultantScheduleListBean;
import com.solsaria.youthschool.databinding.ActivityPsychologyConsultAppointment1Binding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.ConsultAppointmentDialog;
import com.solsaria.youthschool.view.dialog.ServiceSignUpDialog;
import com.solsaria.youthschool.view.dialog.TipContentDialog;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PsychologyConsultAppointment1Activity extends BaseActivity {
    ActivityPsychologyConsultAppointment1Binding viewBinding;

    private List<ConsultantScheduleListBean.RowsBean> list = new ArrayList<>();
    private List<StringBean> dayList = new ArrayList<>();

    private ConsultTimeListAdapter listAdapter;
    private ConsultTimeAdapter dayAdapter;

    /**
     * Index in dayList of the selected day; 0 selects the first of the 14 days when the screen
     * opens.
     */
    private int dayPos =0;

    /**
     * Bounds of the selected day sent with the schedule request. For a day whose getStr3() is D,
     * they become "D 00:00:00" and "D 23:59:59".
     */
    private String startDate,endDate;
    /**
     * Read from the intent in bindView; 0 when the extra is absent.
     */
    private int consultantId;

    /**
     * Read from preferences once, when the activity object is built, defaulting to 1.
     */
    public int userType = SPUtils.getInt("user_type",1);
    private int pageNum = 1;
    private boolean isRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityPsychologyConsultAppointment1Binding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        bindView();
    }

    public void bindView(){
        setTitle("心理咨询");

        consultantId = getIntent().getIntExtra("consultantId",0);

        dayList.clear();
        // The list is cleared first so only the fresh days remain. If the result is empty, the
        // size check skips selection and startDate and endDate stay null.
        dayList.addAll(Utils.getNext14Days());
        if(CollectionUtils.isNotEmpty(dayList)&&dayList.size()>dayPos){
            dayList.get(dayPos).setSelect(true);

            startDate = dayList.get(dayPos).getStr3() +" 00:00:00";
            endDate = dayList.get(dayPos).getStr3() +" 23:59:59";
        }

        dayAdapter = new ConsultTimeAdapter(R.layout.recycler_consult_time,dayList);
        viewBinding.recyclerNum.setAdapter(dayAdapter);

        listAdapter = new ConsultTimeListAdapter(R.layout.recycler_consult_list,list);
        viewBinding.recycler.setAdapter(listAdapter);

        consultantScheduleList();

        setOnClickListener();
    }

    /**
     * 咨询师排班列表
     */
    private void consultantScheduleList(){

        HttpParams params = new HttpParams();
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        // The consultant filter is sent only for a positive id, so opening the screen without one
        // leaves it out of the query.
        if(consultantId > 0){
            params.put("consultantId", consultantId);
        }
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        ServicePro.get().consultantScheduleList(params,new JsonCallback<ConsultantScheduleListBean>(ConsultantScheduleListBean.class) {
            @Override
            public void onSuccess(ConsultantScheduleListBean info) {
                finishRefresh();
                // Page 1 replaces the rows and later pages append, ten at a time.
                if(pageNum ==1){
                    list.clear();
                }

                if(CollectionUtils.isNotEmpty(info.rows)){
                    list.addAll(info.rows);
                }

                listAdapter.setEmptyView(emptyView("暂无数据"));
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String info) {
                ToastUtil.showMessage(""+info);
                // Undoes the onLoadMore increment so the next load-more asks for the same page
                // again.
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });
    }

    private void setOnClickListener(){
        dayAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Selection moves only when a different day is tapped. The new row is marked, the old
            // one is cleared, and both rows are rebound with a payload, which lets the adapter do
            // a partial rebind.
            int pos = dayPos;
            if (pos != position) {
                if (pos < dayList.size()) {
                    dayList.get(position).setSelect(true);
                    if (pos != -1) {
                        dayList.get(pos).setSelect(false);
                        dayAdapter.notifyItemChanged(pos,0);
                    }
                    dayPos = position;
                    dayAdapter.notifyItemChanged(position,0);
                }
            }

            // Runs for every tap, even on the day already selected, and leads to onRefresh below,
            // which resets pageNum to 1 and reloads that day.
            viewBinding.smartRefreshLayout.autoRefresh();

        });

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //触发加载更多时调用
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                pageNum ++;

                // The date range is rebuilt from dayPos before each request, so paging and
                // refreshing always query the day currently selected.
                if(CollectionUtils.isNotEmpty(dayList)&&dayList.size()>dayPos){
                    startDate = dayList.get(dayPos).getStr3() +" 00:00:00";
                    endDate = dayList.get(dayPos).getStr3() +" 23:59:59";
                }

                consultantScheduleList();
            }

            //触发刷新时调用
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // Page 1 makes the next success clear the list before adding rows.
                pageNum = 1;

                if(CollectionUtils.isNotEmpty(dayList)&&dayList.size()>dayPos){
                    startDate = dayList.get(dayPos).getStr3() +" 00:00:00";
                    endDate = dayList.get(dayPos).getStr3() +" 23:59:59";
                }
                consultantScheduleList();
            }
        });

        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                // Only the commit button inside a row starts a booking; the row position is
                // carried through the confirm dialog into consultReservation.
                case R.id.btn_commit:
                    showSignUpDialog(position);
                    break;
            }
        });

    }


    /**
     * 提交弹窗
     */
    private void showSignUpDialog(int position){
        ServiceSignUpDialog serviceSignUpDialog = new ServiceSignUpDialog(this,"确定预约");
        serviceSignUpDialog.setListener(new ServiceSignUpDialog.Listener() {
            @Override
            public void onSubmit() {
                // The confirm dialog closes before consultReservation puts up its waiting dialog.
                serviceSignUpDialog.dismiss();
                consultReservation(position);
            }
        });
        serviceSignUpDialog.show();
    }

    private void showConsultAppointmentDialog(int position){
        // Shows the booked slot using the selected day's getStr1() and the row at position; its
        // button only closes it.
        ConsultAppointmentDialog consultAppointmentDialog = new ConsultAppointmentDialog(this,dayList.get(dayPos).getStr1(),list.get(position));
        consultAppointmentDialog.setListener(new ConsultAppointmentDialog.OnListener() {
            @Override
            public void onYesClick() {
                consultAppointmentDialog.dismiss();
            }
        });
        consultAppointmentDialog.show();
    }

    /**
     * code chooses what the confirming button does: 5001 opens the archive write page, 5002 opens
     * the consultation-history list, and any other code only closes the dialog. The other button
     * also only closes it.
     */
    private void showConsultErrorDialog(int code,String title,String str,String okStr){
        new TipContentDialog(this,R.style.dialog, str,"",okStr,
                true, new TipContentDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean choiced) {
                dialog.dismiss();
                if(choiced){
                    if(code == 5001){
                        String url = ServicePro.archives_write_url;
                        Intent intent = new Intent(PsychologyConsultAppointment1Activity.this,InfoCollectDetailActivity.class);
                        intent.putExtra("url",url);
                        intent.putExtra("title","个人档案");
                        startActivity(intent);
                    }else if(code == 5002) {
                        startActivity(new Intent(PsychologyConsultAppointment1Activity.this,MyConsultListActivity.class));
                    }
                }

            }
        }).setTitle(title)
                .show();
    }

    private void consultReservation(int position){
        // The waiting dialog stays up until a branch below closes it; in the 5002 branch,
        // consultMyBind closes it when its own request finishes.
        showWaitingDialog("提交中",false);
        ServicePro.get().consultReservation(list.get(position).id,new JsonCallback<SimpleStrBean>(SimpleStrBean.class) {
            @Override
            public void onSuccess(SimpleStrBean info) {
                // data carries a status code as text: "5001" leads to the fill-archive prompt,
                // "5002" leads to the bound-counselor prompt, and any other value is treated as a
                // completed booking.
                if("5001".equals(info.data)){
                    dismissWaitingDialog();
                    showConsultErrorDialog(5001,"预约失败",info.msg,"填写档案");
                }else if("5002".equals(info.data)){
                    consultMyBind();
                }else{
                    dismissWaitingDialog();
                    showConsultAppointmentDialog(position);
                    // Reloads page 1 of the selected day so the list reflects the new booking.
                    viewBinding.smartRefreshLayout.autoRefresh();
                }
            }

            @Override
            public void onError(String info) {
                ToastUtil.showMessage(""+info);
                dismissWaitingDialog();
            }
        });
    }

    private void consultMyBind(){
        // The request is sent with an empty parameter set.
        HttpParams params = new HttpParams();

        ServicePro.get().consultMyBind(params,new JsonCallback<ConsultantMyBindBean>(ConsultantMyBindBean.class) {
            @Override
            public void onSuccess(ConsultantMyBindBean info) {
                if(info.data !=null){
                    // The counselor name arrives encrypted and is decrypted with AESEncryptionUtil
                    // for the message. Without data, the same message is shown with the name left
                    // blank.
                    showConsultErrorDialog(5002,"预约失败", "您当前绑定的咨询师为"+AESEncryptionUtil.decrypt(info.data.teacherName)+"；若更换咨询师，请前往我的咨询记录进行解绑。","去解绑");
                }else{
                    showConsultErrorDialog(5002,"预约失败", "您当前绑定的咨询师为；若更换咨询师，请前往我的咨询记录进行解绑。","去解绑");
                }
                // Closes the waiting dialog opened by consultReservation after the prompt is
                // shown; onError closes it as well.
                dismissWaitingDialog();
            }

            @Override
            public void onError(String info) {
                ToastUtil.showMessage(""+info);
                dismissWaitingDialog();
            }
        });
    }

    //停止刷新
    private void finishRefresh() {

        // isRefresh is also false for the first load from bindView, so that load ends by stopping
        // the load-more indicator.
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }
}
