/*
 * Shows a paged, filterable list of tasks that loads either through the QianYue request (`type` 1)
 * or the ZouFang request (`type` 2). `getData` picks the request. Both requests build a JSON body
 * from `pageNum`, the filter fields set by `RenWuFenPeiSelectDialog` and the search box text.
 * SmartRefreshLayout drives paging: refresh resets `pageNum` to 1 and sets `isRefresh`, load more
 * increments it. Each response either replaces or extends the shared `list` behind the adapter,
 * and `finishRefresh` stops whichever animation is running. Rows open a details activity chosen by
 * `type`.
 */
package com.solsaria.youthschool.business.fragment.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.work.WorkQiYeLuRuActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkRenWuFenPeiQianYueDetailsActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkRenWuFenPeiZouFangDetailsActivity;
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiTwoAdapter;
import com.solsaria.youthschool.business.bean.response.ReceiveQianYueListBean;
import com.solsaria.youthschool.business.bean.response.ReceiveZouFangListBean;
import com.solsaria.youthschool.business.bean.response.RenWuFatherBean;
import com.solsaria.youthschool.databinding.FragmentWorkRenwufenpeiBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.RenWuFenPeiSelectDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WorkRenWuManageFragment extends BaseFragment {

    /**
     * Kept across view recreations. `onCreateView` only inflates and binds when this is null, so
     * listeners and the first load are set up once per fragment instance.
     */
    FragmentWorkRenwufenpeiBinding viewBinding;
    private int type;
    /**
     * Backing list shared with the adapter. It holds `ReceiveQianYueListBean.Data` or
     * `ReceiveZouFangListBean.Data` items depending on `type`, and the click handlers cast them
     * back to that class.
     */
    private List<RenWuFatherBean> list=new ArrayList<>();
    private WorkRenWuFenPeiTwoAdapter workRenWuFenPeiAdapter;
    /**
     * 1-based page number sent to the server; a response for page 1 replaces the list instead of
     * appending to it.
     */
    private int pageNum=1;
    private RenWuFenPeiSelectDialog renWuFenPeiSelectDialog;
    /**
     * -1 means "no filter": the request leaves the key out, and the same applies to
     * `completionStatus`.
     */
    private int timeStatus=-1;
    private int completionStatus=-1;
    private String taskDeadlineStart;
    private String taskDeadlineEnd;
    /**
     * True for a pull-to-refresh, false for load more and for the first load. It decides which
     * finish call runs and whether a failed page is rolled back.
     */
    private boolean isRefresh;

    public static WorkRenWuManageFragment newInstance(int type) {
        WorkRenWuManageFragment teamCoachManageFragment=new WorkRenWuManageFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        teamCoachManageFragment.setArguments(bundle);
        return teamCoachManageFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        if(viewBinding==null) {
            viewBinding = FragmentWorkRenwufenpeiBinding.inflate(getLayoutInflater());
            bindView();
            setOnClickListener();
        }
        return viewBinding.getRoot();
    }

    private void bindView() {
        type=getArguments().getInt("type",0);
        viewBinding.btnTime.setHint(type==1?"签约计划/任务接收人":"走访计划/任务接收人");
        // Maps `type` 1 to -7 and 2 to -8; any other type passes 0 to the adapter.
        int viewType=0;
        if(type==1){
            viewType=-7;
        }else  if(type==2){
            viewType=-8;
        }
        workRenWuFenPeiAdapter=new WorkRenWuFenPeiTwoAdapter(viewType,R.layout.recycler_work_renwufenpei,list,true,true,(parentPosition, position, type) -> {
            // Uses `this.type` because the lambda's own third parameter is also named `type` and
            // hides the field inside this block.
            if(this.type==1){
                ReceiveQianYueListBean.Data data= (ReceiveQianYueListBean.Data) list.get(parentPosition);
                Intent intent=new Intent(getContext(), WorkRenWuFenPeiQianYueDetailsActivity.class);
                intent.putExtra("id",data.id);
                intent.putExtra("type",1);
                // Only the QianYue details screen gets the extra `jumpType` value 2.
                intent.putExtra("jumpType",2);
                startActivity(intent);
            }else if(this.type==2){
                ReceiveZouFangListBean.Data data= (ReceiveZouFangListBean.Data) list.get(parentPosition);
                Intent intent=new Intent(getContext(), WorkRenWuFenPeiZouFangDetailsActivity.class);
                intent.putExtra("id",data.id);
                intent.putExtra("type",2);
                startActivity(intent);
            }
        });
        viewBinding.recycler.setAdapter(workRenWuFenPeiAdapter);
        workRenWuFenPeiAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(type==1){
                ReceiveQianYueListBean.Data data= (ReceiveQianYueListBean.Data) list.get(position);
                Intent intent=new Intent(getContext(), WorkRenWuFenPeiQianYueDetailsActivity.class);
                intent.putExtra("id",data.id);
                intent.putExtra("type",1);
                intent.putExtra("jumpType",2);
                startActivity(intent);
            }else if(type==2){
                ReceiveZouFangListBean.Data data= (ReceiveZouFangListBean.Data) list.get(position);
                Intent intent=new Intent(getContext(), WorkRenWuFenPeiZouFangDetailsActivity.class);
                intent.putExtra("id",data.id);
                intent.putExtra("type",2);
                startActivity(intent);
            }
        });
        // Reads `schemeId` from the row, cast as `ReceiveQianYueListBean.Data`, and opens
        // WorkQiYeLuRuActivity only when the tapped child is `btn_1`.
        workRenWuFenPeiAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ReceiveQianYueListBean.Data data= (ReceiveQianYueListBean.Data) list.get(position);
                if(view.getId()==R.id.btn_1){
                    Intent intent=new Intent(getContext(), WorkQiYeLuRuActivity.class);
                    intent.putExtra("schemeId",data.schemeId);
                    startActivity(intent);
                }
        });

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh=false;
                // Increments first so the request asks for the next page; `onError` undoes this if
                // the request fails.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh=true;
                // Resetting to page 1 makes `onSuccess` clear the list before adding the new
                // results.
                pageNum=1;
                getData();
            }
        });
        viewBinding.btnTime.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Goes through `autoRefresh` rather than calling `getData` directly, so the
                // refresh animation and `onRefresh` run and the search starts again from page 1
                // with the current text. Returning true consumes the action.
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });
        viewBinding.btnType.setOnClickListener(this);
        // First load uses page 1 with `isRefresh` still false, so its completion calls
        // `finishLoadMore`.
        getData();
    }

    private void getData(){
        if(type==1){
            qianYueManageList();
        }else if(type==2){
            zouFangManageList();
        }
    }

    private void qianYueManageList(){
        // Example body for page 2 with only a search text "abc":
        // {"pageNum":2,"pageSize":10,"paramData":{"schemeNameOrReceiveUser":"abc"}}; filters that
        // are unset never appear in `paramData`.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        Map<String, Object> paramData = new HashMap<>();
        if(timeStatus!=-1) {
            paramData.put("timeStatus", timeStatus);
        }
        if(completionStatus!=-1) {
            paramData.put("completionStatus", completionStatus);
        }
        if(!TextUtils.isEmpty(taskDeadlineStart)) {
            paramData.put("taskDeadlineStart", taskDeadlineStart);
        }
        if(!TextUtils.isEmpty(taskDeadlineEnd)) {
            paramData.put("taskDeadlineEnd", taskDeadlineEnd);
        }
        // Search text is read each time a request is sent, so load more uses whatever the box
        // holds at that moment.
        String searchString=viewBinding.btnTime.getText().toString();
        if(!TextUtils.isEmpty(searchString)) {
            paramData.put("schemeNameOrReceiveUser", searchString);
        }
        map.put("paramData", paramData);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().qianYueManageList(jsonObject.toString(),new JsonCallback<ReceiveQianYueListBean>(ReceiveQianYueListBean.class) {
            @Override
            public void onSuccess(ReceiveQianYueListBean model) {
                finishRefresh();
                if (pageNum == 1) {
                    list.clear();
                }
                if (CollectionUtils.isNotEmpty(model.data)){
                    list.addAll(model.data);
                }
                // The empty view is set only when the whole list is empty after this page, not
                // when one later page comes back empty.
                if (CollectionUtils.isEmpty(list)){
                    workRenWuFenPeiAdapter.setEmptyView(emptyView("暂无数据", R.mipmap.img_empty2));
                }
                workRenWuFenPeiAdapter.notifyDataSetChanged();
            }
            @Override
            public void onError(String errorCode) {
                ToastUtil.showMessage("" + errorCode);
                // Rolls back a failed load more. For example, a failure while fetching page 3
                // resets `pageNum` to 2, so the next load more asks for page 3 again. A failed
                // refresh stays on page 1.
                if(!isRefresh && pageNum>1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });
    }

    private void zouFangManageList(){
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        Map<String, Object> paramData = new HashMap<>();
        // Same filters as the QianYue request but under different keys: `taskStatus`,
        // `startTaskDeadline`, `endTaskDeadline` and `keyWords`.
        if(timeStatus!=-1) {
            paramData.put("taskStatus", timeStatus);
        }
        if(completionStatus!=-1) {
            paramData.put("completionStatus", completionStatus);
        }
        if(!TextUtils.isEmpty(taskDeadlineStart)) {
            paramData.put("startTaskDeadline", taskDeadlineStart);
        }
        if(!TextUtils.isEmpty(taskDeadlineEnd)) {
            paramData.put("endTaskDeadline", taskDeadlineEnd);
        }
        String searchString=viewBinding.btnTime.getText().toString();
        if(!TextUtils.isEmpty(searchString)) {
            paramData.put("keyWords", searchString);
        }
        map.put("paramData", paramData);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().zouFangManageList(jsonObject.toString(),new JsonCallback<ReceiveZouFangListBean>(ReceiveZouFangListBean.class) {
            @Override
            public void onSuccess(ReceiveZouFangListBean model) {
                finishRefresh();
                if (pageNum == 1) {
                    list.clear();
                }
                if (CollectionUtils.isNotEmpty(model.data)){
                    list.addAll(model.data);
                }
                if (CollectionUtils.isEmpty(list)){
                    workRenWuFenPeiAdapter.setEmptyView(emptyView("暂无数据", R.mipmap.img_empty2));
                }
                workRenWuFenPeiAdapter.notifyDataSetChanged();
            }
            @Override
            public void onError(String errorCode) {
                ToastUtil.showMessage("" + errorCode);
                if(!isRefresh && pageNum>1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // `btn_type` was given this fragment as its click listener in `bindView`.
        if(v.getId()==R.id.btn_type){
            //筛选
            showDataDialog();
        }
    }

    private void showDataDialog() {
        // The dialog is built once and reused, so it keeps its own state between openings. Its
        // callback stores the four filters and triggers a refresh, so they take effect from page
        // 1.
        if (renWuFenPeiSelectDialog == null) {
            renWuFenPeiSelectDialog = new RenWuFenPeiSelectDialog(1,type, getContext(), R.style.dialog, (timeStatus, completionStatus, taskDeadlineStart, taskDeadlineEnd) -> {
                this.timeStatus=timeStatus;
                this.completionStatus=completionStatus;
                this.taskDeadlineStart=taskDeadlineStart;
                this.taskDeadlineEnd=taskDeadlineEnd;
                viewBinding.smartRefreshLayout.autoRefresh();
            });
        }
        // Stops a second `show()` while the dialog is already open.
        if (!renWuFenPeiSelectDialog.isShowing()) {
            renWuFenPeiSelectDialog.show();
        }
    }

    private void finishRefresh(){
        // Must match the gesture that started the request, otherwise the running refresh or
        // load-more animation never stops.
        if(isRefresh){
            viewBinding.smartRefreshLayout.finishRefresh();
        }else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }

    private void setOnClickListener() {

    }
}
