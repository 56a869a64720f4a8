/*
 * Binds a selectable row for one DeptAndDutyTeacherListBean.Data.Child, showing its check state
 * and its name and code, both decrypted, with no count.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.DeptAndDutyTeacherListBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;

import java.util.List;

public class WorkRenWuFenPeiReceivePeopleSingleAdapter extends BaseQuickAdapter<DeptAndDutyTeacherListBean.Data.Child, BaseViewHolder> {
    public WorkRenWuFenPeiReceivePeopleSingleAdapter(int layoutResId, @Nullable List<DeptAndDutyTeacherListBean.Data.Child> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptAndDutyTeacherListBean.Data.Child item) {
        helper.setBackgroundRes(R.id.iv, item.isSelect ? R.mipmap.icon_gou_true_1 : R.mipmap.icon_gou_false_1);
        helper.setBackgroundColor(R.id.ll, item.isSelect ? ColorUtils.getColor(R.color.color_f3fffe) : ColorUtils.getColor(R.color.white));
        //解密处理
        helper.setText(R.id.tv, AESEncryptionUtil.decrypt(item.name) + "(" + AESEncryptionUtil.decrypt(item.code) + ")");
        // The count view is GONE for these rows, so any tv_num text from the layout never shows.
        helper.setGone(R.id.tv_num, false);
    }
}
