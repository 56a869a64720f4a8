/*
 * Binds registration rows. Each row gets its position, company and status text, plus two action
 * buttons whose labels and visibility depend on the row's status. Rows of type 1 or 2 that are
 * still at status 2 also get a live per-second countdown. convert fills the fixed fields and hands
 * the countdown to the custom ViewHolder, which drives it with a main-looper Handler.
 * onViewRecycled stops that Handler chain so a reused holder does not keep ticking for a row it no
 * longer shows.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.PageRegistrationListBean;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

/**
 * 工作-报名报到
 */
public class WorkSignUpAdapter extends BaseQuickAdapter<PageRegistrationListBean.DataBean, WorkSignUpAdapter.ViewHolder> {

    public WorkSignUpAdapter(int layoutResId, List<PageRegistrationListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, PageRegistrationListBean.DataBean item) {
        // Registering both buttons sends their taps to the adapter's item-child click listener,
        // which tells them apart by view id.
        helper.addOnClickListener(R.id.btn_1);
        helper.addOnClickListener(R.id.btn_2);
        helper.setText(R.id.tv_title, item.positionName);
        helper.setText(R.id.typeName, item.typeName);
        helper.setText(R.id.tv_status, item.positionSalary);
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.companyName) ? "" : item.companyName);

        // An empty nature or location leaves its label with nothing after it, so the body always
        // keeps its four lines.
        StringBuilder content = new StringBuilder();
        content.append("企业（单位）性质：");
        if (!TextUtils.isEmpty(item.companyNature)) {
            content.append(item.companyNature);
        }
        content.append("\n");
        content.append("企业所在地：");
        if (!TextUtils.isEmpty(item.companyLocation)) {
            content.append(item.companyLocation);
        }
        content.append("\n");
        content.append("状态：").append(item.statusName).append("\n");
        content.append("报名时间：" + item.signDate);
        helper.setText(R.id.tv_content, content.toString());

        // In this library setGone(id, true) makes the view visible and false sets it GONE, so the
        // countdown line shows only for type 1 or 2 rows at status 2.
        boolean isShowCountDown = ((item.type == 1 || item.type == 2) && item.status == 2);
        helper.setGone(R.id.time_count, isShowCountDown);

        if (item.status == 2) {//待处理
            helper.setGone(R.id.btn_1, true);
            helper.setGone(R.id.btn_2, true);
            helper.setText(R.id.btn_1, "接受");
            helper.setText(R.id.btn_2, "拒绝");
        } else if (item.status == 6) {
            helper.setGone(R.id.btn_1, item.canEditSelf);
            helper.setGone(R.id.btn_2, false);
            helper.setText(R.id.btn_1, "修改");
        }

        //type 1,2 才有倒计时
        if (isShowCountDown && item.getUseTime() > 0) {
            // getUseTime() is divided by 1000, so it is treated as milliseconds: 90500 becomes 90
            // seconds, and any value from 1 to 999 becomes 0, which expires on the first tick.
            helper.startCountdown(item.getUseTime() / 1000);
            helper.setGone(R.id.re_btn, true);
        } else {
            helper.setText(R.id.time_count, "邀约倒计时：已失效");
            // With no running countdown, the re_btn area stays visible only for a status 6 row
            // that is editable.
            helper.setGone(R.id.re_btn, item.status == 6 && item.canEditSelf);
        }
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // Removing the pending callbacks here keeps the Runnable from writing into views that may
        // now belong to another row.
        super.onViewRecycled(holder);
        // 释放资源
        holder.stopCountdown();
    }

    static class ViewHolder extends BaseViewHolder {
        AppCompatTextView timeCount;
        RelativeLayout reBtn;

        /**
         * Seconds left; it is read and decremented only by the Runnable on the main thread.
         */
        private long remainingTime;
        /**
         * Bound to the main looper so the Runnable can touch the TextView and layout directly.
         */
        private Handler handler = new Handler(Looper.getMainLooper());
        private Runnable countDownRunnable;

        public ViewHolder(View view) {
            super(view);
            timeCount = view.findViewById(R.id.time_count);
            reBtn = view.findViewById(R.id.re_btn);

        }

        public void startCountdown(long seconds) {
            remainingTime = seconds;
            // Cancelling the previous Runnable first keeps a single countdown chain per holder
            // when a row is rebound.
            if (countDownRunnable != null) {
                handler.removeCallbacks(countDownRunnable);
            }

            countDownRunnable = new Runnable() {
                @Override
                public void run() {
                    // Trace from 90: the immediate first run shows 89, and each later run, one
                    // second apart, shows one less. The run that finds 1 shows the expired text
                    // and hides re_btn, so 0 is never displayed.
                    if (remainingTime <= 1) {
                        timeCount.setText("邀约倒计时：已失效");
                        handler.removeCallbacks(this);
                        // 这里可以执行倒计时结束的操作
                        reBtn.setVisibility(View.GONE);
                        return;
                    }

                    remainingTime -= 1;
                    updateDisplay();
                    handler.postDelayed(this, 1000);
                }
            };

            // post rather than postDelayed, so the first value appears at once instead of after a
            // second.
            handler.post(countDownRunnable);
        }

        private void updateDisplay() {
            timeCount.setText("邀约倒计时：" + Utils.setTimeShowThree(remainingTime));
        }

        public void stopCountdown() {
            // Clearing the reference lets a later startCountdown skip the removal step.
            if (countDownRunnable != null) {
                handler.removeCallbacks(countDownRunnable);
                countDownRunnable = null;
            }
        }

    }
}
