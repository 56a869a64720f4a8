/*
 * Binds review-task rows: the decrypted user name with the target class name, a start time, an
 * optional completion time on a second line, and a status word whose color marks whether the
 * review is done.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.TeacherScoreListBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class ExamineListAdapter extends BaseQuickAdapter<TeacherScoreListBean.RowsBean, BaseViewHolder> {

    public ExamineListAdapter(int layoutResId, @Nullable List<TeacherScoreListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TeacherScoreListBean.RowsBean item) {
        // When examineObjectClassName is empty, an empty string is appended, so the name is still
        // followed by two spaces.
        helper.setText(R.id.tv_name, AESEncryptionUtil.decrypt(item.userName) + "  " + (!TextUtils.isEmpty(item.examineObjectClassName) ? item.examineObjectClassName : ""));

        String text = "开始时间：" + Utils.getDayTime2(item.startTime);

        // The completion line is added only when endTime is non-empty, so unfinished tasks show a
        // single line with the start time.
        if (!TextUtils.isEmpty(item.endTime)) {
            text += "\n完成时间：" + Utils.getDayTime2(item.endTime);
        }

        helper.setText(R.id.tv_des, text);

        // Only status 2 counts as done, shown as "已完成" in color_707777. Every other code shows
        // "待评议" in color_26444E.
        helper.setText(R.id.tv_status, item.status == 2 ? "已完成" : "待评议");
        helper.setTextColor(R.id.tv_status,ColorUtils.getColor(item.status == 2 ? R.color.color_707777 : R.color.color_26444E));

    }
}
