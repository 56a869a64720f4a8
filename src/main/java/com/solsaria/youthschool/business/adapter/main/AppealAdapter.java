/*
 * Binds one student record row, where lx selects between two kinds of record. For lx 1 the row
 * shows a single start time and a type-based label, and its button text follows status; the button
 * is disabled at status 1, 2 or 3. For other lx values the row shows a time range and a
 * status-based label, and for lx 2 the button appears only at status 1. The two private helpers
 * turn lx, status and type into the label text and the button text.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.StudentRecordTaskBean;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.img.MultiSelectView;

import java.util.List;

public class AppealAdapter extends BaseQuickAdapter<StudentRecordTaskBean.RowsBean, BaseViewHolder> {


    public AppealAdapter(int layoutResId, @Nullable List<StudentRecordTaskBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StudentRecordTaskBean.RowsBean item) {
        holder.addOnClickListener(R.id.btn_commit);
        holder.addOnClickListener(R.id.qr_img);
        holder.setText(R.id.tv_title, item.title);
        String timestr = "";
        if (item.lx == 1) {
            timestr = Utils.getDayTime3(item.startTime);
        } else {
            timestr = Utils.getDayTime3(item.startTime) + "-" + Utils.getDayTime3(item.endTime);
        }

        holder.setText(R.id.tv_time, timestr);
        // BaseQuickAdapter's setGone shows the view when the flag is true and hides it otherwise.
        // Here the time line is shown only when the formatted string is non-empty.
        holder.setGone(R.id.tv_time, !TextUtils.isEmpty(timestr));

        AppCompatTextView commitTv = holder.getView(R.id.btn_commit);
        commitTv.setEnabled(!(item.lx == 1 && (item.status == 1 || item.status == 2 || item.status == 3)));

        holder.setText(R.id.mark, getStatusStr(item.lx, item.status, item.type));
        holder.setText(R.id.btn_commit, getCommitStr(item.lx, item.status, item.type));

        // Only a finished lx 2 record (status 3) gets the dark text and outline; every other row
        // uses the red pair.
        holder.setTextColor(R.id.mark, ColorUtils.getColor((item.lx == 2 && item.status == 3) ? R.color.color_26444E : R.color.color_d91b1b));
        holder.setBackgroundRes(R.id.mark, (item.lx == 2 && item.status == 3) ? R.drawable.bg_26444e_line_29 : R.drawable.bg_d91b1b_line_29);

        // The reason text and attached files appear only for lx 1 records whose status is not 0.
        holder.setGone(R.id.tv_reason, item.lx == 1 && item.status != 0);
        holder.setGone(R.id.files_img, item.lx == 1 && item.status != 0);
        // The button shows for every lx other than 2. For lx 2 it shows only at status 1, the only
        // status at which getCommitStr returns non-empty text for lx 2.
        holder.setGone(R.id.btn_commit, item.lx != 2 || item.status == 1);
        holder.setGone(R.id.qr_img, item.showQr);

        holder.setText(R.id.tv_reason, item.appealReason);
        MultiSelectView filesImg = holder.getView(R.id.files_img);
        filesImg.setData(item.appealFiles, true);

    }


    /**
     * For lx 1 the label depends only on type: 1 gives one label and any other value gives the
     * other. Otherwise it depends on status 0, 1 or 2, and any other status falls through to the
     * last label.
     */
    private String getStatusStr(int lx, int status, int type) {
        String str = "";
        if (lx == 1) {
            if (type == 1) {
                str = "晚归";
            } else {
                str = "夜不归宿";
            }
        } else {
            if (status == 0) {
                str = "待开始";
            } else if (status == 1) {
                str = "进行中";
            } else if (status == 2) {
                str = "未完成";
            } else {
                str = "已完成";
            }
        }

        return str;
    }

    /**
     * For lx 1 the text follows status 0, 1 or 2, and any other status uses the last text. For
     * other lx values, status 1 gives a type-dependent text and every other status returns an
     * empty string.
     */
    private String getCommitStr(int lx, int status, int type) {
        String str = "";
        if (lx == 1) {
            if (status == 0) {
                str = "申诉";
            } else if (status == 1) {
                str = "申诉审核中";
            } else if (status == 2) {
                str = "申诉成功";
            } else {
                str = "申诉失败";
            }
        } else {
            if (type == 1) {
                if (status == 1) {
                    str = "扫码";
                }
            } else {
                if (status == 1) {
                    str = "拍照上传";
                }
            }
        }

        return str;
    }

}
