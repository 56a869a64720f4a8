/*
 * Lists the users who joined an activity. Each row shows an avatar, a sex icon, the decrypted
 * name, the class, and a sign-in label that is teal when signed in and grey otherwise.
 */
package com.solsaria.youthschool.business.adapter.main;


import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.ActivityJoinUserPageBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.GlideUtil;

import java.util.List;

public class SecondClassroomInfoAdapter extends BaseQuickAdapter<ActivityJoinUserPageBean.RowsBean, BaseViewHolder> {
    public SecondClassroomInfoAdapter(int layoutResId, List<ActivityJoinUserPageBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityJoinUserPageBean.RowsBean item) {
        // GlideUtil is also given the default user image resource for this avatar.
        GlideUtil.loadImg(mContext, item.avatar, helper.getView(R.id.userHead), R.mipmap.icon_user_default);
        // Only sex 2 picks the female icon; any other value, including 0, shows the male icon.
        helper.setImageResource(R.id.icon_sex, item.sex == 2 ? R.mipmap.icon_woman2 : R.mipmap.icon_man2);
        helper.setText(R.id.tv_name,  AESEncryptionUtil.decrypt(item.userName) );
        helper.setText(R.id.class_name, item.className);
        // Only signStatus 1 counts as signed in; every other value shows the not-signed-in label.
        helper.setText(R.id.tv_status,item.signStatus==1 ? "已签到" : "未签到");
        helper.setTextColor(R.id.tv_status, ColorUtils.getColor(item.signStatus==1 ? R.color.color_1BAFA2 : R.color.color_666666));

    }

}
