/*
 * Collects a leave-renewal request and submits it. bindView reads the leave id, the previous end
 * time and the leave type from the intent, fixes the renewal start at the previous end time and
 * shows the student's profile from preferences. The end time comes from a time picker, and its
 * confirm button works out the duration and rejects a start later than the end. Submitting checks
 * the fields, shows a waiting dialog, then uploads any chosen images one at a time: it fetches an
 * upload address for each file, sends the file there and collects the returned file names. After
 * the last file it posts infoBean as JSON through progressionInfo, or posts at once when no images
 * were chosen.
 */
package com.solsaria.youthschool.business.activity.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.JsonCallback2;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.request.LearnRenewalInfoBean;
import com.solsaria.youthschool.business.bean.response.CommonTempBean;
import com.solsaria.youthschool.databinding.ActivityLeaveRenewalApplyBinding;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.utils.baidu.BaiduUtils;
import com.solsaria.youthschool.view.img.MultiSelectBigView;
import com.google.gson.Gson;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * The renewal form; infoBean collects every field that is sent, and the picker callbacks and
 * upload callbacks all write into it.
 */
public class LeaveRenewalApplyActivity extends BaseActivity {

    ActivityLeaveRenewalApplyBinding viewBinding;
    public int userType = SPUtils.getInt("user_type", 1);

    /**
     * Epoch milliseconds of the chosen start and end; 0 means not chosen yet, and the duration and
     * order checks only run when both are above 0.
     */
    private long startData;
    private long endData;

    private int id;
    private String leaveEndTime;
    private String leaveType;
    private LearnRenewalInfoBean infoBean;

    private LocationClient mLocationClient;

    /**
     * Shared by both pickers, so each picker opens on the last date chosen in either one.
     */
    private Calendar selectedDate = Calendar.getInstance();
    /**
     * Last date returned by the picker callback; the confirm handler formats it into the time
     * labels.
     */
    private Date selectDate;
    private Calendar defaultDate = Calendar.getInstance();
    /**
     * Today's date, read once when the activity is created; setDate uses it to end the picker
     * range five years ahead. month is stored as 1 to 12.
     */
    int year = defaultDate.get(Calendar.YEAR);
    int month = defaultDate.get(Calendar.MONTH) + 1;
    int day = defaultDate.get(Calendar.DAY_OF_MONTH);

    private TimePickerView pvCustomTime;

    private List<String> urls = new ArrayList<>();

