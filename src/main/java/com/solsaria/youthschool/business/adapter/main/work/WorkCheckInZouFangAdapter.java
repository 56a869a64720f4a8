/*
 * Draws the sign-in timeline for visit records with the same row structure as the work check-in
 * list: a status dot, upper and lower connectors, and a detailed-address block shown only when
 * that address is present.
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
import com.solsaria.youthschool.business.bean.response.ZouFangSignInfoListBean;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class WorkCheckInZouFangAdapter extends BaseQuickAdapter<ZouFangSignInfoListBean, BaseViewHolder> {

    public WorkCheckInZouFangAdapter(int layoutId, @Nullable List<ZouFangSignInfoListBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZouFangSignInfoListBean bean) {
        View view_one = holder.getView(R.id.view_one);
        LinearLayout ll_view = holder.getView(R.id.ll_view);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view_one.getLayoutParams();
        // ll_view has no height before layout, so the listener defers sizing to the first layout
        // pass and then unregisters. The connector then spans the block plus 10dp, e.g. 100px +
        // 30px = 130px at 3x density.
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
            // With no address the block is gone, so the connector only needs the fixed 10dp gap.
            layoutParams.height = UIUtil.dip2px(mContext, 10);
            view_one.setLayoutParams(layoutParams);
        }

        ll_view.setVisibility(TextUtils.isEmpty(bean.signInDetailedAddress) ? View.GONE : View.VISIBLE);
        // The first row hides its upper connector but keeps its space; the last row drops its
        // lower connector so the timeline stops at the final dot.
        holder.setVisible(R.id.view_two, holder.getLayoutPosition() != 0 && getItemCount() > holder.getLayoutPosition());
        holder.setGone(R.id.view_one, getItemCount() > holder.getLayoutPosition() + 1);

        // Rows without a sign-in time get bg_aab2b1_solid_oval; rows with one get
        // bg_1bafa2_solid_oval.
        holder.setBackgroundRes(R.id.num_one, TextUtils.isEmpty(bean.signInTime) ? R.drawable.bg_aab2b1_solid_oval : R.drawable.bg_1bafa2_solid_oval);

        StringBuilder timeBuilder = new StringBuilder();
        // Two spaces separate the time from the type; without a time the title is signInTypeStr
        // alone.
        if (!TextUtils.isEmpty(bean.signInTime)) {
            timeBuilder.append(bean.signInTime + "  ");
        }

        holder.setText(R.id.tv_title, timeBuilder.append(bean.signInTypeStr).toString());
        holder.setText(R.id.tv_name, bean.signInAddress);
        holder.setText(R.id.tv_address, bean.signInDetailedAddress);
    }

}
