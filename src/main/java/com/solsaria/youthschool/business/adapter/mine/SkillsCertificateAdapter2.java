/*
 * Shows the same certificate rows as SkillsCertificateAdapter, but hides delete and offers a
 * public/private radio choice stored in isHidden (0 public, 1 private). A user change updates that
 * item and reports the count of public certificates to OnListener. setGlobalVisibility sets one
 * value on all items and rebinds. Meanwhile isGlobalUpdating makes radio callbacks return early
 * until a posted message resets it.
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

import java.util.List;

/**
 * 兼容隐藏选项的适配器
 */
public class SkillsCertificateAdapter2 extends BaseQuickAdapter<FileBean, BaseViewHolder> {
    private OnListener listener;
    /**
     * This flag is true only between a setGlobalVisibility call and the running of the message it
     * posts.
     */
    private volatile boolean isGlobalUpdating = false;

    public SkillsCertificateAdapter2(int layoutResId, @Nullable List<FileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        helper.addOnClickListener(R.id.btn_delete);
        helper.setText(R.id.tv_name, item.remark);
        GlideUtil.loadImg(mContext, item.previewUrl, helper.getView(R.id.image), R.mipmap.home_missingpicture_small);

        // btn_delete becomes GONE and the radio group visible, so the delete click registered
        // above cannot occur in these rows.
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
     * Counts across the full data list. For example, six certificates with two at isHidden 0
     * report 2.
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
        // A second call made before the posted reset runs is dropped, along with its value.
        if (isGlobalUpdating) return;

        isGlobalUpdating = true;
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).isHidden = isHidden;
        }
        notifyDataSetChanged();
        // Handler() uses the current thread's Looper, so this method needs a looper thread such as
        // the main one.
        new Handler().post(() -> isGlobalUpdating = false);
    }

    public void setListener(OnListener listener) {
        this.listener = listener;
    }

    public interface OnListener {
        void onGlobalStateChanged(int publicCount);
    }
}
