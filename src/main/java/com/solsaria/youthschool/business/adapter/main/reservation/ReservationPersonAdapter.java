/*
 * Binds the people on a reservation, with a marker on the person who made it and at most one
 * action button for each other person. The isSelf mode given at construction chooses which button
 * that is.
 */
package com.solsaria.youthschool.business.adapter.main.reservation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.PersonPageListBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;

import java.util.List;

public class ReservationPersonAdapter extends BaseQuickAdapter<PersonPageListBean.DataBean, BaseViewHolder> {
    /**
     * Mode 1 shows btn_delete and 0 shows btn_guanlian; any other value shows neither, and the
     * reserver's own row never gets either button.
     */
    private int isSelf;

    public ReservationPersonAdapter(int isSelf, int layoutResId, List<PersonPageListBean.DataBean> data) {
        super(layoutResId, data);
        this.isSelf = isSelf;
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonPageListBean.DataBean item) {
        helper.setGone(R.id.isSelfReserve, item.isSelfReserve);

        helper.setGone(R.id.btn_delete, !item.isSelfReserve && isSelf == 1);
        helper.setGone(R.id.btn_guanlian, !item.isSelfReserve && isSelf == 0);
        // Both listeners are registered on every row; only the visible button can actually be
        // tapped.
        helper.addOnClickListener(R.id.btn_delete);
        helper.addOnClickListener(R.id.btn_guanlian);

        helper.setText(R.id.tv_name, AESEncryptionUtil.decrypt(item.nickName));
        // userRole 1 gets the student label; every other role value shows the teacher label.
        helper.setText(R.id.tv_num, AESEncryptionUtil.decrypt(item.username) + "  " + (item.userRole == 1 ? "学生" : "教师"));
    }
}
