/*
 * Shows a ranking list of at most three entries for the ranking type given to newInstance. The
 * list is fetched when the view is created and again each time the base fragment's onRefresh hook
 * is called. A successful reply replaces mData in place and asks runAdapter to redraw, while an
 * error only shows a toast and keeps the rows already shown.
 */
package com.solsaria.youthschool.business.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.MainRunAdapter;
import com.solsaria.youthschool.business.bean.response.RankListBean;
import com.solsaria.youthschool.databinding.FragmentRunRankBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class RunRankFragment extends BaseFragment {

    FragmentRunRankBinding viewBinding;

    private List<RankListBean.DataBean> mData=new ArrayList<>();
    private MainRunAdapter runAdapter;
    private int type;

    public static RunRankFragment newInstance(int type) {
        RunRankFragment fragment = new RunRankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentRunRankBinding.inflate(getLayoutInflater());
        bindView();
        return viewBinding.getRoot();
    }    

    private void bindView() {
        // Defaults to ranking type 1 when no type argument was stored.
        type = getArguments().getInt("type", 1);
        runAdapter=new MainRunAdapter(R.layout.recycler_run_rank,mData);
        viewBinding.recycler.setAdapter(runAdapter);
        ranking();
    }

    @Override
    public void onRefresh(String str) {
        // The string argument is ignored; any refresh simply repeats the ranking request.
        ranking();
    }

    private void ranking() {
        HttpParams params=new HttpParams();
        params.put("type",type);
        // The server is asked for the top three entries only.
        params.put("limit",3);
        ServicePro.get().ranking(params,new JsonCallback<RankListBean>(RankListBean.class) {

            @Override
            public void onSuccess(RankListBean response) {
                if (runAdapter!=null){
                    // Header views are removed before the data is rebuilt, so repeated refreshes
                    // do not leave headers behind.
                    runAdapter.removeAllHeaderView();
                }
                mData.clear();
                if (CollectionUtils.isNotEmpty(response.data)){
                    mData.addAll(response.data);
                }
                if (runAdapter!=null){
                    // Type 1 shows the generic no-data message; every other type shows a message
                    // inviting the user to go running.
                    runAdapter.setEmptyView(emptyView2(type==1? "暂无数据" : "当前暂无人员跑步，快去占领榜首吧~", R.mipmap.img_empty2));
                    runAdapter.notifyDataSetChanged();
                }
            }    

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg+"");
            }
        });
    }

}
