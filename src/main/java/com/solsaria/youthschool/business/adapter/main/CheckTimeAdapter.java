/*
 * Binds one course row for a student in one of two modes, chosen by dkType. A non-empty dkType
 * turns the button into a check-in or check-out action and hides both attendance marks. An empty
 * dkType turns it into an evaluation button and shows marks for the in and out statuses. The row
 * title joins the course name, a start-end time and, for every type except WZX, the decrypted
 * teacher name.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.CourseStudentListBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class CheckTimeAdapter extends BaseQuickAdapter<CourseStudentListBean.RowsBean, BaseViewHolder> {


    public CheckTimeAdapter(int layoutResId, @Nullable List<CourseStudentListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseStudentListBean.RowsBean item) {
        holder.addOnClickListener(R.id.btn_commit);
        holder.addOnClickListener(R.id.qr_img);
        holder.setGone(R.id.qr_img, item.qr);
        String str = item.name + " " + Utils.getDayTime3(item.startTime) + "-" + Utils.getDayTime3(item.endTime);
        holder.setText(R.id.tv_name, "WZX".equals(item.type) ? str : str + " " + AESEncryptionUtil.decrypt(item.teacherName));
        holder.setText(R.id.tv_address, item.place);
        // The address line is hidden when place is null or empty.
        holder.setGone(R.id.tv_address, !TextUtils.isEmpty(item.place));

        AppCompatTextView commitTv = holder.getView(R.id.btn_commit);
        TextView markIn = holder.getView(R.id.markIn);
        TextView markOut = holder.getView(R.id.markOut);

        // Each dkType branch sets the text, enabled state and visibility together because a
        // recycled holder keeps whatever the previous row set. JY shows the check-in text with the
        // button disabled.
        if (!TextUtils.isEmpty(item.dkType)){
            if ("JY".equals(item.dkType)){
                commitTv.setText("签到");
                commitTv.setEnabled(false);
            }else if ("QD".equals(item.dkType)){
                commitTv.setText("签到");
                commitTv.setEnabled(true);
            }else if ("QT".equals(item.dkType)){
                commitTv.setText("签退");
                commitTv.setEnabled(true);
            }
            commitTv.setVisibility(View.VISIBLE);
            markIn.setVisibility(View.GONE);
            markOut.setVisibility(View.GONE);
        }else {
            // A null evaluateBtn hides the button. A value of 1 shows the first label, and any
            // other non-null value shows the already-done label.
            commitTv.setVisibility(item.evaluateBtn != null ? View.VISIBLE : View.GONE);
            commitTv.setText(item.evaluateBtn != null && item.evaluateBtn == 1 ? "评价" : "已评价");
            commitTv.setEnabled(true);

            // The in mark is hidden for status ZC or an empty status. CD, QJ, QQ, ZT and CX each
            // get their own text, and any other code leaves the mark visible with empty text.
            if (!TextUtils.isEmpty(item.inStatus)) {
                markIn.setVisibility(item.inStatus.equals("ZC") ? View.GONE : View.VISIBLE);
                if (item.inStatus.equals("CD")) {
                    markIn.setText("签到迟到");
                } else if (item.inStatus.equals("QJ")) {
                    markIn.setText("签到请假");
                } else if (item.inStatus.equals("QQ")) {
                    markIn.setText("签到缺勤");
                } else if (item.inStatus.equals("ZT")) {
                    markIn.setText("签到早退");
                } else if (item.inStatus.equals("CX")) {
                    markIn.setText("签到重修");
                } else {
                    markIn.setText("");
                }
            } else {
                markIn.setVisibility(View.GONE);
            }
            // Same mapping as the in mark, with the check-out prefix in each text.
            if (!TextUtils.isEmpty(item.outStatus)) {
                markOut.setVisibility(item.outStatus.equals("ZC") ? View.GONE : View.VISIBLE);
                if (item.outStatus.equals("CD")) {
                    markOut.setText("签退迟到");
                } else if (item.outStatus.equals("QJ")) {
                    markOut.setText("签退请假");
                } else if (item.outStatus.equals("QQ")) {
                    markOut.setText("签退缺勤");
                } else if (item.outStatus.equals("ZT")) {
                    markOut.setText("签退早退");
                } else if (item.outStatus.equals("CX")) {
                    markOut.setText("签退重修");
                } else {
                    markOut.setText("");
                }
            } else {
                markOut.setVisibility(View.GONE);
            }
        }
    }

}
