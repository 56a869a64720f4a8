/*
 * Shows a paged, searchable list of employment applications, filtered by a status from the
 * arguments, where -1 means no filter. bindView builds the adapter, wires the refresh, load-more
 * and search listeners, and loads the first page. The adapter callback and item clicks open a
 * details screen with the whole item. The two buttons open confirmation dialogs that send a status
 * update and then ask the listener from setOnFreshListener to refresh. fresh reloads when either
 * the tag or the plan id changes, and pageNum and isRefresh are shared with the request callbacks
 * the same way as in the position list.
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
import com.blankj.utilcode.util.ToastUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.work.WorkJiuYeManageDetailsActivity;
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiTwoAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.EmploymentApplyListBean;
import com.solsaria.youthschool.business.bean.response.RenWuFatherBean;
import com.solsaria.youthschool.databinding.FragmentWorkQiyeXuqianBinding;
import com.solsaria.youthschool.utils.OnFreshListener;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.PermissionSettingDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 就业页面-就业管理 Fragment
 */
public class WorkJiuYeManageFragment extends BaseFragment {
    /**
     * Inflated once; later onCreateView calls return the same root without rebinding.
     */
    FragmentWorkQiyeXuqianBinding viewBinding;
    private int planId;
    /**
     * When it is -1 the status key is left out of the request.
     */
    private int status;//-1全部

    private WorkRenWuFenPeiTwoAdapter workRenWuFenPeiAdapter;
    /**
     * Declared as the parent type but cast to EmploymentApplyListBean.Data in every handler, so
     * each element must be that type or the cast throws.
     */
    private List<RenWuFatherBean> list = new ArrayList<>();
    private int pageNum = 1;
    private OnFreshListener onFreshListener;
    private long tag;
    private boolean isRefresh;


