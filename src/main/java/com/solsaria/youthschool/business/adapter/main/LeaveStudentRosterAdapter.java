/*
 * Fills a roster row for each student record with the avatar, the decrypted nickname, the class
 * name and a sex icon.
 */
package com.solsaria.youthschool.business.adapter.main;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.LeaveStulistBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.GlideUtil;

import java.util.List;

public class LeaveStudentRosterAdapter extends BaseQuickAdapter<LeaveStulistBean.DataBean, BaseViewHolder> {

    public LeaveStudentRosterAdapter(int layoutResId, List<LeaveStulistBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaveStulistBean.DataBean item) {

        // GlideUtil is given the default user icon as the fallback image for the avatar.
        GlideUtil.loadImg(mContext,item.avatar,helper.getView(R.id.userHead),R.mipmap.icon_user_default);
        // The nickname arrives encrypted and is decrypted on every bind.
        helper.setText(R.id.tv_name, AESEncryptionUtil.decrypt(item.nickname));
        helper.setText(R.id.tv_duties, item.className);
        // Only a sex value of 2 selects icon_woman2. Every other value, including 0, selects
        // icon_man2.
        helper.setImageResource(R.id.icon_sex,item.sex==2? R.mipmap.icon_woman2: R.mipmap.icon_man2);

    }

}
