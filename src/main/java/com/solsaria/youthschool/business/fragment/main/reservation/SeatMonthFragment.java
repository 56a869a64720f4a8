/*
 * Shows one day's seat reservations as a paged list and turns row button taps into reservation
 * actions. The host drives loading through onRefresh and onLoadMore, which set pageNum and call
 * indexPageList. Results are written into numList, the same list the adapter was built on, and the
 * end of each load and whether more pages remain are reported back through OnLoadListener. Row
 * buttons choose an action from the row's status code and either open another screen or confirm
 * through showDialog, whose type code routes to reserveCancel, awaySeat or reserveFreeSeat. Those
 * calls read the row from numList by the tapped position again when the network callback runs.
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
import com.solsaria.youthschool.business.activity.main.ExecuteScanActivity;
import com.solsaria.youthschool.business.activity.main.reservation.ApplySuccessActivity;
import com.solsaria.youthschool.business.activity.main.reservation.ContractRenewalActivity;
import com.solsaria.youthschool.business.activity.main.reservation.OtherReservationSuccessActivity;
import com.solsaria.youthschool.business.activity.main.reservation.ReservationDetailActivity;
import com.solsaria.youthschool.business.activity.main.reservation.ReservationScanActivity;
import com.solsaria.youthschool.business.activity.main.reservation.SeatChooseActivity;
import com.solsaria.youthschool.business.adapter.main.reservation.SeatMonthAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.GetContractRenewalInfoBean;
import com.solsaria.youthschool.business.bean.response.IndexPageListBean;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.FragmentOnlyRecyclerBinding;
import com.solsaria.youthschool.utils.OnLoadListener;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.PermissionSettingDialog;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SeatMonthFragment extends BaseFragment {
    FragmentOnlyRecyclerBinding viewBinding;
    private SeatMonthAdapter seatAdapter;

    /**
     * Backs the adapter directly; it is cleared and refilled in place rather than replaced, so the
     * adapter always sees the current rows.
     */
    private List<IndexPageListBean.DataBean> numList = new ArrayList<>();

    /**
     * Read from the arguments in bindView and sent as reserveDay with every page request.
     */
    private String day;
    private boolean isRefresh;
    private String search;
    /**
     * One-based page index; onLoadMore advances it before the request and onError can step it
     * back.
     */
    private int pageNum = 1;
    /**
     * Set only through newInstance or setOnLoadListener; every use is null-checked, so loading
     * still works without a host listener.
     */
    private OnLoadListener onLoadListener;

    /**
     * The day travels in the argument bundle, while the listener is kept only in a field.
     */
    public static SeatMonthFragment newInstance(String day, OnLoadListener onLoadListener) {
        SeatMonthFragment newsInstanceFragment = new SeatMonthFragment();
        Bundle bundle = new Bundle();
        bundle.putString("day", day);
        newsInstanceFragment.setArguments(bundle);
        newsInstanceFragment.setOnLoadListener(onLoadListener);
        return newsInstanceFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentOnlyRecyclerBinding.inflate(getLayoutInflater());
        // Must run before setOnClickListener, which registers listeners on the adapter created in
        // bindView.
        bindView();
        setOnClickListener();
        return viewBinding.getRoot();
    }

    private void bindView() {
        // Assumes the fragment was built through newInstance, since getArguments is dereferenced
        // without a check.
        day = getArguments().getString("day");

        seatAdapter = new SeatMonthAdapter(R.layout.recycler_seat_month, numList);
        viewBinding.recycler.setAdapter(seatAdapter);
    }

    /**
     * The page number moves before the request; if that request fails, onError steps it back so
     * the same page is asked for next time.
     */
    public void onLoadMore() {
        pageNum++;
        indexPageList();
    }

    /**
     * True only while nothing has been loaded; it is based on the list size, not on the field of
     * the same name.
     */
    public boolean isRefresh() {
        return numList.size() == 0;
    }

    /**
     * Earlier rows stay visible until page 1 arrives, because the clear happens in onSuccess.
     */
    public void onRefresh(String serach) {
        this.search = serach;
        pageNum = 1;
        indexPageList();
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    /**
     * Builds a body such as {"pageNum":2,"pageSize":10,"paramData":{"reserveDay":day}}.
     */
    private void indexPageList() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", 10);

        JSONObject jsonObject = new JSONObject(paramsMap);
        JSONObject dataJson = new JSONObject();
        try {
            dataJson.put("reserveDay", day);
            jsonObject.put("paramData", dataJson);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // Remembers which page this request asked for, so the error handler can tell whether
        // pageNum has moved since.
        final int requestedPage = pageNum;
        ServicePro.get().indexPageList(jsonObject.toString(), new JsonCallback<IndexPageListBean>(IndexPageListBean.class) {
            @Override
            public void onSuccess(IndexPageListBean bean) {
                if (onLoadListener != null) onLoadListener.onLoadFinish();
                // Checks pageNum when the callback runs: a page-1 result replaces the rows, while
                // later pages are appended.
                if (pageNum == 1) {
                    numList.clear();
                }
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    numList.addAll(bean.data);
                }
                if (seatAdapter != null) {
                    seatAdapter.setEmptyView(emptyView("暂无预约", R.mipmap.img_empty2));
                    seatAdapter.notifyDataSetChanged();
                }
                // More pages are offered until the row count equals the server total exactly; with
                // a total of 23, page 2 leaves 20 rows and more is offered, and page 3 reaches 23
                // and stops it.
                if (numList.size() == bean.total) {
                    setLoadMore(false);
                    if (onLoadListener != null) onLoadListener.isLoadMore(false);
                } else {
                    setLoadMore(true);
                    if (onLoadListener != null) onLoadListener.isLoadMore(true);
                }
            }

            @Override
            public void onError(String msg) {
                // Steps back only for pages after the first, and only if no other call changed
                // pageNum meanwhile; a failed move from 2 to 3 returns pageNum to 2, and a failed
                // page 1 stays at 1.
                if (requestedPage > 1 && pageNum == requestedPage) pageNum--;
                if (onLoadListener != null) onLoadListener.onLoadFinish();
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    private void setOnClickListener() {
        seatAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_1:
                    // For status 2 this button opens the same free-seat confirmation (type 3) that
                    // btn_2 uses for status 3.
                    if (numList.get(position).status == 2) {//签到
                        showDialog(3, position, "退座", R.mipmap.icon_tip3, "确定要退座吗？", "返回", true, "确认退座", true);
                    } else if (numList.get(position).status == 5 || numList.get(position).status == 6) {
                        Intent intent = new Intent(getContext(), SeatChooseActivity.class);
                        intent.putExtra("buildId", numList.get(position).buildId);
                        intent.putExtra("floor", numList.get(position).floor);
                        intent.putExtra("seatSerial", numList.get(position).seatSerial);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getContext(), ExecuteScanActivity.class));
                    }
                    break;
                case R.id.btn_2:
                    if (numList.get(position).status == 1) {//待签到
                        showDialog(1, position, "取消预约", R.mipmap.icon_tip3, "确认要取消该座位预约？", "返回", true, "确认取消", true);
                    } else if (numList.get(position).status == 2) {//签到
                        // Read with a default of 0; with 30 stored, the prompt names the 30-minute
                        // limit, and with 0 or less the limit is left out.
                        int leaveMinutes = SPUtils.getInt(Constants.leaveMinutes, 0);
                        showDialog(2, position, "暂离", R.mipmap.icon_tip3, leaveMinutes > 0 ? "暂离最长" + leaveMinutes + "分钟，确认要暂离吗？" : "确认要暂离吗？", "返回", true, "确认暂离", true);
                    } else if (numList.get(position).status == 3) {//暂离中
                        showDialog(3, position, "退座", R.mipmap.icon_tip3, "确定要退座吗？", "返回", true, "确认退座", true);
                    } else if (numList.get(position).status == 5) {
                        Intent intent = new Intent(getContext(), ReservationDetailActivity.class);
                        intent.putExtra("id", numList.get(position).id);
                        intent.putExtra("showApply", true);
                        startActivity(intent);
                    }
                    break;
                case R.id.btn_3:
                    // Acts only for status 2, fetching renewal information before any screen
                    // opens.
                    if (numList.get(position).status == 2) {
                        getContractRenewalInfo(position);
                    }
                    break;
            }
        });
        // A tap on the row itself opens the detail screen without the showApply flag.
        seatAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), ReservationDetailActivity.class);
            intent.putExtra("id", numList.get(position).id);
            startActivity(intent);
        });
    }

    /**
     * 预约取消
     */
    private void reserveCancel(int position) {
        // Each action shows the waiting dialog before its request and dismisses it in both
        // callbacks.
        showWaitingDialog("加载中", false);

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("reserveNo", numList.get(position).reserveNo);

        JSONObject jsonObject = new JSONObject(paramsMap);
        ServicePro.get().reserveCancel(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                // The result screen takes a list, so the single row is wrapped in one;
                // reservationType 2 marks a cancellation, and unlike awaySeat the list is not
                // reloaded here.
                List<IndexPageListBean.DataBean> matchSeatBean = new ArrayList<>();
                matchSeatBean.add(numList.get(position));
                Intent intent = new Intent(getContext(), OtherReservationSuccessActivity.class);
                intent.putExtra("matchSeatBean", (Serializable) matchSeatBean);
                intent.putExtra("title", "取消预约");
                intent.putExtra("reservationType", 2);
                startActivity(intent);
                dismissWaitingDialog();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * type selects the action run on confirm: 1 cancels, 2 leaves the seat temporarily, 3 frees
     * it, and any other value only closes the dialog. The cancel button shows only when btn1 is
     * non-empty, isShowCroll controls the close image, and isShowCancel goes to setCanCancel.
     */
    private void showDialog(int type, int position, String title, int icon, String tip, String btn1, boolean isShowCroll, String btn2, boolean isShowCancel) {
        PermissionSettingDialog permissionSettingDialog = new PermissionSettingDialog(getContext(), R.style.dialog,
                title, icon, tip, btn1, btn2, new PermissionSettingDialog.OnCloseListener() {
            @Override
            public void onClick(final Dialog dialog, boolean confirm) {
                if (confirm) {
                    if (type == 1) {
                        reserveCancel(position);
                    } else if (type == 2) {
                        awaySeat(position);
                    } else if (type == 3) {
                        reserveFreeSeat(position);
                    }
                }
                // The dialog closes whether or not the user confirmed; onClear and onTouch also
                // close it without running any action.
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
        });
        permissionSettingDialog.setCancelShow(!TextUtils.isEmpty(btn1)).setCancelImgShow(isShowCroll).setCanCancel(isShowCancel).show();
    }

    /**
     * The reserve number is passed to awaySeat directly instead of inside a JSON body.
     */
    private void awaySeat(int position) {
        showWaitingDialog("加载中", false);
        ServicePro.get().awaySeat(numList.get(position).reserveNo, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                // On success, opens the scan screen with the seat serial and reservationType 5.
                Intent intent = new Intent(getContext(), ReservationScanActivity.class);
                intent.putExtra("title", "暂离");
                intent.putExtra("serial", numList.get(position).seatSerial);
                intent.putExtra("reservationType", 5);
                startActivity(intent);
                // Resetting to page 1 before the reload makes onSuccess clear the list, so the
                // row's new status replaces the old one.
                pageNum = 1;
                indexPageList();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * 退座
     */
    private void reserveFreeSeat(int position) {
        showWaitingDialog("加载中", false);

        Map<String, Object> paramsMap = new HashMap<>();
        // The free-seat request needs both the reserve number and the seat serial.
        paramsMap.put("reserveNo", numList.get(position).reserveNo);
        paramsMap.put("serial", numList.get(position).seatSerial);
        JSONObject jsonObject = new JSONObject(paramsMap);
        ServicePro.get().reserveFreeSeat(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                List<IndexPageListBean.DataBean> matchSeatBean = new ArrayList<>();
                // Same single-row wrapping as reserveCancel, with reservationType 3 for a freed
                // seat.
                matchSeatBean.add(numList.get(position));
                Intent intent = new Intent(getContext(), OtherReservationSuccessActivity.class);
                intent.putExtra("matchSeatBean", (Serializable) matchSeatBean);
                intent.putExtra("title", "退座");
                intent.putExtra("reservationType", 3);
                startActivity(intent);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * 续约信息获取
     */
    private void getContractRenewalInfo(int position) {
        showWaitingDialog("加载中", false);

        // This request sends form-style HttpParams rather than a JSON string.
        HttpParams writeParam = new HttpParams();
        writeParam.put("reserveNo", numList.get(position).reserveNo);
        ServicePro.get().getContractRenewalInfo(writeParam, new JsonCallback<GetContractRenewalInfoBean>(GetContractRenewalInfoBean.class) {
            @Override
            public void onSuccess(GetContractRenewalInfoBean bean) {
                Intent intent = new Intent(getContext(), ContractRenewalActivity.class);
                // The fetched renewal data is passed on unchanged to ContractRenewalActivity.
                intent.putExtra("infoBean", bean.data);
                startActivity(intent);
                dismissWaitingDialog();
            }

            @Override
            public void onError(String msg) {
                // A failure does not show a toast; it opens ApplySuccessActivity with type 2 and
                // shows the server message as the status text.
                Intent intent1 = new Intent(getContext(), ApplySuccessActivity.class);
                intent1.putExtra("title", "续约");
                intent1.putExtra("type", 2);
                intent1.putExtra("successStatus", msg);
                intent1.putExtra("submitStr", "去选座");
                startActivity(intent1);
                dismissWaitingDialog();
            }
        });
    }
}