    private List<String> urlList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityLeaveRenewalApplyBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        setOnClickListener();
    }

    private void bindView() {
        setTitle("续假申请");
        // An id of 0 is used when the extra is missing, and it is copied into infoBean as the
        // request's id.
        id = getIntent().getIntExtra("id", 0);
        leaveEndTime = getIntent().getStringExtra("endTime");
        leaveType = getIntent().getStringExtra("leaveType");
        // The leave type picks the hint about which proof image to upload: "0" asks for a chat
        // record with a parent or other proof, "1" for proof of the student's own illness, and "2"
        // for general proof. Any other value keeps the layout's text.
        if (!TextUtils.isEmpty(leaveType)) {
            if (leaveType.equals("0")) {
                viewBinding.tvShow.setText("请上传与家长的聊天记录或其他可证明有事的图片");
            } else if (leaveType.equals("1")) {
                viewBinding.tvShow.setText("请上传自己生病的相关证明照片");
            } else if (leaveType.equals("2")) {
                viewBinding.tvShow.setText("请上传相关证明的图片");
            }
        }
        infoBean = new LearnRenewalInfoBean();
        infoBean.id = id;
        viewBinding.llReason.tvTitle.setText("续假事由（必填）");
        me();
        // The renewal starts where the previous leave ends: the end time becomes startData, which
        // is also the earliest date the picker allows, and it is shown as separate day and
        // hour:minute labels.
        if (!TextUtils.isEmpty(leaveEndTime)) {
            startData = Utils.dateToTimestampLong(leaveEndTime);
            infoBean.startTime = leaveEndTime;
            String time1 = Utils.dateToTimestamp3(leaveEndTime);
            String stampToDateDay = Utils.stampToDateDay(time1);
            String stampToDateHM = Utils.stampToDateHM(time1);
            viewBinding.llTime.startTime.setText(stampToDateHM);
            viewBinding.llTime.startDay.setText(stampToDateDay);
        }

        viewBinding.llTime.llStart.setOnClickListener(this);
        viewBinding.llTime.llEnd.setOnClickListener(this);
        // The image view is given this activity, and results are routed back to it in
        // onActivityResult.
        viewBinding.img.setmActivity(this);
    }

    @SuppressLint("SetTextI18n")
    private void me() {
        // Name, student number, department, speciality, class and avatar all come from values
        // already saved in SPUtils.
        viewBinding.tvName.setText(SPUtils.getString("username") + "  " + SPUtils.getString("student_number"));
        viewBinding.className.setText(String.format("%s | %s | %s", SPUtils.getString("depart_name"),
                SPUtils.getString("speciality_name"), SPUtils.getString("class_name")));
        GlideUtil.loadImg(getApplicationContext(), SPUtils.getString("avatar"), viewBinding.userHead, R.mipmap.icon_user_default);
    }

    private void setOnClickListener() {
        viewBinding.btnTwo.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_start:
                // The start picker opens only when no previous end time was passed in; otherwise
                // the start stays fixed.
                if (TextUtils.isEmpty(leaveEndTime)) {
                    setDate(1).show();
                }
                break;
            case R.id.ll_end:
                setDate(2).show();
                break;
            case R.id.btn_two:
                // The start check also fails when leaveEndTime is empty, so a form opened without
                // an end time cannot be submitted.
                if (TextUtils.isEmpty(leaveEndTime) || TextUtils.isEmpty(infoBean.startTime)) {
                    ToastUtil.showMessage("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(infoBean.endTime)) {
                    ToastUtil.showMessage("请选择结束时间");
                    return;
                }
                // The reason is not trimmed, so text made only of spaces passes this check.
                if (TextUtils.isEmpty(viewBinding.llReason.etFeedback.getText().toString())) {
                    ToastUtil.showMessage("请填写续假事由");
                    return;
                }
                // The dialog stays up until the upload chain or the final post succeeds or fails.
                showWaitingDialog("加载中", false);
                if (CollectionUtils.isNotEmpty(viewBinding.img.getData()))
                    commonUploads();
                else progressionInfo();
                break;
        }
    }

    @SuppressLint("SimpleDateFormat")
    private TimePickerView setDate(int leaveType) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat format11 = new SimpleDateFormat("HH:mm");
        SimpleDateFormat format12 = new SimpleDateFormat("yyyy-MM-dd");

        //时间选择器
        Calendar startDate = Calendar.getInstance();
        // When a start is known, the picker cannot go earlier than it and opens on it; otherwise
        // both begin at the current time.
        if (startData > 0) {
            startDate.setTimeInMillis(startData);
            selectedDate.setTimeInMillis(startData);
        }

        Calendar endDate = Calendar.getInstance();
        // month was stored 1-based, so month - 1 gives back Calendar's 0-based month; on 10 March
        // the range ends on 10 March five years later.
        endDate.set(year + 5, month - 1, day);
        pvCustomTime = new TimePickerBuilder(this, (date, v) -> {
            selectDate = date;
            if (leaveType == 1) {
                startData = date.getTime();
                // Seconds are hidden in the picker, so the start is stored as :00 and the end as
                // :59, which makes the end cover its whole chosen minute.
                infoBean.startTime = format.format(date) + ":00";
            } else {
                endData = date.getTime();
                infoBean.endTime = format.format(date) + ":59";
            }
            selectedDate.setTime(date);
        })
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    TextView time_finish = v.findViewById(R.id.tv_finish);
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    TextView tvTitle = v.findViewById(R.id.timepick_title);
                    tvTitle.setText(leaveType == 1 ? "开始时间" : "结束时间");

                    time_finish.setOnClickListener(v1 -> {
                        // returnData runs the selection callback above, which overwrites
                        // startData, endData and the infoBean times, so the old values are saved
                        // first to be put back.
                        long oldStart = startData, oldEnd = endData;
                        String oldStartTime = infoBean.startTime, oldEndTime = infoBean.endTime;
                        pvCustomTime.returnData();
                        // If the start is after the end, the picker stays open and the times
                        // stored before in infoBean are restored.
                        if (startData > 0 && endData > 0 && startData > endData) {
                            startData = oldStart;
                            endData = oldEnd;
                            infoBean.startTime = oldStartTime;
                            infoBean.endTime = oldEndTime;
                            ToastUtil.showMessage("结束时间不能大于开始时间");
                        } else {
                            if (leaveType == 1) {
                                viewBinding.llTime.startTime.setText(format11.format(selectDate));
                                viewBinding.llTime.startDay.setText(format12.format(selectDate));
                            } else {
                                viewBinding.llTime.endTime.setText(format11.format(selectDate));
                                viewBinding.llTime.endDay.setText(format12.format(selectDate));
                            }
                            // Duration is whole hours plus the leftover minutes as a fraction:
                            // 09:00 to 10:30 the next day is 25 h + 30/60 = 25.5 hours and 25.5/24
                            // = 1.0625 days, shown in days because it is over 24; 2 h 15 min gives
                            // 2.25 and is shown in hours.
                            if (startData > 0 && endData > 0) {
                                long qq = endData - startData;
                                long mhours = TimeUnit.MILLISECONDS.toHours(qq);
                                double mmiutes = TimeUnit.MILLISECONDS.toMinutes(qq) % 60 / 60d;
                                infoBean.hours = Utils.doubleNoZero(mhours + mmiutes);
                                infoBean.day = Utils.doubleNoZero((mhours + mmiutes) / 24);
                                viewBinding.llTime.learnTime.setText((mhours + mmiutes) > 24 ? infoBean.day + "天" : (infoBean.hours + "h"));
                            }
                            pvCustomTime.dismiss();
                        }
                    });
                    tvCancel.setOnClickListener(v12 -> pvCustomTime.dismiss());
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDividerColor(0xFFE8E8E8)
                .setTextColorCenter(0xFF222222)
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(18)
                .setItemVisibleCount(5)
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        return pvCustomTime;
    }

    private void initLocation() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        // Any previous client is stopped first, so only one client delivers updates; 3000 is
        // passed straight to BaiduUtils.
        mLocationClient = BaiduUtils.getLocationClient(getApplicationContext(), 3000);
        MyLocationListener myLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener);
        mLocationClient.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The location client is started after every permission result, whatever was granted.
        initLocation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result reaches the image view only when MultiSelectBigView.getMark() returns 100.
        if (MultiSelectBigView.getMark() == 100)
            viewBinding.img.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 上传照片
     */
    private void commonUploads() {
        // Each selected path becomes a File; the list is cleared before the chain starts so the
        // names of an earlier failed run are dropped.
        ArrayList<String> urls = viewBinding.img.getData();
        List<File> files = new ArrayList<>();

        for (int i = 0; i < urls.size(); i++) {
            File file = new File(urls.get(i));
            files.add(file);
        }
        urlList.clear();
        commonTempurl(0, files);
    }

    /**
     * 获取上传地址
     */
    private void commonTempurl(int count, List<File> files) {
        // The chain handles one file per call and calls itself with count + 1 only after the
        // previous upload succeeds, so files go up in order; a count past the end does nothing.
        if (count < files.size()) {
            Map map = new HashMap();
            map.put("fileName", files.get(count).getName());
            JSONObject jsonObject = new JSONObject(map);
            ServicePro.get().commonTempurl(jsonObject.toString(), new JsonCallback<CommonTempBean>(CommonTempBean.class) {
                @Override
                public void onSuccess(CommonTempBean result) {
                    if (result.data != null) {
                        // The first request returns both the upload address and the server-side
                        // file name; the file is sent to the address, and the name is kept only
                        // after that upload succeeds.
                        ServicePro.get().commonTempurlFile(result.data.url, files.get(count), new JsonCallback2<SimpleBean>(SimpleBean.class) {
                            @Override
                            public void onSuccess(SimpleBean t) {
                                // urlList is cleared when each upload run starts, so it holds
                                // only the names uploaded in this run.
                                urlList.add(result.data.fileName);

                                // After the last file the names are joined with commas, so three
                                // uploads give "a,b,c" in infoBean.urls, and then the form is
                                // posted.
                                if (count + 1 == files.size()) {
                                    StringBuilder stringBuilder = new StringBuilder();
                                    for (int i = 0; CollectionUtils.isNotEmpty(urlList) && i < urlList.size(); i++) {
                                        if (stringBuilder.length() > 0)
                                            stringBuilder.append(",");
                                        stringBuilder.append(urlList.get(i));
                                    }
                                    infoBean.urls = stringBuilder.toString();
                                    progressionInfo();
                                } else {
                                    commonTempurl(count + 1, files);
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                // A failed upload stops the chain and closes the dialog; later
                                // files are not sent and nothing is posted.
                                ToastUtil.showMessage("" + msg);
                                dismissWaitingDialog();
                            }
                        });

                    } else {
                        ToastUtil.showMessage("上传失败");
                        dismissWaitingDialog();
                    }
                }

                @Override
                public void onError(String msg) {
                    dismissWaitingDialog();
                    ToastUtil.showMessage(String.format("%s", msg));
                }
            });
        }
    }

    private void progressionInfo() {
        // The reason is read at send time, so an edit made during the uploads is still included.
        infoBean.leaveText = viewBinding.llReason.etFeedback.getText().toString();
        // The whole infoBean is serialized with Gson, including the id, the times, the hours and
        // days, the image names and the reason.
        ServicePro.get().progressionInfo(new Gson().toJson(infoBean), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean result) {
                ToastUtil.showMessage("提交成功");
                dismissWaitingDialog();
                // The screen closes only when the post succeeds; on an error it stays open with
                // the entered values kept.
                finish();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", msg));
            }
        });
    }

    /*-----------------定位信息-----------------*/

    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Updates without a location are ignored.
            if (location == null) {
                return;
            }

            // The address is read on the UI thread, and its value is not stored or shown.
            runOnUiThread(() -> {
                location.getAddress();
            });
        }
    }
}
