/*
 * Shows a paged list of students for a plan, fetched with pageInviteList, with a row of status
 * filter chips above it. newInstance stores type and planId in the arguments, and bindView reads
 * them once, builds the chips, wires both adapters and the refresh layout, then loads page 1.
 * Refresh resets pageNum to 1 and load-more advances it. The shared callback clears list only for
 * page 1 and closes whichever indicator isRefresh names. The btn_1 dialog's value is sent with
 * recruitStudent; a success there, or a 10086 result from the detail screen, is passed to the
 * parent through onFreshListener.
 */
package com.solsaria.youthschool.business.fragment.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.work.StudentYaoYueInfoActivity;
import com.solsaria.youthschool.business.adapter.main.work.ShiXiBaoMingTypeAdapter;
import com.solsaria.youthschool.business.adapter.main.work.ShiXiBaoMingYaoQingOrBaoMingAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.PageStudentListBean;
import com.solsaria.youthschool.databinding.FragmentWorkShixibaomingYaoqingOrBaomingBinding;
import com.solsaria.youthschool.utils.OnFreshListener;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.LuQuYaoYueDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WorkShiXiBaoMingYaoQingOrBaoMingFragment extends BaseFragment {
    /**
     * Created once in onCreateView and then kept, so a later view creation returns the same root
     * without binding or loading again.
     */
    FragmentWorkShixibaomingYaoqingOrBaomingBinding viewBinding;

    /**
     * type picks the chip set and is sent as queryType; planId is the starting plan. bindView
     * reads both back with a default of 0.
     */
    public static WorkShiXiBaoMingYaoQingOrBaoMingFragment newInstance(int type, int planId) {
        Bundle args = new Bundle();
        WorkShiXiBaoMingYaoQingOrBaoMingFragment fragment = new WorkShiXiBaoMingYaoQingOrBaoMingFragment();
        args.putInt("type", type);
        args.putInt("planId", planId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup runs only on the first view creation; later calls reuse the existing views,
        // adapters and loaded list.
        if (viewBinding == null) {
            viewBinding = FragmentWorkShixibaomingYaoqingOrBaomingBinding.inflate(getLayoutInflater());
            bindView();
            setOnClickListener();
        }
        return viewBinding.getRoot();
    }

    /**
     * Filter chips for the list. The tapped chip's getNum1 becomes status, and the first chip
     * starts selected to match status starting at -1.
     */
    private List<StringBean> typelist = new ArrayList<>();

    private void bindView() {
        type = getArguments().getInt("type", 0);
        planId = getArguments().getInt("planId", 0);
        // Type 1 gets six chips in a six-column grid, including an extra status-0 chip; other
        // types get five chips in five columns, so each set fills one row.
        if (type == 1) {
            viewBinding.recyclerType.setLayoutManager(new GridLayoutManager(getContext(), 6));
            typelist.add(new StringBean(-1, 0, "全部", true));
            typelist.add(new StringBean(0, 0, "未处理", false));
            typelist.add(new StringBean(1, 0, "已报名", false));
            typelist.add(new StringBean(2, 0, "待确认", false));
            typelist.add(new StringBean(3, 0, "已确认", false));
            typelist.add(new StringBean(4, 0, "已拒绝", false));
        } else {
            viewBinding.recyclerType.setLayoutManager(new GridLayoutManager(getContext(), 5));
            typelist.add(new StringBean(-1, 0, "全部", true));
            typelist.add(new StringBean(1, 0, "已报名", false));
            typelist.add(new StringBean(2, 0, "待确认", false));
            typelist.add(new StringBean(3, 0, "已确认", false));
            typelist.add(new StringBean(4, 0, "已拒绝", false));
        }
        shiXiBaoMingTypeAdapter = new ShiXiBaoMingTypeAdapter(R.layout.recycler_work_shixibaoming_type, typelist);
        viewBinding.recyclerType.setAdapter(shiXiBaoMingTypeAdapter);
        shiXiBaoMingTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every chip before marking the tapped one keeps exactly one highlighted.
                // autoRefresh then runs onRefresh, which reloads from page 1 with the new status.
                for (StringBean bean : typelist) {
                    bean.setSelect(false);
                }
                typelist.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                status = typelist.get(position).getNum1();
                viewBinding.smartRefreshLayout.autoRefresh();
            }
        });

        shiXiBaoMingYaoQingOrBaoMingAdapter = new ShiXiBaoMingYaoQingOrBaoMingAdapter(type, R.layout.recycler_work_shixibaoming_yaoqing_or_baoming, list);
        viewBinding.recycler.setAdapter(shiXiBaoMingYaoQingOrBaoMingAdapter);
        // Only btn_1 reacts. The row's studentId, positionId and recordId are captured for the
        // dialog and later sent to recruitStudent.
        shiXiBaoMingYaoQingOrBaoMingAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PageStudentListBean.Data data = list.get(position);
            if (view.getId() == R.id.btn_1) {
                showTimeDialog(data.studentId, data.positionId, data.recordId);
            }
        });
        // Every row opens the detail screen with studentId and planId. Rows with status 1 also
        // pass recordId, positionId and type 2. The outcome comes back through onActivityResult.
        shiXiBaoMingYaoQingOrBaoMingAdapter.setOnItemClickListener((adapter, view, position) -> {
            PageStudentListBean.Data data = list.get(position);
            Intent intent = new Intent(getContext(), StudentYaoYueInfoActivity.class);
            intent.putExtra("id", list.get(position).studentId);
            intent.putExtra("planId", planId);
            if (data.status == 1) {
                intent.putExtra("recordId",data.recordId);
                intent.putExtra("type", 2);
                intent.putExtra("positionId",data.positionId);
            }
            startActivityForResult(intent, 10085);
        });
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // pageNum is bumped before the request and rolled back in onError, so a failed
                // load-more retries the same page on the next try.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                getData();
            }
        });
        // First load: pageNum is 1 and status is -1, so no status filter is sent.
        getData();
    }

    private void getData() {
        pageInviteList();
    }

    private OnFreshListener onFreshListener;

    /**
     * Returns this so the call can be chained onto newInstance. The tag stored here is what fresh
     * compares against.
     */
    public WorkShiXiBaoMingYaoQingOrBaoMingFragment setOnFreshListener(OnFreshListener onFreshListener, long tag) {
        this.onFreshListener = onFreshListener;
        this.tag = tag;
        return this;
    }

    private long tag;

    /**
     * Does nothing before the view exists. It reloads only when the tag or planId differs from the
     * stored value. For example, fresh(5, 3) twice reloads at most once. A new planId overrides
     * the one from the arguments for every later request.
     */
    public void fresh(long tag, int planId) {
        if (viewBinding == null) return;
        if (this.tag != tag || this.planId != planId) {
            this.tag = tag;
            this.planId = planId;
            viewBinding.smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked; any screen returning 10086 makes the parent's onFresh run.
        if (resultCode == 10086) {
            onFreshListener.onFresh();
        }
    }

    private void setOnClickListener() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        }
    }

    private List<PageStudentListBean.Data> list = new ArrayList<>();
    private ShiXiBaoMingYaoQingOrBaoMingAdapter shiXiBaoMingYaoQingOrBaoMingAdapter;
    private ShiXiBaoMingTypeAdapter shiXiBaoMingTypeAdapter;
    private boolean isRefresh;
    private int pageNum = 1;
    private int type;
    /**
     * -1 means no status is sent; other values come from the selected chip.
     */
    private int status = -1;
    private LuQuYaoYueDialog luQuYaoYueDialog;
    private int planId;

    /**
     * A new dialog is built on every tap. The submitted validTime text must be an integer string,
     * since it goes through Integer.parseInt before recruitStudent.
     */
    private void showTimeDialog(int id, String positionId, int recordId) {
        luQuYaoYueDialog = new LuQuYaoYueDialog(getContext(), R.style.dialog, new LuQuYaoYueDialog.OnFilterSubmitListener() {
            @Override
            public void onFilterSubmit(String validTime) {
                recruitStudent(id, positionId, Integer.parseInt(validTime),recordId);
            }
        });
        if (!luQuYaoYueDialog.isShowing()) {
            luQuYaoYueDialog.show();
        }
    }

    /**
     * Builds {"pageNum":n,"pageSize":10,"paramData":{...}}, with the inner map nested as an
     * object. For example, type 2, planId 7 and status -1 give paramData with only queryType 2 and
     * planId 7.
     */
    private void pageInviteList() {
        Map<String, Object> map = new HashMap();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        Map<String, Object> map2 = new HashMap<>();
        map2.put("queryType", type);
        map2.put("planId", planId);
        if (status != -1)
            map2.put("status", status);
        map.put("paramData", map2);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().pageInviteList(jsonObject.toString(), new JsonCallback<PageStudentListBean>(PageStudentListBean.class) {
            @Override
            public void onSuccess(PageStudentListBean data) {
                // Page 1 replaces the list, and later pages append to it. A page with no data
                // leaves list as it was. The empty view is set only when list is still empty after
                // the merge.
                finishRefresh();
                if (pageNum == 1) {
                    list.clear();
                }
                if (CollectionUtils.isNotEmpty(data.data)) {
                    list.addAll(data.data);
                }
                if (CollectionUtils.isEmpty(list)) {
                    shiXiBaoMingYaoQingOrBaoMingAdapter.setEmptyView(emptyView("暂无数据", R.mipmap.img_empty2));
                }
                shiXiBaoMingYaoQingOrBaoMingAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {

                // Concatenating with "" turns a null message into the text "null" instead of
                // failing.
                ToastUtil.showMessage("" + message);
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });
    }

    /**
     * Sends userId, recordId, positionId and validTime. On success this screen does not reload
     * itself; the parent is told through onFreshListener. Failure only shows a toast.
     */
    private void recruitStudent(int id, String positionId, int validTime,int recordId) {
        Map<String, Object> map = new HashMap();
        map.put("userId", id);
        map.put("recordId", recordId);
        map.put("positionId", positionId);
        map.put("validTime", validTime);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().recruitStudent(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean data) {
                onFreshListener.onFresh();
            }

            @Override
            public void onError(String message) {

                ToastUtil.showMessage("" + message);
            }
        });
    }

    /**
     * isRefresh is set by whichever listener ran last, so it must be set before getData for the
     * matching indicator to stop.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }


}
