/*
 * Shows a paged list of teacher score records for the task whose id arrives as the "examineTaskId"
 * extra. Pull-to-refresh and every onResume reset to page 1, and load-more asks for the next page
 * of 10. Page 1 replaces the list, later pages append to it, and load-more stays enabled only
 * while the server's total exceeds the rows held. Tapping a row opens ExamineUploadActivity with
 * that row.
 */
package com.solsaria.youthschool.business.activity.main;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.ExamineListAdapter;
import com.solsaria.youthschool.business.bean.response.TeacherScoreListBean;
import com.solsaria.youthschool.databinding.FragmentLeaveManagementTeacherBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ExamineListActivity extends BaseActivity {

    FragmentLeaveManagementTeacherBinding viewBinding;

    private ExamineListAdapter listAdapter;

    private List<TeacherScoreListBean.RowsBean> list = new ArrayList<>();

    /**
     * One-based page number sent with each request, 10 rows per page.
     */
    private int pageNum = 1;
    /**
     * Set by each trigger; decides which indicator finishRefresh stops and whether a failure rolls
     * back pageNum.
     */
    private boolean isRefresh;
    public int userType = SPUtils.getInt("user_type", 1);
    private String examineTaskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = FragmentLeaveManagementTeacherBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("考核列表");
        // Used as the task id in every teacherScoreList request.
        examineTaskId = getIntent().getStringExtra("examineTaskId");
        viewBinding.smartRefreshLayout.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f7f7));

        listAdapter = new ExamineListAdapter(R.layout.recycler_examine_list, list);
        viewBinding.recycler.setAdapter(listAdapter);

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // The page number is advanced before the request and is rolled back if the
                // request fails, so the next load-more asks for the same page again.
                pageNum++;
                teacherScoreList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                teacherScoreList();
            }
        });

        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, ExamineUploadActivity.class);
            intent.putExtra("scoreBean", list.get(position));
            startActivity(intent);
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        isRefresh = true;
        pageNum = 1;
        teacherScoreList();
    }

    private void teacherScoreList() {
        HttpParams params = new HttpParams();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        ServicePro.get().teacherScoreList(examineTaskId, params, new JsonCallback<TeacherScoreListBean>(TeacherScoreListBean.class) {
            @Override
            public void onSuccess(TeacherScoreListBean bean) {
                finishRefresh();
                // Page 1 replaces the rows rather than appending to them.
                if (pageNum == 1) {
                    list.clear();
                }
                if (CollectionUtils.isNotEmpty(bean.rows)) {
                    list.addAll(bean.rows);
                }
                listAdapter.setEmptyView(emptyView("暂无考核记录"));
                listAdapter.notifyDataSetChanged();
                // With total 23, after page 3 the list holds 23 rows, 23 > 23 is false and
                // load-more is disabled.
                viewBinding.smartRefreshLayout.setEnableLoadMore(bean.total > list.size());
            }

            @Override
            public void onError(String msg) {
                finishRefresh();
                // A failed load-more undoes its increment; a failed refresh keeps page 1.
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * Stops whichever indicator the current request started, based on isRefresh.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }
}
