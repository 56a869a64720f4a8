/*
 * Lists the people signed up for the activity named by the id extra, ten per page, with
 * pull-to-refresh, load-more and a search box. Every fetch goes through activityJoinUserPage,
 * which reads pageNum and the current search text. Its callback replaces the list for page 1 and
 * appends to it for later pages. isRefresh records whether the last trigger was a refresh or a
 * load-more, and finishRefresh uses it to stop the matching indicator.
 */
package com.solsaria.youthschool.business.activity.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.SecondClassroomInfoAdapter;
import com.solsaria.youthschool.business.bean.response.ActivityJoinUserPageBean;
import com.solsaria.youthschool.databinding.ActivitySchoolClassroomInfoBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SchoolClassroomInfoActivity extends BaseActivity {
    ActivitySchoolClassroomInfoBinding viewBinding;
    private SecondClassroomInfoAdapter infoAdapter;
    /**
     * Backing list owned by this activity and handed to infoAdapter; it is changed in place and
     * each change is followed by notifyDataSetChanged.
     */
    private List<ActivityJoinUserPageBean.RowsBean> list = new ArrayList<>();
    /**
     * True while the pending request came from a pull-to-refresh; it stays false for load-more and
     * for the first load in bindView, so that first load is closed with finishLoadMore.
     */
    private boolean isRefresh;
    private int pageNum = 1;
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySchoolClassroomInfoBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        id = getIntent().getIntExtra("id", 0);
        setTitle("报名信息");
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> activityJoinUserPage());
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // The page number is advanced before the request so it asks for the next page, and
                // onError steps it back if the request fails.
                pageNum++;
                activityJoinUserPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // Resetting to page 1 makes onSuccess clear the list instead of appending to it.
                pageNum = 1;
                activityJoinUserPage();
            }
        });

        activityJoinUserPage();

        infoAdapter = new SecondClassroomInfoAdapter(R.layout.recycler_second_classroom_info, list);
        viewBinding.recycler.setAdapter(infoAdapter);

        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {

            //判断是否是“搜索”键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // autoRefresh runs the refresh path, so a search starts again at page 1 with the
                // typed text.
                viewBinding.smartRefreshLayout.autoRefresh();
                //隐藏键盘
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });
    }

    private void activityJoinUserPage() {
        HttpParams httpParams = new HttpParams();
        // When the box is empty, the nameOrNumOrPhone parameter is left out entirely rather than
        // sent as an empty value.
        if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
            httpParams.put("nameOrNumOrPhone", viewBinding.etSearch.getText().toString());
        }
        httpParams.put("activityId", id);
        httpParams.put("pageNum", pageNum);
        httpParams.put("pageSize", 10);

        ServicePro.get().activityJoinUserPage(httpParams, new JsonCallback<ActivityJoinUserPageBean>(ActivityJoinUserPageBean.class){
            @Override
            public void onSuccess(ActivityJoinUserPageBean bean) {
                finishRefresh();
                if (pageNum == 1) {
                    list.clear();
                }
                if (CollectionUtils.isNotEmpty(bean.rows)) {
                    list.addAll(bean.rows);
                }
                infoAdapter.setEmptyView(emptyView("暂无数据"));
                infoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                finishRefresh();
                // Only a failed load-more is rolled back: if page 3 fails, pageNum returns to 2
                // and the next load-more asks for page 3 again. A failed refresh leaves pageNum at
                // 1.
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                ToastUtil.showMessage("" + msg);
            }
        });

    }

    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }
}
