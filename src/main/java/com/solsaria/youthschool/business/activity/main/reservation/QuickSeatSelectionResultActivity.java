/*
 * Shows the seats returned by quick matching, which are passed in as the "matchSeatBean" list
 * extra. The user can confirm them, pick a seat by hand, or go back to match again. Confirming
 * sends the whole list to the server and opens SeatReservationSuccessActivity with the returned
 * seats. This page stays open underneath and closes only when some page posts
 * "finish_reservation_activity", such as the success page's home button.
 */
package com.solsaria.youthschool.business.activity.main.reservation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.Gson;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.reservation.QuickMatchSeatAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.response.QuickMatchSeatBean;
import com.solsaria.youthschool.databinding.ActivityQuickSeatSelectionResultBinding;
import com.solsaria.youthschool.utils.ToastUtil;

import java.io.Serializable;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 快速选座匹配结果：确认后按匹配结果预约；没有匹配到座位时可手动选座或重新匹配
 */
public class QuickSeatSelectionResultActivity extends BaseActivity {
    ActivityQuickSeatSelectionResultBinding viewBinding;

    private QuickMatchSeatAdapter seatAdapter;
    /**
     * Null or empty when matching found nothing; the adapter receives it as is.
     */
    private List<QuickMatchSeatBean.DataBean> matchSeatBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityQuickSeatSelectionResultBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        EventBus.getDefault().register(this);
        bindView();
    }

    private void bindView() {
        setTitle("快速选座");
        matchSeatBean = (List<QuickMatchSeatBean.DataBean>) getIntent().getSerializableExtra("matchSeatBean");
        // matched switches between two arrangements of the same views. With seats, the status text
        // and the confirm button show; with none, the error text and the two retry buttons show.
        // Texts are set in both cases, but only the visible ones appear.
        boolean matched = CollectionUtils.isNotEmpty(matchSeatBean);
        viewBinding.successStatus.setVisibility(matched ? View.VISIBLE : View.GONE);
        viewBinding.successStatus.setText("已为您匹配到以下座位");
        viewBinding.submit.setVisibility(matched ? View.VISIBLE : View.GONE);
        viewBinding.submit.setText("确认预约");
        viewBinding.errorStatus.setVisibility(matched ? View.GONE : View.VISIBLE);
        viewBinding.errorStatus.setText("暂未匹配到合适的座位");
        viewBinding.handChoose.setVisibility(matched ? View.GONE : View.VISIBLE);
        viewBinding.reChoose.setVisibility(matched ? View.GONE : View.VISIBLE);

        seatAdapter = new QuickMatchSeatAdapter(R.layout.view_seat_reservation2, matchSeatBean);
        viewBinding.recycler.setAdapter(seatAdapter);

        viewBinding.submit.setOnClickListener(this);
        viewBinding.handChoose.setOnClickListener(this);
        viewBinding.reChoose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Dispatches by view id; the ids match the three listeners set in bindView.
        switch (v.getId()) {
            case R.id.submit:
                quickReserve();
                break;
            case R.id.hand_choose:
                // Hand choosing starts the list page without closing this one.
                startActivity(new Intent(this, SeatReservationListActivity.class));
                break;
            case R.id.re_choose:
                // Finishing returns to the page that ran the match, so the user can match again.
                finish();
                break;
        }
    }

    /**
     * 按匹配结果预约，提交的就是匹配接口返回的座位列表
     */
    private void quickReserve() {
        showWaitingDialog("提交中...", false);
        // The request body is the Gson JSON of the matched list exactly as received.
        ServicePro.get().quickReserve(new Gson().toJson(matchSeatBean), new JsonCallback<QuickMatchSeatBean>(QuickMatchSeatBean.class) {
            @Override
            public void onSuccess(QuickMatchSeatBean bean) {
                dismissWaitingDialog();
                Intent intent = new Intent(QuickSeatSelectionResultActivity.this, SeatReservationSuccessActivity.class);
                // bean.data is passed through the Serializable cast as the list extra;
                // reservationType 1 makes the success page show its reserved state.
                intent.putExtra("matchSeatBean", (Serializable) bean.data);
                intent.putExtra("title", "快速选座");
                intent.putExtra("reservationType", 1);
                startActivity(intent);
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
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "finish_reservation_activity")
    private void closeWith(MessageBean messageBean) {
        if (!isFinishing()) {
            finish();
        }
    }
}
