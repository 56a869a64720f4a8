/*
 * Binds editable score rows for a scoring form. Each row shows a numbered item, its criteria and a
 * digits-only field whose text is written back into the item's score. After every accepted change,
 * the caller's OnListener is notified so it can recount. The "user_type" preference switches the
 * labels between awarding points and deducting points. The submitFlag locks a row once it has been
 * submitted.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.TeacherScoreSubjectBean;
import com.solsaria.youthschool.utils.MyTextWatcher;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class ExamineUploadAdapter extends BaseQuickAdapter<TeacherScoreSubjectBean, BaseViewHolder> {

    /**
     * Callback given by the owner, fired after each accepted score change. It may be null, and
     * null is checked before each call.
     */
    private OnListener listener;

    public ExamineUploadAdapter(int layoutResId, @Nullable List<TeacherScoreSubjectBean> data, OnListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TeacherScoreSubjectBean item) {
        // When "user_type" is missing it defaults to 1, which selects the "得分" and "分值" labels.
        int userType = SPUtils.getInt("user_type",1);

        AppCompatEditText editScore = helper.getView(R.id.edit_score);
        // Rejects a whole inserted chunk if any character in it is not a digit, by returning "".
        // Returning null keeps the input as typed. Pasting "12a" inserts nothing, while "12" is
        // kept.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) if (!Character.isDigit(source.charAt(i))) return "";
            return null;
        };
        editScore.setFilters(new InputFilter[]{filter});
        // The watcher from an earlier bind is removed before a new one is added for this item.
        Object oldWatcher = editScore.getTag(R.id.edit_score);
        // The watcher is stored in the view's tag under R.id.edit_score, so a recycled EditText
        // can find and drop the listener that still writes into the item it showed before.
        if (oldWatcher instanceof MyTextWatcher) editScore.removeTextChangedListener((MyTextWatcher) oldWatcher);
        MyTextWatcher watcher = new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // An empty field leaves item.score as it was and does not notify the listener. A
                // text that is not all digits is cleared, which triggers this watcher again with
                // an empty string.
                if (!TextUtils.isEmpty(str))
                    if (!TextUtils.isDigitsOnly(str)) {
                        editScore.setText("");
                    } else {
                        item.score = str;
                        if (listener != null) listener.onClick();
                    }
            }
        };
        // The watcher is attached before the text is set below, so setting a non-empty saved score
        // during the bind also runs afterTextChanged and calls the listener.
        editScore.addTextChangedListener(watcher);
        editScore.setTag(R.id.edit_score, watcher);
        // The item number is zero-padded to at least two digits, so 3 becomes "03" and 12 stays
        // "12".
        helper.setText(R.id.tv_num, String.format("%02d", item.num));
        helper.setText(R.id.tv_title, item.content);
        helper.setText(R.id.tv_des, userType == 1 ? "（分值：" + item.criteria + ")" : "（考核依据：" + item.criteria + ")");
        helper.setText(R.id.score_des, userType == 1 ? "得分" : "扣分");
        if (!TextUtils.isEmpty(item.score)) {
            // item.score is parsed as a double. A saved score that is not numeric throws
            // NumberFormatException here.
            editScore.setText(Utils.doubleNoZero(Double.parseDouble(item.score)));
        } else {
            editScore.setText("");
        }

        // Only submitFlag == 0 keeps the field enabled and focusable. Any other value makes the
        // row read-only.
        editScore.setEnabled(item.submitFlag == 0);
        editScore.setFocusable(item.submitFlag == 0);
        editScore.setFocusableInTouchMode(item.submitFlag == 0);
    }

    /**
     * Implemented by the screen holding the adapter, to react when any row's score changes.
     */
    public interface OnListener {
        void onClick();
    }
}
