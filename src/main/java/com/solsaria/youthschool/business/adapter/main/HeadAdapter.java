/*
 * Lays avatar URLs out as a row of 32dp images that overlap, each tucked under the next by a
 * negative right margin. When the list has exactly four entries, the last image is replaced by a
 * fixed help-head drawable. Both checks compare the holder's layout position with getItemCount() -
 * 1, so they depend on the current size of the list.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class HeadAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HeadAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView iv = helper.getView(R.id.iv);

        // The LayoutParams are built fresh on every bind, so a recycled view that used to be the
        // last item gets its overlap margin back.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtil.dip2px(mContext, 32), UIUtil.dip2px(mContext, 32));

        if (helper.getLayoutPosition() == getItemCount() - 1) {
            params.setMargins(0, 0, 0, 0);

        } else {
            // A right margin of -16dp on a 32dp image makes neighbours overlap by half a width.
            // The last item gets zero, so the row ends flush.
            params.setMargins(0, 0, Utils.dp2px(mContext, -16f), 0);
        }

        iv.setLayoutParams(params);

        if (helper.getLayoutPosition() == getItemCount() - 1) {

            // The help-head drawable is shown only when the last item sits at position 3, which
            // means a list of four. In that case an empty URL is passed with
            // R.mipmap.icon_help_head. With three items the last one sits at position 2 and loads
            // its own URL.
            if (helper.getLayoutPosition() == 3){
                GlideUtil.loadImg(mContext, "", helper.getView(R.id.iv), R.mipmap.icon_help_head);
            }else {
                GlideUtil.loadImg(mContext, item, helper.getView(R.id.iv), R.mipmap.icon_user_default);
            }

        } else {
            GlideUtil.loadImg(mContext, item, helper.getView(R.id.iv), R.mipmap.icon_user_default);
        }
    }
}
