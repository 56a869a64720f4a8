/*
 * Shows the home-management entries carried by a NavigateContentBean.DataBean passed in through
 * the arguments bundle, with no network request. newInstance serializes the bean into the bundle,
 * and bindView reads it back, copies its home_managements into mData and wires item taps. A tap
 * opens a run detail screen with the tapped item's id and title.
 */
package com.solsaria.youthschool.business.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.business.activity.main.MainRunDetailActivity;
import com.solsaria.youthschool.business.adapter.main.MainManageAdapter;
import com.solsaria.youthschool.business.bean.response.NavigateContentBean;
import com.solsaria.youthschool.databinding.FragmentMainOneBinding;

import java.util.ArrayList;
import java.util.List;

public class MainOneFragment extends BaseFragment {

    FragmentMainOneBinding viewBinding;
    private NavigateContentBean.DataBean dataBean;

    private MainManageAdapter runAdapter;

    private List<NavigateContentBean.DataBean.HomeManagementsBean> mData = new ArrayList<>();


    public MainOneFragment() {
    }


    public static MainOneFragment newInstance(NavigateContentBean.DataBean dataBean) {
        MainOneFragment fragment = new MainOneFragment();
        Bundle args = new Bundle();
        args.putSerializable("dataBean", dataBean);
        fragment.setArguments(args);
        return fragment;
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentMainOneBinding.inflate(getLayoutInflater());
        bindView();
        return viewBinding.getRoot();
    }

    private void bindView() {

        // Relies on the arguments being set, as newInstance does; a fragment built with the bare
        // constructor has none, and getArguments returns null here.
        dataBean = (NavigateContentBean.DataBean) getArguments().getSerializable("dataBean");


        runAdapter = new MainManageAdapter(R.layout.recycler_main_run, mData);
        viewBinding.recycler.setAdapter(runAdapter);

        runAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), MainRunDetailActivity.class);
            intent.putExtra("id", mData.get(position).id);
            intent.putExtra("title", mData.get(position).title);
            startActivity(intent);
        });

        // Called only after the adapter exists, because getInfoList ends by notifying it.
        getInfoList();
    }

    private void getInfoList() {
        mData.clear();
        // A null bean, or a null or empty list, leaves mData empty. The adapter is still notified,
        // so it shows no items.
        if(dataBean != null && CollectionUtils.isNotEmpty(dataBean.home_managements)){
            mData.addAll(dataBean.home_managements);
        }

        runAdapter.notifyDataSetChanged();
    }

}
