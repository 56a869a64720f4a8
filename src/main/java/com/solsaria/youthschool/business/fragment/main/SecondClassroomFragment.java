/*
 * Lists activities page by page for the current user and offers join, scan and detail actions on
 * each row. userType, read from preferences, picks the student or teacher list endpoint and what
 * each row button opens. The type argument filters the list and decides whether a student's first
 * button signs up or opens the scan screen. onResume, setRefresh and the refresh listener each
 * reset to page 1, load-more advances pageNum, and a failed load-more rolls it back. A successful
 * join posts a refresh_second_class event and then reloads the list.
 */
package com.solsaria.youthschool.business.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.ScanImgActivity;
import com.solsaria.youthschool.business.activity.main.SchoolClassroomInfoActivity;
import com.solsaria.youthschool.business.activity.main.SecondClassDetailActivity;
import com.solsaria.youthschool.business.adapter.main.SecondClassroomAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.ActivityStudentListBean;
import com.solsaria.youthschool.databinding.FragmentLeaveManagementTeacherBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;
import com.solsaria.youthschool.view.dialog.ServiceSignUpDialog;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 第二课堂
 */
public class SecondClassroomFragment extends BaseFragment {

    FragmentLeaveManagementTeacherBinding viewBinding;

    /**
     * Backing list shared with classroomAdapter; row positions from click callbacks index into it
     * directly.
     */
    private List<ActivityStudentListBean.RowsBean> numList = new ArrayList<>();
    private SecondClassroomAdapter classroomAdapter;
    private int pageNum = 1;
    private boolean isRefresh;
    /**
     * A value of 1 selects the student endpoint and student button actions; any other value takes
     * the teacher path.
     */
    public int userType = SPUtils.getInt("user_type", 1);
    /**
     * Defaults to 0; only a negative value leaves the type filter out of the request.
     */
    private int type;

    public static SecondClassroomFragment newInstance(int type) {
        SecondClassroomFragment fragment = new SecondClassroomFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentLeaveManagementTeacherBinding.inflate(getLayoutInflater());
        bindView();
        // Listeners are attached after bindView because they need classroomAdapter to exist.
        setOnClickListener();
        return viewBinding.getRoot();
    }

    private void bindView() {
        type = getArguments().getInt("type", 0);
        classroomAdapter = new SecondClassroomAdapter(type, R.layout.recycler_second_classroom, numList);
        viewBinding.recycler.setAdapter(classroomAdapter);
    }    

    /**
     * The first load happens here rather than in onCreateView, and page 1 is reloaded on every
     * resume, so returning from a detail or scan screen shows fresh data.
     */
    @Override
    public void onResume() {
        super.onResume();
        isRefresh = true;
        pageNum = 1;
        activityStudentList();
    }

    /**
     * Lets a caller force the same page-1 reload that onResume performs.
     */
    public void setRefresh() {
        isRefresh = true;
        pageNum = 1;
        activityStudentList();
    }

