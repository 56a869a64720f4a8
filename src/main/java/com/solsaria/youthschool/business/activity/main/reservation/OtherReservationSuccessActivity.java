package com.solsaria.youthschool.business.activity.main.reservation;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.reservation.OtherReservationSuccessAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.IndexPageListBean;
import com.solsaria.youthschool.databinding.ActivityQuickSeatSelectionResultBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.PermissionSettingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 首页预约卡片、预约记录里取消预约、退座后的结果页；reservationType 1 待签到，2 已取消，3 已退座
 */
public class OtherReservationSuccessActivity extends BaseActivity {
    ActivityQuickSeatSelectionResultBinding viewBinding;

    private OtherReservationSuccessAdapter seatAdapter;
    private List<IndexPageListBean.DataBean> matchSeatBean;
    private int reservationType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityQuickSeatSelectionResultBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        EventBus.getDefault().register(this);
        bindView();
    }

    private void bindView() {
        setTitle(getIntent().getStringExtra("title"));
        matchSeatBean = (List<IndexPageListBean.DataBean>) getIntent().getSerializableExtra("matchSeatBean");
        reservationType = getIntent().getIntExtra("reservationType", 1);

        viewBinding.errorStatus.setVisibility(View.GONE);
        viewBinding.handChoose.setVisibility(View.GONE);
        viewBinding.reChoose.setVisibility(View.GONE);
        viewBinding.submit.setVisibility(View.VISIBLE);
        viewBinding.submit.setText("返回首页");
        viewBinding.successStatus.setVisibility(View.VISIBLE);
        viewBinding.successStatus.setText(reservationType == 1 ? "预约成功！" : reservationType == 2 ? "已取消预约" : reservationType == 3 ? "已退座！" : "");

        seatAdapter = new OtherReservationSuccessAdapter(reservationType, R.layout.view_seat_reservation2, matchSeatBean);
        viewBinding.recycler.setAdapter(seatAdapter);

        setOnClickListener();
    }

    private void setOnClickListener() {
        viewBinding.submit.setOnClickListener(this);
        // btn_2：待签到时取消预约，已取消、已退座时再次预约同一座位
        seatAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_2) {
                if (reservationType == 1) {
                    showDialog(position, "取消预约", R.mipmap.icon_tip3, "确认要取消该座位预约？", "返回", true, "确认取消", true);
                } else if (reservationType == 2 || reservationType == 3) {
                    Intent intent = new Intent(OtherReservationSuccessActivity.this, SeatChooseActivity.class);
                    intent.putExtra("buildId", matchSeatBean.get(position).buildId);
                    intent.putExtra("floor", matchSeatBean.get(position).floor);
                    intent.putExtra("seatSerial", matchSeatBean.get(position).seatSerial);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.submit) {
            EventBus.getDefault().post(new MessageBean(), "finish_reservation_activity");
            finish();
        }
    }

    /**
     * 预约取消
     */
    private void reserveCancel(int position) {
        showWaitingDialog("加载中", false);
        Map<String, Object> map = new HashMap<>();
        map.put("reserveNo", matchSeatBean.get(position).reserveNo);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().reserveCancel(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                List<IndexPageListBean.DataBean> list = new ArrayList<>();
                list.add(matchSeatBean.get(position));
                Intent intent = new Intent(OtherReservationSuccessActivity.this, OtherReservationSuccessActivity.class);
                intent.putExtra("matchSeatBean", (Serializable) list);
                intent.putExtra("title", "取消预约");
                intent.putExtra("reservationType", 2);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                dismissWaitingDialog();
            }
        });
    }

    private void showDialog(int position, String message, int bgImg, String content,
                            String cancel, boolean cancelShow, String sure, boolean canCancel) {
        new PermissionSettingDialog(this, R.style.dialog, message, bgImg, content, cancel, sure,
                new PermissionSettingDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm && CollectionUtils.isNotEmpty(matchSeatBean)) {
                            reserveCancel(position);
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
                }).setCancelShow(!TextUtils.isEmpty(cancel)).setCancelImgShow(cancelShow).setCanCancel(canCancel).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "finish_reservation_activity")
    private void closeWith(MessageBean messageBean) {
        if (!isFinishing()) {
            finish();
        }
    }
}
