/*
 * Binds one course card for a teacher and highlights cards whose status is JXZ. A JXZ card gets a
 * larger top margin, a raised shadow, the overlay image, the status tag and btn_1. A YWC card
 * shows btn_2 instead. The time line combines the date, the weekday and the start-end times of the
 * course.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.CourseTeacherListBean;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class CheckTimeTeacherAdapter extends BaseQuickAdapter<CourseTeacherListBean.RowsBean, BaseViewHolder> {


    public CheckTimeTeacherAdapter(int layoutResId, @Nullable List<CourseTeacherListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseTeacherListBean.RowsBean item) {
        holder.addOnClickListener(R.id.btn_1);
        holder.addOnClickListener(R.id.btn_2);

       FrameLayout  flBg = holder.getView(R.id.fl_bg);
        AppCompatImageView imgBg = holder.getView(R.id.img_bg);
        RelativeLayout reBg = holder.getView(R.id.re_bg);
        // Margins are set on every bind because holders are reused: 32dp on top for JXZ cards and
        // 24dp otherwise, with 24dp at the bottom in both cases.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) reBg.getLayoutParams();
        layoutParams.setMargins(0,"JXZ".equals(item.status)?Utils.dp2px(mContext,32):Utils.dp2px(mContext,24),0,Utils.dp2px(mContext,24));
       reBg.setLayoutParams(layoutParams);

        holder.setGone(R.id.tv_status, "JXZ".equals(item.status));

        // The shadow colour setters exist only from API 28, so older devices keep the default
        // shadow colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            flBg.setOutlineAmbientShadowColor(ColorUtils.getColor(R.color.color_80460505));
            flBg.setOutlineSpotShadowColor(ColorUtils.getColor(R.color.color_80460505));
        }
        if ("JXZ".equals(item.status)){
            // setElevation takes pixels, not dp. The value 0 removes the shadow from non-JXZ
            // cards.
            flBg.setElevation(10);
            imgBg.setVisibility(View.VISIBLE);
        }else{
            flBg.setElevation(0);
            imgBg.setVisibility(View.GONE);
        }

        // startTime is converted by two different helpers, one for the date and one for the
        // weekday. The day-of-week result is lowered by one before getWeekDay looks it up.
        String str = Utils.stampToDateDay2(Utils.dateToTimestamp3(item.startTime)) +" "
                +Utils.getWeekDay(Utils.getDayOfWeek(Utils.dateToTimestamp2(item.startTime))-1)
                +" "+ Utils.getDayTime3(item.startTime) + "-" + Utils.getDayTime3(item.endTime);
        holder.setText(R.id.tv_time,  str);
        // The name prefix is used only for type ZF with a non-empty name. The class name follows
        // when present, and the line is empty when neither applies.
        holder.setText(R.id.tv_class,  ("ZF".equals(item.type)&&!TextUtils.isEmpty(item.name)?  item.name:"") + (TextUtils.isEmpty( item.className)?"": item.className));
        holder.setText(R.id.tv_address,  item.place);
        holder.setGone(R.id.btn_1, "JXZ".equals(item.status));
        holder.setGone(R.id.btn_2, "YWC".equals(item.status));

    }

}
