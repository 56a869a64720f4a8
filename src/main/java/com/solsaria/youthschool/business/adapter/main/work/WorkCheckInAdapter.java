/*
 * Draws a vertical timeline of sign-in records. Each row has a dot coloured by whether a sign-in
 * time exists, a connector above (view_two) and below (view_one), and an optional detailed-address
 * block. The lower connector's height follows that block once it has been measured.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.SignInfoListBean;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class WorkCheckInAdapter extends BaseQuickAdapter<SignInfoListBean, BaseViewHolder> {

    public WorkCheckInAdapter(int layoutId, @Nullable List<SignInfoListBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SignInfoListBean bean) {
        View view_one = holder.getView(R.id.view_one);
        LinearLayout ll_view = holder.getView(R.id.ll_view);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view_one.getLayoutParams();
        // The block's height is unknown until layout runs, so a one-shot global-layout listener
        // waits for it and removes itself first so later passes leave the connector alone.
        // Example: a 60px block at 2x density gives 60 + 20 = 80px.
        if (!TextUtils.isEmpty(bean.signInDetailedAddress)) {
            ll_view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ll_view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    layoutParams.height = ll_view.getHeight() + UIUtil.dip2px(mContext, 10);
                    view_one.setLayoutParams(layoutParams);
                }
            });
        } else {
            // Without an address the connector is a fixed 10dp.
            layoutParams.height = UIUtil.dip2px(mContext, 10);
            view_one.setLayoutParams(layoutParams);
        }

        ll_view.setVisibility(TextUtils.isEmpty(bean.signInDetailedAddress) ? View.GONE : View.VISIBLE);
        // The top connector shows on every row but the first, and setVisible keeps its space when
        // hidden; the last row drops its bottom connector so the line ends at the final dot.
        holder.setVisible(R.id.view_two, holder.getLayoutPosition() != 0 && getItemCount() > holder.getLayoutPosition());
        holder.setGone(R.id.view_one, getItemCount() > holder.getLayoutPosition() + 1);

        holder.setBackgroundRes(R.id.num_one, TextUtils.isEmpty(bean.signInTime) ? R.drawable.bg_aab2b1_solid_oval : R.drawable.bg_1bafa2_solid_oval);

        StringBuilder timeBuilder = new StringBuilder();
        // With a time, the title reads time, two spaces, then the type text; without one, it is
        // the type text alone.
        if (!TextUtils.isEmpty(bean.signInTime)) {
            timeBuilder.append(bean.signInTime + "  ");
        }

        holder.setText(R.id.tv_title, timeBuilder.append(bean.signInTypeStr).toString());
        holder.setText(R.id.tv_name, bean.signInAddress);
        holder.setText(R.id.tv_address, bean.signInDetailedAddress);
    }

}
