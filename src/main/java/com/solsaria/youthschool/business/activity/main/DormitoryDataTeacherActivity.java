/*
 * Shows one dormitory-check task's records for a teacher: a row of summary counts and a paged list
 * that can be filtered by sex, class, status and search text. The task id, display date and class
 * scope come from Intent extras. Pull-to-refresh and load-more set pageNum and isRefresh and then
 * call cardRecordTeacherList, which also refetches the counts. Each filter popup stores its choice
 * in a field, where -1 means no filter, and calls autoRefresh to reload from page 1. The class
 * list is fetched once at start, and again on click if it is still empty.
 */
package com.solsaria.youthschool.business.activity.main;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.DormitoryDataTeacherAdapter;
import com.solsaria.youthschool.business.adapter.main.ManagementNumAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.CardRecordTeacherFbBean;
import com.solsaria.youthschool.business.bean.response.CardRecordTeacherListBean;
import com.solsaria.youthschool.business.bean.response.ClassListBean;
import com.solsaria.youthschool.databinding.ActivityDormitoryDataTeacherBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.pop.SelectPop2;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 查寝数据
 */
public class DormitoryDataTeacherActivity extends BaseActivity {
    ActivityDormitoryDataTeacherBinding viewBinding;
    private DormitoryDataTeacherAdapter dataAdapter;
    /**
     * Set by the refresh listener. It decides which indicator finishRefresh closes and whether a
     * failed request rolls pageNum back.
     */
    private boolean isRefresh;
    /**
     * The same list instance is given to dataAdapter, so it is changed in place and then the
     * adapter is notified.
     */
    private List<CardRecordTeacherListBean.RowsBean> list = new ArrayList<>();
    /**
     * Shared with numAdapter. After a successful count request that has data it holds three
     * entries, otherwise none.
     */
    private List<StringBean> numList = new ArrayList<>();
    private ManagementNumAdapter numAdapter;
    /**
     * Sent with both the list request and the count request. It is 0 when the extra is missing.
     */
    private int taskId;
    /**
     * One-based page index. The value 1 makes a successful response replace the list instead of
     * appending to it.
     */
    private int pageNum = 1;

    private SelectPop2 sexPop;
    /**
     * Index of the chosen item in sexList, passed back to the popup to mark the current choice.
     * Index 0 is the "全部" entry.
     */
    private int positionSex;
    private List<StringBean> sexList = new ArrayList<>();
    /**
     * -1 leaves the sex parameter out of the request. The same rule applies to classId and status
     * below.
     */
    private int sex = -1;

    private SelectPop2 classPop;
    private int positionClass;
    private List<StringBean> classList = new ArrayList<>();
    private int classId = -1;

    private SelectPop2 statusPop;
    private int positionStatus;
    private List<StringBean> statusList = new ArrayList<>();
    private int status = -1;

    private String selectDayStr;
    /**
     * Passed unchanged as the scope parameter of the class list request.
     */
    private String scope;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = ActivityDormitoryDataTeacherBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("查寝数据");

