/*
 * Edits one month's attendance record. It takes the record from the intent and shows its month,
 * decrypted nickname and username, and current attendance and leave day counts. On commit it
 * checks that both count fields are filled in and posts a JSON body with the record id and the two
 * counts. On success it posts a "refresh_job_activity" event, which MonthCheckListActivity
 * subscribes to in order to reload its visible page, and then closes.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.ListOfMineDetailBean;
import com.solsaria.youthschool.databinding.ActivityMonthCheckEditBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 修改月考勤表
 */
public class MonthCheckEditActivity extends BaseActivity {
    ActivityMonthCheckEditBinding viewBinding;
    private ListOfMineDetailBean.DataBean detailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMonthCheckEditBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        EventBus.getDefault().register(this);
        bindView();
    }

    public void bindView() {
        setTitle("月考勤表");
        // The record may be missing from the intent; in that case the fields start empty and the
        // submitted body carries no id.
        detailBean = (ListOfMineDetailBean.DataBean) getIntent().getSerializableExtra("detailBean");
        if (detailBean != null) {
            // statMonth is turned into a timestamp and then formatted back as year-and-month text
            // for display only; the month itself is never sent back.
            viewBinding.selectMonth.setText(Utils.getDayTime2(Utils.dateToTimestampYMLong(detailBean.statMonth), "yyyy年MM月"));
            viewBinding.tvNickname.setText(AESEncryptionUtil.decrypt(detailBean.nickname));
            viewBinding.tvUsername.setText(AESEncryptionUtil.decrypt(detailBean.username));
            viewBinding.editAttendanceDay.setText(detailBean.attendanceDays);
            viewBinding.editLeaveDay.setText(detailBean.leaveDays);
        }
        viewBinding.btnCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_commit:
                // Only emptiness is checked here; both counts are sent as the raw field text with
                // no numeric parsing.
                if (TextUtils.isEmpty(viewBinding.editAttendanceDay.getText().toString())) {
                    ToastUtil.showMessage("请输入出勤天数");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.editLeaveDay.getText().toString())) {
                    ToastUtil.showMessage("请输入请假天数");
                    return;
                }
                listOfMineSubmit();
                break;
            default:
                break;
        }
    }

    private void listOfMineSubmit() {
        // The waiting dialog stays up until onSuccess or onError dismisses it.
        showWaitingDialog("提交中",false);
        // A JSONObject is built from this raw map, so keys left out of the map are simply absent
        // from the request body.
        Map map = new HashMap();
        if (detailBean != null) {
            map.put("id", detailBean.id);
        }
        map.put("attendanceDays", viewBinding.editAttendanceDay.getText().toString());
        map.put("leaveDays", viewBinding.editLeaveDay.getText().toString());
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().listOfMineSubmit(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                dismissWaitingDialog();
                ToastUtil.showMessage("修改成功");
                // The tag must match the @Subscriber tag in MonthCheckListActivity. Posting before
                // finish() lets the list reload while this screen closes.
                EventBus.getDefault().post(new MessageBean(), "refresh_job_activity");
                finish();
            }

            @Override
            public void onError(String errorMsg) {
                // Prefixing with an empty string turns a null message into the text "null" instead
                // of passing null to the toast.
                ToastUtil.showMessage("" + errorMsg);
                dismissWaitingDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus drops this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
