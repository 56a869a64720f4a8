/*
 * Shows a paged, searchable list of company positions filtered by one status value taken from the
 * fragment arguments. onCreateView inflates the binding once. bindView then builds the adapter
 * over the shared list and loads the first page. The refresh and load-more listeners move pageNum
 * and call pageListOfCompany, whose callback merges results into the list and closes the right
 * spinner through finishRefresh based on isRefresh. Item buttons open confirmation dialogs that
 * dispatch to delete, on-shelf or off-shelf requests. Delete reloads this list directly, while
 * shelf changes and activity results ask the listener from setOnFreshListener to refresh.
 */
package com.solsaria.youthschool.business.fragment.main.work;

import android.app.Dialog;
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
import com.solsaria.youthschool.business.activity.main.work.WorkGangWeiCreateActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkGangWeiDetailsActivity;
import com.solsaria.youthschool.business.adapter.main.work.QiYeGangWeiManageAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.PageListOfCompanyListBean;
import com.solsaria.youthschool.databinding.FragmentWorkQiyeXuqianBinding;
import com.solsaria.youthschool.utils.OnFreshListener;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.PermissionSettingDialog;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WorkGangWeiManegeFragment extends BaseFragment {
    /**
     * Kept across view recreation so onCreateView reuses it and bindView and setOnClickListener
     * run only once per fragment instance.
     */
    FragmentWorkQiyeXuqianBinding viewBinding;

    /**
     * Backing list handed to the adapter; it is mutated in place and followed by
     * notifyDataSetChanged, and click positions index straight into it.
     */
    private List<PageListOfCompanyListBean.Data> list = new ArrayList<>();
    private QiYeGangWeiManageAdapter adapter;
    /**
     * One-based page index: reset to 1 on refresh, incremented before a load-more request, and
     * decremented again if that request fails.
     */
    private int pageNum = 1;
    /**
     * Set by the refresh listener and read by finishRefresh to decide which spinner to close.
     */
    private boolean isRefresh;
    /**
     * Sent to the server wrapped as a one-element status list.
     */
    private int type;//岗位状态筛选
    private OnFreshListener onFreshListener;
    /**
     * Last tag seen; fresh only reloads when it is handed a different one.
     */
    private long tag;

    /**
     * Stores the status filter in the arguments; bindView reads it back with default 0.
     */
    public static WorkGangWeiManegeFragment newInstance(int type) {
        WorkGangWeiManegeFragment fragment = new WorkGangWeiManegeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns this so it can be chained after newInstance; the tag becomes the baseline for fresh.
     */
    public WorkGangWeiManegeFragment setOnFreshListener(OnFreshListener onFreshListener, long tag) {
        this.onFreshListener = onFreshListener;
        this.tag = tag;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (viewBinding == null) {
            viewBinding = FragmentWorkQiyeXuqianBinding.inflate(getLayoutInflater());
            bindView();
            setOnClickListener();
        }
        return viewBinding.getRoot();
    }

    private void bindView() {
        viewBinding.etSearch.setHint("输入关键词");
        // Relies on the arguments set by newInstance; getArguments would be null for a fragment
        // built with the plain constructor.
        type = getArguments().getInt("type", 0);
        adapter = new QiYeGangWeiManageAdapter(R.layout.recycler_work_qiyegangwei_manege, list);
        viewBinding.recycler.setAdapter(adapter);
        // This first load runs with isRefresh still false, so its response closes the load-more
        // spinner rather than the refresh one.
        pageListOfCompany();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {

        }
    }

    /**
     * 页面刷新
     *
     * @param tag
     */
    public void fresh(long tag) {
        // Calls made before the view exists are ignored and the tag is not stored; for example,
        // with tag 5, fresh(5) does nothing while fresh(6) stores 6 and fires autoRefresh, which
        // runs onRefresh.
        if (viewBinding != null) {
            if (this.tag != tag) {
                this.tag = tag;
                viewBinding.smartRefreshLayout.autoRefresh();
            }
        }
    }

    /**
     * 岗位管理-分页查询企业岗位
     */
    private void pageListOfCompany() {
        // Builds the body, for example for type 2, page 1 and search text abc: pageNum 1, pageSize
        // 10, paramData with status [2] and positionName abc.
        Map<String, Object> map = new HashMap();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);

        Map<String, Object> paramMap = new HashMap();
        List<Integer> status = new ArrayList<>();
        status.add(type);
        paramMap.put("status", status);

        // The search text is read at request time, so load-more pages keep the current filter;
        // empty text leaves positionName out.
        if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
            paramMap.put("positionName", viewBinding.etSearch.getText().toString());
        }

        map.put("paramData", paramMap);

        JSONObject jsonParam = new JSONObject(map);
        ServicePro.get().pageListOfCompany(jsonParam.toString(), new JsonCallback<PageListOfCompanyListBean>(PageListOfCompanyListBean.class) {

            @Override
            public void onSuccess(PageListOfCompanyListBean responseData) {
                finishRefresh();
                // Page 1 replaces the list and later pages append to it.
                if (pageNum == 1) {
                    list.clear();
                }
                if (CollectionUtils.isNotEmpty(responseData.data)) {
                    list.addAll(responseData.data);
                }
                // The empty view is set only when the whole list is empty, not when a later page
                // returns nothing.
                if (CollectionUtils.isEmpty(list)) {
                    adapter.setEmptyView(emptyView("暂无数据", R.mipmap.img_empty2));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
                // The spinner is closed and pageNum is rolled back, so the next load-more asks for
                // the same page again.
                if (pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });

    }

    private void setOnClickListener() {
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position comes from the adapter and is used as an index into list.
            PageListOfCompanyListBean.Data data = list.get(position);
            switch (view.getId()) {
                // The first button always asks to delete, whatever the item status; dialog type 3
                // routes to gangWeiDelete.
                case R.id.btn_0:
                    showDialog(3, data.id, "删除提醒", R.mipmap.icon_tip3,
                            "确定要删除草稿？", "取消", true, "确认", true);
                    break;
                case R.id.btn_1:
                    // The second button's action depends on status: 0 and 4 open the create screen
                    // with isShowCaoGao true or false, 2 and 3 open the off-shelf or on-shelf
                    // dialog, and 1 does nothing.
                    if (data.status == 0) {
                        Intent intent = new Intent(getContext(), WorkGangWeiCreateActivity.class);
                        intent.putExtra("id", data.id);
                        intent.putExtra("isShowCaoGao", true);
                        startActivityForResult(intent, 10085);
                    } else if (data.status == 1) {
                        //不处理
                    } else if (data.status == 2) {//点击下架
                        showDialog(1, data.id, "下架提醒", R.mipmap.icon_tip3,
                                "确定要下架该岗位？", "取消", true, "确认", true);
                    } else if (data.status == 3) {//点击上架
                        showDialog(2, data.id, "上架提醒", R.mipmap.icon_tip3,
                                "确定要上架该岗位？", "取消", true, "确认", true);
                    } else if (data.status == 4) {//重新编辑
                        Intent intent = new Intent(getContext(), WorkGangWeiCreateActivity.class);
                        intent.putExtra("id", data.id);
                        intent.putExtra("isShowCaoGao", false);
                        startActivityForResult(intent, 10085);
                    }
                    break;
            }

        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), WorkGangWeiDetailsActivity.class);
            intent.putExtra("id", list.get(position).id);
            // Only the first flow id is passed; when flowIdList is empty the extra is left out.
            if (CollectionUtils.isNotEmpty(list.get(position).flowIdList)) {
                intent.putExtra("flowId", list.get(position).flowIdList.get(0));
            }
            startActivity(intent);

        });
        //软键盘搜索按钮点击回调
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Search goes through autoRefresh, so onRefresh resets pageNum to 1 before the new
                // query.
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                pageNum++;
                pageListOfCompany();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                pageListOfCompany();
            }
        });

    }

    /**
     * 删除草稿
     */
    private void gangWeiDelete(int id) {
        // The waiting dialog is not cancelable and both callbacks dismiss it.
        showWaitingDialog("加载中...", false);
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        ServicePro.get().gangWeiDelete(httpParams, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean responseData) {
                dismissWaitingDialog();
                // A delete reloads only this list, whereas shelf changes notify the host listener.
                viewBinding.smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + message);
            }
        });
    }

    /**
     * 上架
     */
    private void putOnTheShelf(int id) {
        showWaitingDialog("加载中...", false);
        Map<String, Object> map = new HashMap();
        // The body is an empty JSON object; the position id is passed as a separate argument.
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().putOnTheShelf(jsonObject.toString(), id, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean responseData) {
                dismissWaitingDialog();
                // Reloading is left to the listener set through setOnFreshListener rather than
                // done here.
                onFreshListener.onFresh();
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + message);
            }
        });
    }

    /**
     * 下架
     */
    private void offTheShelf(int id) {
        showWaitingDialog("加载中...", false);
        Map<String, Object> map = new HashMap();
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().offTheShelf(jsonObject.toString(), id, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean responseData) {
                dismissWaitingDialog();
                onFreshListener.onFresh();
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + message);
            }
        });
    }

    /**
     * @param type 1下架 2上架 3删除草稿
     */
    private void showDialog(int type, int id, String title, int imgId, String content, String cancelText, boolean cancelIsShow, String confirmText, boolean b) {
        // An empty cancelText hides the cancel button and b controls cancelability; onClear and
        // onTouch only dismiss, so only a confirmed onClick sends a request.
        new PermissionSettingDialog(true, getContext(), R.style.dialog, title, imgId,
                content, cancelText, confirmText, new PermissionSettingDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                // Dialog type 1 means off-shelf, 2 on-shelf and 3 delete; any other value does
                // nothing.
                if (confirm) {
                    if (type == 1) {//下架
                        offTheShelf(id);
                    } else if (type == 2) {//上架
                        putOnTheShelf(id);
                    } else if (type == 3) {//删除草稿
                        gangWeiDelete(id);
                    }
                }

            }

            @Override
            public void onClear(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onTouch(Dialog dialog) {
                dialog.dismiss();
            }
        }).setCancelShow(!TextUtils.isEmpty(cancelText)).setCancelImgShow(cancelIsShow).setCanCancel(b).show();
    }

    /**
     * Must run on both success and error so the spinner that started the request is always closed.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts to result code 10086 from any request code by asking the host listener to
        // refresh.
        if (resultCode == 10086) {
            onFreshListener.onFresh();
        }
    }

}
