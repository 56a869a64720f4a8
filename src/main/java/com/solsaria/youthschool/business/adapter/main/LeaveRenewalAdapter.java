/*
 * Binds each leave-extension record to a list row: a fixed label, start and end times, a duration,
 * the leave text and attachment thumbnails. The avatar, name and class header is held in the
 * adapter and written into every row once setTopMe has supplied a non-null name. Until then, those
 * views keep whatever the layout has. Calling setTopMe rebinds all rows, so rows that were already
 * bound also get the header.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.LearnInfoDetailBean;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.img.MultiSelectBigView;

import java.util.ArrayList;
import java.util.List;

public class LeaveRenewalAdapter extends BaseQuickAdapter<LearnInfoDetailBean.DataBean.LearnWorkLeaveProgressionInfoBean, BaseViewHolder> {

    /**
     * Header values shared by every row; they are set only through setTopMe.
     */
    private String avatar;
    private String name;
    private String class_name;

    public LeaveRenewalAdapter(int layoutResId, List<LearnInfoDetailBean.DataBean.LearnWorkLeaveProgressionInfoBean> data) {
        super(layoutResId, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, LearnInfoDetailBean.DataBean.LearnWorkLeaveProgressionInfoBean item) {

        // The label text and its color are set on every bind, so a recycled row always shows this
        // label and color.
        helper.setText(R.id.learnStatus, "续假时间");
        helper.setTextColor(R.id.learnStatus, ColorUtils.getColor(R.color.color_d91b1b));

        // An empty or null time leaves both of its views unchanged. One timestamp feeds both the
        // hour-minute view and the day view.
        if (!TextUtils.isEmpty(item.startTime)) {
            String timestamp = Utils.dateToTimestamp3(item.startTime);
            String day = Utils.stampToDateDay(timestamp);
            helper.setText(R.id.start_time, Utils.stampToDateHM(timestamp));
            helper.setText(R.id.start_day, day);
        }
        if (!TextUtils.isEmpty(item.endTime)) {
            String timestamp = Utils.dateToTimestamp3(item.endTime);
            String day = Utils.stampToDateDay(timestamp);
            helper.setText(R.id.end_time, Utils.stampToDateHM(timestamp));
            helper.setText(R.id.end_day, day);
        }
        // A duration above 24 hours shows the day field with a day suffix, and 24 or less shows
        // hours. So 24 gives "24h" and 25 switches to days. A zero or negative hours value leaves
        // the text untouched.
        if (item.hours > 0) {
            if (item.hours > 24) {
                helper.setText(R.id.learnTime, Utils.doubleNoZero(item.day) + "天");
            } else {
                helper.setText(R.id.learnTime, Utils.doubleNoZero(item.hours) + "h");
            }
        }

        helper.setText(R.id.et_feedback, item.leaveText);

        MultiSelectBigView img = helper.getView(R.id.img);
        // Attachment paths are copied in order into a new list and the grid is shown. With no
        // attachments, the grid is removed from the layout.
        if (CollectionUtils.isNotEmpty(item.learnWorkAttachments)) {
            List<String> data = new ArrayList<>();
            for (int i = 0; i < item.learnWorkAttachments.size(); i++) {
                data.add(item.learnWorkAttachments.get(i).attachmentPath);
            }
            img.setData(data, true);
            img.setVisibility(View.VISIBLE);
        } else {
            img.setVisibility(View.GONE);
        }
        if (name != null) {
            GlideUtil.loadImg(mContext, avatar, helper.getView(R.id.userHead), R.mipmap.icon_user_default);
            helper.setText(R.id.tv_name, name);
            helper.setText(R.id.class_name, class_name);
        }




    }

    /**
     * Stores the header values and rebinds every row so that rows already on screen show them.
     */
    public void setTopMe(String avatar, String name, String class_name) {
        this.avatar = avatar;
        this.name = name;
        this.class_name = class_name;
        notifyDataSetChanged();
    }
}
