/*
 * Collects reservation dates and people, then passes them on to seat selection. On start it asks
 * for the library's open info, and only after that reply does it take the building id from it and
 * load that building's bookable dates. The saved people list loads at the same time. Tapping a day
 * or a person flips its tick and rebuilds reserveDates or userIds from the whole list. Adding a
 * person posts encrypted details and reloads the people, keeping earlier ticks, and the screen
 * closes on the "finish_reservation_activity" event.
 */
package com.solsaria.youthschool.business.activity.main.reservation;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.reservation.SelectMonthDayAdapter;
import com.solsaria.youthschool.business.adapter.main.reservation.SelectPersonAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.request.SeatChooseTimeBean;
import com.solsaria.youthschool.business.bean.response.PersonPageListBean;
import com.solsaria.youthschool.business.bean.response.QuickMatchSeatBean;
import com.solsaria.youthschool.business.bean.response.ReserveGetDateListBean;
import com.solsaria.youthschool.business.bean.response.ReserveGetLibraryOpenInfoBean;
import com.solsaria.youthschool.databinding.ActivityQuickSeatSelectionBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.AddReservationPersonDialog;
import com.solsaria.youthschool.view.dialog.PermissionSettingDialog;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SeatChooseTimeActivity extends BaseActivity {
    public int userType = SPUtils.getInt("user_type", 1);
    ActivityQuickSeatSelectionBinding viewBinding;

    private SelectMonthDayAdapter dayAdapter;
    /**
     * Rows of the day picker. Each holds the display text "date\nweek" and, as str2, the bare date
     * that goes into reserveDates.
     */
    private List<StringBean> dayList = new ArrayList<>();

    private SelectPersonAdapter personAdapter;
    private List<StringBean> timeList = new ArrayList<>();
    /**
     * Saved people shown in the person picker. The list is cleared and refilled in place before
     * notifyDataSetChanged and is never reassigned.
     */
    private List<PersonPageListBean.DataBean> personList = new ArrayList<>();
    private ReserveGetLibraryOpenInfoBean.DataBean openInfoBean;


    private AddReservationPersonDialog editPop;
    private int buildId;
    /**
     * Floor from the intent, which is only passed on to SeatChooseSeatActivity; the floor row of
     * this layout is hidden.
     */
    private String floor;

    private TimePickerView pvCustomTime;
    private Date selectTimeDate;
    private Calendar selectedDate = Calendar.getInstance();
    private boolean isSelectToday;
    /**
     * Bare dates of the ticked days in list order, rebuilt on every day tap.
     */
    private List<String> reserveDates = new ArrayList<>();
    /**
     * Ids of ticked people as strings, rebuilt on every person tap and after each reload of the
     * list.
     */
    private List<String> userIds = new ArrayList<>();
    private List<String> floors = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityQuickSeatSelectionBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        EventBus.getDefault().register(this);
        bindView();
    }

    private void bindView() {
        setTitle("座位预约");
        viewBinding.submit.setText("下一步选座");
        viewBinding.llLouceng.setVisibility(View.GONE);
        // Starting building id from the intent, 0 when absent. getLibraryOpenInfo replaces it with
        // the server's value when that reply has data.
        buildId = getIntent().getIntExtra("buildId", 0);
        floor = getIntent().getStringExtra("floor");

        dayAdapter = new SelectMonthDayAdapter(R.layout.recycler_select_month_day, dayList);
        viewBinding.recyclerDay.setAdapter(dayAdapter);

        personAdapter = new SelectPersonAdapter(R.layout.recycler_select_reservation_person, personList);
        viewBinding.recyclerPerson.setAdapter(personAdapter);
        setOnClickListener();

        // Both requests start together and may finish in either order. They fill separate lists,
        // so neither waits on the other.
        getLibraryOpenInfo();
        personPageList();
    }

    private void setOnClickListener() {
        viewBinding.addPerson.setOnClickListener(this);
        viewBinding.submit.setOnClickListener(this);

        dayAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Several days can be ticked at once. After the flip, reserveDates is rebuilt by
            // scanning all rows. With rows 0 and 2 ticked, it becomes their two dates in that
            // order, whatever order they were tapped in.
            boolean select = dayList.get(position).isSelect();
            dayList.get(position).setSelect(!select);
            dayAdapter.notifyItemChanged(position, 0);
            reserveDates.clear();
            isSelectToday = false;
            for (int i = 0; i < dayList.size(); i++) {
                if (dayList.get(i).isSelect()) {
                    reserveDates.add(dayList.get(i).getStr2());
                    if (Utils.IsToday(dayList.get(i).getStr2())) {
                        isSelectToday = true;
                    }
                }
            }
        });


        personAdapter.setOnItemClickListener((adapter, view, position) -> {
            boolean select = personList.get(position).isSelect();
            personList.get(position).setSelect(!select);
            personAdapter.notifyItemChanged(position, 0);


            // Same rebuild as for days: clear, then collect each ticked person's id as text.
            userIds.clear();
            for (int i = 0; i < personList.size(); i++) {
                if (personList.get(i).isSelect()) {
                    userIds.add(personList.get(i).userId + "");
                }
            }
            // The count label follows userIds; for example, two ticked people give "已选择2人".
            viewBinding.tvNum.setText("已选择" + userIds.size() + "人");
        });
    }


    /**
     * 常用预约人列表分页查询
     */
    private void personPageList() {
        // A single page of up to 100 people; anyone past that size is not fetched.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageNum", 1);
        hashMap.put("pageSize", 100);
        JSONObject jsonData = new JSONObject(hashMap);
        JSONObject paramData = new JSONObject();
        try {
            // paramData is nested as an object beside the paging keys, so the body carries pageNum
            // 1, pageSize 100 and paramData with isSelf 1.
            paramData.put("isSelf", 1);//是否查询本人
            jsonData.put("paramData", paramData);
        } catch (JSONException e) {
            // A JSONException here becomes an unchecked exception rather than being handled.
            throw new RuntimeException(e);
        }

        ServicePro.get().personPageList(jsonData.toString(), new JsonCallback<PersonPageListBean>(PersonPageListBean.class) {
            @Override
            public void onSuccess(PersonPageListBean listBean) {

                // Snapshot of the current people and their ticks, taken before personList is
                // cleared so the ticks can be carried onto the fresh server data.
                List<PersonPageListBean.DataBean> selectPersonList = new ArrayList<>();
                selectPersonList.addAll(personList);

                personList.clear();
                userIds.clear();
                if (CollectionUtils.isNotEmpty(listBean.data)) {
                    // On the first load there is nothing to carry over, so only people flagged
                    // isSelfReserve start ticked.
                    if (CollectionUtils.isEmpty(selectPersonList)) {
                        for (int i = 0; i < listBean.data.size(); i++) {
                            if (listBean.data.get(i).isSelfReserve) {
                                listBean.data.get(i).setSelect(true);
                            }
                        }
                    } else {
                        // On later loads, such as after personAdd, each old person's tick is
                        // copied onto the new entry with the same userId. People not seen before
                        // keep the tick state they arrived with.
                        for (int i = 0; i < selectPersonList.size(); i++) {
                            for (int j = 0; j < listBean.data.size(); j++) {
                                if (selectPersonList.get(i).userId == listBean.data.get(j).userId) {
                                    listBean.data.get(j).setSelect(selectPersonList.get(i).select);
                                }
                            }
                        }
                    }


                    // userIds is rebuilt from the merged list so it matches the ticks, and the
                    // count label is refreshed to match.
                    personList.addAll(listBean.data);
                    for (int i = 0; i < personList.size(); i++) {
                        if (personList.get(i).isSelect()) {
                            userIds.add(personList.get(i).userId + "");
                        }
                    }
                    viewBinding.tvNum.setText("已选择" + userIds.size() + "人");
                }
                if (personAdapter != null) {
                    personAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onError(String s) {
                ToastUtil.showMessage(s + "");
            }
        });


    }


    /**
     * 根据系统设置与时间关系，确定图书馆开闭馆信息
     */
    private void getLibraryOpenInfo() {
        ServicePro.get().getLibraryOpenInfo(new JsonCallback<ReserveGetLibraryOpenInfoBean>(ReserveGetLibraryOpenInfoBean.class) {
            @Override
            public void onSuccess(ReserveGetLibraryOpenInfoBean bean) {
                // openInfoBean is stored even when data is null. The date list is requested only
                // when data exists, so with no open info the day picker stays empty.
                openInfoBean = bean.data;
                if (bean.data != null) {
                    // The server's building id overrides the intent's value. This is the id sent
                    // for the dates and passed on to seat selection.
                    buildId = bean.data.buildId;
                    reserveGetDateList();
                }
            }

            @Override
            public void onError(String s) {
                ToastUtil.showMessage(s + "");
            }
        });
    }


    /**
     * 可预约日期列表
     */
    private void reserveGetDateList() {
        Map<String, Object> hashMap = new HashMap<>();
        // The body is just the building id, so this must run after getLibraryOpenInfo has set
        // buildId.
        hashMap.put("buildId", buildId);
        JSONObject jsonData = new JSONObject(hashMap);

        ServicePro.get().reserveGetDateList(jsonData.toString(), new JsonCallback<ReserveGetDateListBean>(ReserveGetDateListBean.class) {
            @Override
            public void onSuccess(ReserveGetDateListBean bean) {
                dayList.clear();
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    for (int i = 0; i < bean.data.size(); i++) {
                        // Each row shows the date and weekday on two lines and keeps the bare date
                        // for requests. Rows are cleared first, so a repeated load does not
                        // duplicate days.
                        dayList.add(new StringBean(bean.data.get(i).date + "\n" + bean.data.get(i).week, bean.data.get(i).date));
                    }

                }
                // Notified even when the response is empty, so a cleared list is redrawn too.
                dayAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(String s) {
                ToastUtil.showMessage(s + "");
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.add_person:
                showAddDialog();
                break;
            case R.id.submit:
                // Dates are checked before people, so when both are empty only the date message
                // shows.
                if (CollectionUtils.isEmpty(reserveDates)) {
                    ToastUtil.showMessage("请选择日期");
                    return;
                }
                if (CollectionUtils.isEmpty(userIds)) {
                    ToastUtil.showMessage("请选择预约人");
                    return;
                }
                // The chosen dates and ids travel together in one SeatChooseTimeBean under the
                // extra "timeData", beside the building id and floor.
                SeatChooseTimeBean bean = new SeatChooseTimeBean();
                bean.reserveDates = this.reserveDates;
                bean.userIds = this.userIds;
                Intent intent = new Intent(SeatChooseTimeActivity.this, SeatChooseSeatActivity.class);
                intent.putExtra("timeData", bean);
                // This is the server's building id when open info loaded, otherwise the intent's
                // value or 0.
                intent.putExtra("buildId", buildId);
                intent.putExtra("floor", floor);
                startActivity(intent);

                break;
        }
    }


    /**
     * 快捷匹配接口
     */
    private void quickMatchSeat() {
        showWaitingDialog("匹配中", false);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("buildId", buildId);
        hashMap.put("reserveDates", reserveDates);
        hashMap.put("floors", floors);
        hashMap.put("userIds", userIds);
        JSONObject jsonData = new JSONObject(hashMap);
        ServicePro.get().quickMatchSeat(jsonData.toString(), new JsonCallback<QuickMatchSeatBean>(QuickMatchSeatBean.class) {
            @Override
            public void onSuccess(QuickMatchSeatBean bean) {
                Intent intent = new Intent(SeatChooseTimeActivity.this, QuickSeatSelectionResultActivity.class);
                intent.putExtra("matchSeatBean", (Serializable) bean.data);
                startActivity(intent);
                dismissWaitingDialog();

            }

            @Override
            public void onError(String s) {
                showDialog(1, null, R.mipmap.icon_tip3, s, null, true, "返回", true);
                dismissWaitingDialog();
            }
        });
    }


    private void showDialog(int checkBoxNum, String message, int bgImg, String content,
                            String cancel, boolean cancelShow, String sure, boolean canCancel) {
        PermissionSettingDialog dialog = new PermissionSettingDialog(this, R.style.dialog, message, bgImg, content, cancel, sure,
                new PermissionSettingDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean isCheck) {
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
                }).setCancelShow(!TextUtils.isEmpty(cancel)).setCancelImgShow(cancelShow).setCanCancel(canCancel);
        dialog.show();
    }

    private void showAddDialog() {
        // The dialog is built once and reused on later taps.
        if (editPop == null) {

            editPop = new AddReservationPersonDialog(this);
        }
        // The listener is set again on each show. The dialog's person type becomes the userType
        // argument of personAdd, which shadows the field of the same name.
        editPop.setListener((choosePersonType, personNickName, personName, personPhone, personCode) -> {

            personAdd(choosePersonType, personNickName, personName, personPhone, personCode);
        });


        editPop.show();
    }


    private void dismissDialog() {
        // Does nothing before the first show or once the dialog is already closed.
        if (editPop != null && editPop.isShowing()) {
            editPop.dismiss();
        }
    }


    /**
     * Sends a new saved person to the server. Phone, nickname and name go through
     * AESEncryptionUtil.encrypt, while the verification code and the type are sent as given.
     */
    private void personAdd(int userType, String personNickName, String personName, String personPhone, String personCode) {
        showWaitingDialog("加载中", false);
        try {
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("userType", userType);
            // Encryption can throw, which is why the whole request build sits inside the try.
            hashMap.put("phone", AESEncryptionUtil.encrypt(personPhone));
            hashMap.put("nickname", AESEncryptionUtil.encrypt(personNickName));
            hashMap.put("username", AESEncryptionUtil.encrypt(personName));
            hashMap.put("phoneCode", personCode);

            JSONObject jsonData = new JSONObject(hashMap);
            ServicePro.get().personAdd(jsonData.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
                @Override
                public void onSuccess(SimpleBean bean) {
                    ToastUtil.showMessage("添加成功");
                    // Reloading brings in the new person while personPageList carries over the
                    // current ticks. The add dialog closes only on success, so after an error it
                    // stays open.
                    personPageList();
                    dismissDialog();
                    dismissWaitingDialog();
                }

                @Override
                public void onError(String s) {
                    ToastUtil.showMessage(s + "");
                    dismissWaitingDialog();
                }
            });
        } catch (Exception e) {
            // Any failure while building the request, including one from encryption, becomes an
            // unchecked exception.
            throw new RuntimeException(e);
        }
    }


    private TimePickerView setDate(int startEnd, Calendar startDate, Calendar endDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        pvCustomTime = new TimePickerBuilder(this, (date, v) -> {
            selectTimeDate = date;
            selectedDate.setTime(date);

        })

                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                    final TextView tvTitle = v.findViewById(R.id.timepick_title);
                    tvTitle.setText(startEnd == 1 ? "开始时间" : "结束时间");
                    tvSubmit.setOnClickListener(v1 -> {
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    });

                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    tvCancel.setOnClickListener(v12 -> pvCustomTime.dismiss());
                })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setDividerColor(0xffe8e8e8)
                .setTextColorCenter(0xff222222)
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(18)
                .setItemVisibleCount(5)
                .setLabel("", "", "", "时", "分", "")
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        return pvCustomTime;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the register in onCreate, so the bus stops delivering the finish event here once
        // the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "finish_reservation_activity")
    private void closeWith(MessageBean messageBean) {
        // The event comes from the back-home button of ScanReservationSuccessActivity; this check
        // stops an already finishing activity from finishing twice.
        if (!isFinishing()) {//判断当前Activity是否没有结束

            finish();
        }


    }
}
