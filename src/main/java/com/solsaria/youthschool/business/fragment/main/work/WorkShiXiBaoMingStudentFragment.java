/*
 * Pages through the students registered for one plan, with a keyword typed into the text field and
 * sex and college filters picked in a two-column dialog; tapping a row opens a student detail
 * screen. pageNum and isRefresh are shared by the refresh layout listener, the request and
 * finishRefresh. A refresh resets to page 1, a load-more advances one page, and a failed load-more
 * steps back. The college list is fetched on the first tap of the filter button, and the dialog is
 * built once. The owner can call fresh to switch plan or tag, and result code 10086 from the
 * detail screen is passed to its OnFreshListener.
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
import com.solsaria.youthschool.business.activity.main.work.StudentYaoYueInfoActivity;
import com.solsaria.youthschool.business.adapter.main.work.ShiXiBaoMingStudentAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.CollageListBean;
import com.solsaria.youthschool.business.bean.response.PageStudentListBean;
import com.solsaria.youthschool.databinding.FragmentWorkRenwufenpeiBinding;
import com.solsaria.youthschool.utils.OnFreshListener;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.SimpleTwoListDialog;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WorkShiXiBaoMingStudentFragment extends BaseFragment {

    FragmentWorkRenwufenpeiBinding viewBinding;

    private List<PageStudentListBean.Data> list = new ArrayList<>();
    private ShiXiBaoMingStudentAdapter adapter;
    private boolean isRefresh;
    /**
     * Page last requested, starting at 1; pageStudentList always asks for 10 rows per page.
     */
    private int pageNum = 1;
    private OnFreshListener onFreshListener;
    private int planId;//计划列表id
    /**
     * Value given by the owner through setOnFreshListener; fresh compares it with its own argument
     * to decide whether to reload.
     */
    private long tag;

    private List<CollageListBean.Data> xueTuanList;
    private SimpleTwoListDialog twoDialog;
    /**
     * A value of 0 means the "all" entry, and pageStudentList then sends no filter for that field.
     */
    private int sexId, deptId;

    public static WorkShiXiBaoMingStudentFragment newInstance( int planId){
        WorkShiXiBaoMingStudentFragment fm = new WorkShiXiBaoMingStudentFragment();
        Bundle args = new Bundle();
        args.putInt("planId", planId);
        fm.setArguments(args);
        return fm;
    }

    public WorkShiXiBaoMingStudentFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(viewBinding==null) {
            viewBinding = FragmentWorkRenwufenpeiBinding.inflate(getLayoutInflater());
            bindView();
            setOnClickListener();
        }
        return viewBinding.getRoot();
    }

    private void bindView(){
        // The btnTime field serves as the keyword search box; its text is read on every page
        // request.
        viewBinding.btnTime.setHint("搜索专业");
        // Falls back to 0 when the argument is absent.
        planId = getArguments().getInt("planId",0);
        adapter = new ShiXiBaoMingStudentAdapter(R.layout.recycler_work_shixibaoming_student,list);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), StudentYaoYueInfoActivity.class);
            // Reads the list at the clicked position, so the list and the adapter must stay in
            // step.
            intent.putExtra("id",list.get(position).id);
            intent.putExtra("planId", planId);
            intent.putExtra("type", 1);
            // onActivityResult checks only the result code, not this request code.
            startActivityForResult(intent, 10085);
        });
        viewBinding.recycler.setAdapter(adapter);
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh=false;
                // The page is advanced before the request; onError undoes this if the load fails.
                pageNum+=1;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh=true;
                pageNum=1;
                getData();
            }
        });

        viewBinding.btnTime.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // autoRefresh fires onRefresh, which goes back to page 1 and reads the new
                // keyword.
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });

        // The first load runs with isRefresh false and pageNum 1, so finishRefresh ends it through
        // finishLoadMore.
        getData();
    }

    /**
     * Returns this so it can be chained after newInstance; onActivityResult calls the listener set
     * here.
     */
    public WorkShiXiBaoMingStudentFragment setOnFreshListener(OnFreshListener onFreshListener, long tag) {
        this.onFreshListener = onFreshListener;
        this.tag = tag;
        return this;
    }

    public void fresh(long tag, int planId){
        // Calls made before the view exists are dropped, and their tag and planId are not stored.
        if(viewBinding==null)
            return;
        // With tag 5 and planId 3 stored, fresh(5, 3) does nothing, while fresh(6, 3) stores 6 and
        // reloads from page 1.
        if(this.tag!=tag || this.planId!=planId) {
            this.tag = tag;
            this.planId = planId;
            viewBinding.smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==10086){
            onFreshListener.onFresh();
        }
    }

    private void getData(){
        pageStudentList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v.getId()==R.id.btn_type){
            // The first tap loads the colleges and opens the dialog from the callback; later taps
            // reuse the loaded list.
            if(CollectionUtils.isEmpty(xueTuanList)){
                collageList();
            }else {
                showTwoDialog();
            }
        }
    }

    private void collageList(){
        // The waiting dialog cannot be cancelled and is dismissed in both callbacks.
        showWaitingDialog("加载中...", false);
        HttpParams params = new HttpParams();
        ServicePro.get().collageList(params, new JsonCallback<CollageListBean>(CollageListBean.class) {
            @Override
            public void onSuccess(CollageListBean bean) {
                dismissWaitingDialog();
                // A reply with null data opens no dialog and leaves the list empty, so the next
                // tap requests it again.
                if(bean.data!=null){
                    xueTuanList = bean.data;
                    showTwoDialog();
                }
            }

            @Override
            public void onError(String errorMsg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(""+errorMsg);
            }
        });
    }

    private void showTwoDialog(){
        // The dialog is built once, so its college column keeps the entries loaded the first time.
        if(twoDialog==null){
            List<StringBean> one = new ArrayList<>();
            // The "all" entries use id 0, which pageStudentList treats as no filter.
            one.add(new StringBean(0, "全部"));
            one.add(new StringBean(1, "男"));
            one.add(new StringBean(2, "女"));
            List<StringBean> two = new ArrayList<>();
            two.add(new StringBean(0, "全部"));
            for(CollageListBean.Data xueTuan : xueTuanList){
                two.add(new StringBean(xueTuan.id, xueTuan.name));
            }

            twoDialog = new SimpleTwoListDialog(getContext(), R.style.dialog, "筛选", "性别", one,
                    "学院", two, (oneStringBeanId, oneStringBeanContent, twoStringBeanId, twoStringBeanContent) -> {
                        // The chosen ids are stored, then autoRefresh reloads from page 1 with
                        // them.
                        sexId = oneStringBeanId;
                        deptId = twoStringBeanId;
                        viewBinding.smartRefreshLayout.autoRefresh();
                    });
        }
        if(!twoDialog.isShowing())
            twoDialog.show();
    }

    private void pageStudentList(){
        // For example, page 2 of plan 7 filtered to male students in college 4 sends
        // {"pageNum":2,"pageSize":10,"paramData":{"planId":7,"genders":[1],"deptIds":[4]}}, plus a
        // keyword when the field is not empty.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        Map<String, Object> paramsMap = new HashMap<>();
        if(!TextUtils.isEmpty(viewBinding.btnTime.getText().toString()))
            paramsMap.put("keyword", viewBinding.btnTime.getText().toString());
        paramsMap.put("planId", planId);
        if(sexId !=0){
            List<Integer> i = new ArrayList<>();
            i.add(sexId);
            paramsMap.put("genders", i);//1，男；2，女
        }
        if(deptId !=0){
            List<Integer> i = new ArrayList<>();
            i.add(deptId);
            paramsMap.put("deptIds", i);
        }
        map.put("paramData", paramsMap);
        JSONObject jsonObject = new JSONObject(map);

        ServicePro.get().pageStudentList(jsonObject.toString(), new JsonCallback<PageStudentListBean>(PageStudentListBean.class) {
            @Override
            public void onSuccess(PageStudentListBean bean) {
                finishRefresh();
                // Page 1 replaces the rows, and later pages append to them.
                if(pageNum==1)
                    list.clear();
                if(CollectionUtils.isNotEmpty(bean.data)) {
                    list.addAll(bean.data);
                }
                // The empty view is set only when no rows remain after merging the reply.
                if(CollectionUtils.isEmpty(list))
                    adapter.setEmptyView(emptyView("暂无数据", R.mipmap.img_empty2));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage(""+errorMsg);
                // If a load-more from page 2 to 3 fails, pageNum returns to 2, so the next
                // load-more asks for page 3 again.
                if(!isRefresh && pageNum>1)
                    pageNum-=1;
                finishRefresh();
            }
        });
    }

    private void setOnClickListener(){
        viewBinding.btnType.setOnClickListener(this);
    }

    private void finishRefresh(){
        // Closes whichever indicator matches the action that started the request, using the flag
        // set by the listener.
        if (isRefresh){
            viewBinding.smartRefreshLayout.finishRefresh();
        }else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }
}
