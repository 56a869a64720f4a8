/*
 * Shows a paged, searchable list of students for the record whose id arrives in the "id" intent
 * extra. It reuses a layout binding with a hidden bottom bar. Three parts share pageNum and
 * isRefresh: the refresh and load-more listeners set them, leaveStulist sends them with the
 * request, and the callback reads them. Refresh resets to page 1 and load-more advances one page.
 * A success on page 1 clears the list before appending, and finishRefresh uses isRefresh to decide
 * which indicator to stop. The search action triggers a refresh, so a new query always starts from
 * page 1.
 */
package com.solsaria.youthschool.business.activity.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.LeaveStudentRosterAdapter;
import com.solsaria.youthschool.business.bean.response.LeaveStulistBean;
import com.solsaria.youthschool.databinding.ActivityWorkLogReportsAddBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LeaveStudentRosterActivity extends BaseActivity {


    /**
     * This binding belongs to a layout shared with another screen. Here only the recycler, search
     * box, refresh layout, bottom bar and commit button are touched.
     */
    ActivityWorkLogReportsAddBinding viewBinding;
    private LeaveStudentRosterAdapter rosterAdapter;

    private List<LeaveStulistBean.DataBean> list = new ArrayList<>();
    /**
     * The page number is 1-based, and each request asks for 10 rows.
     */
    private int pageNum = 1;
    /**
     * It defaults to false, so the initial load from bindView ends through finishLoadMore.
     */
    private boolean isRefresh;
    /**
     * Read once, when the instance is created, from the "user_type" key, with 1 as the default.
     */
    public int userType = SPUtils.getInt("user_type", 1);

    private int id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivityWorkLogReportsAddBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }


    public void bindView() {
        setTitle("学生名单");

        // Defaults to 0 when the extra is missing, and is sent as the "id" request parameter.
        id = getIntent().getIntExtra("id", 0);
        rosterAdapter = new LeaveStudentRosterAdapter(R.layout.recycler_leave_student_roster, list);
        viewBinding.recycler.setAdapter(rosterAdapter);

        viewBinding.llBottom.setVisibility(View.GONE);
        viewBinding.btnCommit.setOnClickListener(this);

        leaveStulist();
        viewBinding.etSearch.setHint("搜索学生");
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // The page number is raised before the request. A failed load-more rolls it back,
                // so the next attempt asks for the same page again.
                pageNum++;
                leaveStulist();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // Resetting to page 1 makes the success handler clear the list before appending,
                // so refreshed results replace the old rows.
                pageNum = 1;
                leaveStulist();
            }
        });
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // autoRefresh goes through the onRefresh listener above, so a search resets to
                // page 1 and sends the current search text.
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });


    }

    private void leaveStulist() {
        HttpParams params = new HttpParams();
        try {
            params.put("id", id);
            params.put("pageNum", pageNum);
            params.put("pageSize", 10);
            // The nickname filter is added only when the search box has text, so an empty box
            // requests the unfiltered list.
            if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
                params.put("nickname", viewBinding.etSearch.getText().toString());
            }
            ServicePro.get().leaveStulist(params, new JsonCallback<LeaveStulistBean>(LeaveStulistBean.class) {
                @Override
                public void onSuccess(LeaveStulistBean result) {
                    finishRefresh();
                    // For example, a refresh on page 1 clears the list and adds up to 10 rows. A
                    // load-more that then fetches page 2 appends rows 11 to 20.
                    if (pageNum == 1) {
                        list.clear();
                    }
                    if (CollectionUtils.isNotEmpty(result.data)) {
                        list.addAll(result.data);
                    }

                    // The empty view is set only when the list is still empty after merging the
                    // new rows.
                    if (CollectionUtils.isEmpty(list)) {
                        rosterAdapter.setEmptyView(emptyView("暂无数据"));
                    }
                    rosterAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(String message) {
                    ToastUtil.showMessage(message + "");
                    // The isRefresh check keeps a failed refresh at page 1.
                    if (!isRefresh && pageNum > 1) {
                        pageNum--;
                    }
                    finishRefresh();
                }
            });
        } catch (Exception e) {
            // Any exception raised while building the parameters or starting the request is
            // wrapped in an unchecked RuntimeException and rethrown to the caller.
            throw new RuntimeException(e);
        }
    }


    /**
     * This stops the indicator that matches the last action: the refresh header after onRefresh,
     * and the load-more footer otherwise.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }


}
