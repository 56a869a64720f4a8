/*
 * Binds a ranking row: the distance in km, the decrypted name joined to the college name, the
 * avatar, and the rank shown either as a medal image or as a number.
 */
package com.solsaria.youthschool.business.adapter.main;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.RankListBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class MainRunAdapter extends BaseQuickAdapter<RankListBean.DataBean, BaseViewHolder> {

    public MainRunAdapter(int layoutResId, List<RankListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankListBean.DataBean item) {

        helper.setText(R.id.tv_distance, Utils.doubleNoZero(item.km)+"km");
        helper.setText(R.id.tv_name, AESEncryptionUtil.decrypt(item.name)+" | "+item.collegeName);
        GlideUtil.loadImg(mContext, item.avatar, helper.getView(R.id.userHead), R.mipmap.icon_user_default); //加载的图片

        // Ranks 1 to 3 show the image and hide the number; higher ranks do the reverse. setVisible
        // keeps the hidden view's space in the layout.
        helper.setVisible(R.id.image_iv, item.rank<=3);
        helper.setVisible(R.id.rank_num, item.rank>3);

        // Ranks 1 and 2 get their own icons, and any other rank gets the third. That icon only
        // becomes visible when the rank is 3 or less.
        helper.setImageResource(R.id.image_iv, item.rank == 1? R.mipmap.icon_rank_one: item.rank == 2? R.mipmap.icon_rank_two: R.mipmap.icon_rank_three);

        // The number text is set even when it is hidden.
        helper.setText(R.id.rank_num, item.rank+"");

    }

}
