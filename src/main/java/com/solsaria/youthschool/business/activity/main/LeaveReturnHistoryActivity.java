/*
 * Shows the leave and return school history as a list fetched from the server, with
 * pull-to-refresh and a tap on a row opening its detail screen. onCreate inflates the binding,
 * then bindView connects the adapter to historyList and sends the first request, and only after
 * that does setOnClickListener add the back, refresh and item-click handlers. The adapter and the
 * network callback share the same historyList instance. The callback clears and refills it in
 * place, so the list must never be replaced by a new object.
 */
package com.solsaria.youthschool.business.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.LeaveReturnHistoryAdapter;
import com.solsaria.youthschool.business.bean.response.SchoolRecordHistoryBean;
import com.solsaria.youthschool.databinding.ActivityLeaveReturnHistoryBinding;
import com.solsaria.youthschool.utils.StatusBarUtil;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LeaveReturnHistoryActivity extends BaseActivity {


    ActivityLeaveReturnHistoryBinding viewBinding;


    /**
     * The adapter is built on this instance, so only its contents may change and never the
     * reference.
     */
    private List<SchoolRecordHistoryBean.RowsBean> historyList = new ArrayList<>();
    private LeaveReturnHistoryAdapter historyAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityLeaveReturnHistoryBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        bindView();
        setOnClickListener();
    }

    private void bindView() {
        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(this);

        // bindView runs before setOnClickListener in onCreate, so the adapter exists when the
        // item-click listener is attached to it.
        historyAdapter = new LeaveReturnHistoryAdapter(R.layout.recycler_leave_return_history, historyList);
        viewBinding.recycler.setAdapter(historyAdapter);

        schoolRecordHistory();
    }

    private void schoolRecordHistory() {
        // There is no paging here: the first load and each pull-to-refresh both replace the whole
        // list with the rows in the response.
        ServicePro.get().schoolRecordHistory(new JsonCallback<SchoolRecordHistoryBean>(SchoolRecordHistoryBean.class) {
            @Override
            public void onSuccess(SchoolRecordHistoryBean bean) {
                // The refresh indicator is stopped on both success and error, so the spinner never
                // stays stuck.
                viewBinding.smartRefreshLayout.finishRefresh();
                historyList.clear();
                if (CollectionUtils.isNotEmpty(bean.rows))
                    historyList.addAll(bean.rows);

                // The empty view is set on every success, whether or not any rows came back.
                historyAdapter.setEmptyView(emptyView("暂无历史纪录"));
                historyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                // Concatenating with "" turns a null message into the text "null" instead of
                // passing null to the toast.
                ToastUtil.showMessage(message + "");
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    private void setOnClickListener() {
        viewBinding.imgBack.setOnClickListener(this);
        viewBinding.smartRefreshLayout.setOnRefreshListener(layout -> {
            schoolRecordHistory();
        });
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {

            Intent intent = new Intent(this, LeaveReturnDetailActivity.class);
            // The position indexes historyList directly because the adapter renders that same
            // list, and the detail screen receives the row's recordId under the key "recordId".
            intent.putExtra("recordId",historyList.get(position).recordId);
            startActivity(intent);
        });
    }


    @Override
    public void onClick(@NonNull View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        }
    }

}
