/*
 * Binds consultant schedule slots: the avatar, the decrypted name and introduction, a time-range
 * line, and a booking button whose label, enabled state and visibility all depend on the slot's
 * status code. Button taps reach the adapter's child-click listener, registered on every bind.
 */
package com.solsaria.youthschool.business.adapter.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.ConsultantScheduleListBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class ConsultTimeListAdapter extends BaseQuickAdapter<ConsultantScheduleListBean.RowsBean, BaseViewHolder> {

    public ConsultTimeListAdapter(int layoutResId, @Nullable List<ConsultantScheduleListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ConsultantScheduleListBean.RowsBean item) {
        // Registering btn_commit makes taps on it go to the adapter's item-child click listener
        // rather than to the row's item click.
        helper.addOnClickListener(R.id.btn_commit);

        GlideUtil.loadImg(mContext, GlideUtil.addH5Http(item.avatar), helper.getView(R.id.userHead), R.mipmap.home_missingpicture_small);
        helper.setText(R.id.tv_name, AESEncryptionUtil.decrypt(item.teacherName));
        helper.setText(R.id.tv_introduce, item.introduce);
        // The time line joins an AM/PM label taken from beginTime, converted to a timestamp, with
        // the begin and end times as formatted by getDayTime3, separated by "-".
        helper.setText(R.id.tv_time, Utils.getAmPmFromTimestamp(Utils.dateToTimestampLong(item.beginTime)) + "  " + Utils.getDayTime3(item.beginTime) + "-" + Utils.getDayTime3(item.endTime));
        // The status codes map as follows: 0 gives "可预约", 3 gives "我已预约" and 1 gives "已约满". Any
        // other code gives an empty label.
        helper.setText(R.id.btn_commit, item.status == 0 ? "可预约" : (item.status == 3 ? "我已预约" : (item.status == 1 ? "已约满" : "")));


        AppCompatTextView btnCommit = helper.getView(R.id.btn_commit);
        // Only status 0 leaves the button enabled, so booked or full slots show their label but
        // cannot be tapped.
        btnCommit.setEnabled(item.status == 0);
        // The button is visible only for codes 0, 1 and 3, which are the codes that have a label.
        // For example, status 2 hides it.
        helper.setVisible(R.id.btn_commit, item.status == 0 || item.status == 1 || item.status == 3);

    }
}
