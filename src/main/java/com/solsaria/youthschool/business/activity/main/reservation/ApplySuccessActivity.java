/*
 * Result page whose title, status text and button label come from intent extras, with fallbacks
 * for a submitted appeal; the button action depends on the type extra. It listens on the
 * "finish_reservation_activity" tag, so any page posting that tag closes it too, and the type 3
 * button posts that tag itself.
 */
package com.solsaria.youthschool.business.activity.main.reservation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.databinding.ActivityApplySuccessBinding;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 结果页：申诉提交成功（无参数），续约失败（type 2），签到失败（type 3）。
 * title、successStatus、submitStr 由调用方传入，不传时为申诉成功的文字。
 */
public class ApplySuccessActivity extends BaseActivity {
    ActivityApplySuccessBinding viewBinding;

    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityApplySuccessBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        EventBus.getDefault().register(this);
        bindView();
    }

    private void bindView() {
        String title = getIntent().getStringExtra("title");
        String successStatus = getIntent().getStringExtra("successStatus");
        String submitStr = getIntent().getStringExtra("submitStr");
        // A missing type defaults to 1, which takes the plain finish branch in onClick.
        type = getIntent().getIntExtra("type", 1);

        // TextUtils.isEmpty treats both null and empty extras as missing, so either one falls back
        // to the appeal wording.
        setTitle(!TextUtils.isEmpty(title) ? title : "申诉");
        viewBinding.handChoose.setVisibility(View.GONE);
        viewBinding.reChoose.setVisibility(View.GONE);
        viewBinding.successStatus.setText(!TextUtils.isEmpty(successStatus) ? successStatus : "申诉提交成功！\n请耐心等待图书馆管理员审核");
        viewBinding.submit.setText(!TextUtils.isEmpty(submitStr) ? submitStr : "返回");
        viewBinding.submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == viewBinding.submit) {
            if (type == 2) {
                //续约失败：去选座
                startActivity(new Intent(this, SeatReservationListActivity.class));
                finish();
            } else if (type == 3) {
                //签到失败：返回首页，关闭预约流程的页面
                EventBus.getDefault().post(new MessageBean(), "finish_reservation_activity");
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "finish_reservation_activity")
    private void closeWith(MessageBean messageBean) {
        // The isFinishing check skips a second finish when the page is already closing.
        if (!isFinishing()) {
            finish();
        }
    }
}
