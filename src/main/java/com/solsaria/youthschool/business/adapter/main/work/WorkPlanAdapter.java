/*
 * Binds internship plans to rows. Each row shows the name, a text block with dates, mentor and
 * status, and three buttons whose labels and visibility depend on status. The same three button
 * ids are registered for item-child clicks in every state, so the host handles a click by view id
 * and the item's status.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.InternshipPlanListBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

/**
 *顶岗实践计划
 **/
public class WorkPlanAdapter extends BaseQuickAdapter<InternshipPlanListBean.DataBean, BaseViewHolder> {
    public WorkPlanAdapter(int layoutResId, @Nullable List<InternshipPlanListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InternshipPlanListBean.DataBean item) {
        helper.addOnClickListener(R.id.btn_1);
        helper.addOnClickListener(R.id.btn_2);
        helper.addOnClickListener(R.id.btn_3);
        helper.setText(R.id.tv_title,item.planName);

        StringBuilder builder = new StringBuilder();
        builder.append("实习时间：");

        // The dates are added only when both are non-empty. Otherwise the line stays as the bare
        // "实习时间：" label. Each date becomes a timestamp, is turned into a string, and is formatted
        // by stampToDateDay4.
        if (!TextUtils.isEmpty(item.planStartDate)&&!TextUtils.isEmpty(item.planEndDate)){
            builder.append(Utils.stampToDateDay4((Utils.dateToTimestamp2(item.planStartDate))+""));
            builder.append("-");
            builder.append(Utils.stampToDateDay4((Utils.dateToTimestamp2(item.planEndDate))+""));
        }


        builder.append("\n专业指导老师：");
        // mentorName is decrypted only when present, so an empty value leaves the label with
        // nothing after it.
        if (!TextUtils.isEmpty(item.mentorName)) {
            builder.append(AESEncryptionUtil.decrypt(item.mentorName));
        }

        builder.append("\n状态：");
        // Status 0, 1 and 4 map to labels. Any other status leaves the text after "状态：" empty.
        builder.append(item.status==0?"未报名":(item.status==1?"已报名":(item.status==4?"已确认":"")));

        helper.setText(R.id.tv_content,builder.toString());

        // Status 0 or 1 shows all three selection buttons and re_btn. Status 4 relabels the same
        // ids for confirmation, changing company and salary entry, and shows btn_1 only when
        // canConfirmReplacement is true.
        if(item.status==0||item.status==1){
            helper.setText(R.id.btn_1,"自主选择");
            helper.setText(R.id.btn_2,"校内选择");
            helper.setText(R.id.btn_3,"企业邀约");

            helper.setGone(R.id.btn_1,true);
            helper.setGone(R.id.btn_2,true);
            helper.setGone(R.id.btn_3,true);

            helper.setGone(R.id.re_btn,true);
        }else if(item.status==4){

            helper.setText(R.id.btn_1,"顶岗确认");
            helper.setText(R.id.btn_2,"更换企业");
            helper.setText(R.id.btn_3,"薪资填报");

            helper.setGone(R.id.btn_1,item.canConfirmReplacement);
            helper.setGone(R.id.btn_2,true);
            helper.setGone(R.id.btn_3,true);

            helper.setGone(R.id.re_btn,true);
        }else{
            // Only re_btn is hidden. The three buttons keep whatever text and visibility they were
            // last given.
            helper.setGone(R.id.re_btn,false);
        }
    }
}
