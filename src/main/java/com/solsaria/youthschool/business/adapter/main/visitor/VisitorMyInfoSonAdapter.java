/*
 * Binds each stranded entry nested under a visit row. The warning flag colours the badge and sets
 * the delete button's style and label, and the row shows the person's name.
 */
package com.solsaria.youthschool.business.adapter.main.visitor;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.MyVisitListOneBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

/**
 * 访客-我的信息列表
 */
public class VisitorMyInfoSonAdapter extends BaseQuickAdapter<MyVisitListOneBean.RowsBean.VisitStrand, BaseViewHolder> {

    public VisitorMyInfoSonAdapter(int layoutResId, List<MyVisitListOneBean.RowsBean.VisitStrand> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyVisitListOneBean.RowsBean.VisitStrand item) {
        QMUIRoundButton tv_zhiliu = helper.getView(R.id.tv_zhiliu);
        AppCompatTextView btn_delete = helper.getView(R.id.btn_delete);
        // isWarning 1 gives the red badge and the "取消预警" label. Any other value gives grey and
        // "已消警".
        if (item.isWarning == 1) {
            tv_zhiliu.setBackgroundColor(0x1AD91B1B);
            tv_zhiliu.setTextColor(0xFFD91B1B);
            btn_delete.setBackgroundResource(R.drawable.bg_26444e_166353_59);
            btn_delete.setTextColor(ColorUtils.getColor(R.color.white));
            btn_delete.setText("取消预警");
        } else {
            tv_zhiliu.setBackgroundColor(0xFFF1F2F2);
            tv_zhiliu.setTextColor(0xFF707777);
            btn_delete.setBackgroundResource(R.drawable.bg_e8e9e9_15);
            btn_delete.setTextColor(ColorUtils.getColor(R.color.color_222222));
            btn_delete.setText("已消警");
        }

        helper.setText(R.id.tv_name, item.strandedPersonName);
        // The phone icon is shown only when strandedCarNumber is empty, because setGone's flag
        // means visible.
        helper.setGone(R.id.iv_phone, TextUtils.isEmpty(item.strandedCarNumber));
    }


}
