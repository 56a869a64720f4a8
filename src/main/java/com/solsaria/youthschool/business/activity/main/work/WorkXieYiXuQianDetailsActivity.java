/*
 * Reuses the enterprise visit details screen for agreement renewals by overriding its hooks: the
 * details title, the fragment built for an id, and how the approve button state reaches that
 * fragment.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solsaria.youthschool.business.fragment.main.work.WorkXieYiXuQianDetailsFragment;

/**
 * 协议续签详情：同企业走访详情，详情页换成续签的
 *
 */
public class WorkXieYiXuQianDetailsActivity extends WorkZouFangDetailsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("协议续签详情");
    }

    @Override
    protected String detailsTitle() {
        return "续签详情";
    }

    @Override
    protected Fragment newDetails(int id) {
        return WorkXieYiXuQianDetailsFragment.newInstance(id);
    }

    @Override
    protected void setButton(Fragment details, boolean canApprove) {
        ((WorkXieYiXuQianDetailsFragment) details).setButton(canApprove);
    }
}
