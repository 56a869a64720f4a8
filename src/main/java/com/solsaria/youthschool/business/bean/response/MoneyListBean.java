/*
 * Pairs an int amount with the label a picker shows for it.
 */
package com.solsaria.youthschool.business.bean.response;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 薪资选择器的一项（单位 k）
 */
public class MoneyListBean implements IPickerViewData {

    public int money;
    public String moneyStr;

    public MoneyListBean(int money, String moneyStr) {
        this.money = money;
        this.moneyStr = moneyStr;
    }

    @Override
    public String getPickerViewText() {
        // Returns moneyStr exactly as passed in, so new MoneyListBean(5, "5k") shows 5k. The
        // constructor never checks the label against money.
        return moneyStr;
    }
}
