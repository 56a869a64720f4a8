/*
 * Builds a form page from its arguments: newInstance packs an int type and a Serializable data
 * object into the Bundle, bindView reads them back after inflation, and the second button closes
 * the host activity.
 */
package com.solsaria.youthschool.business.fragment.main.work;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.business.bean.response.SigningCompanyDetailsBean;
import com.solsaria.youthschool.databinding.FragmentWorkQiyeLuruFourBinding;

/**
 * 企业录入：表单详情
 */
public class WorkQiYeLuRuFourFragment extends BaseFragment {

    FragmentWorkQiyeLuruFourBinding viewBinding;

    private int type;
    private SigningCompanyDetailsBean.Data data;

    public static WorkQiYeLuRuFourFragment newInstance(int type, SigningCompanyDetailsBean.Data data) {
        WorkQiYeLuRuFourFragment fragment = new WorkQiYeLuRuFourFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        // putSerializable requires the data class to be Serializable, and the stored object is
        // what bindView reads back.
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh binding is inflated on every view creation, so bindView re-reads the arguments
        // and re-attaches the listener each time.
        viewBinding = FragmentWorkQiyeLuruFourBinding.inflate(getLayoutInflater());
        bindView();
        return viewBinding.getRoot();
    }

    private void bindView() {
        type = getArguments().getInt("type", 0);
        data = (SigningCompanyDetailsBean.Data) getArguments().getSerializable("data");

        viewBinding.btn2.setOnClickListener(v -> getActivity().finish());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
