/*
 * Shared base for the reservation result pages. It reads the title, the seat list and
 * reservationType from the intent, then shows the matching status line and a "返回首页" button. Each
 * subclass supplies the success text, the row adapter, how to get a seat's reserve number and what
 * reserving again does. In the reserved state a row's btn_2 asks for confirmation and cancels that
 * seat, and on success the page replaces itself with a cancelled-state page of the same subclass.
 * All these pages listen on "finish_reservation_activity", so the home button closes the whole
 * reservation chain.
 */
package com.solsaria.youthschool.business.activity.main.reservation;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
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
 * 预约、取消预约、退座后的结果页（SeatReservationSuccessActivity、OtherReservationSuccessActivity）；
 * reservationType 1 预约成功（可取消），2 已取消，3 已退座；matchSeatBean 为结果里的座位
 */
public abstract class ReservationSuccessActivity<T extends Serializable> extends BaseActivity {
    /**
     * Reuses the quick-match result layout; bindView hides the parts this page does not use.
     */
    ActivityQuickSeatSelectionResultBinding viewBinding;

    private BaseQuickAdapter<T, BaseViewHolder> seatAdapter;
    /**
     * The seats shown on the page, read from the "matchSeatBean" extra. The cast to List<T> is
     * unchecked, so the caller must send items of the subclass's T.
     */
    protected List<T> matchSeatBean;
    /**
     * Defaults to 1 when the extra is absent.
     */
    protected int reservationType;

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
        matchSeatBean = (List<T>) getIntent().getSerializableExtra("matchSeatBean");
        reservationType = getIntent().getIntExtra("reservationType", 1);

        viewBinding.errorStatus.setVisibility(View.GONE);
        viewBinding.handChoose.setVisibility(View.GONE);
        viewBinding.reChoose.setVisibility(View.GONE);
        viewBinding.submit.setVisibility(View.VISIBLE);
        viewBinding.submit.setText("返回首页");
        viewBinding.successStatus.setVisibility(View.VISIBLE);
        // Example: reservationType 2 shows "已取消预约" and 3 shows "已退座！". Any value outside 1 to 3
        // leaves the status line empty.
        viewBinding.successStatus.setText(reservationType == 1 ? successText() : reservationType == 2 ? "已取消预约" : reservationType == 3 ? "已退座！" : "");

        // The adapter must exist before setOnClickListener runs, because that method attaches the
        // row listener to it.
        seatAdapter = newAdapter(reservationType, matchSeatBean);
        viewBinding.recycler.setAdapter(seatAdapter);

        setOnClickListener();
    }

    /**
     * 预约成功的提示
     */
    protected abstract String successText();

    protected abstract BaseQuickAdapter<T, BaseViewHolder> newAdapter(int reservationType, List<T> list);

    protected abstract String reserveNo(T seat);

    /**
     * 已取消、已退座时点 btn_2
     */
    protected abstract void reserveAgain(int position);

    private void setOnClickListener() {
        viewBinding.submit.setOnClickListener(this);
        // btn_2：预约成功后取消预约，已取消、已退座时再次预约
        seatAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // btn_2 means cancel in state 1 and reserve again in states 2 and 3. Other child views
            // and other states do nothing.
            if (view.getId() == R.id.btn_2) {
                if (reservationType == 1) {
                    showDialog(position, "取消预约", R.mipmap.icon_tip3, "确认要取消该座位预约？", "返回", true, "确认取消", true);
                } else if (reservationType == 2 || reservationType == 3) {
                    reserveAgain(position);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.submit) {
            // Posting the tag closes every open page registered for it, including this one through
            // closeWith. If this page is already closing when the event reaches it, the
            // isFinishing check in closeWith skips finishing again.
            EventBus.getDefault().post(new MessageBean(), "finish_reservation_activity");
            finish();
        }
    }

    /**
     * 预约取消，取消后本页换成已取消的结果
     */
    private void reserveCancel(int position) {
        showWaitingDialog("加载中", false);
        Map<String, Object> map = new HashMap<>();
        // The reserve number comes from the subclass, because the seat type T differs by subclass.
        map.put("reserveNo", reserveNo(matchSeatBean.get(position)));
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().reserveCancel(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                // Only the cancelled seat is carried over. For example, with three seats shown,
                // cancelling row 1 opens a page listing just that one seat.
                List<T> list = new ArrayList<>();
                list.add(matchSeatBean.get(position));
                // getClass() keeps the concrete subclass, so the new page uses the same adapter
                // and texts.
                Intent intent = new Intent(ReservationSuccessActivity.this, ReservationSuccessActivity.this.getClass());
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
                        // Cancels only when the user confirms and the list still has seats; every
                        // button closes the dialog.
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
        // The isFinishing check skips a second finish when the page is already closing.
        if (!isFinishing()) {
            finish();
        }
    }
}
