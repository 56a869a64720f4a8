/*
 * Lets the user pick teachers as work log reporters from a paged, searchable list. Picks made
 * earlier arrive in the "selectList" extra and are kept in selectList. selectList is matched by
 * userId against each loaded page, so those rows show as checked. setHeadAdapter keeps selectList
 * free of duplicates, shows up to four picks in the head strip and updates the count. The commit
 * button returns selectList with result code 1001.
 */
package com.solsaria.youthschool.business.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.HeadAdapter2;
import com.solsaria.youthschool.business.adapter.main.WorkLogReporterAddAdapter;
import com.solsaria.youthschool.business.bean.response.SelectTeachersListBean;
import com.solsaria.youthschool.databinding.ActivityWorkLogReportsAddBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkLogReporterAddActivity extends BaseActivity {
    ActivityWorkLogReportsAddBinding viewBinding;
    private List<SelectTeachersListBean.RowsBean> list = new ArrayList<>();
    private WorkLogReporterAddAdapter addAdapter;
    private HeadAdapter2 headAdapter;
    private List<SelectTeachersListBean.RowsBean> headList = new ArrayList<>();
    /**
     * Starts at 1. Load-more increments it, refresh resets it, and a failed load-more steps it
     * back.
     */
    private int pageNum = 1;//当前页码
    public int userType = SPUtils.getInt("user_type", 1);
    /**
     * Tells finishRefresh which indicator to stop, and tells onError whether to roll back pageNum.
     * It is false for the first load.
     */
    private boolean isRefresh;
    /**
     * Collects picks across pages and searches. This list is what the commit button returns.
     */
    private List<SelectTeachersListBean.RowsBean> selectList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivityWorkLogReportsAddBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("选择汇报人");
        // Falls back to an empty list when the caller sends no list.
        selectList = (List<SelectTeachersListBean.RowsBean>) getIntent().getSerializableExtra("selectList");
        if (selectList == null) selectList = new ArrayList<>();
        headAdapter = new HeadAdapter2(R.layout.recycler_head2, headList);
        viewBinding.recyclerHead.setAdapter(headAdapter);
        addAdapter = new WorkLogReporterAddAdapter(R.layout.recycler_work_log_reporter_add, list);
        viewBinding.recycler.setAdapter(addAdapter);
        // A tap flips the row's flag and redraws only that row with payload 0. It then syncs
        // selectList through setHeadAdapter with that row's userId.
        addAdapter.setOnItemClickListener((adapter, view, position) -> {
            boolean isSelect = list.get(position).isSelect();
            list.get(position).setSelect(!isSelect);
            addAdapter.notifyItemChanged(position, 0);
            setHeadAdapter(list.get(position).userId, list.get(position).isSelect());
        });
        viewBinding.btnCommit.setOnClickListener(this);
        // The first load runs with isRefresh false, so finishRefresh ends it with finishLoadMore.
        selectTeachersList();
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                pageNum++;
                selectTeachersList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                selectTeachersList();
            }
        });
        // The search key starts autoRefresh, whose onRefresh resets pageNum to 1 before the query
        // reads the search text.
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });
    }

    /**
     * 获取老师列表
     */
    private void selectTeachersList() {
        HttpParams httpParams = new HttpParams();
        try {
            httpParams.put("pageNum", pageNum);
            // Fixed at 30 rows per page.
            httpParams.put("pageSize", 30);
            if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString()))
                httpParams.put("teacherName", AESEncryptionUtil.encrypt(viewBinding.etSearch.getText().toString()));
            ServicePro.get().selectTeachersList(httpParams, new JsonCallback<SelectTeachersListBean>(SelectTeachersListBean.class) {
                @Override
                public void onSuccess(SelectTeachersListBean bean) {
                    finishRefresh();
                    // Page 1 replaces the list, and later pages are appended.
                    if (pageNum == 1) list.clear();
                    if (CollectionUtils.isNotEmpty(bean.rows)) list.addAll(bean.rows);
                    // Marks each loaded row whose userId is already in selectList, so picks stay
                    // checked after paging or searching. Example: selectList holds ids 7 and 9 and
                    // the new page contains 9, so row 9 is checked. The userId 0 passed to
                    // setHeadAdapter is ignored on the select path.
                    if (CollectionUtils.isNotEmpty(selectList) && CollectionUtils.isNotEmpty(list)) {
                        for (int i = 0; i < selectList.size(); i++) {
                            for (int j = 0; j < list.size(); j++) {
                                if (selectList.get(i).userId == list.get(j).userId) {
                                    list.get(j).setSelect(true);
                                }
                            }
                        }
                        setHeadAdapter(0, true);
                    }
                    if (CollectionUtils.isEmpty(list)) addAdapter.setEmptyView(emptyView("暂无数据"));
                    addAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(String state) {
                    ToastUtil.showMessage(state+"");
                    // A failed load-more moves pageNum back one. Example: page 3 fails, pageNum
                    // becomes 2, and the next load-more asks for page 3 again.
                    if (!isRefresh && pageNum > 1) pageNum--;
                    finishRefresh();
                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_commit) {
            Intent intent = new Intent();
            // The list goes back through the result intent as a Serializable extra.
            intent.putExtra("selectList", (Serializable) selectList);
            setResult(1001, intent);
            finish();
        }
    }

    /**
     * 列表控制
     *
     * @param userId 取消选中时要移除的用户 id
     * @param b      是否为选中操作
     */
    private void setHeadAdapter(int userId, boolean b) {
        // On select, every checked row is appended, and later duplicates by userId are then
        // removed so the first occurrence keeps its place. Example: selectList [5] with rows 5 and
        // 8 checked gives [5, 5, 8], then [5, 8]. On deselect, entries matching userId are
        // removed.
        headList.clear();
        if (b) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    selectList.add(list.get(i));
                }
            }
            for (int i = 0; i < selectList.size(); i++) {
                for (int j = selectList.size() - 1; j > i; j--) {
                    if (selectList.get(i).userId == selectList.get(j).userId) {
                        selectList.remove(j);
                    }
                }
            }
        } else {
            for (int i = 0; i < selectList.size(); i++) {
                if (userId == selectList.get(i).userId) selectList.remove(i);
            }
        }
        // The head strip shows at most the first four picks, while the count label shows the full
        // total.
        for (int i = 0; i < selectList.size(); i++) {
            if (i < 4) headList.add(selectList.get(i));
        }
        headAdapter.notifyDataSetChanged();
        viewBinding.personNum.setText("共" + selectList.size() + "人");
    }

    private void finishRefresh() {
        if (isRefresh) viewBinding.smartRefreshLayout.finishRefresh();
        else viewBinding.smartRefreshLayout.finishLoadMore();
    }

}
