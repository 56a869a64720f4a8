/*
 * Lists persons from personPageList page by page, filtered by the isSelf value given to
 * newInstance, and lets a row be deleted or unbound. The list loads in bindView, reloads from page
 * 1 on every onResume, and also loads through the pull-to-refresh and load-more listener; every
 * path sets pageNum and isRefresh before calling personPageList. isRefresh records which kind of
 * load is running, and finishRefresh reads it to stop the matching indicator. Delete and unbind
 * share one confirm dialog and one personDelete request, and a success removes only that row from
 * the adapter.
 */
package com.solsaria.youthschool.business.fragment.main.reservation;

import android.app.Dialog;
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
import com.solsaria.youthschool.business.activity.main.reservation.AddReservationPersonActivity;
import com.solsaria.youthschool.business.adapter.main.reservation.ReservationPersonAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.PersonPageListBean;
import com.solsaria.youthschool.databinding.FragmentReservationPersonBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.PermissionSettingDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReservationPersonFragment extends BaseFragment {
    FragmentReservationPersonBinding viewBinding;
    /**
     * 1-based page index; refresh and onResume reset it to 1, load-more advances it, and a failed
     * load-more steps it back.
     */
    private int pageNum = 1;
    private List<PersonPageListBean.DataBean> numList = new ArrayList<>();
    private ReservationPersonAdapter personAdapter;
    private String search;
    /**
     * Read from the arguments; it is sent as the only filter and also passed to the adapter, and a
     * value of 1 shows the add row.
     */
    private int isSelf;
    /**
     * True for a refresh or an onResume reload and false for a load-more; finishRefresh and the
     * error rollback both read it.
     */
    private boolean isRefresh;

    public static ReservationPersonFragment newInstance(int isSelf) {
        ReservationPersonFragment fragment = new ReservationPersonFragment();
        Bundle args = new Bundle();
        args.putInt("isSelf", isSelf);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentReservationPersonBinding.inflate(getLayoutInflater());

        bindView();
        setOnClickListener();

        return viewBinding.getRoot();
    }

    private void bindView() {
        // A missing key gives 0, which hides the add row and is sent as isSelf 0.
        isSelf = this.getArguments().getInt("isSelf", 0);
        personAdapter = new ReservationPersonAdapter(isSelf, R.layout.recycler_reservation_person, numList);
        viewBinding.recycler.setAdapter(personAdapter);

        viewBinding.llAdd.setVisibility(isSelf == 1 ? View.VISIBLE : View.GONE);
        // This first load runs while isRefresh is still false, so its finishRefresh call goes to
        // finishLoadMore.
        personPageList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, so returning from the add screen shows the server's current
        // list.
        pageNum = 1;
        isRefresh = true;
        personPageList();
    }

    private void personPageList() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", 10);
        // The body is {pageNum, pageSize: 10, paramData: {isSelf}}, and isSelf is always sent,
        // even when it is 0.
        JSONObject jsonObject = new JSONObject(paramsMap);
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("isSelf", isSelf);
            jsonObject.put("paramData", jsonObject1);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        ServicePro.get().personPageList(jsonObject.toString(), new JsonCallback<PersonPageListBean>(PersonPageListBean.class) {
            @Override
            public void onSuccess(PersonPageListBean bean) {
                finishRefresh();
                // A page-1 reply replaces the rows; a reply for any later page is appended to
                // them.
                if (pageNum == 1) {
                    numList.clear();
                }
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    numList.addAll(bean.data);
                }
                if (CollectionUtils.isEmpty(numList)) {
                    personAdapter.setEmptyView(emptyView("暂无数据", R.mipmap.img_empty2));
                }

                if (personAdapter != null)
                    personAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                finishRefresh();
                // Steps back only for a failed load-more past page 1: a failed page 3 returns
                // pageNum to 2, so the next pull asks for page 3 again.
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    private void showDialog(int pos, String title, int resId, String content, String cancelStr, boolean cancelStrShow, String confirmStr, boolean closeShow) {
        new PermissionSettingDialog(getActivity(), R.style.dialog, title, resId, content, cancelStr, confirmStr, new PermissionSettingDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    // The row's personRserveId is read when the user confirms, at the position
                    // captured when the button was tapped.
                    personDelete(pos, numList.get(pos).personRserveId);
                }
                dialog.dismiss();
            }

            @Override
            public void onClear(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onTouch(Dialog dialog) {
                dialog.dismiss();
            }
        }).setCancelShow(!TextUtils.isEmpty(cancelStr)).setCancelImgShow(cancelStrShow).setCanCancel(closeShow).show();
    }

    private void personDelete(int pos, String personRserveId) {
        showWaitingDialog("加载中", false);
        ServicePro.get().personDelete(personRserveId, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                ToastUtil.showMessage("操作成功");
                // On success only that row is removed from the adapter's data; the list is not
                // reloaded.
                personAdapter.remove(pos);
                dismissWaitingDialog();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    private void setOnClickListener() {
        // The fragment itself handles clicks on the add row, in onClick.
        viewBinding.llAdd.setOnClickListener(this);
        personAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // Delete and unbind differ only in the dialog text; both confirm into the same
                // personDelete request.
                case R.id.btn_delete://删除
                    showDialog(position, "删除预约人", R.mipmap.icon_tip3, "确认要删除该预约人吗?", "返回", true, "确认删除", true);
                    break;
                case R.id.btn_guanlian://解绑
                    showDialog(position, "解绑预约人", R.mipmap.icon_tip3, "确认要解绑该预约人吗?", "返回", true, "确认解绑", true);
                    break;
            }

        });
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sets isRefresh to false so finishRefresh stops the load-more indicator and a
                // failure can roll pageNum back.
                pageNum++;
                isRefresh = false;
                personPageList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                isRefresh = true;
                personPageList();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Lets the base class see the click before the add row is handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_add://添加
                startActivity(new Intent(getContext(), AddReservationPersonActivity.class));
                break;
        }
    }

    /**
     * Stops the indicator that matches the kind of load that ran, refresh or load-more, as
     * recorded in isRefresh.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }
}
