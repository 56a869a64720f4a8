/*
 * Shows the user's classes for one school term, with a term picker opened from the title bar's
 * right button. On start and on each pull-to-refresh, schoolTermList fetches the terms and selects
 * the first one, then always chains into myClass, which loads that term's classes into the
 * adapter's list. Picking another term in the pop-up updates the shared fields selectPos, term and
 * school_term_id, then reloads the classes. Tapping a class opens its detail screen with the class
 * id, class type and current term id. The waiting dialog and refresh indicator are closed by
 * whichever callback ends the chain, success or error.
 */
package com.solsaria.youthschool.business.activity.main;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.MyClassAdapter;
import com.solsaria.youthschool.business.bean.response.MyClassBean;
import com.solsaria.youthschool.business.bean.response.SchoolTermListBean;
import com.solsaria.youthschool.databinding.ActivityMyClassBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.pop.SelectClassPop;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyClassListActivity extends BaseActivity {

    ActivityMyClassBinding viewBinding;
    private MyClassAdapter classAdapter;
    /**
     * Backing list shared with classAdapter; it is cleared and refilled in place, so the adapter
     * keeps the same reference and only needs notifyDataSetChanged.
     */
    private List<MyClassBean.DataBean> list = new ArrayList<>();
    /**
     * Terms from the last successful term request. It is empty until then, which is how the
     * right-button handler decides whether to fetch or just show the picker; the pop-up listener
     * may replace this reference with the list it hands back.
     */
    private List<SchoolTermListBean.DataBean> termList = new ArrayList<>();
    private String term ="";
    /**
     * Id of the selected term, sent as termId. It stays 0 if the first term request returns no
     * terms, and myClass is still called with that value.
     */
    private int school_term_id;
    /**
     * Index of the selected term in termList, passed to the picker so it opens on the current
     * choice.
     */
    private int selectPos;
    public int userType= SPUtils.getInt("user_type",1);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding= ActivityMyClassBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("我的班级");
        setRightDrawable(R.mipmap.icon_switch2);
        classAdapter = new MyClassAdapter(R.layout.recycler_my_class,list);
        viewBinding.recycler.setAdapter(classAdapter);
        classAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent= new Intent(MyClassListActivity.this,ClassDetailListActivity.class);
            // position indexes list directly, which works because the adapter was built on this
            // same list object.
            intent.putExtra("classId",list.get(position).classId);
            intent.putExtra("classType",list.get(position).classType);
            intent.putExtra("school_term_id",school_term_id);
            startActivity(intent);
        });

        // A refresh re-fetches the terms rather than only the classes, so it also resets the
        // selection to the first term.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            schoolTermList(false);

        });
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        schoolTermList(false);
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        // With terms already loaded the picker opens at once; otherwise they are fetched with
        // showDialog true so the picker opens once they arrive.
        if (CollectionUtils.isNotEmpty(termList)){
            showPop(termList,selectPos);
        }else {
            schoolTermList(true);
        }
    }

    private void schoolTermList(boolean showDialog) {
        // Shown on every call, whatever showDialog is, since that flag only controls the picker;
        // it is closed by myClass's callbacks or by onError here.
        showWaitingDialog("加载中", false);
        Map<String, Object> parameter = new HashMap<>();
        // An empty map gives the JSON body "{}".
        JSONObject jsonObject = new JSONObject(parameter);
        ServicePro.get().schoolTermList(jsonObject.toString(), new JsonCallback<SchoolTermListBean>(SchoolTermListBean.class) {
            @Override
            public void onSuccess(SchoolTermListBean response) {
                termList.clear();
                if (CollectionUtils.isNotEmpty(response.data)){
                    // The first term becomes the current one; for data [A, B], term is A's name,
                    // school_term_id is A's id and selectPos is 0.
                    response.data.get(0).setSelect(true);
                    term = response.data.get(0).name;
                    school_term_id = response.data.get(0).id;
                    selectPos = 0;
                    termList.addAll(response.data);
                    if (showDialog){
                        showPop(termList,selectPos);
                    }
                }else {
                    ToastUtil.showMessage("暂无学期数据");
                }
                // Classes are reloaded whether or not terms came back; false is passed because the
                // waiting dialog is already up.
                myClass(false);

            }


            @Override
            public void onError(String msg) {
                // Appending "" turns a null message into the text "null" instead of passing null
                // to the toast.
                ToastUtil.showMessage(msg+"");
                viewBinding.smartRefreshLayout.finishRefresh();
                dismissWaitingDialog();
            }
        });
    }

    private void myClass(boolean showDialog) {
        if (showDialog) {
            showWaitingDialog("加载中", false);
        }
        HttpParams params= new HttpParams();
        params.put("termId",school_term_id);
        ServicePro.get().myClass(params, new JsonCallback<MyClassBean>(MyClassBean.class) {
            @Override
            public void onSuccess(MyClassBean response) {
                viewBinding.smartRefreshLayout.finishRefresh();
                dismissWaitingDialog();
                // Cleared before the check so an empty response leaves no stale classes on screen.
                list.clear();
                if (CollectionUtils.isNotEmpty(response.data)){
                    list.addAll(response.data);
                }else {
                    classAdapter.setEmptyView(emptyView("暂无班级"));
                }
                // Hands the current term id to the adapter before the redraw.
                classAdapter.setStartAt(school_term_id);
                classAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg+"");
                viewBinding.smartRefreshLayout.finishRefresh();
                dismissWaitingDialog();
            }
        });
    }

    private void showPop(List<SchoolTermListBean.DataBean> list, int position) {
        SelectClassPop classPop = new SelectClassPop(this,list,position);
        // The listener receives the picked index and the pop-up's list; both are copied into
        // fields so the next opening starts from this choice.
        classPop.setListener((selectPos, list1) -> {
            this.selectPos = selectPos;
            this.term = list1.get(selectPos).name;
            this.school_term_id = list1.get(selectPos).id;
            this.termList = list1;
            // true here because, unlike the term-loading path, no waiting dialog is showing yet.
            myClass(true);
            classPop.dismiss();
        });
        classPop.show();
    }
}
