/*
 * Shows the transfer history of one repair order. It reads a role type (default 1) and
 * flow_case_id (default 0) from the intent and posts the id as JSON to flowDetail together with
 * the type. The returned entries are listed through MaintenanceOrderDetailsCaiGouAdapter. The list
 * field is that adapter's backing list, so the response is copied into it in place and the adapter
 * is notified.
 */
package com.solsaria.youthschool.business.activity.main.maintenance;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.maintenance.MaintenanceOrderDetailsCaiGouAdapter;
import com.solsaria.youthschool.business.bean.response.MaintenanceLiuChengDetailsBean;
import com.solsaria.youthschool.business.bean.response.TeacherMaintenanceOrderDetailsBean;
import com.solsaria.youthschool.databinding.ActivityMaintenanceFlowDetailBinding;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 流转详情（type：1、2报修人 3维修员 4维修管理员）
 */
public class FlowDetailActivity extends BaseActivity {
    ActivityMaintenanceFlowDetailBinding viewBinding;
    private int type;
    private int flow_case_id;
    private List<TeacherMaintenanceOrderDetailsBean.Data.FlowDetail> list = new ArrayList<>();
    private MaintenanceOrderDetailsCaiGouAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMaintenanceFlowDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("流转详情");
        type = getIntent().getIntExtra("type", 1);
        flow_case_id = getIntent().getIntExtra("flow_case_id", 0);
        // The adapter wraps the list field, which must therefore be refilled rather than
        // reassigned.
        adapter = new MaintenanceOrderDetailsCaiGouAdapter(R.layout.recycler_maintenance_order_details_caigou, list, 1);
        viewBinding.recycler.setAdapter(adapter);
        flowDetail();
    }

    private void flowDetail() {
        // The dialog cannot be cancelled and is closed in both callbacks.
        showWaitingDialog("加载中...", false);
        Map<String, Object> map = new HashMap<>();
        // The body is just {"flow_case_id": id}; the role type travels as a separate argument.
        map.put("flow_case_id", flow_case_id);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().flowDetail(jsonObject.toString(), type, new JsonCallback<MaintenanceLiuChengDetailsBean>(MaintenanceLiuChengDetailsBean.class) {
            @Override
            public void onSuccess(MaintenanceLiuChengDetailsBean bean) {
                dismissWaitingDialog();
                list.clear();
                // Null or empty data leaves the list empty and shows the "暂无数据" empty view. On
                // error only a message appears and the list is untouched.
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    list.addAll(bean.data);
                } else {
                    adapter.setEmptyView(emptyView("暂无数据"));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(message + "");
            }
        });
    }
}
