/*
 * Binds uploaded files into rows showing a name, a size, a type icon and a public/private radio
 * choice stored in each item's isHidden (0 public, 1 private). A user change writes isHidden,
 * recounts the public items and reports the count to OnVitaeListener. setGlobalVisibility instead
 * rewrites every item and rebinds. During that rebind, isGlobalUpdating makes radio callbacks
 * return early until a posted message clears the flag.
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
import com.solsaria.youthschool.utils.FileSizeUtil;

import java.util.List;

public class CurriculumVitaeAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {
    private OnVitaeListener listener;
    /**
     * This flag is true from setGlobalVisibility until the Handler message it posts runs. While it
     * is true, radio changes leave the data alone and further global calls are dropped.
     */
    private volatile boolean isGlobalUpdating = false;

    public CurriculumVitaeAdapter(int layoutResId, @Nullable List<FileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        helper.setText(R.id.tv_name, item.fileName);
        helper.setText(R.id.tv_size, item.fileSize);
        helper.setImageResource(R.id.img, FileSizeUtil.getFileTypeImg(item.type));

        final RadioGroup radioGroup = helper.getView(R.id.rg);
        RadioButton rb_public = helper.getView(R.id.rb_public);
        RadioButton rb_private = helper.getView(R.id.rb_private);
        // 解除复用视图上旧条目的监听，避免改写旧数据
        radioGroup.setOnCheckedChangeListener(null);
        // The listener is detached, so these calls change no data. An isHidden other than 0 or 1
        // leaves both buttons unchecked on a reused view.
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
     * Counts the items with isHidden 0 across the whole list, not just the visible rows. For
     * example, five files of which three are public give 3, which goes to the listener if one is
     * set.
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
        // Rebinding reapplies every row's checked state from the new value. No count is sent to
        // the listener on this path.
        notifyDataSetChanged();
        // new Handler() binds to the calling thread's Looper, so this method must run on a thread
        // that has one. The flag clears only when that message is handled.
        new Handler().post(() -> isGlobalUpdating = false);
    }

    public void setListener(OnVitaeListener listener) {
        this.listener = listener;
    }

    public interface OnVitaeListener {
        void onGlobalStateChanged(int publicCount);
    }
}
