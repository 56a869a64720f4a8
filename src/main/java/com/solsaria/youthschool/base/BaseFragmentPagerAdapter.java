/*
 * Feeds a ViewPager from two parallel lists: getItem and getCount use the fragments list, and the
 * tab title at each position comes from getStr1 of the entry at the same index in titles.
 */
package com.solsaria.youthschool.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

/**
 * ViewPager的fragment适配器，页标题取 titles 的 getStr1()
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<StringBean> titles;
    private List<Fragment> fragments;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<StringBean> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be non-null and at least as long as fragments, because getCount checks only
        // fragments.
        return titles.get(position).getStr1();
    }
}
