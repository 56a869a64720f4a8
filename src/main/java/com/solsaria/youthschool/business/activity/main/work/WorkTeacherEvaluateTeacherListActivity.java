/*
 * Shows a paged list of teacher evaluations, filtered by school term and an optional search
 * keyword. Startup first fetches the term list, takes the term flagged current as the filter in
 * termId, and then loads page 1. Pull-to-refresh and load-more request further pages through
 * pageNum, and tapping a row opens the detail screen for that term, teacher and teacher type. The
 * term list in list is shared with a lazily built picker dialog, whose choice updates termId and
 * triggers a refresh. isRefresh records which gesture started a request, so the matching animation
 * can be stopped.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkTeacherEvaluateTeacherAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.TeacherReviewInfoBean;
import com.solsaria.youthschool.business.bean.response.TeacherReviewPageListBean;
import com.solsaria.youthschool.business.bean.response.TermListBean;
import com.solsaria.youthschool.databinding.ActivityWorkSignUpBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.SimpleListDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkTeacherEvaluateTeacherListActivity extends BaseActivity {
    ActivityWorkSignUpBinding viewBinding;

    /**
     * Backing list handed to the adapter, which is changed in place and then followed by
     * notifyDataSetChanged, so it must stay the same object.
     */
    private List<TeacherReviewInfoBean.DataBean> reviewList = new ArrayList<>();
    private WorkTeacherEvaluateTeacherAdapter reviewAdapter;

    /**
     * One-based page index; load-more increments it before requesting, and a failed load-more
     * decrements it back.
     */
    private int pageNum = 1;
    /**
     * True while a pull-to-refresh request is running and false for load-more; finishRefresh and
     * the page error handler both depend on it.
     */
    private boolean isRefresh;

    private SimpleListDialog oneDialog;

    /**
     * Index in list of the selected term; it stays 0 when no term is flagged current, so the first
     * term is used.
     */
    private int typeOnePos = 0;

    /**
     * Terms as StringBean(id, name); empty means terms are not loaded yet, which refresh and the
     * right-hand button check before using termId.
     */
    private List<StringBean> list = new ArrayList<>();

    /**
     * Term id sent with every page request; it stays 0 until the term list has loaded.
     */
    private int termId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityWorkSignUpBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("教师评价");
        viewBinding.llSelect.setVisibility(View.GONE);
        reviewAdapter = new WorkTeacherEvaluateTeacherAdapter(R.layout.recycler_work_teacher_evaluate, reviewList);
        viewBinding.recycler.setAdapter(reviewAdapter);
        // With false, no waiting dialog or picker is shown; the first page is requested from
        // termList's success callback.
        termList(false);

        setOnClickListener();
    }

    private void setOnClickListener() {
        viewBinding.llType.setOnClickListener(this);
        viewBinding.llStatus.setOnClickListener(this);

        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Search goes through the pull-to-refresh path, so results restart at page 1;
                // unlike the icon, this runs even with empty text, which drops the keyword filter.
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });

        viewBinding.iconSearch.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
            }
        });

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                pageNum++;
                teacherReviewPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                // Without terms there is no termId yet, so the terms are fetched first and their
                // success callback loads page 1.
                if (CollectionUtils.isEmpty(list)) {
                    termList(false);
                } else {
                    teacherReviewPage();
                }
            }
        });

        reviewAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes reviewList directly, which holds because the adapter displays that
            // same list.
            Intent intent = new Intent(this, WorkTeacherEvaluateTeacherDetailActivity.class);
            intent.putExtra("termId", reviewList.get(position).termId);
            intent.putExtra("teacherId", reviewList.get(position).teacherId);
            intent.putExtra("teacherType", reviewList.get(position).teacherType);
            startActivity(intent);
        });
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        // Terms not loaded yet: fetch them with tag true so the picker opens once they arrive.
        if (CollectionUtils.isEmpty(list)) {
            termList(true);
        } else {
            showOneDialog();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_type:

                break;
            case R.id.ll_status:

                break;
        }
    }

    private void teacherReviewPage() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        // The map supplies the paging fields, and the filter is nested under paramData, for
        // example {"pageNum":2,"pageSize":10,"paramData":{"termId":5,"keyWords":"x"}}.
        JSONObject jo = new JSONObject(map);
        JSONObject jo1 = new JSONObject();
        try {
            jo1.put("termId", termId);

            //搜索 关键字
            if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
                // keyWords is left out entirely when the box is empty.
                jo1.put("keyWords", viewBinding.etSearch.getText().toString());
            }

            jo.put("paramData", jo1);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        ServicePro.get().teacherReviewPage(jo.toString(), new JsonCallback<TeacherReviewPageListBean>(TeacherReviewPageListBean.class) {
            @Override
            public void onSuccess(TeacherReviewPageListBean data) {
                finishRefresh();

                // Page 1 replaces the list and later pages append; an empty page adds nothing.
                if (pageNum == 1) reviewList.clear();
                if (CollectionUtils.isNotEmpty(data.data)) {
                    reviewList.addAll(data.data);
                }
                // The empty view is set only when the whole list is empty, not when a later page
                // returns nothing.
                if (CollectionUtils.isEmpty(reviewList))
                    reviewAdapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无数据"));

                reviewAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage(message + "");
                // Undo onLoadMore's increment so the next load-more retries the same page; refresh
                // keeps pageNum at 1.
                if (!isRefresh) pageNum--;
                finishRefresh();
            }
        });
    }

    /**
     * tag true shows a waiting dialog during loading and opens the term picker afterwards.
     */
    private void termList(boolean tag) {
        if (tag) {
            showWaitingDialog("加载中", false);
        }
        Map<String, Object> map = new HashMap<>();
        // An empty map gives the request body {}.
        JSONObject jo = new JSONObject(map);
        ServicePro.get().termList(jo.toString(), new JsonCallback<TermListBean>(TermListBean.class) {
            @Override
            public void onSuccess(TermListBean data) {
                dismissWaitingDialog();
                // Cleared first so repeated loads do not duplicate terms; list.get(i) below
                // matches data index i because entries are added in order.
                list.clear();
                if (CollectionUtils.isNotEmpty(data.data)) {
                    for (int i = 0; i < data.data.size(); i++) {
                        list.add(new StringBean(data.data.get(i).id, data.data.get(i).name));
                        // Every term flagged current is marked selected, but typeOnePos ends on
                        // the last such term.
                        if (data.data.get(i).currentTerm) {
                            list.get(i).setSelect(true);
                            typeOnePos = i;
                        }
                    }
                    // The term at typeOnePos becomes the filter, and page 1 is loaded for it.
                    termId = list.get(typeOnePos).getNum1();
                    teacherReviewPage();

                    setRightText2(list.get(typeOnePos).getStr1(), R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
                } else {
                    // No terms means no page request will follow, so the refresh animation is
                    // ended here.
                    viewBinding.smartRefreshLayout.finishRefresh();
                }
                if (tag) {
                    showOneDialog();
                }
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(message + "");
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    private void showOneDialog() {
        if (oneDialog == null) {
            (oneDialog = new SimpleListDialog(this, R.style.dialog, "学期", list,
                    (num1, str1) -> {
                        // Only a positive num1 is accepted as a term id; anything else shows a
                        // toast and leaves the filter unchanged.
                        if (num1 > 0) {
                            termId = num1;
                            setRightText2(str1, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
                            // autoRefresh leads to onRefresh, which resets pageNum to 1 and, with
                            // terms loaded, requests the page for the new termId.
                            viewBinding.smartRefreshLayout.autoRefresh();
                        } else {
                            ToastUtil.showMessage("请至少选择一项");
                        }
                    })).setTypeOnePos(typeOnePos);
        }
        if (!oneDialog.isShowing()) {
            oneDialog.show();
        }
    }

    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }
}
