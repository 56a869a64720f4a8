/*
 * Lists volunteer services ten rows per page. Both the endpoint and the filter depend on userType,
 * read from preferences, and on type, taken from the arguments. The row buttons open a sign-up or
 * cancel dialog, a scanner, a QR image or an info screen, chosen from per-row flags and the user
 * type; tapping a row opens its detail screen. Sign-up and cancel send a JSON body and, on
 * success, call autoRefresh so the list is reloaded from page 1. numList is shared by the adapter
 * and every click handler, and isRefresh and pageNum are set by each caller before
 * volunteerStudentList runs.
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
import com.solsaria.youthschool.business.activity.main.ExecuteScanActivity;
import com.solsaria.youthschool.business.activity.main.ScanImgActivity;
import com.solsaria.youthschool.business.activity.main.VolunteerServiceDetailActivity;
import com.solsaria.youthschool.business.activity.main.VolunteerServiceInfoActivity;
import com.solsaria.youthschool.business.adapter.main.VolunteerServiceAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.VolunteerStudentListBean;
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

public class VolunteerServiceFragment extends BaseFragment {
    FragmentLeaveManagementTeacherBinding viewBinding;

    private VolunteerServiceAdapter serviceAdapter;

    private List<VolunteerStudentListBean.RowsBean> numList = new ArrayList<>();
    private boolean isRefresh;
    private int pageNum = 1;

    public int userType;
    private String search;
    private int type;

    public VolunteerServiceFragment() {
        // userType is fixed for the life of this instance and decides both the request endpoint
        // and what each row button does.
        userType = SPUtils.getInt("user_type", 1);
    }

    public static VolunteerServiceFragment newInstance(int postType) {
        VolunteerServiceFragment fragment = new VolunteerServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", postType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentLeaveManagementTeacherBinding.inflate(getLayoutInflater());
        bindView();
        setOnClickListener();
        return viewBinding.getRoot();
    }

    private void bindView() {
        // A missing key gives type 0; the adapter gets the same value as this fragment.
        type = getArguments().getInt("type", 0);
        serviceAdapter = new VolunteerServiceAdapter(type, R.layout.recycler_volunteer_service, numList);
        viewBinding.recycler.setAdapter(serviceAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        isRefresh = true;
        pageNum = 1;
        volunteerStudentList();
    }

    @Override
    public void onRefresh(String search) {
        this.search = search;
        // Storing the search first matters: autoRefresh fires the layout's onRefresh listener,
        // which reloads page 1 and sends this text. The text stays in use for every later load
        // until it is replaced.
        viewBinding.smartRefreshLayout.autoRefresh();
    }

    private void volunteerStudentList() {
        HttpParams parameter = new HttpParams();
        parameter.put("pageNum", pageNum);
        parameter.put("pageSize", 10);
        String url = "/business/sign/learnWorkVolunteerApply/app/selectApplyAndInfoList";
        // User type 1 uses the apply-and-info list filtered by "type". Any other user type uses
        // the teacher list and sends "state" only when type is zero or more, so a type of -1 asks
        // for every state.
        if (userType == 1) {
            parameter.put("type", type);
        } else {
            if (type >= 0) {
                parameter.put("state", type);
            }
            url = "/business/sign/learnWorkVolunteerInfo/app/teacher/list";
        }
        // TextUtils.isEmpty covers both null and "", so a cleared search sends no searchText at
        // all.
        if (!TextUtils.isEmpty(search)) {
            parameter.put("searchText", search);
        }
        ServicePro.get().volunteerStudentList(url, parameter, new JsonCallback<VolunteerStudentListBean>(VolunteerStudentListBean.class) {
            @Override
            public void onSuccess(VolunteerStudentListBean bean) {
                finishRefresh();
                // Page 1 replaces the list; later pages append.
                if (pageNum == 1) {
                    numList.clear();
                }
                if (CollectionUtils.isNotEmpty(bean.rows)) {
                    numList.addAll(bean.rows);
                }
                if (CollectionUtils.isEmpty(numList))
                    serviceAdapter.setEmptyView(emptyView("暂无数据"));
                serviceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                // Only a failed load-more is rolled back, and pageNum never drops below 1. For
                // example, a failed load of page 3 leaves pageNum at 2, so the next load-more asks
                // for page 3 again.
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });
    }

    private void setOnClickListener() {
        // Child clicks are routed by view id. Within each branch the flags are checked in order
        // and the first true one wins; if none is set, the tap does nothing.
        serviceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_1:
                    if (userType == 1) {
                        // Students see sign-up first; only when sign-up is not offered does a sign
                        // flag open the scanner with qrType 3.
                        if (numList.get(position).applyFlagBt) {
                            showApplyDialog(1, position);
                        } else if (numList.get(position).signFlagBt) {
                            Intent intent = new Intent(getContext(), ExecuteScanActivity.class);
                            intent.putExtra("qrType", 3);
                            startActivity(intent);
                        }
                    } else {
                        // For other users, btn_1 opens the info screen in mode 1 (infoType 1); if
                        // that is not offered, it shows the QR image for this row's id.
                        if (numList.get(position).applyInfoFlagBt) {
                            Intent intent = new Intent(getContext(), VolunteerServiceInfoActivity.class);
                            intent.putExtra("id", numList.get(position).id);
                            intent.putExtra("infoType", 1);
                            startActivity(intent);
                        } else if (numList.get(position).showQRCodeBt) {
                            Intent intent = new Intent(getContext(), ScanImgActivity.class);
                            intent.putExtra("id", numList.get(position).id);
                            intent.putExtra("qrType", 3);
                            startActivity(intent);
                        }
                    }
                    break;
                case R.id.btn_2:
                    if (userType == 1) {
                        // btn_2 lets a student cancel a sign-up or, failing that, view the QR
                        // image.
                        if (numList.get(position).cancelApplyFlagBt) {
                            showApplyDialog(2, position);
                        } else if (numList.get(position).showQRCodeBt) {
                            Intent intent = new Intent(getContext(), ScanImgActivity.class);
                            intent.putExtra("id", numList.get(position).id);
                            intent.putExtra("qrType", 3);
                            startActivity(intent);
                        }
                    } else {
                        // For other users, btn_2 opens the same info screen in mode 2 (infoType
                        // 2).
                        if (numList.get(position).signInfoFlagBt) {
                            Intent intent = new Intent(getContext(), VolunteerServiceInfoActivity.class);
                            intent.putExtra("id", numList.get(position).id);
                            intent.putExtra("infoType", 2);
                            startActivity(intent);
                        }
                    }
                    break;
            }
        });
        // Tapping a row anywhere outside its buttons opens the detail screen for that row's id.
        serviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), VolunteerServiceDetailActivity.class);
            intent.putExtra("id", numList.get(position).id);
            startActivity(intent);
        });
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                ++pageNum;
                volunteerStudentList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                volunteerStudentList();
            }
        });
    }

    private void showApplyDialog(int option, int position) {
        // option 1 means sign up and option 2 means cancel; the dialog label is chosen to match.
        ServiceSignUpDialog dialog = new ServiceSignUpDialog(getActivity(), option == 1 ? "确认报名" : "取消报名");
        dialog.setListener(() -> {
            dialog.dismiss();
            if (option == 1) {
                // The id is looked up in numList when confirm is pressed, using the position
                // captured when the dialog was opened.
                learnWorkVolunteerApplyAdd(numList.get(position).id);
            } else if (option == 2) {
                learnWorkVolunteerApplyCancelApply(numList.get(position).id);
            }
        });
        dialog.show();
    }

    private void showDialog(String title, String content, String cancelContent, String submitContent) {
        new NoTipContentDialog(getContext(), R.style.dialog,
                content,
                cancelContent,
                submitContent,
                (dialog, confirm) -> dialog.dismiss()).setCancelShow(!TextUtils.isEmpty(cancelContent)).show();
    }

    /**
     * 志愿者服务：学生申请志愿者
     *
     * @param volunteerId
     */
    private void learnWorkVolunteerApplyAdd(int volunteerId) {
        // The waiting dialog is dismissed in both callbacks, so it closes on success and on error.
        showWaitingDialog("加载中", false);
        Map<String, Object> params = new HashMap<>();
        params.put("volunteerId", volunteerId);
        // The body is one JSON object; for example, volunteerId 17 becomes {"volunteerId":17}.
        JSONObject object = new JSONObject(params);
        ServicePro.get().learnWorkVolunteerApplyAdd(object.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                ToastUtil.showMessage("报名成功");
                // Reloading page 1 brings back the row's updated button flags after sign-up.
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
     * 志愿者服务：学生取消报名志愿者
     *
     * @param volunteerId
     */
    private void learnWorkVolunteerApplyCancelApply(int volunteerId) {
        showWaitingDialog("加载中", false);
        Map<String, Object> params = new HashMap<>();
        params.put("volunteerId", volunteerId);
        // Uses the same body shape as sign-up: one volunteerId key.
        JSONObject object = new JSONObject(params);
        ServicePro.get().learnWorkVolunteerApplyCancelApply(object.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                ToastUtil.showMessage("取消成功");
                // After a cancel, the refresh brings back the row's updated button flags.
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
     * Stops the refresh or the load-more spinner, based on the kind of request that was started.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }
}
