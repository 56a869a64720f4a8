/*
 * Binds attendance rows for a teacher's view: an avatar, the decrypted name and student number, a
 * summary of sex, department and class, and a status word whose color marks whether the record is
 * finished.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.CardRecordTeacherListBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.GlideUtil;

import java.util.List;

public class DormitoryDataTeacherAdapter extends BaseQuickAdapter<CardRecordTeacherListBean.RowsBean, BaseViewHolder> {

    public DormitoryDataTeacherAdapter(int layoutResId, @Nullable List<CardRecordTeacherListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CardRecordTeacherListBean.RowsBean item) {
        GlideUtil.loadImg(mContext, item.avatar, helper.getView(R.id.userHead), R.mipmap.icon_user_default);
        // Both the name and the student number are decrypted separately and joined with two
        // spaces.
        helper.setText(R.id.tv_name, AESEncryptionUtil.decrypt(item.name) + "  " + AESEncryptionUtil.decrypt(item.studentNumber));

        // sex == 1 gives "男", and every other value, 0 included, gives "女".
        String classInfo = item.sex == 1 ? "男" : "女";
        classInfo += " | ";
        // The department and the class name are each added only when non-empty. For example, sex 2
        // with an empty departName and className "3班" gives "女 | 3班", and with both empty the text
        // ends in " | ".
        if (!TextUtils.isEmpty(item.departName)) {
            classInfo += item.departName + " | ";
        }

        classInfo = !TextUtils.isEmpty(item.className) ? classInfo + item.className : classInfo;

        helper.setText(R.id.class_name, classInfo);
        // The status codes map as 0 to "未完成", 1 to "完成" and 2 to "请假". Any other code shows an
        // empty label.
        helper.setText(R.id.tv_status, item.status == 0 ? "未完成" : item.status == 1 ? "完成" : item.status == 2 ? "请假" : "");
        // Codes 1 and 2 use color_222222. Code 0 and any unknown code use color_d91b1b.
        helper.setTextColor(R.id.tv_status, ColorUtils.getColor(item.status == 1 || item.status == 2 ? R.color.color_222222 : R.color.color_d91b1b));
    }
}
