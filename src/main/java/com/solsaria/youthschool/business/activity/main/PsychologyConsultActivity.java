/*
 * Shows the psychology-consultation home screen: a paged list of counselors and a two-entry
 * shortcut row, both loaded from ServicePro and reloaded together by pull-to-refresh.
 * consultantInfoList fills the counselor list ten rows per page. consultDossierMy rebuilds the
 * shortcut row according to whether the user has a personal archive. The shared pageNum and
 * isRefresh fields link the pull gestures to the requests: pageNum decides whether a response
 * replaces or extends the list, and isRefresh picks which spinner finishRefresh stops.
 */
package com.solsaria.youthschool.business.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.ConsultListAdapter;
import com.solsaria.youthschool.business.adapter.main.ConsultNumAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.ConsultantListBean;
import com.solsaria.youthschool.databinding.ActivityPsychologyConsultBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PsychologyConsultActivity extends BaseActivity {

    ActivityPsychologyConsultBinding viewBinding;

    private List<ConsultantListBean.RowsBean> list = new ArrayList<>();
    private List<StringBean> numList = new ArrayList<>();

    private ConsultListAdapter listAdapter;
    private ConsultNumAdapter numAdapter;

    private int pageNum = 1;
    /**
     * True while a pull-to-refresh is pending and false for load-more. It is also false for the
     * first load started from bindView, so that load ends by stopping the load-more indicator.
     */
    private boolean isRefresh;

    /**
     * Read from preferences once, when the activity object is built, with 1 when no value is
     * stored.
     */
    public int userType = SPUtils.getInt("user_type",1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityPsychologyConsultBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        bindView();
    }

    public void bindView(){
        setTitle("心理咨询");

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //触发加载更多时调用
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // The page number is bumped before the request and rolled back when the request
                // fails, so a failed load-more asks for the same page again.
                pageNum ++;
                consultantInfoList();
            }

            //触发刷新时调用
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                consultantInfoList();

                consultDossierMy();
            }
        });

        // The report entry is shown only when the is_psychology preference is true, and is hidden
        // when the preference is absent.
        viewBinding.reReport.setVisibility(SPUtils.getBoolean("is_psychology",false)?View.VISIBLE:View.GONE);

        // Both requests start before the adapters below are created, so their callbacks depend on
        // listAdapter and numAdapter being assigned by the time they run.
        consultantInfoList();

        consultDossierMy();

        numAdapter = new ConsultNumAdapter(R.layout.recycler_consult_num,numList);
        viewBinding.recyclerNum.setAdapter(numAdapter);

        listAdapter = new ConsultListAdapter(R.layout.recycler_consult_list,list);
        viewBinding.recycler.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only rows whose canReserve flag is set respond to taps; the counselor id is passed
            // on as the consultantId extra.
            if(list.get(position).canReserve){
                Intent intent = new Intent(PsychologyConsultActivity.this,PsychologyConsultAppointmentActivity.class);
                intent.putExtra("consultantId",list.get(position).id);
                startActivity(intent);
            }
        });

        numAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Position 0 is the history entry that consultDossierMy always adds first; position 1
            // is the archive entry.
            if(position==0){
                startActivity(new Intent(this,MyConsultListActivity.class));
            }else{
                // num1 of the archive entry is 0 when the server returned no archive data, so a
                // user without an archive gets the write page and one with an archive gets the
                // detail page.
                String url = numList.get(position).getNum1()==0? ServicePro.archives_write_url:ServicePro.archives_detail_url;
                Intent intent = new Intent(PsychologyConsultActivity.this,InfoCollectDetailActivity.class);
                intent.putExtra("url",url);
                intent.putExtra("title","个人档案");
                startActivity(intent);
            }
        });

        viewBinding.reReport.setOnClickListener(this);
        viewBinding.btnAll.setOnClickListener(this);

    }

    /**
     * 心理咨询
     */
    private void consultantInfoList() {

        HttpParams params = new HttpParams();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);

        ServicePro.get().consultantInfoList(params,new JsonCallback<ConsultantListBean>(ConsultantListBean.class) {
            @Override
            public void onSuccess(ConsultantListBean info) {
                finishRefresh();
                // Page 1 replaces the rows and later pages append. For example, a refresh sets
                // pageNum to 1 and drops the old rows, while a second load-more (pageNum 3) adds
                // rows 21 to 30 after the existing 20.
                if(pageNum ==1){
                    list.clear();
                }

                if(CollectionUtils.isNotEmpty(info.rows)){
                    list.addAll(info.rows);
                }

                // The empty view is set on every success, so a first page with no rows shows the
                // no-data message.
                listAdapter.setEmptyView(emptyView("暂无数据"));
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String info) {
                finishRefresh();
                // Undoes the increment made in onLoadMore; a refresh or the first load leaves
                // pageNum at 1.
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                ToastUtil.showMessage(""+info);
            }
        });

    }

    private void consultDossierMy(){

        ServicePro.get().consultDossierMy(new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean info) {
                // The row is cleared and rebuilt on each success, so repeated refreshes never
                // duplicate the two entries.
                numList.clear();
                numList.add(new StringBean(1, R.mipmap.icon_my_consult,"我的咨询","历史咨询记录"));
                numList.add(new StringBean(info.data==null?0:1, R.mipmap.icon_personal_archives,"个人档案","个人基本情况"));
                numAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String info) {
                // On success this callback leaves stopping the spinner to consultantInfoList's
                // callback.
                finishRefresh();
                ToastUtil.showMessage(""+info);
            }
        });



    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_all:
                startActivity(new Intent(this, PsychologyConsultAppointmentActivity.class));
                break;
            case R.id.re_report:
                startActivity(new Intent(this, ClassPsychologyMonthReportActivity.class));
                break;

        }
    }

    //停止刷新
    private void finishRefresh() {

        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }


}
