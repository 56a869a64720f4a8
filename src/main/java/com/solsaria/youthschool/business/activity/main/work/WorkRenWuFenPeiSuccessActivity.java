/*
 * A result screen with one success message and a back button; the type extra picks the title and
 * text, where 1 gives the student-invitation wording and any other value, including the default 0,
 * gives the task-assignment wording.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.os.Bundle;
import android.view.View;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.databinding.ActivityFenpeiSuccessBinding;

/**
 * 邀请/分配成功
 * type 1:邀请学生成功  其他:任务分配成功
 */
public class WorkRenWuFenPeiSuccessActivity extends BaseActivity {
    ActivityFenpeiSuccessBinding viewBinding;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityFenpeiSuccessBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            setTitle("邀请学生");
            viewBinding.tv.setText("邀请已发送，等待学生确认");
        } else {
            setTitle("任务分配");
            viewBinding.tv.setText("任务分配成功");
        }
        viewBinding.iv.setImageResource(R.mipmap.icon_main_success);
        // The second button is the only action here, and tapping it just finishes this screen.
        viewBinding.btn2.setText("返回");
        viewBinding.btn2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_2) {
            finish();
        }
    }
}
