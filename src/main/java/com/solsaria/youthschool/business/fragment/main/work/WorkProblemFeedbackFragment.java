/*
 * Shows a paged, searchable list of problem-feedback records from the server. A button opens the
 * add screen, item taps open a detail screen, and swipe-to-delete is enabled for some combinations
 * of list type and user type. The view binding, adapter and listeners are set up once, in
 * onCreateView. Resume, pull-to-refresh, search and load-more all go through problemPageList,
 * which posts a JSON page request and merges the result into numList. The pageNum and isRefresh
 * fields are shared between the code that starts a request and its callbacks: they decide whether
 * the list is cleared, which spinner stops, and how a failed load-more is undone.
 */
package com.solsaria.youthschool.business.fragment.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.work.AddWorkProblemFeedbackActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkProblemFeedbackDetailActivity;
import com.solsaria.youthschool.business.adapter.main.work.WorkProblemFeedbackAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.ProblemPageListBean;
import com.solsaria.youthschool.databinding.FragmentWorkProblemFeedbackBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.custom.SwipeItemLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkProblemFeedbackFragment extends BaseFragment {
    /**
     * The same list object is given to the adapter, so it is changed in place and the adapter
     * notified rather than replaced.
     */
    private List<ProblemPageListBean.DataBean> numList = new ArrayList<>();
    private WorkProblemFeedbackAdapter feedbackAdapter;
    /**
     * One-based page index sent to the server: reset to 1 for a refresh and incremented for
     * load-more.
     */
    private int pageNum = 1;
    /**
     * Read from the "type" argument, defaulting to 0; it drives the server filter, swipe enabling
     * and the detail screen title.
     */
    private int type;
    /**
     * True when the pending request came from a resume or pull-to-refresh, false for load-more;
     * read by finishRefresh and by the error rollback.
     */
    private boolean isRefresh;
    /**
     * Read from SPUtils when the field is initialised, defaulting to 1; the code distinguishes the
     * values 1 and 2.
     */
    public int userType = SPUtils.getInt("user_type", 1);
    FragmentWorkProblemFeedbackBinding viewBinding;

    public static WorkProblemFeedbackFragment newInstance(int type) {
        WorkProblemFeedbackFragment fragment = new WorkProblemFeedbackFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated and wired only once per fragment instance, so a recreated view
        // reuses the same view tree and adapter.
        if(viewBinding==null){
            viewBinding = FragmentWorkProblemFeedbackBinding.inflate(getLayoutInflater());
            bindView();
            setOnClickListener();
        }
        return viewBinding.getRoot();
    }

    private void bindView() {
        // getArguments() must be non-null here, so the fragment is expected to be created through
        // newInstance.
        type = getArguments().getInt("type", 0);
        feedbackAdapter = new WorkProblemFeedbackAdapter(R.layout.recycler_work_problem_feedback, numList);
        // Swipe is attached only when type matches userType (1 with 1, or 2 with 2); in other
        // combinations the delete area cannot be revealed by swiping.
        if ((type == 1 && userType == 1) || (type == 2 && userType == 2)) {
            viewBinding.recycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        }
        viewBinding.recycler.setAdapter(feedbackAdapter);
        viewBinding.btnCommit.setOnClickListener(this);
        viewBinding.btnCommit.setText(userType == 1 ? "去反馈" : "发起沟通");
        viewBinding.etSearch.setHint(userType == 2 ? "标题/接收教师/教工号" : "输入关键词");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_commit:
                startActivity(new Intent(getContext(), AddWorkProblemFeedbackActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page on each resume, so returning from the add or detail screen shows
        // current data, filtered by whatever text remains in the search box.
        isRefresh = true;
        pageNum = 1;
        problemPageList();
    }

    /**
     * Builds a body like {"pageNum":2,"pageSize":20,"paramData":{"type":1,"keywords":"abc"}},
     * leaving out keywords when the search box is empty.
     */
    private void problemPageList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        JSONObject jsonObject = new JSONObject(map);

        JSONObject paramDataObject = new JSONObject();
        try {
            paramDataObject.put("type", type);
            if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
                paramDataObject.put("keywords", viewBinding.etSearch.getText().toString());
            }
            jsonObject.put("paramData", paramDataObject);
        } catch (JSONException e) {
            // JSONException is a checked exception, so it is rethrown as an unchecked one.
            throw new RuntimeException(e);
        }

        ServicePro.get().problemPageList(jsonObject.toString(), new JsonCallback<ProblemPageListBean>(ProblemPageListBean.class) {
            @Override
            public void onSuccess(ProblemPageListBean problemPageListBean) {
                finishRefresh();
                // Page 1 replaces the list and later pages append to it, using pageNum as it
                // stands when the callback runs.
                if (pageNum == 1) {
                    numList.clear();
                }
                if (CollectionUtils.isNotEmpty(problemPageListBean.data)) {
                    numList.addAll(problemPageListBean.data);
                }

                // The empty view is set only after merging, so it depends on the whole list, not
                // just this page.
                if (CollectionUtils.isEmpty(numList)) {
                    feedbackAdapter.setEmptyView(emptyView("暂无数据", R.mipmap.img_empty2));
                }

                feedbackAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                // Undoes the increment from a failed load-more: a failed request for page 3 sets
                // pageNum back to 2, so the next load-more asks for page 3 again.
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });
    }

    private void setOnClickListener() {
        viewBinding.etSearch.setOnEditorActionListener((textView, action, event) -> {
            if (action == EditorInfo.IME_ACTION_SEARCH) {
                // autoRefresh fires onRefresh below, which resets pageNum and reloads. An empty
                // box also triggers this, which reloads the list unfiltered.
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(textView);
                return true;
            }
            return false;
        });

        // Unlike the keyboard search action, the icon does nothing while the box is empty.
        viewBinding.iconSearch.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
            }
        });

        feedbackAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.linear_list:
                    Intent intent = new Intent(getContext(), WorkProblemFeedbackDetailActivity.class);
                    // The position indexes numList directly because the adapter displays that same
                    // list.
                    intent.putExtra("id", numList.get(position).id);
                    intent.putExtra("type", type);
                    intent.putExtra("title", type == 2 ? "教师指导" : userType == 1 ? "我的反馈" : "学生反馈");
                    startActivity(intent);
                    break;
                case R.id.ll_delete:
                    problemRemove(position);
                    break;
            }
        });

        //下拉刷新与加载更多
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Cleared before the request so finishRefresh stops the load-more footer instead
                // of the refresh header.
                isRefresh = false;
                pageNum++;
                problemPageList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                problemPageList();
            }
        });
    }

    /**
     * Deletes the item at position. After success it removes only that entry
     * locally, with no reload, so the page numbering of later loads is computed against the
     * server's shifted list.
     */
    private void problemRemove(int position) {
        showWaitingDialog("删除中", false);
        ServicePro.get().problemRemove(numList.get(position).id, new JsonCallback<SimpleBean>(SimpleBean.class) {

            @Override
            public void onSuccess(SimpleBean response) {
                ToastUtil.showMessage("删除成功");
                dismissWaitingDialog();
                // Removes the entry at the position captured when the delete was tapped.
                numList.remove(position);
                feedbackAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * Stops whichever indicator the current request started, as recorded in isRefresh.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }
}
