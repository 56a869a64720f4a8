/*
 * Shows a paged, searchable list of students for one plan and returns the chosen student's id to
 * the screen that opened it. bindView reads the planId, stuIds and isShowBt extras, wires the
 * adapter, search box and refresh gestures, then makes the first request. planAllocationStudent
 * builds a JSON body from the shared pageNum, planId, stuIds and search text, and its callback
 * replaces or appends rows in the list the adapter shows. isRefresh records which gesture started
 * a request so finishRefresh stops the matching indicator.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkSignUpTeacherAdapter;
import com.solsaria.youthschool.business.bean.response.PlanAllocationStudentBean;
import com.solsaria.youthschool.business.bean.response.RenWuFatherBean;
import com.solsaria.youthschool.databinding.FragmentWorkQiyeXuqianBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 查看学生
 */
public class WorkPlanTeacherStudentsListActivity extends BaseActivity {

    FragmentWorkQiyeXuqianBinding viewBinding;
    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged, so it must stay the same instance.
     */
    private List<RenWuFatherBean> list =new ArrayList<>();
    private WorkSignUpTeacherAdapter centerAdapter;
    /**
     * 1-based page number sent with each request; reset to 1 on refresh and raised by one before
     * each load-more.
     */
    private int pageNum =1;
    /**
     * True for refresh and the first load, false for load-more; decides which indicator
     * finishRefresh stops and whether a failed request steps pageNum back.
     */
    private boolean isRefresh = true;
    private int planId;
    /**
     * Optional student id filter; when null or empty, no stuIds key is sent.
     */
    private ArrayList<Integer> stuIds;
    private boolean isShowBt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = FragmentWorkQiyeXuqianBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        EventBus.getDefault().register(this);
        bindView();
    }

    public void bindView() {
        setTitle("实习学生名单");
        // A missing planId extra falls back to 0, which is still sent in the request.
        planId =getIntent().getIntExtra("planId",0);
        stuIds =getIntent().getIntegerArrayListExtra("stuIds");
        isShowBt =getIntent().getBooleanExtra("isShowBt",false);

        centerAdapter = new WorkSignUpTeacherAdapter(4, R.layout.recycler_work_renwufenpei, list, false,isShowBt,(type, position, value) -> {

        });
        viewBinding.llBg.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f7f7));
        viewBinding.recycler.setAdapter(centerAdapter);

        viewBinding.etSearch.setHint("搜索");
        // The keyboard's search action starts a refresh, which reloads from page 1 with the
        // current text as keyword; any other action returns false so default handling runs.
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewBinding.smartRefreshLayout.autoRefresh();
                /*隐藏软键盘*/
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });

        centerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.btn_1) {
                // The tapped row is read as PlanAllocationStudentBean.Data, the item type the
                // response adds to the list.
                PlanAllocationStudentBean.Data data = (PlanAllocationStudentBean.Data) list.get(position);
                Intent intent =new Intent();
                intent.putExtra("sutId",data.id);
                // The row's id goes back under the key "sutId" with result code 100011, and finish
                // closes this screen.
                setResult(100011,intent);
                finish();
            }
        });

        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            planAllocationStudent();
        });
        // This listener covers both gestures: refresh sets pageNum to 1, load-more raises it, and
        // each sets isRefresh before requesting.
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                pageNum++;
                planAllocationStudent();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                planAllocationStudent();
            }
        });
        // The first load runs with the initial pageNum 1 and isRefresh true.
        planAllocationStudent();
    }

    /**
     * 查看学生/老师
     */
    private void planAllocationStudent() {
        // Paging sits at the top of the body and filters under paramData, e.g. {pageNum:2,
        // pageSize:10, paramData:{planId:5, stuIds:[3,7], keyword:"li"}}.
        Map map =new HashMap();
        map.put("pageNum",pageNum);
        map.put("pageSize",10);
        JSONObject sendObj =new JSONObject(map);
        JSONObject paramData =new JSONObject();
        try {
            paramData.put("planId",planId);
            if (CollectionUtils.isNotEmpty(stuIds)){
                JSONArray jsonArray =new JSONArray();
                for (int i=0;i<stuIds.size();i++){
                    jsonArray.put(stuIds.get(i)) ;
                }
                paramData.put("stuIds",jsonArray);
            }
            // The keyword is read at request time, so refresh and load-more both use whatever is
            // in the box now.
            if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
                paramData.put("keyword",viewBinding.etSearch.getText().toString());
            }

            sendObj.put("paramData",paramData);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }


        ServicePro.get().planAllocationStudent(sendObj.toString(), new JsonCallback<PlanAllocationStudentBean>(PlanAllocationStudentBean.class) {
            @Override
            public void onSuccess(PlanAllocationStudentBean objData1) {
                finishRefresh();
                // Page 1 replaces the rows and later pages append; a page with no data adds
                // nothing but still refreshes the adapter.
                if (pageNum ==1){
                    list.clear();
                }
                if(CollectionUtils.isNotEmpty(objData1.data)){
                    list.addAll(objData1.data);
                }
                if (centerAdapter!=null){
                    // The empty view is set on every success so an empty list shows the
                    // placeholder image and text.
                    centerAdapter.setEmptyView(emptyView(R.mipmap.img_empty2,R.color.color_999999,"暂无数据"));
                    centerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String errMsg) {
                ToastUtil.showMessage(""+errMsg);
                // A failed load-more steps pageNum back, so the next load-more asks for the same
                // page again.
                if (!isRefresh && pageNum > 1){
                    pageNum--;
                }
                finishRefresh();
            }
        });

    }
    /**
     * Stops only the indicator that the current request started, as recorded in isRefresh.
     */
    private void finishRefresh(){
        if (isRefresh){
            viewBinding.smartRefreshLayout.finishRefresh();
        }else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
