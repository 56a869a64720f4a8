/*
 * Binds one student per row: the avatar is loaded through GlideUtil, the name is passed through
 * AESEncryptionUtil.decrypt, and the row also shows a sex label and the major name.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.PageStudentListBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.GlideUtil;

import java.util.List;

public class ShiXiBaoMingStudentAdapter extends BaseQuickAdapter<PageStudentListBean.Data, BaseViewHolder> {
    public ShiXiBaoMingStudentAdapter(int layoutResId, @Nullable List<PageStudentListBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PageStudentListBean.Data item) {
        GlideUtil.loadImg(mContext, item.avatar,helper.getView(R.id.iv));
        helper.setText(R.id.tv_name, AESEncryptionUtil.decrypt(item.nickname));
        // Sex arrives as a string code. "1" shows 男, any other non-empty value shows 女, and null
        // or empty clears the text, so a recycled row never keeps the previous student's label.
        helper.setText(R.id.tv_sex, TextUtils.isEmpty(item.sex) ? "" : (item.sex.equals("1") ? "男" : "女"));
        helper.setText(R.id.tv_zhuanye, item.majorName);
    }
}
