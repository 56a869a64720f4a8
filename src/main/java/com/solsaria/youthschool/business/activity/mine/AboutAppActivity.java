package com.solsaria.youthschool.business.activity.mine;

import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.business.activity.main.running.KeepAliveUtil;
import com.solsaria.youthschool.business.adapter.mine.MineSettingAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.databinding.ActivityAboutAppBinding;

import java.util.ArrayList;
import java.util.List;

public class AboutAppActivity extends BaseActivity {

    ActivityAboutAppBinding viewBinding;

    private List<StringBean> mData = new ArrayList<>();
    private MineSettingAdapter settingAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityAboutAppBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("关于App");
        // The adapter holds this same mData list, so rows added later in getInfoList appear once
        // the adapter is notified.
        settingAdapter = new MineSettingAdapter(R.layout.recycler_mine_setting, mData);
        viewBinding.recycler.setAdapter(settingAdapter);
        getInfoList();
    }

    private void getInfoList() {
        mData.add(new StringBean(8, Utils.getApp().getString(R.string.mine_banquan),
                KeepAliveUtil.isHuawei() || KeepAliveUtil.isVIVO() ? "样板学堂服务社" : "示例软件工作室"));
        // The version row is the installed app's version name with a "V" prefix, so 1.2.0 becomes
        // V1.2.0.
        mData.add(new StringBean(9, Utils.getApp().getString(R.string.mine_now_version), "V"+AppUtils.getAppVersionName()));
        settingAdapter.notifyDataSetChanged();
    }
}
