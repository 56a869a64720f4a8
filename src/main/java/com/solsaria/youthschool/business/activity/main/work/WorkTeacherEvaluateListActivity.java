/*
 * Lists the student's teacher evaluation items and opens the detail screen for a chosen one. The
 * whole list is fetched again in onResume and on pull-to-refresh, so coming back from a submitted
 * evaluation shows its new state. Each successful response replaces the contents of the list that
 * backs the adapter. Tapping a row and tapping its btn_1 child both start
 * WorkTeacherEvaluateDetailActivity with that row's id.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkTeacherEvaluateAdapter;
import com.solsaria.youthschool.business.bean.response.StudentTerTeacherReviewListBean;
import com.solsaria.youthschool.databinding.ActivityNoticeCenterBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class WorkTeacherEvaluateListActivity extends BaseActivity {
    ActivityNoticeCenterBinding viewBinding;
    private WorkTeacherEvaluateAdapter centerAdapter;
    /**
     * This list is passed to the adapter and afterwards is only cleared and refilled in place,
     * never reassigned.
     */
    private List<StudentTerTeacherReviewListBean.DataBean> list = new ArrayList<>();
    private int pageNum = 1;
    public int userType = SPUtils.getInt("user_type", 1);
    private boolean isRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityNoticeCenterBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("教师评价");
        centerAdapter = new WorkTeacherEvaluateAdapter(R.layout.recycler_work_teacher_evaluate, list);
        viewBinding.recycler.setAdapter(centerAdapter);
        // A row tap and the btn_1 handler below do the same thing: open the detail screen with the
        // item's id as the "id" extra.
        centerAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, WorkTeacherEvaluateDetailActivity.class);
            intent.putExtra("id", list.get(position).id);
            startActivity(intent);
        });
        centerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();
            if (viewId == R.id.btn_1) {
                Intent intent = new Intent(this, WorkTeacherEvaluateDetailActivity.class);
                intent.putExtra("id", list.get(position).id);
                startActivity(intent);
            }
        });

        // The request has no paging, so each refresh returns the full list and load-more stays
        // off.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            studentTerTeacherReview();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in bindView covers both the first display and every return from
        // the detail screen.
        studentTerTeacherReview();
    }

    /**
     * 学生-教学质量评价-教师列表
     */
    private void studentTerTeacherReview() {
        ServicePro.get().studentTerTeacherReview(new JsonCallback<StudentTerTeacherReviewListBean>(StudentTerTeacherReviewListBean.class) {

            @Override
            public void onSuccess(StudentTerTeacherReviewListBean bean) {
                finishRefresh();
                // Clearing first makes each response replace the old rows. Null or empty data
                // leaves the list empty, and the empty view then shows.
                list.clear();
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    list.addAll(bean.data);
                }
                // The empty view is set again on every success; the adapter shows it only when the
                // list has no items.
                centerAdapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无数据"));
                centerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String info) {
                ToastUtil.showMessage(info + "");
                finishRefresh();
            }
        });
    }

    private void finishRefresh() {
        viewBinding.refreshLayout.finishRefresh();
    }
}
