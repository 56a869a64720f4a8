/*
 * Binds one student row in a class: avatar, sex icon, decrypted name, class and teacher. needSport
 * decides whether the row shows a distance progress block or a student type label.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.text.TextUtils;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.MyStudentBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class ClassDetailAdapter extends BaseQuickAdapter<MyStudentBean.DataBean, BaseViewHolder> {


    public ClassDetailAdapter(int layoutResId, @Nullable List<MyStudentBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyStudentBean.DataBean item) {
        GlideUtil.loadImg(mContext, item.avatar, holder.getView(R.id.userHead), com.solsaria.youthschool.R.mipmap.icon_user_default);
        // sex 2 picks the woman icon, and any other value shows the man icon.
        holder.setImageResource(R.id.icon_sex,item.sex == 2? R.mipmap.icon_woman: R.mipmap.icon_man);
        holder.setText(R.id.tv_name, AESEncryptionUtil.decrypt(item.name));
        // An empty className blanks this line and skips decrypting the teacher name.
        holder.setText(R.id.tv_num, TextUtils.isEmpty(item.className)? "": item.className +" "+ AESEncryptionUtil.decrypt(item.teacherName));
        holder.setText(R.id.total_km, Utils.doubleNoZero(item.totalKm));
        holder.setText(R.id.target_km, "/" + Utils.doubleNoZero(item.targetKm)+"km");
        ProgressBar progressBar = holder.getView(R.id.progress);
        // The guard avoids dividing by zero. The cast truncates, so 3.56 of 10 km gives a progress
        // of 35.
        if (item.targetKm>0){
            progressBar.setProgress((int) (item.totalKm/item.targetKm*100));
        }
        // needSport 1 shows the km block and hides the type label; any other value does the
        // reverse.
        holder.setGone(R.id.ll_km,item.needSport == 1);
        holder.setGone(R.id.type_name,item.needSport != 1);
        holder.setText(R.id.type_name, item.studentTypeName);
    }

}
