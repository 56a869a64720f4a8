/*
 * Lets the user pick a repairer and dispatch the order whose id came in the intent. bindView sets
 * up the list, fetches repairers through repairerList, and wires the confirm button. Item clicks
 * keep exactly one entry selected and record its index in curPosition, which orderDispatch reads
 * to build its request. A successful dispatch returns result code 101 and closes the screen.
 */
package com.solsaria.youthschool.business.activity.main.maintenance;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.maintenance.MaintenancePaiDanAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.RepairerListBean;
import com.solsaria.youthschool.databinding.ActivityMaintenancePaidanBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * @description: 派单
 */
public class MaintenancePaiDanActivity extends BaseActivity {
    ActivityMaintenancePaidanBinding viewBinding;
    private MaintenancePaiDanAdapter maintenancePaiDanAdapter;
    /**
     * Shared with the adapter and refreshed in place, so notifyDataSetChanged is enough to redraw
     * it.
     */
    private List<RepairerListBean.Data> listPaiDan = new ArrayList<>();
    /**
     * Id of the order being dispatched, or 0 if the intent carries no "id" extra.
     */
    private int id;
    /**
     * Index of the chosen repairer in listPaiDan, or -1 while nothing is chosen. The confirm
     * button checks it.
     */
    private int curPosition = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMaintenancePaidanBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("派单");
        id = getIntent().getIntExtra("id",0);
        viewBinding.tvMe.setText(SPUtils.getString("username"));
        maintenancePaiDanAdapter = new MaintenancePaiDanAdapter(R.layout.recycler_maintenance_paidan,listPaiDan);
        viewBinding.recycler.setAdapter(maintenancePaiDanAdapter);
        maintenancePaiDanAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Every flag is cleared before one is set, so only one row stays selected. For
            // example, tapping row 2 after row 0 leaves only row 2 marked.
            for(RepairerListBean.Data data:listPaiDan){
                data.isSelect = false;
            }
            listPaiDan.get(position).isSelect = true;
            maintenancePaiDanAdapter.notifyDataSetChanged();
            viewBinding.tvName.setText(listPaiDan.get(position).nick_name);
            viewBinding.tvPhone.setText(listPaiDan.get(position).phonenumber);
            curPosition = position;
        });
        repairerList();
        viewBinding.btnRight.setOnClickListener(v -> {
            // Blocks dispatch until a row has been tapped, because orderDispatch indexes
            // listPaiDan with curPosition.
            if(curPosition == -1){
                ToastUtils.showShort("请选择派单对象");
                return;
            }
            orderDispatch();
        });
    }

    private void repairerList() {
        HashMap<String, Object> map = new HashMap<>();
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().repairerList(jsonObject.toString(),new JsonCallback<RepairerListBean>(RepairerListBean.class) {
            @Override
            public void onSuccess(RepairerListBean bean) {
                // A null data list leaves the current list unchanged instead of clearing it.
                if(bean.data != null){
                    listPaiDan.clear();
                    listPaiDan.addAll(bean.data);
                    maintenancePaiDanAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage(""+message);
            }
        });
    }

    private void orderDispatch() {
        Map<String,Object> params = new HashMap<>();
        params.put("order_id",id);
        // The repairer id is read from the row at curPosition, so the list must still hold that
        // row when the button is pressed.
        params.put("repairer_id",listPaiDan.get(curPosition).id);
        JSONObject jsonObject = new JSONObject(params);

        ServicePro.get().orderDispatch(jsonObject.toString(),new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                // Result code 101 is returned to the launching screen only on success, just before
                // this screen closes.
                setResult(101);
                finish();
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage(""+message);
            }
        });
    }
}
