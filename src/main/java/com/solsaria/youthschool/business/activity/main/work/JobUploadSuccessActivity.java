/*
 * Shows a submission result: the title, message and icon come from intent extras, and the icon has
 * a fallback. Its button posts "finish_job_activity" on EventBus. That closes this screen and any
 * other registered screen subscribed to the tag, such as the job detail screen.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.os.Bundle;
import android.view.View;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.databinding.ActivityJobUploadSuccessBinding;
import com.solsaria.youthschool.utils.SPUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class JobUploadSuccessActivity extends BaseActivity {
    ActivityJobUploadSuccessBinding viewBinding;
    private String msg;
    private int img;
    public int userType = SPUtils.getInt("user_type", 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityJobUploadSuccessBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        EventBus.getDefault().register(this);
        bindView();
    }

    private void bindView() {
        setTitle(getIntent().getStringExtra("title"));
        msg = getIntent().getStringExtra("msg");
        // The same icon that the submit flows pass in is used when the extra is missing.
        img = getIntent().getIntExtra("img", R.mipmap.icon_shenhe_ing);
        viewBinding.submit.setText("返回首页");

        viewBinding.successStatus.setText(msg);
        viewBinding.image.setImageResource(img);

        setOnClickListener();
    }

    private void setOnClickListener() {
        viewBinding.submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.submit) {
            // The post also reaches this activity's own closeWith, because it is registered too,
            // so one tap closes the whole flow.
            EventBus.getDefault().post(new MessageBean(), "finish_job_activity");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "finish_job_activity")
    private void closeWith(MessageBean msg) {
        if (!isFinishing())
            finish();
    }
}
