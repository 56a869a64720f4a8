/*
 * Two-pane picker that returns the selected ChildrenSon items to the caller. The left list holds
 * top-level Data entries, and tapping one fills the right list with its children. The right
 * adapter toggles ChildrenSon flags and reports each toggle through setOnBack, which keeps count
 * and tvCount in step. Confirm gathers every flagged ChildrenSon across all entries and returns
 * them with result code 10092. The search field reloads the tree with an optional "name" filter,
 * which resets the count.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkChooseGangWeiLeftAdapter;
import com.solsaria.youthschool.business.adapter.main.work.WorkChooseGangWeiRightAdapter;
import com.solsaria.youthschool.business.bean.response.GangWeiListBean;
import com.solsaria.youthschool.databinding.ActivityWorkChooseGangweiBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class WorkChooseGangWeiActivity extends BaseActivity {
    ActivityWorkChooseGangweiBinding viewBinding;

    private WorkChooseGangWeiLeftAdapter adapterLeft;
    private WorkChooseGangWeiRightAdapter adapterRight;
    /**
     * Both lists are adapter backing lists, refilled in place so the adapters keep the same
     * instances.
     */
    private List<GangWeiListBean.Data> listLeft = new ArrayList<>();
    private List<GangWeiListBean.Data.Children> listRight = new ArrayList<>();
    /**
     * Declared as ArrayList so it can be handed to Intent.putExtra as one extra.
     */
    private ArrayList<GangWeiListBean.Data.Children.ChildrenSon> gangWeiDataList =new ArrayList<>();
    private List<GangWeiListBean.Data> gangWeiList;
    /**
     * Maintained incrementally from adapter callbacks, not recounted from the flags; zeroed by the
     * clear button and by each reload.
     */
    private int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = ActivityWorkChooseGangweiBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("选择岗位");
        adapterLeft = new WorkChooseGangWeiLeftAdapter(R.layout.recycler_work_choose_gangwei_left, listLeft);
        viewBinding.recyclerLeft.setAdapter(adapterLeft);
        adapterLeft.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a single highlighted left entry: all flags are cleared first, then the
                // tapped one is set.
                for (GangWeiListBean.Data data : listLeft) {
                    data.isSelect = false;
                }
                listLeft.get(position).isSelect = true;
                adapterLeft.notifyDataSetChanged();
                listRight.clear();
                // The right list shows the same child objects held in listLeft, so ChildrenSon
                // flags persist when switching between entries.
                listRight.addAll(listLeft.get(position).children);
                adapterRight.notifyDataSetChanged();
            }
        });

        adapterRight = new WorkChooseGangWeiRightAdapter(R.layout.recycler_work_choose_gangwei_right, listRight);
        // Each toggle adds or subtracts one; the adapter decides the direction.
        adapterRight.setOnBack(isAdd -> {
            if (isAdd) {
                count = count + 1;
            } else {
                count = count - 1;
            }
            viewBinding.tvCount.setText("" + count);
        });
        viewBinding.recyclerRight.setAdapter(adapterRight);

        // Clears flags in every entry, including ones not currently shown, so zeroing count
        // matches the data.
        viewBinding.btn1.setOnClickListener(v -> {
            for (GangWeiListBean.Data data1 : listLeft) {
                for (GangWeiListBean.Data.Children children : data1.children) {
                    for (GangWeiListBean.Data.Children.ChildrenSon childrenSon : children.children) {
                        childrenSon.isSelect = false;
                    }
                }
                adapterRight.notifyDataSetChanged();
            }
            count = 0;
            viewBinding.tvCount.setText("" + count);
        });

        // Collects selections from every left entry, not only the visible one.
        viewBinding.btn2.setOnClickListener(v -> {
            for (GangWeiListBean.Data data1 : listLeft) {
                for (GangWeiListBean.Data.Children children : data1.children) {
                    for (GangWeiListBean.Data.Children.ChildrenSon childrenSon : children.children) {
                        //剔除切换没选的岗位
                        if (childrenSon.isSelect) {
                            gangWeiDataList.add(childrenSon);
                        }
                    }
                }
            }

            if (CollectionUtils.isEmpty(gangWeiDataList)) {
                ToastUtils.showShort("请选择岗位");
            } else {
                Intent intent = new Intent();
                intent.putExtra("gangWeiDataList", gangWeiDataList);
                // The caller must match 10092 and read the "gangWeiDataList" extra.
                setResult(10092, intent);
                finish();
            }
        });

        // Only the keyboard's search action reloads; other editor actions fall through by
        // returning false.
        viewBinding.btnTime.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                gangWeiList();
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });
        gangWeiList();
    }

    /**
     * 列表
     */
    private void gangWeiList() {
        showWaitingDialog("加载中...", false);
        HttpParams params = new HttpParams();
        // The "name" filter is sent only when the field has text; otherwise the full tree is
        // requested.
        if (!TextUtils.isEmpty(viewBinding.btnTime.getText().toString())) {
            params.put("name", viewBinding.btnTime.getText().toString());
        }
        ServicePro.get().gangWeiList(params, new JsonCallback<GangWeiListBean>(GangWeiListBean.class) {
            @Override
            public void onSuccess(GangWeiListBean beans) {
                dismissWaitingDialog();
                // A reload brings fresh objects, so count restarts at 0 to match their flags.
                count = 0;
                viewBinding.tvCount.setText("" + count);
                if (CollectionUtils.isNotEmpty(beans.data)) {
                    viewBinding.recyclerRight.setVisibility(View.VISIBLE);
                    gangWeiList = beans.data;

                    // The first entry is preselected and its children shown, so the right pane is
                    // never blank after a non-empty load.
                    gangWeiList.get(0).isSelect = true;
                    listLeft.clear();
                    listLeft.addAll(gangWeiList);
                    adapterLeft.notifyDataSetChanged();
                    listRight.clear();
                    listRight.addAll(gangWeiList.get(0).children);
                    adapterRight.notifyDataSetChanged();
                } else {
                    // On an empty result listRight is not cleared; the right pane is hidden
                    // instead.
                    viewBinding.recyclerRight.setVisibility(View.GONE);
                    listLeft.clear();
                    adapterLeft.setEmptyView(emptyView("暂无数据"));
                    adapterLeft.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
