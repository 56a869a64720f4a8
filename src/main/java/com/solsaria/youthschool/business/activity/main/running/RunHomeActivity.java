/*
 * Variant of the run start screen. It reuses RunHome1Activity's map, GPS prompt and run button,
 * hides the runner count, rate and avatar row, and makes runInfo do nothing. Starting a run takes
 * two server calls in sequence: beforeSport, then startSport only if the first succeeds. If
 * startSport returns data, RunningActivity3 opens with it and this screen closes.
 */
package com.solsaria.youthschool.business.activity.main.running;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lzy.okgo.model.HttpParams;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.StartSportBean;
import com.solsaria.youthschool.utils.ToastUtil;

/**
 * 跑操任务 开始跑步（旧版接口 /api/student）：同阳光跑的开始页，不显示跑步人数和完成率；
 * 运动前检查通过后开始运动，进入跑步页面
 */
public class RunHomeActivity extends RunHome1Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate builds the layout first, so viewBinding is ready for the changes below,
        // and the title set here replaces the parent's title.
        super.onCreate(savedInstanceState);
        setTitle("跑操任务");
        viewBinding.num.setVisibility(View.GONE);
        viewBinding.rate.setVisibility(View.GONE);
        viewBinding.recyclerHead.setVisibility(View.GONE);
    }

    /**
     * Left empty so that onResume makes no count or rate requests.
     */
    @Override
    protected void runInfo() {
    }

    // 运动前检查
    @Override
    protected void startRun() {
        showWaitingDialog("加载中", false);
        ServicePro.get().beforeSport(new HttpParams(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                // The waiting dialog stays up across both calls; startSport dismisses it on either
                // outcome.
                startSport();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    // 开始运动
    private void startSport() {
        ServicePro.get().startSport(new HttpParams(), new JsonCallback<StartSportBean>(StartSportBean.class) {
            @Override
            public void onSuccess(StartSportBean bean) {
                dismissWaitingDialog();
                if (bean.data != null) {
                    Intent intent = new Intent(RunHomeActivity.this, RunningActivity3.class);
                    intent.putExtra("data", bean.data);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(msg + "");
            }
        });
    }
}
