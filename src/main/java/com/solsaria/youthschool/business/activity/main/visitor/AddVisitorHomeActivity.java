/*
 * Menu with three new-visitor options, where each StringBean carries a number in num1 that the
 * click handler switches on. Numbers 1 and 2 both open AddVisitorActivity, with 2 adding the extra
 * isCode=true, and any other number opens AddPermitActivity.
 */
package com.solsaria.youthschool.business.activity.main.visitor;

import android.content.Intent;
import android.os.Bundle;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.business.adapter.main.visitor.AddVisitorHomeAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.databinding.ActivityAddVisitorHomeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 新增访客入口（访客登记、邀约访客、车辆通行证）
 */
public class AddVisitorHomeActivity extends BaseActivity {
    ActivityAddVisitorHomeBinding viewBinding;
    private AddVisitorHomeAdapter adapter;
    private List<StringBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityAddVisitorHomeBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("新增访客");
        list.add(new StringBean(1, R.mipmap.icon_visitor, "访客登记", "填写来访人信息，提交审批"));
        list.add(new StringBean(2, R.mipmap.icon_fangkeyuyue, "邀约访客", "短信邀请来访人自行填写信息"));
        list.add(new StringBean(3, R.mipmap.icon_car, "车辆通行证", "申请临时车辆通行证"));
        adapter = new AddVisitorHomeAdapter(R.layout.recycler_add_visitor_home, list);
        viewBinding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // Dispatch is by num1 rather than by position, so reordering the list keeps each row's
            // target.
            switch (list.get(position).getNum1()) {
                case 1:
                    intent.setClass(this, AddVisitorActivity.class);
                    break;
                case 2:
                    intent.setClass(this, AddVisitorActivity.class);
                    intent.putExtra("isCode", true);
                    break;
                // default catches 3 and any other number not listed.
                default:
                    intent.setClass(this, AddPermitActivity.class);
                    break;
            }
            startActivity(intent);
        });
    }
}
