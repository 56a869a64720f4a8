/*
 * Lists the job positions of one partner company, chosen by companyId from the intent, with an
 * optional keyword search. positionMoreOfStudent posts companyId and any non-empty search text,
 * then refills the shared list from the response and redraws the adapter. It runs once when the
 * screen opens and again on every pull-to-refresh. Both search triggers call autoRefresh, so the
 * refresh listener is what actually sends the request. Tapping an item opens JobDetailActivity
 * with the position id plus the plan and button extras passed through from this screen's intent.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.MoreJobAdapter;
import com.solsaria.youthschool.business.bean.response.PositionInfoDetailBean;
import com.solsaria.youthschool.business.bean.response.PositionInfoListBean;
import com.solsaria.youthschool.databinding.ActivityMoreJobListBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 更多岗位
 */
public class MoreJobListActivity extends BaseActivity {
    ActivityMoreJobListBinding viewBinding;
    /**
     * The same list object backs the adapter and is changed in place with clear and addAll, so
     * position lookups in the click handler match what is displayed.
     */
    private List<PositionInfoDetailBean.DataBean> list = new ArrayList<>();
    private int companyId;
    private String companyName;
    private String companyAddress;
    private MoreJobAdapter jobAdapter;

    private int planId;
    private int btnType;
    private boolean isBtn;

    private String planStartDate;
    private String planEndDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMoreJobListBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("校企合作单位");
        // companyId falls back to 0 when the extra is missing, and the request is still sent with
        // that value.
        companyId = getIntent().getIntExtra("companyId", 0);
        companyName = getIntent().getStringExtra("companyName");
        companyAddress = getIntent().getStringExtra("companyAddress");
        planId = getIntent().getIntExtra("planId", 0);
        btnType = getIntent().getIntExtra("btnType", 0);
        // isBtn defaults to true and the int extras default to 0. None of them are used here
        // beyond being forwarded to the detail screen.
        isBtn = getIntent().getBooleanExtra("isBtn",true);

        planStartDate = getIntent().getStringExtra("planStartDate");
        planEndDate = getIntent().getStringExtra("planEndDate");

        jobAdapter = new MoreJobAdapter(R.layout.recycler_more_job, list);
        viewBinding.recycler.setAdapter(jobAdapter);
        viewBinding.companyName.setText(companyName);
        viewBinding.companyAddress.setText(companyAddress);
        positionMoreOfStudent();
        // Load-more is turned off because each request returns the whole filtered list in one
        // response.
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> positionMoreOfStudent());
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled; returning false for other actions
            // leaves them to the default handling. Unlike the icon, this path also refreshes when
            // the text is empty, which reloads the unfiltered list.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Utils.hideKeyboard(v);
                //搜索功能
                viewBinding.refreshLayout.autoRefresh();
                return true;
            }
            return false;
        });
        viewBinding.iconSearch.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
                //搜索功能
                viewBinding.refreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
            }
        });
        jobAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(MoreJobListActivity.this, JobDetailActivity.class);
            // The position indexes the list shared with the adapter, so it points at the tapped
            // row.
            intent.putExtra("positionId", list.get(position).id);
            intent.putExtra("planId", planId);
            intent.putExtra("planStartDate", planStartDate);
            intent.putExtra("planEndDate", planEndDate);
            intent.putExtra("title", "岗位详情");
            intent.putExtra("isBtn", isBtn);
            intent.putExtra("btnType", btnType);
            startActivity(intent);
        });
    }

    /***
     * 学生根据企业id查询岗位
     */
    private void positionMoreOfStudent() {
        Map map = new HashMap();
        map.put("companyId", companyId);
        // keyWords is left out of the body entirely when the search box is empty.
        if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
            map.put("keyWords", viewBinding.etSearch.getText().toString());
        }
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().positionMoreOfStudent(jsonObject.toString(), new JsonCallback<PositionInfoListBean>(PositionInfoListBean.class) {
            @Override
            public void onSuccess(PositionInfoListBean positionInfoListBean) {
                // The refresh is finished on both success and error so the spinner always stops.
                viewBinding.refreshLayout.finishRefresh();
                list.clear();
                // When data is null or empty the list stays cleared, so the empty view set next is
                // what gets shown.
                if (CollectionUtils.isNotEmpty(positionInfoListBean.data)) {
                    list.addAll(positionInfoListBean.data);
                }
                jobAdapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无岗位"));
                jobAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMsg) {
                // On error the list keeps its previous contents and only a toast is shown.
                viewBinding.refreshLayout.finishRefresh();
                ToastUtil.showMessage("" + errorMsg);
            }
        });
    }
}
