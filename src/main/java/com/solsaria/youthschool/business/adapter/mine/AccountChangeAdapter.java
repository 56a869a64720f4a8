/*
 * Binds each account entry into a switch-account row that shows its name and marks the account
 * currently in use.
 */
package com.solsaria.youthschool.business.adapter.mine;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.AccountListBean;
import com.solsaria.youthschool.utils.SPUtils;

import java.util.List;

public class AccountChangeAdapter extends BaseQuickAdapter<AccountListBean.DataBean, BaseViewHolder> {
    public AccountChangeAdapter(int layoutResId, @Nullable List<AccountListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountListBean.DataBean item) {
        helper.setText(R.id.tv_customer_name, item.name);
        // The is_now marker is VISIBLE only when item.id equals the int that SPUtils.getInt
        // returns for "user_type" (called with 1 as its default argument). Every other row has the
        // marker GONE.
        helper.setGone(R.id.is_now, item.id == SPUtils.getInt("user_type", 1));
    }
}
