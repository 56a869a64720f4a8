/*
 * Shows a paged list of seat reservations and runs the actions offered on each row. The host
 * drives loading through onRefresh, onLoadMore and the six-argument onRefresh, and each of these
 * goes to reservationList. That method posts the page number plus any filters that are set, then
 * merges the reply into numList, the same list the adapter renders. pageNum, the filter fields and
 * numList are shared by every request callback: a reply for page 1 replaces the rows, while later
 * pages are appended. Row buttons either open a confirm dialog, whose action code picks the
 * cancel, step-away or free-seat request, or go straight to another screen, chosen by the row's
 * status.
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

public class ReservationListFragment extends BaseFragment {
    FragmentOnlyRecyclerBinding viewBinding;

    /**
     * 1-based page index sent as pageNum; refreshes and a successful awaySeat reset it to 1, and
     * onLoadMore advances it.
     */
    private int pageNum = 1;
    /**
     * Rows loaded so far across all pages; the adapter is built over this same list, so changes
     * appear after notifyDataSetChanged without handing it a new list.
     */
    private List<IndexPageListBean.DataBean> numList = new ArrayList<>();
    private SeatMonthAdapter seatAdapter;
    private String search;
    private OnLoadListener onLoadListener;
    /**
     * Status filter, first read from the arguments; reservationList sends it only when above 0, so
     * the -1 default lists every status.
     */
    private int status;
    /**
     * Type filter, sent only when above 0; the -1 default leaves it out of the request.
     */
    private int type = -1;
    /**
     * The date bounds and the search keywords are sent only when TextUtils.isEmpty is false for
     * them, so a null value leaves that key out.
     */
    private String startDay;
    private String endDay;
    /**
     * Sent when 0 or more, so unlike type a value of 0 is still sent; the -1 default leaves it
     * out.
     */
    private int hasViolation = -1;
    private boolean isRefresh;


    /**
     * The listener is set on the instance rather than stored in the arguments, so a fragment
     * recreated by the system has none and the request callbacks skip it.
     */
    public static ReservationListFragment newInstance(int status, OnLoadListener onLoadListener) {
        ReservationListFragment fragment = new ReservationListFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        fragment.setOnLoadListener(onLoadListener);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own layout inflater and no parent; the inflater and
        // container passed in are not used.
        viewBinding = FragmentOnlyRecyclerBinding.inflate(getLayoutInflater());

        // bindView must run before setOnClickListener, which attaches listeners to the adapter
        // that bindView creates.
        bindView();
        setOnClickListener();

        return viewBinding.getRoot();
    }

    private void bindView() {
        // Reads the status given to newInstance; with no such key the -1 default means no status
        // filter.
        status = this.getArguments().getInt("status", -1);
        seatAdapter = new SeatMonthAdapter(R.layout.recycler_seat_month, numList);
        viewBinding.recycler.setAdapter(seatAdapter);
    }


    @Override
    public void onLoadMore() {
        // The page is advanced before the request, and a failed load rolls it back, so the next
        // load-more retries the failed page.
        pageNum++;
        reservationList();
    }

    @Override
    public boolean isRefresh() {
        // True only while no rows are held, for example before the first reply or after a page-1
        // reply that brought no data.
        return numList.size() == 0;
    }

    @Override
    public void onRefresh(String selectData) {
        // Only the keywords change here; status, type, violation and date filters keep the values
        // from the last six-argument call.
        this.search = selectData;
        pageNum = 1;
        reservationList();
    }

    /**
     * Replaces every filter at once and reloads from page 1; a filter is dropped by passing a
     * value the checks in reservationList skip, such as 0 or less for status and type, below 0 for
     * hasViolation, or empty for the strings.
     */
    public void onRefresh(int status, String search, int type, int hasViolation, String startDay, String endDay) {
        this.status = status;
        this.search = search;
        this.type = type;
        this.hasViolation = hasViolation;
        this.startDay = startDay;
        this.endDay = endDay;
        pageNum = 1;
        reservationList();
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    private void reservationList() {
        // Builds a body of the form {pageNum, pageSize: 10, paramData: {filters}}; for page 2 with
        // only status 1 set, paramData holds just status 1.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", 10);
        JSONObject jsonObject = new JSONObject(paramsMap);
        JSONObject jsonObject1 = new JSONObject();
        try {
            if (status > 0)
                jsonObject1.put("status", status);
            if (type > 0)
                jsonObject1.put("type", type);
            if (hasViolation > -1)
                jsonObject1.put("hasViolation", hasViolation);
            if (!TextUtils.isEmpty(startDay))
                jsonObject1.put("startDay", startDay);
            if (!TextUtils.isEmpty(endDay))
                jsonObject1.put("endDay", endDay);
            if (!TextUtils.isEmpty(search))
                jsonObject1.put("keywords", search);
            jsonObject.put("paramData", jsonObject1);
        } catch (JSONException e) {
            // JSONException is rethrown unchecked, so callers do not have to handle it.
            throw new RuntimeException(e);
        }

        // Records the page this request asked for, so onError can tell whether pageNum has moved
        // since then before rolling it back.
        final int requestedPage = pageNum;
        ServicePro.get().reservationList(jsonObject.toString(), new JsonCallback<IndexPageListBean>(IndexPageListBean.class) {
            @Override
            public void onSuccess(IndexPageListBean bean) {
                // The listener may be missing on a recreated fragment, so each call checks for it.
                if (onLoadListener != null)
                    onLoadListener.onLoadFinish();
                // A reply handled while pageNum is 1 replaces the held rows; a reply for any later
                // page is appended to them.
                if (pageNum == 1) {
                    numList.clear();
                }
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    numList.addAll(bean.data);
                }
                // The empty view is set only when no rows remain after the merge, so an empty
                // later page leaves the earlier rows on screen.
                if (CollectionUtils.isEmpty(numList)) {
                    seatAdapter.setEmptyView(emptyView("暂无预约", R.mipmap.img_empty2));
                }

                if (seatAdapter != null)
                    seatAdapter.notifyDataSetChanged();

                // Paging ends when the held row count equals the server's total. With a total of
                // 23 and pages of 10, page 3 brings the count to 23 and turns load-more off; after
                // page 2 the count is 20, so load-more stays on.
                if (numList.size() == bean.total) {
                    setLoadMore(false);
                    if (onLoadListener != null)
                        onLoadListener.isLoadMore(false);
                } else {
                    setLoadMore(true);
                    if (onLoadListener != null)
                        onLoadListener.isLoadMore(true);
                }
            }

            @Override
            public void onError(String msg) {
                // Rolls back only for a failed load-more while nothing has changed pageNum since.
                // A failed page 3 turns pageNum from 3 back to 2, so the next load-more asks for
                // page 3 again; if a refresh has already reset pageNum to 1, it is left alone.
                if (requestedPage > 1 && pageNum == requestedPage)
                    pageNum--;
                if (onLoadListener != null)
                    onLoadListener.onLoadFinish();
                // The empty-string prefix makes a null message show as the text "null" rather than
                // passing null on.
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    private void setOnClickListener() {
        // Each case reads the tapped row's status at tap time; position indexes numList, which is
        // the adapter's own list.
        seatAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_1:
                    // On the first button, status 2 confirms with action code 3, which frees the
                    // seat through reserveFreeSeat.
                    if (numList.get(position).status == 2) {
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
                    // On the second button, status 1 cancels, 2 steps away, 3 frees the seat and 5
                    // opens details; any other status does nothing.
                    if (numList.get(position).status == 1) {
                        showDialog(1, position, "取消预约", R.mipmap.icon_tip3, "确认要取消该座位预约？", "返回", true, "确认取消", true);
                    } else if (numList.get(position).status == 2) {//暂离
                        // The stored leave limit defaults to 0, and at 0 or below the dialog text
                        // leaves out the minutes.
                        int leaveMinutes = SPUtils.getInt(Constants.leaveMinutes, 0);
                        showDialog(2, position, "暂离", R.mipmap.icon_tip3, leaveMinutes > 0 ? "暂离最长" + leaveMinutes + "分钟，确认要暂离吗？" : "确认要暂离吗？", "返回", true, "确认暂离", true);
                    } else if (numList.get(position).status == 3) {
                        showDialog(3, position, "退座", R.mipmap.icon_tip3, "确定要退座吗？", "返回", true, "确认退座", true);
                    } else if (numList.get(position).status == 5) {
                        Intent intent = new Intent(getContext(), ReservationDetailActivity.class);
                        intent.putExtra("id", numList.get(position).id);
                        intent.putExtra("showApply", true);
                        startActivity(intent);
                    }

                    break;
                case R.id.btn_3:

                    // The third button acts only for status 2, and it fetches renewal data before
                    // any screen opens.
                    if (numList.get(position).status == 2) {//续约
                        getContractRenewalInfo(position);
                    }

                    break;
            }
        });
        // Tapping the row outside its buttons opens the detail screen with just the reservation
        // id.
        seatAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), ReservationDetailActivity.class);
            intent.putExtra("id", numList.get(position).id);
            startActivity(intent);
        });
    }

    private void reserveCancel(int position) {
        // Both callbacks dismiss the waiting dialog, so it closes whether the request succeeds or
        // fails.
        showWaitingDialog("加载中", false);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("reserveNo", numList.get(position).reserveNo);
        JSONObject jsonObject = new JSONObject(paramsMap);
        ServicePro.get().reserveCancel(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                // The success screen gets the cancelled row as a one-element list under
                // matchSeatBean, tagged reservationType 2; reserveFreeSeat sends 3 and awaySeat
                // sends 5.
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
     * The type parameter is the action code and shadows the type filter field inside this method:
     * 1 runs reserveCancel, 2 runs awaySeat, 3 runs reserveFreeSeat, and any other code only
     * closes the dialog.
     */
    private void showDialog(int type, int position, String title, int resId, String content, String cancelStr, boolean cancelStrShow, String confirmStr, boolean closeShow) {
        // The cancel button shows only when cancelStr is non-empty, and closeShow is what gets
        // passed to setCanCancel.
        new PermissionSettingDialog(getContext(), R.style.dialog, title, resId, content, cancelStr, confirmStr, new PermissionSettingDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    if (type == 1) {
                        reserveCancel(position);
                    } else if (type == 2) {
                        awaySeat(position);
                    } else if (type == 3) {
                        reserveFreeSeat(position);
                    }
                }
                // The dialog closes after a confirm as well as after a decline; the chosen request
                // then shows its own waiting dialog.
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

    private void awaySeat(int pos) {
        showWaitingDialog("加载中", false);

        // awaySeat sends only the reservation number, not a JSON body like the other actions.
        ServicePro.get().awaySeat(numList.get(pos).reserveNo, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                Intent intent = new Intent(getContext(), ReservationScanActivity.class);
                intent.putExtra("title", "暂离");
                intent.putExtra("serial", numList.get(pos).seatSerial);
                intent.putExtra("reservationType", 5);
                startActivity(intent);
                // After opening the scan screen the list reloads from page 1, so this reply
                // replaces every held row.
                pageNum = 1;
                reservationList();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                dismissWaitingDialog();
            }
        });
    }

    private void reserveFreeSeat(int pos) {
        showWaitingDialog("加载中", false);

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("reserveNo", numList.get(pos).reserveNo);
        paramsMap.put("serial", numList.get(pos).seatSerial);

        JSONObject jsonObject = new JSONObject(paramsMap);
        ServicePro.get().reserveFreeSeat(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();

                List<IndexPageListBean.DataBean> matchSeatBean = new ArrayList<>();
                matchSeatBean.add(numList.get(pos));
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

    private void getContractRenewalInfo(int position) {
        showWaitingDialog("加载中", false);
        HttpParams params = new HttpParams();
        // Unlike the other actions, this request sends form parameters through HttpParams rather
        // than a JSON string.
        params.put("reserveNo", numList.get(position).reserveNo);
        ServicePro.get().getContractRenewalInfo(params, new JsonCallback<GetContractRenewalInfoBean>(GetContractRenewalInfoBean.class) {
            @Override
            public void onSuccess(GetContractRenewalInfoBean bean) {
                Intent intent = new Intent(getContext(), ContractRenewalActivity.class);
                intent.putExtra("infoBean", bean.data);
                startActivity(intent);
                dismissWaitingDialog();
            }

            @Override
            public void onError(String msg) {
                // A failed renewal lookup shows no toast; instead it opens the result screen with
                // the error text as successStatus and type 2.
                Intent intent = new Intent(getContext(), ApplySuccessActivity.class);
                intent.putExtra("title", "续约");
                intent.putExtra("type", 2);
                intent.putExtra("successStatus", msg);
                intent.putExtra("submitStr", "去选座");
                startActivity(intent);
                dismissWaitingDialog();
            }
        });
    }
}