    private void activityStudentList() {
        HttpParams params=new HttpParams();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // The endpoint path is chosen per call from userType, so both roles share this one paging
        // routine.
        String url = userType == 1 ? "/activity/app/student/list" : "/activity/app/teacher/list";
        if (type >= 0) {
            params.put("type", type);
        }
        ServicePro.get().activityStudentList(url, params,new JsonCallback<ActivityStudentListBean>(ActivityStudentListBean.class) {

            @Override
            public void onSuccess(ActivityStudentListBean response) {
                finishRefresh();
                // Page 1 replaces the contents and later pages append, as in the other paged
                // lists.
                if (pageNum == 1) {
                    numList.clear();  
                }
                if (CollectionUtils.isNotEmpty(response.rows)) {
                    numList.addAll(response.rows);  
                }
                // Unlike the consult list, the empty view is only set once the whole list is
                // empty.
                if (CollectionUtils.isEmpty(numList)) {
                    classroomAdapter.setEmptyView(emptyView("暂无数据"));
                }
                classroomAdapter.notifyDataSetChanged();    
            }    

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg+"");
                // A failed load-more from page 3 drops pageNum back to 2, so the next load-more
                // retries page 3.
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });
    }

    /**
     * 事件
     */
    private void setOnClickListener() {
        classroomAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // A student on type 1 gets the sign-up dialog; every other case opens
                // ScanImgActivity with the row id and qrType 6.
                case R.id.btn_1:
                    if (userType == 1) {
                        if (type == 1) {
                            showApplyDialog(1, position);
                        } else {
                            Intent intent = new Intent(getContext(), ScanImgActivity.class);
                            intent.putExtra("id", numList.get(position).id);
                            intent.putExtra("qrType", 6);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(getContext(), ScanImgActivity.class);
                        intent.putExtra("id", numList.get(position).id);
                        intent.putExtra("qrType", 6);
                        startActivity(intent);
                    }
                    break;
                case R.id.btn_2:
                    // Students open SecondClassDetailActivity and other users open
                    // SchoolClassroomInfoActivity, both keyed by the row id.
                    if (userType == 1) {
                        Intent intent = new Intent(getContext(), SecondClassDetailActivity.class);
                        intent.putExtra("id", numList.get(position).id);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), SchoolClassroomInfoActivity.class);
                        intent.putExtra("id", numList.get(position).id);
                        startActivity(intent);
                    }
                    break;
            }    
        });

        // Tapping the row itself always opens SecondClassDetailActivity, whatever the userType.
        classroomAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), SecondClassDetailActivity.class);
            intent.putExtra("id", numList.get(position).id);
            startActivity(intent);
        });

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                pageNum++;
                activityStudentList();
            }    

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                activityStudentList();
            }
        });
    }    

    private void showApplyDialog(int actionId, int position) {
        // actionId 1 joins and 2 leaves; for any other value, confirming only closes the dialog.
        ServiceSignUpDialog dialog = new ServiceSignUpDialog(getActivity(), actionId == 1 ? "确认报名" : "取消报名");
        dialog.setListener(() -> {
            dialog.dismiss();
            if (actionId == 1) {
                learnAppJoin(numList.get(position).id);
            } else if (actionId == 2) {
                learnAppUnJoin(numList.get(position).id);
            }
        });
        dialog.show();
    }

    private void showDialog(String title, String content, String textRight, String textLeft) {
        // The cancel button is shown only when textRight is non-empty, and either choice just
        // closes the dialog.
        new NoTipContentDialog(getContext(), R.style.dialog, content, textRight, textLeft, (dialog, isAgree) -> dialog.dismiss())
                .setCancelShow(!TextUtils.isEmpty(textRight)).show();
    }

    /**
     * 报名
     */
    private void learnAppJoin(int dataId) {
        showWaitingDialog("加载中", false);
        // The request body is a JSON object holding only activityId, sent as a string.
        Map map = new HashMap();
        map.put("activityId", dataId);
        JSONObject json = new JSONObject(map);
        ServicePro.get().learnAppJoin(json.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean response) {
                dismissWaitingDialog();
                ToastUtil.showMessage("报名成功");
                // The tagged event lets other subscribers reload, and autoRefresh runs the refresh
                // listener, which resets to page 1.
                EventBus.getDefault().post(1, "refresh_second_class");
                viewBinding.smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                // Formatting with %s shows a null message as the text "null" instead of throwing.
                ToastUtil.showMessage(String.format("%s", msg));
            }
        });
    }

    /**
     * 取消报名
     */
    private void learnAppUnJoin(int dataId) {
        showWaitingDialog("加载中", false);
        Map map = new HashMap();
        map.put("activityId", dataId);
        JSONObject json = new JSONObject(map);
        ServicePro.get().learnAppUnJoin(json.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean response) {
                dismissWaitingDialog();
                ToastUtil.showMessage("取消成功");
                // Unlike joining, no refresh event is posted here; only this list reloads.
                viewBinding.smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", msg));
            }
        });

    }

    /**
     * 刷新
     */
    private void finishRefresh() {
        // Stops whichever indicator the last request started, based on the isRefresh flag set
        // before that request.
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }
}
