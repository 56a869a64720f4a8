/*
 * Shows a paged list of review records for a plan, with keyword search, through
 * WorkRenWuFenPeiTwoAdapter. bindView reads planId and status from the arguments, sets the search
 * hint from userType, wires clicks, search and the refresh layout, then loads page 1. Each request
 * reads the current search text, so pressing search just triggers a refresh. Row taps, the adapter
 * callback and btn_1 open WorkPingJiaActivity with request code 1000. A 10086 result is passed to
 * the parent, and fresh with a new tag or planId reloads the list.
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
import com.solsaria.youthschool.business.activity.main.work.WorkPingJiaActivity;
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiTwoAdapter;
import com.solsaria.youthschool.business.bean.response.InternshipReviewListBean;
import com.solsaria.youthschool.business.bean.response.RenWuFatherBean;
import com.solsaria.youthschool.databinding.FragmentWorkQiyeXuqianBinding;
import com.solsaria.youthschool.utils.OnFreshListener;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkShiXiPingJiaFragment extends BaseFragment {
    FragmentWorkQiyeXuqianBinding viewBinding;

    /**
     * status -1 means no status is sent in requests; any other value filters by it.
     */
    public static WorkShiXiPingJiaFragment newInstance(int planId, int status) {
        Bundle args = new Bundle();
        WorkShiXiPingJiaFragment fragment = new WorkShiXiPingJiaFragment();
        args.putInt("planId", planId);
        args.putInt("status", status);
        fragment.setArguments(args);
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
        String hint = "";
        // userType 7 gets the shorter hint; every other user type gets the longer one.
        if (userType == 7) {
            hint = "姓名/学号";
        } else {
            hint = "姓名/学号/专业指导教师/教工号";
        }
        viewBinding.etSearch.setHint(hint);
        planId = getArguments().getInt("planId", 0);
        status = getArguments().getInt("status", 0);
        // The adapter callback ignores value and text and routes the position to goActivity, the
        // same way a row click does.
        workRenWuFenPeiAdapter = new WorkRenWuFenPeiTwoAdapter(100, R.layout.recycler_work_renwufenpei, list, true, true, (position, value, text) -> {
            // 跳转
            goActivity(position);
        });
        workRenWuFenPeiAdapter.setTypeTwo(userType);
        viewBinding.recycler.setAdapter(workRenWuFenPeiAdapter);
        workRenWuFenPeiAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 查看
            goActivity(position);
        });
        // Unlike a row click, btn_1 opens the screen without the status or userType check in
        // goActivity. The cast assumes each list item is InternshipReviewListBean.Data, which
        // holds while list is filled only by internshipReviewList.
        workRenWuFenPeiAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_1) {
                InternshipReviewListBean.Data dataBean = (InternshipReviewListBean.Data) list.get(position);
                Intent intent = new Intent(getContext(), WorkPingJiaActivity.class);
                intent.putExtra("id", dataBean.id);
                intent.putExtra("status", dataBean.status);
                startActivityForResult(intent, 1000);
            }
        });
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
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
        // The search key triggers onRefresh, which reloads page 1 with the field's current text.
        // Other actions return false so default handling still runs.
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewBinding. smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });
        getData();
    }

    /**
     * Opens the record only when its status is 2 or the user type is 2; otherwise the tap does
     * nothing.
     */
    private void goActivity(int position) {
        InternshipReviewListBean.Data dataBean = (InternshipReviewListBean.Data) list.get(position);
        // 跳转
        if (dataBean.status == 2 || userType == 2) {
            Intent intent = new Intent(getContext(), WorkPingJiaActivity.class);
            intent.putExtra("id", dataBean.id);
            intent.putExtra("status", dataBean.status);
            startActivityForResult(intent, 1000);
        }
    }

    private void getData() {
        internshipReviewList();
    }

    private void setOnClickListener() {
    }


    private OnFreshListener onFreshListener;

    public WorkShiXiPingJiaFragment setOnFreshListener(OnFreshListener onFreshListener, long tag) {
        this.onFreshListener = onFreshListener;
        this.tag = tag;
        return this;
    }

    private long tag;

    /**
     * Reloads only when tag or planId changed. The new planId is used by every later request.
     */
    public void fresh(long tag, int planId) {
        if (this.tag != tag || this.planId != planId) {
            this.tag = tag;
            this.planId = planId;
            viewBinding.smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 10086) {
            onFreshListener.onFresh();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        }
    }

    private List<RenWuFatherBean> list = new ArrayList<>();
    private WorkRenWuFenPeiTwoAdapter workRenWuFenPeiAdapter;
    private boolean isRefresh;
    private int pageNum = 1;
    private int planId;
    /**
     * Read once when the fragment is built, with a default of 1. The value 2 changes requestType
     * and lets goActivity open any record.
     */
    public int userType = SPUtils.getInt("user_type", 1);
    private int status;

    /**
     * Example: userType 7, an empty search box, planId 4 and status -1 give paramData
     * {"requestType":2,"planId":4}. keywords is added only for non-empty text. Any JSONException
     * is rethrown unchecked, so no request is sent.
     */
    private void internshipReviewList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        JSONObject jsonObject = new JSONObject(map);
        JSONObject jsonObject2 = new JSONObject();
        try {
            if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
                jsonObject2.put("keywords", viewBinding.etSearch.getText().toString());
            }
            if (userType == 2) {
                jsonObject2.put("requestType", 1);
            } else {
                jsonObject2.put("requestType", 2);
            }
            jsonObject2.put("planId", planId);
            if (status != -1) {
                jsonObject2.put("status", status);
            }
            jsonObject.put("paramData", jsonObject2);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        ServicePro.get().internshipReviewList(jsonObject.toString(), new JsonCallback<InternshipReviewListBean>(InternshipReviewListBean.class) {
            @Override
            public void onSuccess(InternshipReviewListBean data) {
                // Page 1 replaces the list and later pages append. The empty view is set only when
                // nothing has been loaded at all.
                finishRefresh();
                if (pageNum == 1) {
                    list.clear();
                }
                if (CollectionUtils.isNotEmpty(data.data)) {
                    list.addAll(data.data);
                }
                if (CollectionUtils.isEmpty(list)) {
                    workRenWuFenPeiAdapter.setEmptyView(emptyView("暂无数据", R.mipmap.img_empty2));
                }
                workRenWuFenPeiAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
                // A failed load-more steps pageNum back so the next attempt asks for the same
                // page. A failed refresh stays on page 1.
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });
    }

    /**
     * Stops the indicator matching the last action: the refresh header when isRefresh is true,
     * otherwise the load-more footer.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }
}
