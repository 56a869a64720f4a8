/*
 * Binds internship review plans to list rows. Each row shows the plan name, a status badge, the
 * company and a date range, along with two action buttons and three labels for review logs. The
 * btn_1 and btn_2 clicks are passed to the adapter's item-child click listener, so the hosting
 * screen decides what they do.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.InternshipReviewInfoBean;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class WorkEvaluateAdapter extends BaseQuickAdapter<InternshipReviewInfoBean.DataBean, BaseViewHolder> {
    public WorkEvaluateAdapter(int layoutResId, @Nullable List<InternshipReviewInfoBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InternshipReviewInfoBean.DataBean item) {
        helper.setText(R.id.tv_title,item.planName);
        helper.setText(R.id.tv_status,item.statusName);
        // A status of 1 gets bg_fdb006_8_2. Every other status, including 2 or any unexpected
        // value, gets bg_1bafa2_8_2.
        helper.setBackgroundRes(R.id.tv_status,item.status==1?R.drawable.bg_fdb006_8_2:R.drawable.bg_1bafa2_8_2);
        helper.setText(R.id.tv_name,item.companyName);
        // Each date string is turned into a timestamp by Utils.dateToTimestamp2 and then formatted
        // with the "yyyy年MM月dd日" pattern. The two results are joined with "-" to give
        // "<start>-<end>".
        helper.setText(R.id.tv_content,Utils.getDayTime2(Utils.dateToTimestamp2(item.planStartDate),"yyyy年MM月dd日")+"-"+Utils.getDayTime2(Utils.dateToTimestamp2(item.planEndDate),"yyyy年MM月dd日"));

        // setGone shows the view when its flag is true. Status 1 shows only btn_1, status 2 shows
        // only btn_2, and any other status hides both.
        helper.setGone(R.id.btn_1,item.status==1);
        helper.setGone(R.id.btn_2,item.status==2);

        // Registering runs on every bind. A tap is reported to the adapter's
        // OnItemChildClickListener together with that row's position.
        helper.addOnClickListener(R.id.btn_1);
        helper.addOnClickListener(R.id.btn_2);

        // Labels are cleared first, then set only for log types 1, 2 and 3 found in the list; a
        // label with no matching log stays blank.
        helper.setText(R.id.status_1,"");
        helper.setText(R.id.status_2,"");
        helper.setText(R.id.status_3,"");
        if (CollectionUtils.isNotEmpty(item.internshipReviewLogVOList)){
            // Each matching log overwrites its label. If the list holds two logs of the same type,
            // the later one decides the text and color.
            for (int i = 0;i<item.internshipReviewLogVOList.size();i++){
                if (item.internshipReviewLogVOList.get(i).type==1){ //学院对企业评价日志
                    // Log status 1 shows "待评价" in color_707777, and any other status shows "已评价"
                    // in color_1BAFA2. The same rule applies to all three types.
                    helper.setText(R.id.status_1,item.internshipReviewLogVOList.get(i).status==1?"待评价":"已评价");
                    helper.setTextColor(R.id.status_1,item.internshipReviewLogVOList.get(i).status==1? ColorUtils.getColor(R.color.color_707777):ColorUtils.getColor(R.color.color_1BAFA2));
                }else if (item.internshipReviewLogVOList.get(i).type==2){//学院对学生评价日志
                    helper.setText(R.id.status_2,item.internshipReviewLogVOList.get(i).status==1?"待评价":"已评价");
                    helper.setTextColor(R.id.status_2,item.internshipReviewLogVOList.get(i).status==1?ColorUtils.getColor(R.color.color_707777):ColorUtils.getColor(R.color.color_1BAFA2));
                }else if (item.internshipReviewLogVOList.get(i).type==3){ //老师带队评价
                    helper.setText(R.id.status_3,item.internshipReviewLogVOList.get(i).status==1?"待评价":"已评价");
                    helper.setTextColor(R.id.status_3,item.internshipReviewLogVOList.get(i).status==1?ColorUtils.getColor(R.color.color_707777):ColorUtils.getColor(R.color.color_1BAFA2));
                }
            }
        }


    }
}
