/*
 * Shows the result of one of three flows: password change, real-name verification or portrait
 * collection. The "type" and "status" extras choose the icon, the message and the next-button
 * label. The next button chains the flows, from password success to RealNameAuthActivity and from
 * verification success to PortraitCollectionActivity; failures just close the screen. The text
 * back button also closes it, posts a tagged EventBus event for types 1 and 2, and switches the
 * tab host to its first tab.
 */
package com.solsaria.youthschool.business.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseBlueActivity;
import com.solsaria.youthschool.business.activity.common.TabManagerActivity;
import com.solsaria.youthschool.business.activity.mine.PortraitCollectionActivity;
import com.solsaria.youthschool.business.activity.mine.RealNameAuthActivity;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.databinding.ActivityMainSuccessBinding;
import com.solsaria.youthschool.utils.StatusBarUtil;

import org.simple.eventbus.EventBus;

public class MainSuccessActivity extends BaseBlueActivity {
    ActivityMainSuccessBinding viewBinding;
    //0 修改密码  1实名认证 2人像采集
    private int type;

    //0 失败  1成功
    private int status;
    /**
     * Only affects the success screen of type 1; it defaults to true.
     */
    private boolean needNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMainSuccessBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(this);
        // Without extras both values default to 0, which gives the password-failure screen.
        type = getIntent().getIntExtra("type",0);
        status = getIntent().getIntExtra("status",0);
        needNext = getIntent().getBooleanExtra("needNext",true);
        // A type outside 0 to 2 leaves the layout's default icon and texts.
        if (type == 0){
            if (status == 0){
                viewBinding.ivStatus.setBackgroundResource(R.mipmap.icon_main_fail);
                viewBinding.tvStatus.setText("密码修改失败");
                viewBinding.tvNext.setText("重新修改");
            }else {
                viewBinding.ivStatus.setBackgroundResource(R.mipmap.icon_main_success);
                viewBinding.tvStatus.setText("密码修改成功");
                viewBinding.tvNext.setText("下一步");
            }
        }else if (type == 1){
            if (status == 0){
                viewBinding.ivStatus.setBackgroundResource(R.mipmap.icon_main_fail);
                viewBinding.tvStatus.setText("实名认证失败");
                viewBinding.tvNext.setText("重新认证");
            }else {
                viewBinding.ivStatus.setBackgroundResource(R.mipmap.icon_main_success);
                viewBinding.tvStatus.setText("实名认证成功");
                viewBinding.tvNext.setText("下一步");
                // Callers can pass needNext=false to end the chain after verification.
                viewBinding.tvNext.setVisibility(needNext? View.VISIBLE:View.GONE);
            }
        }else if (type == 2){
            if (status == 0){
                viewBinding.ivStatus.setBackgroundResource(R.mipmap.icon_main_fail);
                viewBinding.tvStatus.setText("人像采集失败");
                viewBinding.tvNext.setText("重新采集");
            }else {
                viewBinding.ivStatus.setBackgroundResource(R.mipmap.icon_main_success);
                viewBinding.tvStatus.setText("人像采集成功");
                // Portrait collection is the last step, so its success screen has no next button.
                viewBinding.tvNext.setVisibility(View.GONE);
            }
        }

        // All three views send their clicks to onClick below.
        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.tvBack.setOnClickListener(this);
        viewBinding.tvNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_next:
                // For type 0 only the success case navigates; finish() after startActivity removes
                // this result screen from the back stack.
                if (type == 0){
                    if (status != 0){
                        Intent intent = new Intent();
                        intent.setClass(this, RealNameAuthActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }else if (type == 1){
                    // A verification failure returns to the previous screen so the user can retry.
                    if (status == 0){
                        finish();
                    }else {
                        Intent intent = new Intent();
                        intent.setClass(this, PortraitCollectionActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }else if (type == 2){
                    // The type 2 success screen hides the button, so only the failure case is
                    // handled here.
                    if (status == 0) {
                        finish();
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_back:
                // The tagged events let subscribers listening on those tags close their screens,
                // and setCurrentTab(0) selects the first tab of the tab host.
                finish();
                if (type == 1){
                    EventBus.getDefault().post(new MessageBean(), "finish_face_activity");
                }else if (type == 2){
                    EventBus.getDefault().post(new MessageBean(), "finish_portrait_activity");
                }
                TabManagerActivity.setCurrentTab(0);
                break;
        }
    }
}
