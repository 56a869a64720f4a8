/*
 * Lays out teachers' avatars as a row of 32dp images that overlap, each tucked under the next by a
 * -10dp right margin, taking each image from the item's avatar field. When the list has exactly
 * four entries, the last image is replaced by the help-head-2 drawable. The last-item checks use
 * getItemCount(), so they follow the list's current size.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.SelectTeachersListBean;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class HeadAdapter2 extends BaseQuickAdapter<SelectTeachersListBean.RowsBean, BaseViewHolder> {

    public HeadAdapter2(int layoutResId, @Nullable List<SelectTeachersListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectTeachersListBean.RowsBean item) {
        ImageView iv = helper.getView(R.id.iv);

        // The LayoutParams are rebuilt on every bind so that margins follow each holder's current
        // position after recycling.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtil.dip2px(mContext, 32), UIUtil.dip2px(mContext, 32));

        if (helper.getLayoutPosition() == getItemCount() - 1) {
            params.setMargins(0, 0, 0, 0);

        } else {
            // With 32dp images and a -10dp margin, each avatar covers 10dp of its neighbour, so a
            // four-image row is 4 × 32 − 3 × 10 = 98dp wide.
            params.setMargins(0, 0, Utils.dp2px(mContext, -10f), 0);
        }

        iv.setLayoutParams(params);

        if (helper.getLayoutPosition() == getItemCount() - 1) {

            // For a list of four, the last slot ignores its item and shows
            // R.mipmap.icon_help_head2 with an empty URL. Shorter or longer lists load the last
            // teacher's avatar.
            if (helper.getLayoutPosition() == 3){
                GlideUtil.loadImg(mContext, "", helper.getView(R.id.iv), R.mipmap.icon_help_head2);
            }else {
                GlideUtil.loadImg(mContext, item.avatar, helper.getView(R.id.iv), R.mipmap.icon_user_default);
            }

        } else {

            // Images that are not last always load item.avatar as given, with no URL prefixing,
            // and fall back to the default user icon.
            GlideUtil.loadImg(mContext, item.avatar, helper.getView(R.id.iv), R.mipmap.icon_user_default);

        }

    }
}
