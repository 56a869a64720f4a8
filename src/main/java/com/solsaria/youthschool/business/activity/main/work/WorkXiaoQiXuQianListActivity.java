/*
 * Reuses the school–enterprise signing list screen for renewals by overriding its hooks: the
 * title, the tab fragment built for each type and scheme id, and how a tab is refreshed.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solsaria.youthschool.business.fragment.main.work.WorkXiaoQiXuQianTabFragment;

/**
 * 协议续签列表：同校企签约列表，列表页换成续签的
 *
 */
public class WorkXiaoQiXuQianListActivity extends WorkXiaoQiQianYueListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("协议续签");
    }

    @Override
    protected String listTitle() {
        return "续签列表";
    }

    @Override
    protected Fragment newTab(int type, int schemeId) {
        // setData is chained onto the new fragment, so the returned fragment already carries the
        // scheme id.
        return WorkXiaoQiXuQianTabFragment.newInstance(type).setData(schemeId);
    }

    @Override
    protected void refreshTab(Fragment fragment, int schemeId) {
        ((WorkXiaoQiXuQianTabFragment) fragment).refresh(schemeId);
    }
}
