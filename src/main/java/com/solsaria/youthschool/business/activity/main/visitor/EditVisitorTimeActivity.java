/*
 * Screen that edits the visit times of an existing visit record, whose id arrives as the intent
 * extra "id". When the id is positive, getVisitInfo loads the record into shared fields and into
 * the rows in appTimeLists that AddVisitorTimeAdapter shows. The user then changes the visit mode,
 * cycle type, date range and rows through pop-up choosers and date dialogs, and each choice writes
 * back into those same fields. On commit, onClick checks the fields in a fixed order, and
 * appAddVisit turns them into a JSON body and posts it to the update endpoint, closing the screen
 * on success. The two mode fields, isFixedCycle and cycleType, decide which checks, pickers and
 * JSON shape apply.
 */
package com.solsaria.youthschool.business.activity.main.visitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.visitor.AddVisitorTimeAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.base.TextBean;
import com.solsaria.youthschool.business.bean.response.GetVisitInfoBean;
import com.solsaria.youthschool.databinding.ActivityEditVisitorTimeBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.DoubleDateSelectDialog;
import com.solsaria.youthschool.view.dialog.MultiSelectDialog;
import com.solsaria.youthschool.view.pop.TextViewPop;
import com.google.common.collect.Lists;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class EditVisitorTimeActivity extends BaseActivity {
    ActivityEditVisitorTimeBinding viewBinding;
    private int id;
    /**
     * Visit mode: -1 means not chosen, 0 means a single visit, 1 means a fixed cycle. It picks the
     * date dialog and the JSON shape sent on commit.
     */
    private int isFixedCycle = -1;
    /**
     * Cycle type: -1 means not chosen, 0 daily, 1 weekly, 2 monthly, matching the num1 values
     * offered in onClick. Daily rows need only times, while weekly and monthly rows also need day
     * ids.
     */
    private int cycleType = -1;
    /**
     * Rows behind the adapter. As appAddVisit reads them, Str1 is the start time, Str2 the end
     * time and Str3 the comma-separated day ids. Str4 holds the day names shown, and textBeans
     * holds the selection state for the multi-select dialog.
     */
    private List<StringBean> appTimeLists = new ArrayList<>();
    private AddVisitorTimeAdapter timeAdapter;
    /**
     * Shared option list for both choosers; it is cleared and refilled before each pop-up opens.
     */
    private List<StringBean> list = new ArrayList<>();
    /**
     * Date range sent as enterSchoolTime/leaveSchoolTime. It is set either by the load or by one
     * of the two date pickers.
     */
    private String enterSchoolTime;
    private String leaveSchoolTime;
    /**
     * Start and end times used only in single-visit mode, where they form the one DTO sent.
     */
    private String startTime;
    private String endTime;
    /**
     * Current time in seconds, converted by Utils.longToDate; every date dialog uses it as its
     * earliest selectable value.
     */
    private String beginTime = Utils.longToDate(System.currentTimeMillis() / 1000);

    private Calendar defaultDate = Calendar.getInstance();
    int year = defaultDate.get(Calendar.YEAR);
    /**
     * Calendar.MONTH is zero-based, so January gives 0 and the stored month is 1. The year, month
     * and day build the dialogs' default "yyyy-MM-dd" selection.
     */
    int month = defaultDate.get(Calendar.MONTH) + 1;
    int day = defaultDate.get(Calendar.DAY_OF_MONTH);
    /**
     * The single and fixed dialogs are cached across calls; the per-row time dialog is rebuilt on
     * every call.
     */
    private DoubleDateSelectDialog mSingleTimeSelectDialog;
    private DoubleDateSelectDialog mFixedTimeSelectDialog;
    private DoubleDateSelectDialog mTimeSelectDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivityEditVisitorTimeBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        bindView();
    }

    private void bindView(){
        // Defaults to 0 when the extra is missing, and then no record is loaded.
        id = getIntent().getIntExtra("id",0);

        setTitle("修改时间");

        timeAdapter = new AddVisitorTimeAdapter(R.layout.recycler_add_visitor_time, appTimeLists, new AddVisitorTimeAdapter.OnListener() {
            @Override
            public void onDayClick(int pos) {
                // A row's day list is built lazily from the current cycleType. An existing list is
                // reused, so earlier ticks reappear when the dialog reopens.
                if (CollectionUtils.isNotEmpty(appTimeLists.get(pos).getTextBeans())){
                    showMultiSelect(pos,3,appTimeLists.get(pos).getTextBeans());
                }else {
                    // For cycleType 0 or -1, getTime returns an empty list, so the dialog opens
                    // with no options.
                    List<TextBean> textBeanList = getTime(cycleType);
                    appTimeLists.get(pos).setTextBeans(textBeanList);
                    showMultiSelect(pos,3,appTimeLists.get(pos).getTextBeans());
                }

            }

            @Override
            public void onTimeClick(int pos) {
                showTimePicker(pos);
            }

            @Override
            public void onDelete(int pos) {
                // Positions after the removed row shift down, so the whole list is redrawn rather
                // than a single item.
                appTimeLists.remove(pos);
                timeAdapter.notifyDataSetChanged();
            }
        });

        if (id>0){
            // Asynchronous; the callback later overwrites the mode fields and rebuilds the rows.
            getVisitInfo();
        }

        viewBinding.recyclerTime.setAdapter(timeAdapter);

        setOnClickListener();
    }

    private void setOnClickListener() {
        viewBinding.btnCommit.setOnClickListener(this);
        viewBinding.selectTime.setOnClickListener(this);
        viewBinding.cycleType.setOnClickListener(this);
        viewBinding.reIsFixedCycle.setOnClickListener(this);
        viewBinding.isFixedCycleClear.setOnClickListener(this);
        viewBinding.btnAddTime.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_commit:
                // Checks run in this order and stop at the first failure: mode text, cycle type
                // (fixed mode only), date range, at least one row (fixed mode only), then
                // completeness of each row.
                if (TextUtils.isEmpty(viewBinding.isFixedCycle.getText().toString())){
                    ToastUtil.showMessage("请选择来访时间");
                    return;
                }

                if (TextUtils.isEmpty(viewBinding.cycleType.getText().toString()) && isFixedCycle == 1){
                    ToastUtil.showMessage("请选择时间类型");
                    return;
                }

                if (TextUtils.isEmpty(viewBinding.selectTime.getText().toString())){
                    ToastUtil.showMessage("请选择来访时间");
                    return;
                }

                if (CollectionUtils.isEmpty(appTimeLists) && isFixedCycle == 1) {
                    ToastUtil.showMessage("请选择时间段");
                    return;
                }

                if (isFixedCycle ==1 && CollectionUtils.isNotEmpty(appTimeLists)){
                    for (int i=0;i<appTimeLists.size();i++){
                        // Daily rows need a start and an end time. Weekly and monthly rows also
                        // need Str3, so a weekly row with times but no days is rejected.
                        if (cycleType==0){
                            if (TextUtils.isEmpty(appTimeLists.get(i).getStr1()) ||
                                    TextUtils.isEmpty(appTimeLists.get(i).getStr2())){
                                ToastUtil.showMessage("请完善时间段");
                                return;
                            }
                        }else {
                            if (TextUtils.isEmpty(appTimeLists.get(i).getStr1()) ||
                                TextUtils.isEmpty(appTimeLists.get(i).getStr2()) ||
                                    TextUtils.isEmpty(appTimeLists.get(i).getStr3())){
                                ToastUtil.showMessage("请完善时间段");
                                return;
                            }
                        }
                    }
                }

                appAddVisit();
                break;
            case R.id.select_time:
                // The date picker depends on the mode, so the mode must be chosen first. Mode 0
                // opens the single-visit dialog and any other mode opens the fixed-range dialog.
                if (isFixedCycle <0){
                    ToastUtil.showMessage("请先选择来访时间类型");
                    return;
                }

                if (isFixedCycle == 0){
                    showSingleCustomTimePicker();
                }else {
                    showFixedCustomTimePicker();
                }
                break;
            case R.id.re_isFixedCycle:
                list.clear();
                // The num1 values 0 and 1 become isFixedCycle in showAllType.
                list.add(new StringBean(0,"单次来访"));
                list.add(new StringBean(1,"固定时间周期"));
                showAllType(1,list);
                break;
            case R.id.cycleType:
                list.clear();
                // The num1 values 0, 1 and 2 become cycleType in showAllType.
                list.add(new StringBean(0,"每天"));
                list.add(new StringBean(1,"每周"));
                list.add(new StringBean(2,"每月"));
                showAllType(2,list);
                break;
            case R.id.btn_add_time:
                // Appends a blank row for the user to fill in.
                appTimeLists.add(new StringBean(1));
                timeAdapter.notifyDataSetChanged();
                break;
            case R.id.isFixedCycle_clear:
                // Returns every mode field, the date text and the rows to the unselected state,
                // then hides the clear button itself.
                isFixedCycle = -1;
                viewBinding.isFixedCycle.setText(null);

                cycleType = -1;
                viewBinding.cycleType.setText(null);
                viewBinding.selectTime.setText(null);

                appTimeLists.clear();
                timeAdapter.notifyDataSetChanged();

                viewBinding.isFixedCycleClear.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Fills the screen from the stored record. Nothing happens when data.data is null, and a
     * failure only shows the message.
     */
    private void getVisitInfo(){
        ServicePro.get().getVisitInfo(id,new JsonCallback<GetVisitInfoBean>(GetVisitInfoBean.class) {
            @Override
            public void onSuccess(GetVisitInfoBean data) {
                if (data.data!=null){
                    isFixedCycle = data.data.isFixedCycle;
                    viewBinding.cycleType.setVisibility(isFixedCycle==1?View.VISIBLE:View.GONE);
                    viewBinding.btnAddTime.setVisibility(isFixedCycle==1 && cycleType >= 0?View.VISIBLE:View.GONE);
                    // Any mode other than 0 is labelled as the fixed cycle.
                    viewBinding.isFixedCycle.setText(isFixedCycle==0?"单次来访":"固定时间周期");
                    viewBinding.isFixedCycleClear.setVisibility(View.VISIBLE);
                    cycleType = data.data.cycleType;
                    enterSchoolTime = data.data.enterSchoolTime;
                    leaveSchoolTime = data.data.leaveSchoolTime;
                    // A cycle type outside 0 to 2 shows empty text.
                    viewBinding.cycleType.setText(cycleType==0?"每天":(cycleType == 1) ?"每周":
                        cycleType==2?"每月":"");
                    // Recomputed here, now that cycleType holds the loaded value.
                    viewBinding.btnAddTime.setVisibility(isFixedCycle==1 && cycleType >= 0?View.VISIBLE:View.GONE);

                    // Old rows are dropped before refilling; with no DTOs the list stays empty and
                    // the date text is left unchanged.
                    appTimeLists.clear();

                    if (CollectionUtils.isNotEmpty(data.data.appVisitTimeDtos)){
                        // In single-visit mode, only the first DTO is read; the date range and its
                        // times are shown together in one text.
                        if (isFixedCycle==0){
                            startTime = data.data.appVisitTimeDtos.get(0).startTime;
                            endTime = data.data.appVisitTimeDtos.get(0).endTime;

                            viewBinding.selectTime.setText(
                                    String.format("%s-%s %s-%s",
                                            Utils.stampToDateDayTwo(Utils.dateToTimestamp2(enterSchoolTime)+""),
                                            Utils.stampToDateDayTwo(Utils.dateToTimestamp2(leaveSchoolTime)+""),
                                            startTime,
                                            endTime));
                        }else {
                            // In fixed mode, each DTO becomes one row; its weekMonthDay string
                            // becomes the row's Str3.
                            for (int i = 0; i < data.data.appVisitTimeDtos.size(); i++) {
                                appTimeLists.add(new StringBean(data.data.appVisitTimeDtos.get(i).startTime,data.data.appVisitTimeDtos.get(i).endTime,data.data.appVisitTimeDtos.get(i).weekMonthDay));

                                // Day names are built only for weekly cycles. For example, ids
                                // "1,3" give the labels for ids 1 and 3 joined by a comma. For
                                // monthly cycles the buffer stays empty, so Str4 is set to an
                                // empty string.
                                if (!TextUtils.isEmpty(data.data.appVisitTimeDtos.get(i).weekMonthDay)){
                                    List<String> weekMonthDayList =   Lists.newArrayList(data.data.appVisitTimeDtos.get(i).weekMonthDay.split(","));

                                    StringBuffer weekBuffer = new StringBuffer();
                                    if (CollectionUtils.isNotEmpty(weekMonthDayList)){
                                        for (int j=0;j<weekMonthDayList.size();j++){
                                            if (cycleType==1){
                                                if (weekBuffer.length()>0) weekBuffer.append(",");
                                                weekBuffer.append(getTimeStr(cycleType,weekMonthDayList.get(j)));
                                            }
                                        }
                                    }

                                    appTimeLists.get(i).setStr4(weekBuffer.toString());
                                }

                                // A fresh day list is built per row and the stored ids are marked
                                // selected, so the multi-select dialog opens with the saved
                                // choice.
                                List<TextBean> appTimeLists = getTime(cycleType);
                                for (int j=0;j<appTimeLists.size();j++){
                                    // The row's Str3 (comma-separated ids) is split and matched
                                    // by whole id; the local list here shadows the field, so
                                    // the outer field is reached through
                                    // EditVisitorTimeActivity.this.
                                    if (Lists.newArrayList(EditVisitorTimeActivity.this.appTimeLists.get(i).getStr3().split(",")).contains(appTimeLists.get(j).getType()+"")){
                                        appTimeLists.get(j).setSelect(true);
                                    }
                                }
                                EditVisitorTimeActivity.this.appTimeLists.get(i).setTextBeans(appTimeLists);
                            }

                            // The day column is shown only for weekly and monthly cycles.
                            timeAdapter.setDayShow(cycleType>0);
                            timeAdapter.notifyDataSetChanged();

                            // Fixed mode shows only the date range; the times live in the rows.
                            viewBinding.selectTime.setText(
                                    String.format("%s-%s",
                                            Utils.stampToDateDayTwo(Utils.dateToTimestamp2(enterSchoolTime)+""),
                                            Utils.stampToDateDayTwo(Utils.dateToTimestamp2(leaveSchoolTime)+"")));
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage(message+"");
            }
        });
    }

    /**
     * Builds the day options for a cycle. Weekly gives 7 entries with ids 1 to 7, starting at
     * Monday; monthly gives 31 entries with ids 1 to 31. Any other type gives an empty list.
     */
    private List<TextBean> getTime(int cycleType){
        List<TextBean> appTimeLists = new ArrayList<>();

        if (cycleType==1){
            appTimeLists.add(new TextBean(1,"周一"));
            appTimeLists.add(new TextBean(2,"周二"));
            appTimeLists.add(new TextBean(3,"周三"));
            appTimeLists.add(new TextBean(4,"周四"));
            appTimeLists.add(new TextBean(5,"周五"));
            appTimeLists.add(new TextBean(6,"周六"));
            appTimeLists.add(new TextBean(7,"周日"));
        }else if (cycleType==2){
            for (int m=0;m<31;m++){
                appTimeLists.add(new TextBean(m+1,(m+1)+"号"));
            }
        }
        return appTimeLists;
    }

    /**
     * Returns the label whose id, written as a string, equals the given text. A text such as "01"
     * matches nothing, and so does any text for a daily cycle; in both cases the result is an
     * empty string.
     */
    private String getTimeStr(int cycleType,String type){
        List<TextBean> appTimeLists = getTime(cycleType);
        for (int i=0;i<appTimeLists.size();i++){
            if (Objects.equals(type, appTimeLists.get(i).getType()+"")){
                String content = appTimeLists.get(i).content;
                return appTimeLists.get(i).content;
            }
        }

        return "";
    }

    private void appAddVisit(){
        showWaitingDialog("提交中",false);
        Map<String,Object> map = new HashMap<>();

        try {
            // The mode and the date range go into the body only when set. The row data follows as
            // a JSON array whose shape depends on the mode.
            if (isFixedCycle>=0){
                map.put("isFixedCycle",isFixedCycle);
            }

            // The dates are included only when the date text is non-empty, even though the fields
            // themselves may hold values from the load.
            if (!TextUtils.isEmpty(viewBinding.selectTime.getText().toString())){
                map.put("enterSchoolTime",enterSchoolTime);
                map.put("leaveSchoolTime",leaveSchoolTime);
            }

            //单次来访
            if (isFixedCycle==0){
                // A single visit always sends exactly one DTO, with weekMonthDay 0 and the picked
                // start and end times.
                JSONArray jsonArray=new JSONArray();

                JSONObject childObject=new JSONObject();
                childObject.put("weekMonthDay",0);
                childObject.put("startTime",startTime);
                childObject.put("endTime",endTime);
                jsonArray.put(childObject);

                map.put("appVisitTimeDtos",jsonArray);
            }else if (isFixedCycle==1){
                if (cycleType>=0){
                    map.put("cycleType",cycleType);
                }
                // Fixed mode sends one DTO per row, with weekMonthDay carrying the comma-separated
                // id string, for example "1,3".
                if (CollectionUtils.isNotEmpty(appTimeLists)) {
                    JSONArray jsonArray=new JSONArray();

                    for (StringBean bean:appTimeLists){
                        JSONObject childObject=new JSONObject();
                        childObject.put("weekMonthDay",bean.getStr3());
                        childObject.put("startTime",bean.getStr1());
                        childObject.put("endTime",bean.getStr2());
                        jsonArray.put(childObject);
                    }
                    map.put("appVisitTimeDtos",jsonArray);
                }
            }

            // The record id is always sent, even when it is 0.
            map.put("id",id);

            // The nested JSONArray stays a real array inside the object, so it serializes as JSON
            // rather than as a quoted string.
            JSONObject object = new JSONObject(map);

            ServicePro.get().appAddVisit("/api/v1/appVisit/updateVisitTime", object.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
                @Override
                public void onSuccess(SimpleBean data) {
                    // On success the waiting dialog closes and the screen finishes; on error the
                    // message is shown and the dialog closes.
                    dismissWaitingDialog();
                    ToastUtil.showMessage("提交成功");
                    finish();
                }

                @Override
                public void onError(String message) {
                    ToastUtil.showMessage(message+"");
                    dismissWaitingDialog();
                }
            });
        } catch (Exception e) {
            // JSON building errors are rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * Chooser pop-up. When type is 1, the chosen num1 becomes the visit mode; when type is 2, it
     * becomes the cycle type. The pop-up closes after either choice.
     */
    private void showAllType(int type,List<StringBean> list){
        TextViewPop textViewPop = new TextViewPop(this, list);
        textViewPop.setListener(new TextViewPop.Listener() {
            @Override
            public void selecteType(int pos) {
                if (type==1){
                    isFixedCycle = list.get(pos).getNum1();
                    viewBinding.cycleType.setVisibility(isFixedCycle==1?View.VISIBLE:View.GONE);
                    viewBinding.btnAddTime.setVisibility(isFixedCycle==1 && cycleType >= 0?View.VISIBLE:View.GONE);
                    // Changing the mode clears the date text and the rows. If the new mode is
                    // fixed and a cycle type already exists, one blank row is seeded so there is
                    // something to fill in.
                    viewBinding.selectTime.setText(null);
                    appTimeLists.clear();

                    if (timeAdapter != null){
                        if (isFixedCycle==1 && cycleType>=0){
                            appTimeLists.add(new StringBean(1));
                            timeAdapter.setDayShow(cycleType>0);
                        }
                    }
                    timeAdapter.notifyDataSetChanged();

                    viewBinding.isFixedCycle.setText(list.get(pos).getStr1());
                    viewBinding.isFixedCycleClear.setVisibility(View.VISIBLE);
                }else if (type==2){
                    // Changing the cycle type replaces all rows with one blank row. Old day ids
                    // belong to the previous cycle: weekly ids run 1 to 7 and monthly ids run 1 to
                    // 31.
                    cycleType = list.get(pos).getNum1();
                    viewBinding.cycleType.setText(list.get(pos).getStr1());

                    if (timeAdapter!=null) {
                        appTimeLists.clear();
                        appTimeLists.add(new StringBean(1));
                        timeAdapter.setDayShow(cycleType>0);
                    }
                    // The add button appears only once the mode is fixed and a cycle type exists.
                    viewBinding.btnAddTime.setVisibility(isFixedCycle==1 && cycleType >= 0?View.VISIBLE:View.GONE);
                }
                textViewPop.dismiss();
            }

            @Override
            public void onDismiss() {

            }
        });

        textViewPop.show();
    }

    /**
     * Opens the day multi-select for row pos. Only operation 3 is handled: it stores the ids in
     * Str3, the names in Str4 and the ticked list. It then redraws just that row with payload 0.
     */
    private void showMultiSelect(int pos,int operation,List<TextBean> textBeanList){
        MultiSelectDialog multiSelectPop = new MultiSelectDialog(this,textBeanList);
        multiSelectPop.setListener(new MultiSelectDialog.Listener() {
            @Override
            public void selectType(String groupIds, String groupNames,List<TextBean> textBeanList) {
                if (operation==3){
                    appTimeLists.get(pos).setStr3(groupIds);
                    appTimeLists.get(pos).setStr4(groupNames);
                    appTimeLists.get(pos).setTextBeans(textBeanList);
                    timeAdapter.notifyItemChanged(pos,0);
                }
            }
        });
        multiSelectPop.show();
    }

    /**
     * Date range picker for fixed mode. The range runs from the current time to January 1 twenty
     * years ahead. The cached dialog gets its finish listener reassigned on each call.
     */
    public void showFixedCustomTimePicker() {
        String selectDate = String.format(Locale.US, "%d-%02d-%02d", year, month, day);

        if (mFixedTimeSelectDialog == null) {
            mFixedTimeSelectDialog = new DoubleDateSelectDialog(this,
                    beginTime,(year+20)+"-01-01",selectDate,false,false);
        }
        mFixedTimeSelectDialog.setOnDateSelectFinished((beginTime,endTime) -> {
            // Stored dates and shown dates use different Utils formatters of the same timestamps.
            enterSchoolTime = Utils.stampToDateDay(Utils.dateToTimestamp2(beginTime)+"");
            leaveSchoolTime = Utils.stampToDateDay(Utils.dateToTimestamp2(endTime)+"");
            viewBinding.selectTime.setText(Utils.stampToDateDayTwo(Utils.dateToTimestamp2(beginTime)+"")+"-"+
                    Utils.stampToDateDayTwo(Utils.dateToTimestamp2(endTime)+""));
        });
        mFixedTimeSelectDialog.setOnDismissListener(dialog -> { });
        if (!mFixedTimeSelectDialog.isShowing()) {
            mFixedTimeSelectDialog.show();
        }
    }

    /**
     * Picker for a single visit, using the same range and default as the fixed-mode picker. Each
     * picked value gets ":00" appended before parsing, and the same values then supply the date
     * range and the start and end times.
     */
    public void showSingleCustomTimePicker() {
        String selectDate = String.format(Locale.US, "%d-%02d-%02d", year, month, day);

        if (mSingleTimeSelectDialog == null) {
            mSingleTimeSelectDialog = new DoubleDateSelectDialog(this,
                    beginTime,(year+20)+"-01-01",selectDate,false,true);
        }
        mSingleTimeSelectDialog.setOnDateSelectFinished((selectBegin,selectEnd) -> {
            enterSchoolTime = Utils.stampToDateDay(Utils.dateToTimestamp3(selectBegin+":00"));
            leaveSchoolTime = Utils.stampToDateDay(Utils.dateToTimestamp3(selectEnd+":00"));
            startTime = Utils.getDayTime3(selectBegin+":00");
            endTime = Utils.getDayTime3(selectEnd+":00");
            viewBinding.selectTime.setText(Utils.stampToDateDay3(Utils.dateToTimestamp3(selectBegin+":00"))+"-"+
                    Utils.stampToDateDay3(Utils.dateToTimestamp3(selectEnd+":00")));
        });
        mSingleTimeSelectDialog.setOnDismissListener(dialog -> { });
        if (!mSingleTimeSelectDialog.isShowing()) {
            mSingleTimeSelectDialog.show();
        }
    }

    /**
     * Per-row time picker. A new dialog is built on each call, so its listener captures the
     * current pos. Picked values go into the row's Str1 and Str2, and only that row is redrawn.
     */
    public void showTimePicker(int pos) {
        String selectDate = String.format(Locale.US, "%d-%02d-%02d", year, month, day);

        mTimeSelectDialog = new DoubleDateSelectDialog(this,
                beginTime,(year+20)+"-01-01",selectDate,true, true);

        mTimeSelectDialog.setOnDateSelectFinished((beginTime,endTime) -> {
            // If every row was removed while the dialog was open, the empty-list check skips the
            // write.
            if (CollectionUtils.isNotEmpty(appTimeLists)) {
                appTimeLists.get(pos).setStr1(beginTime);
                appTimeLists.get(pos).setStr2(endTime);
                LogUtils.eTag("appTimeLists",new Gson().toJson(appTimeLists));
                timeAdapter.notifyItemChanged(pos,0);
            }
        });
        mTimeSelectDialog.setOnDismissListener(dialog -> { });
        if (!mTimeSelectDialog.isShowing()) {
            mTimeSelectDialog.show();
        }
    }
}
