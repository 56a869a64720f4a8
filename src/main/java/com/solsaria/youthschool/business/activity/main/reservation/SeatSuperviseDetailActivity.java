/*
 * Loads one supervision record by the id from the launching Intent and shows it as label/value
 * rows in a refreshable list. qryDetailById sends the id, rebuilds detailList from the reply and
 * notifies the adapter, which holds that same list. Pull-to-refresh repeats the same call. The
 * nickname is decrypted before display and the reservation day is reformatted. Optional rows
 * appear only when their field is set, and the description row with its photos always comes last.
 */
package com.solsaria.youthschool.business.activity.main.reservation;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.lzy.okgo.model.HttpParams;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.reservation.ReservationDetailAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.base.TextBean;
import com.solsaria.youthschool.business.bean.response.PageListByFilterBean;
import com.solsaria.youthschool.business.bean.response.QryDetailByIdBean;
import com.solsaria.youthschool.databinding.ActivitySeatSuperviseDetailBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 监督单详情
 */
public class SeatSuperviseDetailActivity extends BaseActivity {
    ActivitySeatSuperviseDetailBinding viewBinding;

    /**
     * The adapter holds this instance, so rows are rebuilt in place.
     */
    private List<StringBean> detailList = new ArrayList<>();
    private ReservationDetailAdapter detailAdapter;
    /**
     * Taken from the "id" extra; if the extra is missing it is null and is still put into the
     * request.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySeatSuperviseDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("监督详情");
        id = getIntent().getStringExtra("id");
        detailAdapter = new ReservationDetailAdapter(this, R.layout.recycler_reservation_detail, detailList);
        viewBinding.recycler.setAdapter(detailAdapter);
        // A single record never pages, so load-more is turned off.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> qryDetailById());
        qryDetailById();
    }

    private void qryDetailById() {
        HttpParams params = new HttpParams();
        params.put("id", id);
        ServicePro.get().qryDetailById(params, new JsonCallback<QryDetailByIdBean>(QryDetailByIdBean.class) {
            @Override
            public void onSuccess(QryDetailByIdBean bean) {
                viewBinding.smartRefreshLayout.finishRefresh();
                // Cleared before rebuilding so a refresh replaces the rows; if data is null the
                // list is left empty.
                detailList.clear();
                // The detail reply carries the same DataBean type that is used for list entries.
                PageListByFilterBean.DataBean data = bean.data;
                if (data != null) {
                    detailList.add(new StringBean("监督单号", data.superviseNo));
                    detailList.add(new StringBean("预约单号", data.reserveNo));
                    // For example floor 3, area A and seat 12 become "3-A-12".
                    detailList.add(new StringBean("座位信息", data.floor + "-" + data.areaName + "-" + data.seatNumber));
                    // The nickname field is decrypted with AESEncryptionUtil before it is shown.
                    detailList.add(new StringBean("预约人", AESEncryptionUtil.decrypt(data.nickname)));
                    // reserveDay is turned into a timestamp and back into a display date, then two
                    // spaces and "start-end" are appended.
                    detailList.add(new StringBean("预约时间段", Utils.stampToDateDay4("" + Utils.dateToTimestamp2(data.reserveDay))
                            + "  " + data.reserveStartTime + "-" + data.reserveEndTime));
                    detailList.add(new StringBean("提交时间", data.submitTime));
                    detailList.add(new StringBean("监督结束时间", data.superviseEndTime));
                    // Only a status of 1 reads 监督中; every other value reads 已结束.
                    detailList.add(new StringBean("监督状态", data.superviseStatus == 1 ? "监督中" : "已结束"));
                    if (!TextUtils.isEmpty(data.superviseResult)) {
                        detailList.add(new StringBean("监督结果", data.superviseResult));
                    }
                    // The violation reason row appears only when violationFlag is exactly 1.
                    if (data.violationFlag == 1) {
                        detailList.add(new StringBean("违约原因", data.violationReason));
                    }
                    // 监督说明下面显示现场照片
                    List<TextBean> imgs = new ArrayList<>();
                    if (CollectionUtils.isNotEmpty(data.superviseImgList)) {
                        for (String url : data.superviseImgList) {
                            // Each photo URL is wrapped in a TextBean with 0 as its first value.
                            imgs.add(new TextBean(0, url));
                        }
                    }
                    // This row is always added, even with no photos; the photo list is attached to
                    // it and the description text goes in str2.
                    StringBean desc = new StringBean(0, "监督说明", imgs);
                    desc.setStr2(data.superviseDesc);
                    detailList.add(desc);
                }
                detailAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage("" + msg);
            }
        });
    }
}
