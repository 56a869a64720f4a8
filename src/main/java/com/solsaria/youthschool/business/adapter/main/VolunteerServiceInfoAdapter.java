/*
 * Lists the students on a volunteer activity roster, each with an avatar, a decrypted name and
 * student number, a sex and class line, and an attendance state. infoType, set at construction,
 * only controls whether the state label shows.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.SelectSignBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.GlideUtil;

import java.util.List;
import java.util.Objects;

public class VolunteerServiceInfoAdapter extends BaseQuickAdapter<SelectSignBean.DataBean.SignListBean, BaseViewHolder> {
    private int infoType;

    public VolunteerServiceInfoAdapter(int infoType, int layoutResId, List<SelectSignBean.DataBean.SignListBean> data) {
        super(layoutResId, data);
        this.infoType = infoType;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectSignBean.DataBean.SignListBean item) {
        ImageView userHead = helper.getView(R.id.userHead);
        GlideUtil.loadImg(mContext, item.avatar, userHead, R.mipmap.icon_user_default);
        // Name and number are decrypted separately and joined by two spaces.
        helper.setText(R.id.tv_name, AESEncryptionUtil.decrypt(item.studentName) + "  " + AESEncryptionUtil.decrypt(item.studentNumber));
        // Objects.equals is null-safe: "1" gives 男, and any other value, null included, gives 女.
        String classInfo = Objects.equals(item.sex, "1") ? "男 | " : "女 | ";
        // Example: sex "1", specialName "A", className "B" gives "男 | A | B"; with className empty
        // the text ends in "| ".
        if (!TextUtils.isEmpty(item.specialName))
            classInfo += item.specialName + " | ";
        if (!TextUtils.isEmpty(item.className))
            classInfo += item.className;
        helper.setText(R.id.class_name, classInfo);
        // Same state labels as the other volunteer lists: 1 缺勤, 2 迟到, 3 早退, 4 请假, 5 未完成, any other
        // value 完成.
        helper.setText(R.id.tv_status, item.state == 2 ? "迟到" : item.state == 4 ? "请假" : item.state == 1 ? "缺勤" : item.state == 3 ? "早退" : item.state == 5 ? "未完成" : "完成");
        // The state label is hidden when infoType is 1.
        helper.setGone(R.id.tv_status, infoType != 1);
        // Only state 0 uses color_222222; every other state uses color_d91b1b.
        helper.setTextColor(R.id.tv_status, ColorUtils.getColor(item.state == 0 ? R.color.color_222222 : R.color.color_d91b1b));
    }
}
