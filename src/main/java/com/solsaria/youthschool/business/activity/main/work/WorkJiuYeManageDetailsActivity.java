/*
 * Shows a single employment application, received through the intent extra "data", in two recycler
 * lists. Both use WorkRenWuFenPeiTwoAdapter with the same row layout and empty callbacks, but one
 * uses mode 104 and the other mode 105. setData puts that one object into each list and notifies
 * both adapters.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.os.Bundle;
import android.view.View;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiTwoAdapter;
import com.solsaria.youthschool.business.bean.response.EmploymentApplyListBean;
import com.solsaria.youthschool.business.bean.response.RenWuFatherBean;
import com.solsaria.youthschool.databinding.ActivityJiuyeManageDetailsBinding;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class WorkJiuYeManageDetailsActivity extends BaseActivity {
    private List<RenWuFatherBean> list1 = new ArrayList<>();
    private List<RenWuFatherBean> shiXiInfoList = new ArrayList<>();
    private WorkRenWuFenPeiTwoAdapter adapter, shiXiInfoAdapter;
    ActivityJiuyeManageDetailsBinding viewBinding;
    private EmploymentApplyListBean.Data data;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityJiuyeManageDetailsBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("就业管理详情");
        // The extra must be a serialized EmploymentApplyListBean.Data. The same instance is placed
        // in both lists.
        data = (EmploymentApplyListBean.Data) getIntent().getSerializableExtra("data");
        // Modes 104 and 105 are the only difference between the two adapters, so they choose which
        // fields each list shows.
        adapter = new WorkRenWuFenPeiTwoAdapter(104, R.layout.recycler_work_renwufenpei, list1, false, false, (postion, type, content) -> {
        });
        viewBinding.recycler.setAdapter(adapter);
        shiXiInfoAdapter = new WorkRenWuFenPeiTwoAdapter(105, R.layout.recycler_work_renwufenpei, shiXiInfoList, false, false, (postion, type, content) -> {
        });
        viewBinding.recyclerShixiInfo.setAdapter(shiXiInfoAdapter);
        setData();
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {

        }
    }

    /**
     * Each list is cleared before the add, so calling setData again still leaves exactly one item
     * per list.
     */
    private void setData() {
        list1.clear();
        list1.add(data);
        adapter.notifyDataSetChanged();
        shiXiInfoList.clear();
        shiXiInfoList.add(data);
        shiXiInfoAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
