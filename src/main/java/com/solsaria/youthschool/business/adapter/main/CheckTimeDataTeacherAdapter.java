/*
 * Binds one student attendance row for a teacher: an avatar with a default image, the decrypted
 * name and student number, a sex, department and class line, and a coloured status word.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.CourseAttendanceBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.GlideUtil;

import java.util.List;

public class CheckTimeDataTeacherAdapter extends BaseQuickAdapter<CourseAttendanceBean.RowsBean, BaseViewHolder> {


    public CheckTimeDataTeacherAdapter(int layoutResId, @Nullable List<CourseAttendanceBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseAttendanceBean.RowsBean item) {
        GlideUtil.loadImg(mContext, item.avatar, holder.getView(R.id.userHead), com.solsaria.youthschool.R.mipmap.icon_user_default);
        holder.setText(R.id.tv_name, AESEncryptionUtil.decrypt(item.name)+"  "+AESEncryptionUtil.decrypt(item.studentNumber));
        // sex 1 picks the first label and any other value picks the second. An empty department is
        // skipped along with its separator, so sex 1 with no department and class A gives the
        // label, " | ", then A.
        String classInfo = (item.sex==1?"男":"女") + " | ";
        if (!TextUtils.isEmpty(item.departName)){
            classInfo = classInfo + item.departName + " | ";
        }
        if (!TextUtils.isEmpty(item.className)){
            classInfo = classInfo + item.className;
        }
        holder.setText(R.id.class_name, classInfo);
        // CD, QJ, QQ, ZT and CX each map to their own word. Every other status, including ZC and
        // null, shows the completed word.
        holder.setText(R.id.tv_status, "CD".equals(item.status)? "迟到":
                ("QJ".equals(item.status)? "请假" :
                ("QQ".equals(item.status)? "缺勤" :
                ("ZT".equals(item.status)? "早退" :
                ("CX".equals(item.status) ? "重修" : "完成")))));
        // Only ZC uses the neutral colour, so a null or unmapped status shows the completed word
        // in red.
        holder.setTextColor(R.id.tv_status, ColorUtils.getColor("ZC".equals(item.status) ? R.color.color_222222: R.color.color_d91b1b));
    }

}
