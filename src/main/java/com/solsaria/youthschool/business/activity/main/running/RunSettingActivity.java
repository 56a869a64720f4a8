/*
 * Static screen listing four numbered phone settings that keep location working during a run. It
 * inflates ActivityNoticeCenterBinding and uses only two parts of it: the refresh layout, with
 * pull-to-refresh and load-more turned off, and the recycler, which shows the four items through
 * RunSettingImgAdapter.
 */
package com.solsaria.youthschool.business.activity.main.running;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.business.adapter.main.RunSettingImgAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.databinding.ActivityNoticeCenterBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑步设置：跑步中保持定位不中断需要在手机上做的设置
 */
public class RunSettingActivity extends BaseActivity {
    ActivityNoticeCenterBinding viewBinding;
    private RunSettingImgAdapter adapter;
    private List<StringBean> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityNoticeCenterBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        initView();
    }

    private void initView() {
        setTitle("跑步设置");
        // Both gestures are off because the list is built locally and never changes, so there is
        // nothing to reload or page.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
        // Items use the two-argument StringBean form, an icon and one text, with the step number
        // written into the text itself.
        list.add(new StringBean(R.mipmap.icon_location, "1. 打开手机的位置信息（GPS）"));
        list.add(new StringBean(R.mipmap.icon_quanxian, "2. 应用权限中将位置信息设为“始终允许”"));
        list.add(new StringBean(R.mipmap.icon_setting, "3. 电池设置中关闭省电模式，允许青春科贸后台运行"));
        list.add(new StringBean(R.mipmap.icon_jiesuo, "4. 在最近任务中锁定青春科贸，跑步时不要清理后台"));
        adapter = new RunSettingImgAdapter(R.layout.recycler_run_setting_img, list);
        viewBinding.recycler.setAdapter(adapter);
    }
}