        taskId = getIntent().getIntExtra("taskId", 0);
        selectDayStr = getIntent().getStringExtra("selectDayStr");
        scope = getIntent().getStringExtra("scope");

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // Advanced before the request is sent. onError steps it back if loading this page
                // fails.
                pageNum++;
                cardRecordTeacherList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // Resetting to page 1 makes onSuccess clear the old rows before adding new ones.
                pageNum = 1;
                cardRecordTeacherList();
            }
        });

        numAdapter = new ManagementNumAdapter(R.layout.recycler_management_num, numList);
        viewBinding.recyclerNum.setAdapter(numAdapter);

        dataAdapter = new DormitoryDataTeacherAdapter(R.layout.recycler_dormitory_data_teacher, list);
        viewBinding.recycler.setAdapter(dataAdapter);

        // The activity itself handles these clicks in onClick.
        viewBinding.llSex.setOnClickListener(this);
        viewBinding.llClass.setOnClickListener(this);
        viewBinding.llStatus.setOnClickListener(this);

        // The search key starts autoRefresh, which goes through onRefresh, so the current search
        // text is sent as page 1. Returning true consumes the action.
        viewBinding.etSearch.setOnEditorActionListener((view, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(view);
                return true;
            }
            return false;
        });

        viewBinding.selectTime.setText(selectDayStr);

        // The first load runs directly with isRefresh still false, so finishRefresh closes the
        // load-more state.
        cardRecordTeacherList();
        // Preloads the class options without showing a popup. A null view is only safe because
        // isShow is false.
        classList(null, false);
    }

    /**
     * 查寝记录列表
     */
    private void cardRecordTeacherList() {
        // The counts are requested again with every list request, load-more pages included.
        cardRecordTeacherFb();

        HttpParams params = new HttpParams();
        try {
            params.put("taskId", taskId);
            if (sex > -1) {
                params.put("sex", sex);
            }
            if (classId > -1) {
                params.put("classId", classId);
            }
            if (status > -1) {
                params.put("status", status);
            }
            if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
                // The search text is AES-encrypted before sending and is only sent when the field
                // is not empty.
                params.put("searchValue", AESEncryptionUtil.encrypt(viewBinding.etSearch.getText().toString()));
            }
            params.put("pageNum", pageNum);
            params.put("pageSize", 20);
            ServicePro.get().cardRecordTeacherList(params, new JsonCallback<CardRecordTeacherListBean>(CardRecordTeacherListBean.class) {
                @Override
                public void onSuccess(CardRecordTeacherListBean data) {
                    finishRefresh();
                    // Example: a refresh loads page 1 and replaces the list with up to 20 rows.
                    // Load-more then asks for page 2 and appends the next 20, giving 40 rows.
                    if (pageNum == 1) {
                        list.clear();
                    }
                    if (CollectionUtils.isNotEmpty(data.rows)) {
                        list.addAll(data.rows);
                    }

                    // The empty view is set on every success, so it appears whenever the list ends
                    // up with no rows.
                    dataAdapter.setEmptyView(emptyView("暂无数据"));
                    dataAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(String errorMessage) {
                    ToastUtil.showMessage("" + errorMessage);
                    // Only a failed load-more rolls back. For example, if page 3 fails, pageNum
                    // returns to 2, so the next load-more asks for page 3 again.
                    if (!isRefresh && pageNum > 1) {
                        pageNum--;
                    }
                    finishRefresh();
                }
            });
        } catch (Exception e) {
            // Wraps any checked exception from building the parameters, such as one from
            // encryption, so it is rethrown unchecked.
            throw new RuntimeException(e);
        }

    }

    /**
     * 完成、未完成、请假人数统计
     */
    private void cardRecordTeacherFb() {
        HttpParams params = new HttpParams();
        params.put("taskId", taskId);

        ServicePro.get().cardRecordTeacherFb(params, new JsonCallback<CardRecordTeacherFbBean>(CardRecordTeacherFbBean.class) {
            @Override
            public void onSuccess(CardRecordTeacherFbBean data) {
                // Clearing first stops repeated responses from stacking up entries. If data.data
                // is null, the row stays empty.
                numList.clear();

                if (data.data != null) {
                    // The order is fixed as wc, wdk, qj, labelled completed, not completed and on
                    // leave.
                    numList.add(new StringBean("" + data.data.wc, "人", "完成"));
                    numList.add(new StringBean("" + data.data.wdk, "人", "未完成"));
                    numList.add(new StringBean("" + data.data.qj, "人", "请假"));
                }

                numAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.showMessage("" + errorMessage);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_sex:
                // Flips the arrow on the tapped filter label to up and resets the others to down.
                setColor(1);

                sexList.clear();
                // The "全部" entry carries -1, so picking index 0 clears the filter and restores the
                // default label.
                sexList.add(new StringBean(-1, "全部"));
                sexList.add(new StringBean(1, "男生"));
                sexList.add(new StringBean(2, "女生"));
                // The option list and the popup are rebuilt on every tap, and positionSex keeps
                // the earlier choice highlighted.
                sexPop = new SelectPop2(this, sexList, v, positionSex);
                sexPop.setListener((bean, p) -> {
                    positionSex = p;
                    sex = bean.getNum1();
                    if (p == 0) {
                        viewBinding.tvSex.setText("性别");
                    } else {
                        viewBinding.tvSex.setText(bean.getStr1());
                    }


                    // autoRefresh goes through onRefresh, so the new filter always reloads from
                    // page 1.
                    viewBinding.smartRefreshLayout.autoRefresh();
                    sexPop.dissmissPop();
                });
                break;

            case R.id.ll_class:
                setColor(2);

                // Reuses the options that are already loaded. Otherwise it fetches them and opens
                // the popup once they arrive.
                if (CollectionUtils.isNotEmpty(classList)) {
                    showClassDialog(v);
                } else {
                    classList(v, true);
                }
                break;

            case R.id.ll_status:
                setColor(3);

                statusList.clear();
                statusList.add(new StringBean(-1, "全部"));
                statusList.add(new StringBean(1, "完成"));
                // The status codes 1, 0 and 2 are not in display order. The popup index only picks
                // the label, and getNum1 gives the value that is sent.
                statusList.add(new StringBean(0, "未完成"));
                statusList.add(new StringBean(2, "请假"));
                statusPop = new SelectPop2(this, statusList, v, positionStatus);
                statusPop.setListener((bean, p) -> {
                    positionStatus = p;
                    status = bean.getNum1();
                    if (p == 0) {
                        viewBinding.tvStatus.setText("状态");
                    } else {
                        viewBinding.tvStatus.setText(bean.getStr1());
                    }


                    statusPop.dissmissPop();
                    viewBinding.smartRefreshLayout.autoRefresh();
                });
                break;
        }
    }

    /**
     * 班级列表
     */
    private void classList(View v, boolean isShow) {
        HttpParams params = new HttpParams();
        params.put("scope", scope);

        ServicePro.get().classList(params, new JsonCallback<ClassListBean>(ClassListBean.class) {
            @Override
            public void onSuccess(ClassListBean data) {
                classList.clear();
                // Puts "全部" with -1 first, so popup index 0 means no class filter and the real
                // classes start at index 1.
                classList.add(new StringBean(-1, "全部"));
                if (CollectionUtils.isNotEmpty(data.rows)) {
                    for (int i = 0; i < data.rows.size(); i++) {
                        classList.add(new StringBean(data.rows.get(i).id, data.rows.get(i).name));
                    }
                }

                // Only the click path asks for the popup. The preload at startup just fills
                // classList.
                if (isShow) {
                    showClassDialog(v);
                }
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.showMessage("" + errorMessage);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * 班级选择
     */
    private void showClassDialog(View v) {
        // positionClass indexes classList including its leading "全部" entry.
        classPop = new SelectPop2(this, classList, v, positionClass);
        classPop.setListener((bean, p) -> {
            positionClass = p;
            classId = bean.getNum1();
            if (p == 0) {
                viewBinding.tvClass.setText("班级");
            } else {
                viewBinding.tvClass.setText(bean.getStr1());
            }
            viewBinding.smartRefreshLayout.autoRefresh();
            classPop.dissmissPop();
        });
    }

    /**
     * 筛选箭头图标
     */
    private void setColor(int type) {
        // The type picks which label gets the up arrow: 1 is sex, 2 is class and 3 is status. For
        // example, setColor(2) gives class an up arrow and the other two down arrows.
        Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_down);
        Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_up);
        viewBinding.tvSex.setCompoundDrawablesWithIntrinsicBounds(null, null, type == 1 ? drawable2 : drawable1, null);
        viewBinding.tvClass.setCompoundDrawablesWithIntrinsicBounds(null, null, type == 2 ? drawable2 : drawable1, null);
        viewBinding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, type == 3 ? drawable2 : drawable1, null);
    }

    /**
     * Called from both the success and error callbacks, so the indicator stops whether the request
     * succeeds or fails.
     */
    private void finishRefresh() {
        //根据刷新框架的情况关闭刷新状态
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }
}
