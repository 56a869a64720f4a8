/*
 * Shows the visit records for one month as a paged list, sending the month string given to
 * newInstance as the "time" filter. Loading starts through the overridden onRefresh, which
 * restarts at page 1, and onLoadMore, which requests the next page; both go through myVisitList.
 * Each response updates numList, which the adapter shows, and is reported through the optional
 * OnLoadListener: onLoadFinish after every response, and isLoadMore with whether more records
 * remain.
 */
package com.solsaria.youthschool.business.fragment.main.visitor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.visitor.VisitorDetailActivity;
import com.solsaria.youthschool.business.adapter.main.visitor.VisitorMonthAdapter;
import com.solsaria.youthschool.business.bean.response.MyVisitListOneBean;
import com.solsaria.youthschool.databinding.FragmentOnlyRecyclerBinding;
import com.solsaria.youthschool.utils.OnLoadListener;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class VisitorMonthFragment extends BaseFragment {

    /**
     * The adapter's backing list; it is filled in place, so the adapter sees every change after
     * notifyDataSetChanged.
     */
    private List<MyVisitListOneBean.RowsBean> numList = new ArrayList<>();
    private VisitorMonthAdapter visitorMonthAdapter;
    private int pageNum = 1;
    private boolean isRefresh;
    private String search;
    FragmentOnlyRecyclerBinding  viewBinding;

    /**
     * The listener is held as a field, not in the arguments, so a fragment recreated by the system
     * has none and the request callbacks skip it.
     */
    public static VisitorMonthFragment newInstance(String month, OnLoadListener onLoadListener) {
        VisitorMonthFragment fragment = new VisitorMonthFragment();
        Bundle bundle = new Bundle();
        // The month is stored under the key "day", and bindView reads it back from that key.
        bundle.putString("day", month);
        fragment.setArguments(bundle);
        fragment.setOnLoadListener(onLoadListener);
        return fragment;
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentOnlyRecyclerBinding.inflate(getLayoutInflater());
        bindView();
        setOnClickListener();
        return viewBinding.getRoot();
    }


    private String day;
    private void bindView(){
        day = getArguments().getString("day");
        visitorMonthAdapter = new VisitorMonthAdapter(R.layout.recycler_visitor_month, numList);
        viewBinding.recycler.setAdapter(visitorMonthAdapter);
    }

    /**
     * Returns true only while no record has been loaded.
     */
    @Override
    public boolean isRefresh() {
        return numList.size() == 0;
    }

    @Override
    public void onRefresh(String search) {
        this.search = search;
        pageNum = 1;
        myVisitList();
    }

    /**
     * The body holds pageNum, pageSize 10 and, only when day is non-empty, time; for example
     * {"pageNum":1,"pageSize":10} when no month was given.
     */
    private void myVisitList(){
        Map<String,Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        if (!TextUtils.isEmpty(day))
        map.put("time", day);
        JSONObject object = new JSONObject(map);
        ServicePro.get().myVisitList(object.toString(),
                new JsonCallback<MyVisitListOneBean>(MyVisitListOneBean.class) {
                    @Override
                    public void onSuccess(MyVisitListOneBean getBean) {
                        // The listener may be missing on a recreated fragment, so each call
                        // checks for it.
                        if (onLoadListener != null) onLoadListener.onLoadFinish();
                        // Page 1 replaces the list and later pages append to it.
                        if (pageNum == 1) numList.clear();
                        if (CollectionUtils.isNotEmpty(getBean.rows))numList.addAll(getBean.rows);
                        if (CollectionUtils.isEmpty(numList)){visitorMonthAdapter.setEmptyView(emptyView("暂无数据"));}
                        if (visitorMonthAdapter != null)visitorMonthAdapter.notifyDataSetChanged();
                        //大小相同的判定
                        if (numList.size() == getBean.total){
                            setLoadMore(false);
                            if (onLoadListener != null) onLoadListener.isLoadMore(false);
                        }else {
                            setLoadMore(true);
                            if (onLoadListener != null) onLoadListener.isLoadMore(true);
                        }
                    }
                    @Override
                    public void onError(String message) {
                        if (onLoadListener != null) onLoadListener.onLoadFinish();
                        // A failed later page steps pageNum back, so the next load-more asks for
                        // the same page again; page 1 stays at 1.
                        if (pageNum > 1) pageNum--;
                        ToastUtil.showMessage(""+message);
                    }
                });
    }

    private void setOnClickListener(){
        visitorMonthAdapter.setOnItemChildClickListener((adapter, view, position) -> {

        });
        visitorMonthAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the detail screen for the tapped record, passing its id and isExitInfo set to
            // true.
            Intent intent = new Intent(getContext(), VisitorDetailActivity.class);
            intent.putExtra("id",numList.get(position).id);
            intent.putExtra("isExitInfo",true);
            startActivity(intent);
        });
    }

    private OnLoadListener onLoadListener;
    public void setOnLoadListener(OnLoadListener onLoadListener){
        this.onLoadListener = onLoadListener;
    }

    /**
     * The cancel button is shown only when content is non-empty, and the confirm callback just
     * dismisses the dialog.
     */
    private void showDialog(String title,String content,String hint){
        NoTipContentDialog noTipContentDialog = new NoTipContentDialog(getContext(), R.style.dialog,
                title,content,hint,(dialog, hintNo) -> {
            dialog.dismiss();
        });
        noTipContentDialog.setCancelShow(TextUtils.isEmpty(content) ? false : true).show();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request and rolled back on error.
        pageNum++;
        myVisitList();
    }
}
