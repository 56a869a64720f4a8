/*
 * Binds check-in records: a decrypted creator name, and two cells that each show a punch time as a
 * date line above a time line.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.ZouFangDetailsBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.DateTimeUtil;

import java.util.List;

public class WorkZouFangDaKaAdapter extends BaseQuickAdapter<ZouFangDetailsBean.Data.PunchVoList, BaseViewHolder> {

    public WorkZouFangDaKaAdapter(int layoutResId, List<ZouFangDetailsBean.Data.PunchVoList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZouFangDetailsBean.Data.PunchVoList item) {
        helper.setText(R.id.tv_1, AESEncryptionUtil.decrypt(item.createName));
        // The same timestamp string is parsed twice with the pattern yyyy-MM-dd HH:mm:ss, once
        // keeping only the date and once only the time, so the stored value has to follow that
        // pattern.
        helper.setText(R.id.tv_2, DateTimeUtil.formatTime(item.arrivePunchTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") +
                "\n" +
                DateTimeUtil.formatTime(item.arrivePunchTime, "yyyy-MM-dd HH:mm:ss", "HH:mm:ss"));

        // The leave punch is split into date and time the same way.
        helper.setText(R.id.tv_3, DateTimeUtil.formatTime(item.leavePunchTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") +
                "\n" +
                DateTimeUtil.formatTime(item.leavePunchTime, "yyyy-MM-dd HH:mm:ss", "HH:mm:ss"));
    }
}