    /**
     * Both values go into the arguments; bindView reads them back with default 0.
     */
    public static WorkJiuYeManageFragment newInstance(int id, int status) {
        WorkJiuYeManageFragment fragment = new WorkJiuYeManageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("planId", id);
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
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
        viewBinding.etSearch.setHint("搜索");
        planId = getArguments().getInt("planId", 0);
        status = getArguments().getInt("status", 0);
        // The adapter callback does the same as an item click: it opens the details screen with
        // the clicked item as the data extra.
        workRenWuFenPeiAdapter = new WorkRenWuFenPeiTwoAdapter(103, R.layout.recycler_work_renwufenpei, list, true, true, (position, types, text) -> {
            EmploymentApplyListBean.Data data = (EmploymentApplyListBean.Data) list.get(position);
            Intent intent = new Intent(getContext(), WorkJiuYeManageDetailsActivity.class);
            intent.putExtra("data", data);
            startActivity(intent);

        });
        viewBinding.recycler.setAdapter(workRenWuFenPeiAdapter);

        workRenWuFenPeiAdapter.setOnItemClickListener((adapter, view, position) -> {
            EmploymentApplyListBean.Data data = (EmploymentApplyListBean.Data) list.get(position);
            Intent intent = new Intent(getContext(), WorkJiuYeManageDetailsActivity.class);
            intent.putExtra("data", data);
            startActivity(intent);
        });

        workRenWuFenPeiAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            EmploymentApplyListBean.Data data = (EmploymentApplyListBean.Data) list.get(position);
            switch (view.getId()) {
                // The first button sends status 3 and the second sends status 2, through
                // showDialog's type argument.
                case R.id.btn_0://拒绝接收
                    showDialog(3, data.id, "拒绝接收", 0,
                            "您确认拒绝该学生到贵司就业？", "取消", true, "拒绝", true);
                    break;
                case R.id.btn_1://确认接收
                    showDialog(2, data.id, "确认接收", 0,
                            "您确认接收该学生到贵司就业？", "取消", true, "接收", true);

                    break;
            }

        });

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more clears isRefresh so finishRefresh closes the load-more spinner.
                isRefresh = false;
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                getData();
            }
        });

        //软键盘搜索按钮点击回调
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Search goes through autoRefresh, so the page is reset to 1 and the list
                // replaced.
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });


        // Initial load with isRefresh false, so its response closes the load-more spinner.
        getData();
    }

    public WorkJiuYeManageFragment setOnFreshListener(OnFreshListener onFreshListener, long tag) {
        this.onFreshListener = onFreshListener;
        this.tag = tag;
        return this;
    }

    /**
     * 页面刷新
     *
     * @param tag
     */
    public void fresh(long tag, int id) {
        // For example, with the same tag but a new id 7, both fields are stored and the list is
        // reloaded through onRefresh.
        if (this.tag != tag || this.planId != id) {
            this.tag = tag;
            this.planId = id;
            viewBinding.smartRefreshLayout.autoRefresh();
        }
    }

    private void getData() {
        employmentApplyList();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {

        }
    }

    /**
     * 查询就业申请列表
     */
    private void employmentApplyList() {
        // Example body for status 1 and empty search: pageNum 1, pageSize 10, paramData with only
        // status 1; status -1 with empty search sends an empty paramData.
        Map<String, Object> map = new HashMap();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);

        HashMap<String, Object> mapM = new HashMap<>();
        if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
            mapM.put("keyWords", viewBinding.etSearch.getText().toString());//关键词
        }

        if (status != -1) {
            mapM.put("status", status);
        }

        map.put("paramData", mapM);

        JSONObject jsonParam = new JSONObject(map);
        ServicePro.get().employmentApplyList(jsonParam.toString(), new JsonCallback<EmploymentApplyListBean>(EmploymentApplyListBean.class) {
            @Override
            public void onSuccess(EmploymentApplyListBean responseData) {
                finishRefresh();
                // Page 1 replaces the list and later pages append.
                if (pageNum == 1) {
                    list.clear();
                }
                if (CollectionUtils.isNotEmpty(responseData.data)) {
                    list.addAll(responseData.data);
                }
                if (CollectionUtils.isEmpty(list)) {
                    workRenWuFenPeiAdapter.setEmptyView(emptyView("暂无数据", R.mipmap.img_empty2));
                }
                workRenWuFenPeiAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
                // Only a failed load-more rolls the page back; a failed refresh leaves pageNum at
                // 1.
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });
    }

    private void setOnClickListener() {

    }


    /**
     * @param type 提交的申请状态
     */
    private void showDialog(int type, int id, String title, int imgId, String content, String cancelText, boolean cancelIsShow, String confirmText, boolean b) {
        new PermissionSettingDialog(true, getContext(), R.style.dialog, title, imgId,
                content, cancelText, confirmText, new PermissionSettingDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // The dialog is dismissed first, and the update is sent only on confirm.
                dialog.dismiss();
                if (confirm) {
                    employmentApplyUpdateType(id, type);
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
        }).setCancelShow(!TextUtils.isEmpty(cancelText)).setCancelImgShow(cancelIsShow).setCanCancel(b).setLeftBtn(R.drawable.bg_1bafa2_line_127).isShowImg(false).leftBtColor(R.color.color_1BAFA2).show();
    }

    /**
     * 就业申请修改类型
     */
    private void employmentApplyUpdateType(int id, int type) {
        // The body carries only the application id and its new status.
        showWaitingDialog("处理中...", false);
        Map<String, Object> map = new HashMap();
        map.put("id", id);
        map.put("status", type);

        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().employmentApplyUpdateType(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean responseData) {
                dismissWaitingDialog();
                ToastUtils.showShort("操作成功");
                // This list is not reloaded here; the host listener is expected to call fresh or
                // reload it.
                onFreshListener.onFresh();//通知刷新
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + message);
            }
        });
    }

    private void finishRefresh() {
        // Picks the spinner that matches how the request was started.
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }

}
