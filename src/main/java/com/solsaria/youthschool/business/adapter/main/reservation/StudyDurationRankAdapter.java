/*
 * Binds study-duration ranking rows: each row shows the hours, the decrypted nickname joined to a
 * class or department name, the avatar, and either a medal image or the rank number. The dataScope
 * given at construction is fixed for the adapter's life and decides which of the two group names
 * every row uses.
 */
package com.solsaria.youthschool.business.adapter.main.reservation;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.GetStudyDurationRankBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.GlideUtil;

import java.util.List;

public class StudyDurationRankAdapter extends BaseQuickAdapter<GetStudyDurationRankBean.DataBean, BaseViewHolder> {
    private int dataScope;

    public StudyDurationRankAdapter(int dataScope, int layoutResId, @Nullable List<GetStudyDurationRankBean.DataBean> data) {
        super(layoutResId, data);
        this.dataScope = dataScope;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GetStudyDurationRankBean.DataBean item) {
        helper.setText(R.id.tv_distance, item.studyDuration+"h");
        String dep = dataScope==1? item.className: item.deptName;//根据dataScope判断显示班级还是部门
        helper.setText(R.id.tv_name, AESEncryptionUtil.decrypt(item.nickname)+" | "+dep);
        GlideUtil.loadImg(mContext, item.avatar, helper.getView(R.id.userHead), R.mipmap.icon_user_default);
        // orderId 3 or less shows the medal image and hides the number, and above 3 it is the
        // reverse, so exactly one of the two is visible for any value.
        helper.setVisible(R.id.image_iv,item.orderId <=3);
        helper.setVisible(R.id.rank_num,item.orderId > 3);
        helper.setImageResource(R.id.image_iv,item.orderId==1?R.mipmap.icon_rank_one:(item.orderId==2)?R.mipmap.icon_rank_two:R.mipmap.icon_rank_three);
        helper.setText(R.id.rank_num,item.orderId+"");
    }
}
