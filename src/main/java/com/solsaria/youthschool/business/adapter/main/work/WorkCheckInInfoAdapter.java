/*
 * Builds a per-day attendance row from a day's detail bean, with one text for the start-of-work
 * sign-in and one for the end-of-work sign-in. Each side is assembled on its own, but the empty
 * case of one side checks the other side's sign-in type.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.SignInfoDetailBean;

import java.util.List;

public class WorkCheckInInfoAdapter extends BaseQuickAdapter<SignInfoDetailBean.DataBean, BaseViewHolder> {

    public WorkCheckInInfoAdapter(int layoutId, @Nullable List<SignInfoDetailBean.DataBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SignInfoDetailBean.DataBean bean) {
        holder.setText(R.id.tv_time, bean.signDate);

        StringBuilder workTimeBuilder = new StringBuilder();
        // Status 5 forces the start-of-work text to 未签到. Otherwise the time, if any, is followed
        // by a marker for type 4 or type 3.
        if (bean.status == 5) {
            workTimeBuilder.append("未签到");
        }else {
            if (!TextUtils.isEmpty(bean.firstSignInTime)) {
                workTimeBuilder.append(bean.firstSignInTime);
            }
            if (bean.firstSignInType == 4) {
                workTimeBuilder.append("(外勤签到)");
            }else if (bean.firstSignInType == 3) {
                workTimeBuilder.append("(请假签到)");
            }
            // If nothing was appended, the text becomes 未签到, unless the end-of-work type is 4 or
            // 3, in which case the cell stays empty. Example: no first time, first type 0 and
            // second type 3 give an empty start-of-work text.
            if (TextUtils.isEmpty(workTimeBuilder.toString())) {
                if (bean.secondSignInType != 4 && bean.secondSignInType != 3) {
                    workTimeBuilder.append("未签到");
                }
            }
        }

        StringBuilder afterWorkTimeBuilder = new StringBuilder();
        // Mirrors the start-of-work rules: status 6 forces 未签到, and the empty fallback checks the
        // start-of-work type instead.
        if (bean.status == 6) {
            afterWorkTimeBuilder.append("未签到");
        }else {
            if (!TextUtils.isEmpty(bean.secondSignInTime)) {
                afterWorkTimeBuilder.append(bean.secondSignInTime);
            }
            if (bean.secondSignInType == 4) {
                afterWorkTimeBuilder.append("(外勤签到)");
            }else if (bean.secondSignInType == 3) {
                afterWorkTimeBuilder.append("(请假签到)");
            }
            if (TextUtils.isEmpty(afterWorkTimeBuilder.toString())) {
                if (bean.firstSignInType != 4 && bean.firstSignInType != 3) {
                    afterWorkTimeBuilder.append("未签到");
                }
            }
        }

        holder.setText(R.id.check_in_work, workTimeBuilder.toString());
        holder.setText(R.id.check_in_after_work, afterWorkTimeBuilder.toString());
    }

}
