/*
 * Binds consultant rows: an avatar image, the decrypted teacher name, an introduction, and a
 * button whose state follows whether booking is open. Avatar paths are passed through
 * GlideUtil.addH5Http before loading, with a small missing-picture drawable as the placeholder.
 */
package com.solsaria.youthschool.business.adapter.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.ConsultantListBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.GlideUtil;

import java.util.List;

public class ConsultListAdapter extends BaseQuickAdapter<ConsultantListBean.RowsBean, BaseViewHolder> {

    public ConsultListAdapter(int layoutResId, @Nullable List<ConsultantListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ConsultantListBean.RowsBean item) {
        GlideUtil.loadImg(mContext, GlideUtil.addH5Http(item.avatar), helper.getView(R.id.userHead), R.mipmap.home_missingpicture_small);
        // teacherName arrives encrypted and is decrypted here for display. The introduction on the
        // next line is shown as it is.
        helper.setText(R.id.tv_name, AESEncryptionUtil.decrypt(item.teacherName));
        helper.setText(R.id.tv_introduce, item.introduce);

        AppCompatTextView btnCommit = helper.getView(R.id.btn_commit);
        // canReserve drives both the enabled state and the label, so a full consultant gets a
        // disabled button reading "预约已满", and an open one gets an enabled button reading "目前可约".
        btnCommit.setEnabled(item.canReserve);
        btnCommit.setText(item.canReserve ? "目前可约" : "预约已满");


    }
}
