/*
 * Draws approval nodes as a numbered step row: each node gets a circle with its one-based
 * position, its name, and connector lines on the sides that have a neighbour. approveStatus 1 and
 * 3 give an outlined circle with dark text, 2 a filled circle with white text, and any other value
 * a grey circle with white text; statuses 1 to 3 also make the name dark and bold, and the rest
 * leave it grey and normal.
 */
package com.solsaria.youthschool.business.adapter.main.visitor;

import android.graphics.Typeface;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.AppGetTransitApplyIndexInfoBean;

import java.util.List;

public class AddPermitAdapter extends BaseQuickAdapter<AppGetTransitApplyIndexInfoBean.DataBean.ApproveNodeListBean, BaseViewHolder> {

    public AddPermitAdapter(int layoutResId, @Nullable List<AppGetTransitApplyIndexInfoBean.DataBean.ApproveNodeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppGetTransitApplyIndexInfoBean.DataBean.ApproveNodeListBean item) {

        // The first node hides its left connector and the last hides its right one, so a list of
        // one node shows neither.
        helper.setVisible(R.id.view_left, helper.getAdapterPosition() != 0);
        helper.setVisible(R.id.view_right, helper.getAdapterPosition() != getItemCount() - 1);

        // For example, status 2 takes the filled dark drawable and status 0 falls through to the
        // grey one.
        helper.setBackgroundRes(R.id.num_one, item.approveStatus == 1 || item.approveStatus == 3 ? R.drawable.bg_26444e_line_oval : item.approveStatus == 2 ? R.drawable.bg_26444e_166353_solid_oval: R.drawable.bg_999_solid_oval);
        helper.setText(R.id.num_one, (helper.getAdapterPosition() + 1) + "");
        helper.setTextColor(R.id.num_one, item.approveStatus == 1 || item.approveStatus == 3? ColorUtils.getColor(R.color.color_26444E) : ColorUtils.getColor(R.color.white));
        helper.setText(R.id.tv, item.nodeName);
        helper.setTextColor(R.id.tv, item.approveStatus == 1 || item.approveStatus == 2 || item.approveStatus == 3 ? ColorUtils.getColor(R.color.color_26444E) : ColorUtils.getColor(R.color.color_666666));
        AppCompatTextView tv = helper.getView(R.id.tv);
        tv.setTypeface(item.approveStatus == 1 || item.approveStatus == 2 || item.approveStatus == 3? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
    }
}
