/*
 * Lists profile fields by title, each with a public/private choice kept in the StringBean's num1
 * (0 public, 1 private). A user change updates num1 and reports the count of public fields to
 * OnListener. setGlobalVisibility writes one value into every item's num1 and rebinds. Until a
 * posted message resets isGlobalUpdating, radio callbacks are ignored.
 */
package com.solsaria.youthschool.business.adapter.mine;

import android.os.Handler;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class UserBaseInfoAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
    private OnListener listener;
    private volatile boolean isGlobalUpdating = false;

    public UserBaseInfoAdapter(int layoutResId, @Nullable List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        helper.setText(R.id.tv_title, item.getStr1());

        final RadioGroup radioGroup = helper.getView(R.id.rg);
        RadioButton rb_public = helper.getView(R.id.rb_public);
        RadioButton rb_private = helper.getView(R.id.rb_private);
        // 解除复用视图上旧条目的监听，避免改写旧数据
        radioGroup.setOnCheckedChangeListener(null);
        // num1 values other than 0 or 1 leave both buttons unchecked.
        rb_public.setChecked(item.getNum1() == 0);
        rb_private.setChecked(item.getNum1() == 1);

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (isGlobalUpdating) {
                // 防止自动触发
                return;
            }
            item.setNum1(checkedId == R.id.rb_public ? 0 : 1);
            checkGlobalControlState();
        });
    }

    /**
     * Example: three fields with two switched to public report 2.
     */
    private void checkGlobalControlState() {
        int publicCount = 0;
        for (StringBean vitae : getData()) {
            if (vitae.getNum1() == 0) {
                publicCount++;
            }
        }
        if (listener != null) {
            listener.onGlobalStateChanged(publicCount);
        }
    }

    /**
     * The argument is stored in num1, so 0 makes every field public and 1 private. A call made
     * while a previous one is still pending is dropped.
     */
    public void setGlobalVisibility(int isHidden) {
        if (isGlobalUpdating) return;

        isGlobalUpdating = true;
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setNum1(isHidden);
        }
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
