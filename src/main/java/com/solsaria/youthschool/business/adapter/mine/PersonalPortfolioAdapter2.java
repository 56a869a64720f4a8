/*
 * Shows the same portfolio rows as PersonalPortfolioAdapter, but hides delete and offers a
 * public/private radio choice per file, stored in isHidden (0 public, 1 private). Each user change
 * updates that item and reports the number of public files to OnListener. setGlobalVisibility
 * rewrites every item at once. isGlobalUpdating then mutes radio callbacks until a message posted
 * to the calling thread's Looper clears it.
 */
package com.solsaria.youthschool.business.adapter.mine;

import android.os.Handler;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

/**
 * 兼容隐藏选项的适配器
 */
public class PersonalPortfolioAdapter2 extends BaseQuickAdapter<FileBean, BaseViewHolder> {
    private OnListener listener;
    /**
     * This flag is set by setGlobalVisibility and cleared by its posted message. While it is set,
     * user changes and repeat global calls are ignored.
     */
    private volatile boolean isGlobalUpdating = false;

    public PersonalPortfolioAdapter2(int layoutResId, @Nullable List<FileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        // Both children stay registered, but btn_delete is made GONE below. Of the two, only
        // f_video remains tappable.
        helper.addOnClickListener(R.id.btn_delete);
        helper.addOnClickListener(R.id.f_video);
        helper.setText(R.id.tv_name, item.fileName);

        helper.setText(R.id.tv_time, "上传时间：" + Utils.stampToDateDay4(Utils.dateToTimestampLong(item.createTime) + ""));
        GlideUtil.loadImg(mContext, item.previewUrl, helper.getView(R.id.image), R.mipmap.home_missingpicture_small);

        // setGone with false hides a view and with true shows it. Each row therefore shows the
        // radio group in place of delete.
        helper.setGone(R.id.btn_delete, false);
        helper.setGone(R.id.rg, true);
        final RadioGroup radioGroup = helper.getView(R.id.rg);
        RadioButton rb_public = helper.getView(R.id.rb_public);
        RadioButton rb_private = helper.getView(R.id.rb_private);
        // 解除复用视图上旧条目的监听，避免改写旧数据
        radioGroup.setOnCheckedChangeListener(null);
        rb_public.setChecked(item.isHidden == 0);
        rb_private.setChecked(item.isHidden == 1);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (isGlobalUpdating) {
                // 防止自动触发
                return;
            }
            item.isHidden = checkedId == R.id.rb_public ? 0 : 1;
            checkGlobalControlState();
        });
    }

    /**
     * Example: four files where only one was switched to public give publicCount 1, which is sent
     * to the listener if one is set.
     */
    private void checkGlobalControlState() {
        int publicCount = 0;
        for (FileBean vitae : getData()) {
            if (vitae.isHidden == 0) {
                publicCount++;
            }
        }
        if (listener != null) {
            listener.onGlobalStateChanged(publicCount);
        }
    }

    public void setGlobalVisibility(int isHidden) {
        if (isGlobalUpdating) return;

        isGlobalUpdating = true;
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).isHidden = isHidden;
        }
        // Rebinding reapplies every row's checked state from the new value. No count is reported
        // on this path.
        notifyDataSetChanged();
        new Handler().post(() -> isGlobalUpdating = false);
    }

    public void setListener(OnListener listener) {
        this.listener = listener;
    }

    public interface OnListener {
        void onGlobalStateChanged(int publicCount);
    }
}
