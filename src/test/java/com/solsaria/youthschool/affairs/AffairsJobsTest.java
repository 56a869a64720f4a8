/*
 * Drives the student-affairs screens under Robolectric as a user would, starting from the home
 * grid or a message. A local test server answers scripted paths and records every request. Each
 * test scripts answers with server.answer, builds the home screen through home, then taps through
 * views with helpers that run StandIn.idle after each action, so requests, callbacks and toasts
 * finish before the next step. Checks read the last recorded request body, the latest toast and
 * the visible text. Answers must be in place before the tap that makes a screen load them, and
 * home sets the main field that the tests start from.
 */
package com.solsaria.youthschool.affairs;

import static com.solsaria.youthschool.testing.StandIn.XG;
import static com.solsaria.youthschool.testing.Ui.json;
import static com.solsaria.youthschool.testing.Ui.ok;
import static com.solsaria.youthschool.testing.Ui.string;
import static com.solsaria.youthschool.testing.Ui.tapText;
import static com.solsaria.youthschool.testing.Ui.visibleText;
import static com.solsaria.youthschool.testing.Ui.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.Poi;
import com.contrarywind.view.WheelView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.activity.main.ClassPsychologyMonthReportActivity;
import com.solsaria.youthschool.business.activity.main.ClassPsychologyMonthReportUploadActivity;
import com.solsaria.youthschool.business.activity.main.CheckTimeManagementStudentActivity;
import com.solsaria.youthschool.business.activity.main.CheckTimeManagementTeacherActivity;
import com.solsaria.youthschool.business.activity.main.CourseEvaluateActivity;
import com.solsaria.youthschool.business.activity.main.DormitoryManagementStudentActivity;
import com.solsaria.youthschool.business.activity.main.ExamineUploadActivity;
import com.solsaria.youthschool.business.activity.main.LeaveApplyActivity;
import com.solsaria.youthschool.business.activity.main.LeaveDetailTeacherActivity;
import com.solsaria.youthschool.business.activity.main.LeaveManagementActivity;
import com.solsaria.youthschool.business.activity.main.LeaveManagementDataTeacherActivity;
import com.solsaria.youthschool.business.activity.main.LeaveManagementTeacherActivity;
import com.solsaria.youthschool.business.activity.main.LeaveRenewalApplyActivity;
import com.solsaria.youthschool.business.activity.main.LeaveReturnSchoolActivity;
import com.solsaria.youthschool.business.activity.main.MainActivity;
import com.solsaria.youthschool.business.activity.main.MyConsultListActivity;
import com.solsaria.youthschool.business.activity.main.PsychologyConsultActivity;
import com.solsaria.youthschool.business.activity.main.PsychologyConsultAppointmentActivity;
import com.solsaria.youthschool.business.activity.main.SecondClassApproveDetailActivity;
import com.solsaria.youthschool.business.activity.main.SecondClassroomActivity;
import com.solsaria.youthschool.business.activity.main.ToDoItemActivity;
import com.solsaria.youthschool.business.activity.main.VolunteerServiceActivity;
import com.solsaria.youthschool.business.activity.main.WorkLogTeacherActivity;
import com.solsaria.youthschool.business.activity.main.WorkLogTeacherDetailActivity;
import com.solsaria.youthschool.business.activity.main.WorkLogTeacherUploadActivity;
import com.solsaria.youthschool.business.activity.mine.SeachBaiduMapActivity;
import com.solsaria.youthschool.business.fragment.main.VolunteerServiceFragment;
import com.solsaria.youthschool.standin.Recorded;
import com.solsaria.youthschool.standin.SchoolServer;
import com.solsaria.youthschool.testing.StandIn;
import com.solsaria.youthschool.utils.MessageUtil;
import com.solsaria.youthschool.utils.SPUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Student affairs J14-J25, each from the home grid (or a message, for J25) as the logged-in user
 * reaches it, against the stand-in school server.
 */
@RunWith(RobolectricTestRunner.class)
public class AffairsJobsTest {
    /**
     * Prefix of the dictionary endpoints, to which the dictionary type is appended, as in DICT +
     * "leave_type".
     */
    private static final String DICT = XG + "/system/dict/data/type/";
    private SchoolServer server;

    @Before
    public void setUp() {
        server = StandIn.server();
    }

    @After
    public void tearDown() {
        // The current location is static on LocationClient, so it is cleared here to keep one
        // test's place out of the next.
        LocationClient.setCurrentLocation(null);
        // Runs whatever work is still queued before the next test starts.
        StandIn.idle();
    }

    // J14: a student fills the leave form and submits it; submitting an empty form is refused.
    @Test
    public void j14_applyForLeave() throws Exception {
        // Student home. The leave dictionaries back the status label and the 病假, 离校 and 同意
        // choices.
        home(1);
        leaveDicts("待审批", "10");
        // The upload URL points back at this server, so the photo's PUT is recorded too (checked
        // below). The stored name p.jpg is what the form sends.
        server.answer(XG + "/common/minio/tempurl", ok("{\"url\":\"" + server.url() + "/oss/p.jpg\",\"fileName\":\"p.jpg\"}"));
        // Location, storage and camera are granted first so the address and photo steps go ahead.
        grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Set before the form opens, so the address button reads this place.
        LocationClient.setCurrentLocation(location("北京市海淀区学院路1号"));
        LeaveManagementActivity list = tapAndFollow(main, string(R.string.main_qingjia), LeaveManagementActivity.class);
        click(list.findViewById(R.id.btn_commit));
        LeaveApplyActivity apply = follow(list, LeaveApplyActivity.class);
        // a new leave is no business trip: no roster to look at
        assertNull(visibleText(apply.getWindow().getDecorView(), string(R.string.lt_btn_look)));

        // An empty submit stops at the first missing field, the start time, and sends nothing.
        click(apply.findViewById(R.id.btn_two));
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());

        // Each time row opens a picker, and tapLast confirms its default by tapping the topmost
        // tv_finish.
        click(apply.findViewById(R.id.ll_start));
        tapLast(apply, R.id.tv_finish);
        click(apply.findViewById(R.id.ll_end));
        tapLast(apply, R.id.tv_finish);
        // Choices are tapped by their dictionary labels. 病假 has value 1 and 离校 has value 0, which
        // is what leaveType and awayType carry below.
        tapText(apply, "病假");
        tapText(apply, "离校");
        tapText(apply, "同意");
        ((EditText) apply.findViewById(R.id.et_feedback)).setText("发烧去医院");
        click(apply.findViewById(R.id.btn_address));
        assertShows(apply, "北京市海淀区学院路1号");
        addPictures(apply, R.id.img, 1);
        click(apply.findViewById(R.id.btn_two));

        // The last body sent to the leave path is the submitted form.
        JSONObject sent = json(server.last(XG + "/business/learn/info"));
        assertEquals("1", sent.getString("leaveType"));
        assertEquals("0", sent.getString("awayType"));
        assertEquals("发烧去医院", sent.getString("leaveText"));
        assertEquals("北京市海淀区学院路1号", sent.getString("location"));
        // urls holds the upload's fileName, not its full URL.
        assertEquals("p.jpg", sent.getString("urls"));
        assertEquals("PUT", server.last("/oss/p.jpg").method);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A successful submit closes the form.
        assertTrue(apply.isFinishing());
    }

    // J15: a student extends an approved leave from the list; the end time is required.
    @Test
    public void j15_extendLeave() throws Exception {
        home(1);
        server.answer(DICT + "learn_leave_students", dict("已批准", "0"));
        // One approved leave, id 12, ending 2030-05-02 08:00. An extension starts where this leave
        // ends.
        server.answer(XG + "/business/learn/info/api/list", rows("{\"id\":12,\"leaveType\":\"1\",\"startTime\":\"2030-05-01 08:00:00\","
                + "\"endTime\":\"2030-05-02 08:00:00\",\"hours\":24,\"day\":1,\"xjFlag\":\"0\"}"));
        LeaveManagementActivity list = tapAndFollow(main, string(R.string.main_qingjia), LeaveManagementActivity.class);
        assertShows(list, "已批准");
        // btn_1 in the row opens the extension form for that leave.
        tapInRow(list, R.id.recycler, 0, R.id.btn_1);
        LeaveRenewalApplyActivity renewal = follow(list, LeaveRenewalApplyActivity.class);

        // Nothing is sent without an end time.
        click(renewal.findViewById(R.id.btn_two));
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());
        click(renewal.findViewById(R.id.ll_end));
        // Confirms the picker's default end. Only the prefix 2030-05-02 08:00 is compared below,
        // so the seconds are left free.
        tapLast(renewal, R.id.tv_finish);
        ((EditText) renewal.findViewById(R.id.et_feedback)).setText("病未好");
        click(renewal.findViewById(R.id.btn_two));

        JSONObject sent = json(server.last(XG + "/business/learn/info/progression"));
        assertEquals(12, sent.getInt("id"));
        // The extension's start is copied from the old leave's end.
        assertEquals("2030-05-02 08:00:00", sent.getString("startTime"));
        assertTrue(sent.getString("endTime").startsWith("2030-05-02 08:00"));
        assertEquals("病未好", sent.getString("leaveText"));
    }

    // J15: an end time before the start is refused; once the picker is closed there is no end to send.
    @Test
    public void j15_endBeforeStartRefused_notSent() throws Exception {
        home(1);
        server.answer(DICT + "learn_leave_students", dict("已批准", "0"));
        server.answer(XG + "/business/learn/info/api/list", rows("{\"id\":12,\"leaveType\":\"1\",\"startTime\":\"2030-05-01 08:00:00\","
                + "\"endTime\":\"2030-05-02 08:00:00\",\"hours\":24,\"day\":1,\"xjFlag\":\"0\"}"));
        LeaveManagementActivity list = tapAndFollow(main, string(R.string.main_qingjia), LeaveManagementActivity.class);
        tapInRow(list, R.id.recycler, 0, R.id.btn_1);
        LeaveRenewalApplyActivity renewal = follow(list, LeaveRenewalApplyActivity.class);
        ((EditText) renewal.findViewById(R.id.et_feedback)).setText("病未好");
        click(renewal.findViewById(R.id.ll_end));
        WheelView hour = renewal.findViewById(R.id.hour);
        // Turning the hour wheel back one step puts the end an hour before the 08:00 start.
        hour.setCurrentItem(hour.getCurrentItem() - 1);
        tapLast(renewal, R.id.tv_finish);
        assertEquals("结束时间不能大于开始时间", ShadowToast.getTextOfLatestToast());
        // Cancelling the picker leaves no end time, so the submit below is stopped.
        tapLast(renewal, R.id.tv_cancel);
        click(renewal.findViewById(R.id.btn_two));
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());
        // null means no request to this path was recorded at all.
        assertNull(server.last(XG + "/business/learn/info/progression"));
    }

    // J16: a teacher opens a pending leave and approves it (rejecting without a reason is refused), then
    // looks at the leave statistics.
    @Test
    public void j16_teacherApprovesLeave() throws Exception {
        home(2);
        leaveDicts("待审批", "10");
        // One pending leave, id 12, in flow instance ins-1 with xjFlag 10, the value the
        // dictionary labels 待审批.
        server.answer(XG + "/business/learn/info/list", rows("{\"id\":12,\"instanceId\":\"ins-1\",\"instanceState\":\"0\","
                + "\"xjFlag\":\"10\",\"className\":\"软件1班\"}"));
        // The detail carries the leave and one approval step.
        server.answer(XG + "/business/learn/info/12", ok("{\"learnWorkLeaveInfo\":{\"instanceId\":\"ins-1\",\"instanceState\":\"0\","
                + "\"xjFlag\":\"10\",\"className\":\"软件1班\",\"leaveType\":\"1\",\"leaveText\":\"发烧去医院\"},"
                + "\"learnTaskVOS\":[{\"taskName\":\"班主任审批\",\"createBy\":\"王老师\",\"taskState\":\"1\"}]}"));
        server.answer(DICT + "task_state", dict("审批中", "1"));
        LeaveManagementTeacherActivity list = tapAndFollow(main, string(R.string.main_qingjia), LeaveManagementTeacherActivity.class);
        // The list asked for the pending flag 10. sentWith is used because other tabs load this
        // path too.
        assertTrue(sentWith(XG + "/business/learn/info/list", "xjFlag", "10"));
        tapRow(list, R.id.recycler, 0);
        LeaveDetailTeacherActivity detail = follow(list, LeaveDetailTeacherActivity.class);
        assertShows(detail, "软件1班");
        // A step shows its taskName and createBy joined by two spaces.
        assertShows(detail, "班主任审批  王老师");
        assertShows(detail, "待审批");

        // btn_one opens the reject dialog. Committing it with no reason is stopped before any
        // request.
        click(detail.findViewById(R.id.btn_one));
        Dialog reject = ShadowDialog.getLatestDialog();
        click(reject.findViewById(R.id.btn_commit));
        assertEquals("请输入驳回原因", ShadowToast.getTextOfLatestToast());
        assertNull(server.last(XG + "/business/learn/info/api/rejectTask"));

        // btn_two approves after a confirm dialog, with the default reason 同意.
        click(detail.findViewById(R.id.btn_two));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        JSONObject sent = json(server.last(XG + "/flow/executeTask"));
        assertEquals("ins-1", sent.getString("instanceId"));
        assertEquals("同意", sent.getString("reason"));
        assertEquals("审批通过", ShadowToast.getTextOfLatestToast());

        // Answered before the tap so the statistics screen finds it when it loads.
        server.answer(XG + "/business/learn/info/api/data/analyze", ok("{\"learnAnalyzeZbVO\":{\"learnNum\":17,\"learnNumBySj\":9}}"));
        click(list.findViewById(R.id.btn_right));
        LeaveManagementDataTeacherActivity statistics = follow(list, LeaveManagementDataTeacherActivity.class);
        // The statistics request carries type 0, and learnNum 17 appears on screen.
        assertTrue(sentWith(XG + "/business/learn/info/api/data/analyze", "type", "0"));
        assertShows(statistics, "17");
    }

    // J17: a student registers leaving school: destination from the map, times, travel mode, contacts.
    @Test
    public void j17_leaveSchoolRegistration() throws Exception {
        home(1);
        grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // A leave-school record, id 3 in batch 9, with status -1. Other statuses change the
        // button, as in leaveSchoolStepsFollowTheRecord.
        server.answer(XG + "/system/school/record/my", ok("{\"id\":3,\"batchId\":9,\"status\":-1}"));
        server.answer(DICT + "sys_trans_way", dict("火车", "1", "汽车", "2"));
        LeaveReturnSchoolActivity leave = tapAndFollow(main, string(R.string.main_lifanxiao), LeaveReturnSchoolActivity.class);

        // A commit without a destination is stopped.
        click(leave.findViewById(R.id.btn_commit));
        assertEquals("请选择离校目的地", ShadowToast.getTextOfLatestToast());

        // The map screen lists this place's POIs, and one is added so there is something to pick.
        BDLocation here = location("上海市浦东新区世纪大道100号");
        here.getPoiList().add(new Poi("东方明珠", "世纪大道1号"));
        LocationClient.setCurrentLocation(here);
        click(leave.findViewById(R.id.tv_address));
        // The address row starts the map for a result, and that intent builds the map screen.
        Intent mapIntent = shadowOf(leave).getNextStartedActivityForResult().intent;
        SeachBaiduMapActivity map = open(SeachBaiduMapActivity.class, mapIntent);
        tapText(map, "东方明珠");
        // The map's result is handed back to the leave screen by hand, then idle lets it apply.
        shadowOf(leave).receiveResult(mapIntent, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        StandIn.idle();

        // The commit now walks through two pickers, the travel-mode dialog and the contacts dialog
        // in turn.
        click(leave.findViewById(R.id.btn_commit));
        tapLast(leave, R.id.tv_finish);
        tapLast(leave, R.id.tv_finish);
        // 火车 has dictionary value 1, which is sent as transWay.
        tapText(dialogView(), "火车");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        Dialog contacts = ShadowDialog.getLatestDialog();
        ((EditText) contacts.findViewById(R.id.urgentContact)).setText("张父");
        ((EditText) contacts.findViewById(R.id.urgentRelation)).setText("父子");
        ((EditText) contacts.findViewById(R.id.urgentMobile)).setText("13800000000");
        click(contacts.findViewById(R.id.submit));

        // referenceId is the record's id 3 and batchId is its batch 9. addressDetail is the picked
        // POI's address, not the located street.
        JSONObject sent = json(server.last(XG + "/system/school/record/submit"));
        assertEquals(9, sent.getInt("batchId"));
        assertEquals(3, sent.getInt("referenceId"));
        assertEquals("世纪大道1号", sent.getString("addressDetail"));
        assertEquals("1", sent.getString("transWay"));
        assertEquals("张父", sent.getString("urgentContact"));
        assertEquals("13800000000", sent.getString("urgentMobile"));
        // Success is shown in a dialog rather than in a toast.
        assertNotNull(visibleText(dialogView(), "离校登记提交成功！"));
    }

    // J18: a student evaluates a course from the attendance list; all three items must be chosen.
    @Test
    public void j18_evaluateCourse() throws Exception {
        home(1);
        // One term record, id 4, for the attendance screen.
        server.answer(XG + "/school/terms/list", rows("{\"id\":4,\"name\":\"2029-2030第一学期\",\"startAt\":\"2029-09-01 00:00:00\",\"endAt\":\"2030-01-20 00:00:00\"}"));
        server.answer(XG + "/course/student/list", rows("{\"id\":77,\"courseName\":\"高等数学\"}"));
        server.answer(XG + "/course/eval/getByCourseId", ok("{\"courseName\":\"高等数学\",\"teacherName\":\"王老师\"}"));
        CheckTimeManagementStudentActivity attendance = tapAndFollow(main, string(R.string.main_kaoqin), CheckTimeManagementStudentActivity.class);
        // btn_commit in the course row (id 77) opens its evaluation.
        tapInRow(attendance, R.id.recycler, 0, R.id.btn_commit);
        CourseEvaluateActivity evaluate = follow(attendance, CourseEvaluateActivity.class);
        // The course id travels as the request parameter "77".
        assertEquals("77", server.last(XG + "/course/eval/getByCourseId").param("courseId"));
        assertShows(evaluate, "高等数学");

        // Only one of the three items is rated, so the submit is refused.
        click(evaluate.findViewById(R.id.rb_1_1));
        click(evaluate.findViewById(R.id.btn_commit));
        assertEquals("请完成全部评价", ShadowToast.getTextOfLatestToast());
        click(evaluate.findViewById(R.id.rb_2_2));
        click(evaluate.findViewById(R.id.rb_3_3));
        ((EditText) evaluate.findViewById(R.id.edit_reason)).setText("讲得清楚");
        click(evaluate.findViewById(R.id.btn_commit));

        JSONObject sent = json(server.last(XG + "/course/eval/add"));
        assertEquals("77", sent.getString("courseId"));
        // Each item sends its chosen value as a string: rb_1_1, rb_2_2 and rb_3_3 give 1, 2 and 3,
        // in item order.
        assertEquals("[\"1\",\"2\",\"3\"]", sent.getJSONArray("statusList").toString());
        assertEquals("讲得清楚", sent.getString("reason"));
        assertTrue(evaluate.isFinishing());
    }

    // J19: a student appeals a dormitory-check exception; an empty reason is refused.
    @Test
    public void j19_dormitoryAppeal() throws Exception {
        home(1);
        server.answer(XG + "/school/terms/list", rows("{\"id\":4,\"name\":\"2029-2030第一学期\",\"startAt\":\"2029-09-01 00:00:00\",\"endAt\":\"2030-01-20 00:00:00\"}"));
        // One dormitory exception, id 55.
        server.answer(XG + "/room/access/exception/record/studentTask", rows("{\"id\":55,\"lx\":1,\"status\":0}"));
        DormitoryManagementStudentActivity dorm = tapAndFollow(main, string(R.string.main_qinshi), DormitoryManagementStudentActivity.class);
        // The row's btn_commit opens the appeal dialog.
        tapInRow(dorm, R.id.recycler, 0, R.id.btn_commit);
        Dialog appeal = ShadowDialog.getLatestDialog();
        click(appeal.findViewById(R.id.submit));
        assertEquals("请输入申诉理由", ShadowToast.getTextOfLatestToast());
        ((EditText) appeal.findViewById(R.id.edit_reason)).setText("当晚在医院");
        click(appeal.findViewById(R.id.submit));

        JSONObject sent = json(server.last(XG + "/room/access/appeal"));
        // recordId is the exception's id 55.
        assertEquals(55, sent.getInt("recordId"));
        assertEquals("当晚在医院", sent.getString("reason"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    // J20: a student signs up for a volunteer service.
    @Test
    public void j20_volunteerSignUp() throws Exception {
        home(1);
        // One service, id 21, with applyFlagBt true.
        server.answer(XG + "/business/sign/learnWorkVolunteerApply/app/selectApplyAndInfoList",
                rows("{\"id\":21,\"applyFlagBt\":true}"));
        VolunteerServiceActivity volunteer = tapAndFollow(main, string(R.string.main_zhiyuanzhe), VolunteerServiceActivity.class);
        // btn_1 in the row, then the confirm dialog's submit.
        tapInRow(volunteer, R.id.recycler, 0, R.id.btn_1);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));

        // volunteerId is the row's id 21.
        assertEquals(21, json(server.last(XG + "/business/sign/learnWorkVolunteerApply/add")).getInt("volunteerId"));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
    }

    // J20: a search on the volunteer list asks the server for the matching services only.
    @Test
    public void j20_volunteerSearch_sendsTheSearchText() throws Exception {
        home(1);
        String list = XG + "/business/sign/learnWorkVolunteerApply/app/selectApplyAndInfoList";
        server.answer(list, rows("{\"id\":21}"));
        VolunteerServiceActivity volunteer = tapAndFollow(main, string(R.string.main_zhiyuanzhe), VolunteerServiceActivity.class);
        ((VolunteerServiceFragment) volunteer.getSupportFragmentManager().getFragments().get(0)).onRefresh("敬老院");
        // The list fragment was refreshed with a search text above, and idle lets its request go
        // out.
        StandIn.idle();
        // sentWith checks every request to the path, not only the last one.
        assertTrue(sentWith(list, "searchText", "敬老院"));
    }

    // J21: a student joins a second-classroom activity from the 报名中 tab.
    @Test
    public void j21_joinSecondClassroomActivity() throws Exception {
        home(1);
        // One activity, id 31, with 12 of its 30 places taken.
        server.answer(XG + "/activity/app/student/list", rows("{\"id\":31,\"name\":\"书法社活动\",\"maxNum\":30,\"joinNum\":12}"));
        SecondClassroomActivity classroom = tapAndFollow(main, string(R.string.main_two_class), SecondClassroomActivity.class);
        // type 1 is the 报名中 tab.
        assertTrue(sentWith(XG + "/activity/app/student/list", "type", "1"));
        assertShows(classroom, "书法社活动");
        // Places left over places: 30 - 12 = 18, shown as 余18/30.
        assertShows(classroom, "余18/30");
        tapInRow(classroom, R.id.recycler, 0, R.id.btn_1);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));

        // activityId is the row's id 31.
        assertEquals(31, json(server.last(XG + "/activity/app/join")).getInt("activityId"));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
    }

    // J21: a teacher opens an activity approval from the to-do list: 同意/驳回 show only when the
    // server lets the teacher approve; the flow tab lists a pending node that has no comment.
    @Test
    public void j21_approveActivityFromToDo() throws Exception {
        // Flow queries go to the login host, not to XG.
        String flow = StandIn.LOGIN + "/api/flow/v1/flow/query/";
        home(2);
        // The to-do list answers with a data array rather than rows. Its item has module 1006,
        // business id 31 and task t-1.
        server.answer(StandIn.LOGIN + "/api/message/v1/todoItems/listOfApp", "{\"code\":200,\"msg\":\"\",\"total\":1,\"data\":"
                + "[{\"id\":1,\"name\":\"书法社活动申请\",\"modulesCode\":\"1006\",\"businessId\":\"31\",\"taskId\":\"t-1\",\"status\":2}]}");
        server.answer(XG + "/activity/app/detail", ok("{\"name\":\"书法社活动\",\"address\":\"艺术楼\"}"));
        // canApprove is false: the current node is t-2, but this teacher may not act on it.
        server.answer(flow + "getCurrentNode", ok("{\"taskId\":\"t-2\",\"nodeName\":\"团委审批\",\"canApprove\":false}"));
        // Two nodes: the applied step with a comment, and a pending one (state 0) with none.
        server.answer(flow + "getFlowRecord", ok("[{\"nodeName\":\"发起申请\",\"state\":2,\"nodeType\":0,\"approveComment\":\"请审批\"},"
                + "{\"nodeName\":\"团委审批\",\"state\":0,\"nodeType\":1}]"));
        // The task entry on the home screen opens the to-do list.
        click(main.findViewById(R.id.re_task));
        Activity todo = follow(main, ToDoItemActivity.class);
        Activity detail = tapAndFollow(todo, "书法社活动申请", SecondClassApproveDetailActivity.class);
        // The flow record is asked for with the to-do's task t-1. The approval later uses the
        // current node's t-2.
        assertEquals("t-1", server.last(flow + "getFlowRecord").param("taskId"));
        assertShows(detail, "艺术楼");
        // The detail tab shows the activity but not the flow.
        assertNull(visibleText(detail.getWindow().getDecorView(), "待审批"));
        // all skips hidden views, so an empty result means no visible 同意 button.
        assertTrue(all(detail.getWindow().getDecorView(), R.id.btn_agree).isEmpty());
        // the flow tab settles: its rows stop asking for layout passes
        int[] passes = {0};
        // Counts global layout passes. The hundredth pass fails the test, which catches rows that
        // keep requesting layout.
        detail.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(() -> assertTrue("never settles", ++passes[0] < 100));
        tapText(detail, "审批流程");
        StandIn.idle();
        // The pending node is labelled 待审批, and the detail tab's address is no longer shown.
        assertShows(detail, "待审批");
        assertNull(visibleText(detail.getWindow().getDecorView(), "艺术楼"));

        // With canApprove true, the screen is opened again from the same to-do list.
        server.answer(flow + "getCurrentNode", ok("{\"taskId\":\"t-2\",\"nodeName\":\"团委审批\",\"canApprove\":true}"));
        detail = tapAndFollow(todo, "书法社活动申请", SecondClassApproveDetailActivity.class);
        click(detail.findViewById(R.id.btn_agree));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_reason)).setText("同意举办");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        JSONObject sent = json(server.last(XG + "/activity/app/approval"));
        assertEquals(31, sent.getInt("activityId"));
        // type 1 is an approval.
        assertEquals(1, sent.getInt("type"));
        assertEquals("同意举办", sent.getString("comment"));
        // taskId comes from getCurrentNode (t-2), not from the to-do item (t-1).
        assertEquals("t-2", sent.getString("taskId"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    // J22: a student books a counsellor's time slot.
    @Test
    public void j22_bookCounsellor() throws Exception {
        home(1);
        // One consultant, id 8, open for booking.
        server.answer(XG + "/consult/consultant/info/list", rows("{\"id\":8,\"canReserve\":true}"));
        // One slot, id 90, at 心理中心201.
        server.answer(XG + "/consult/consultant/schedule/list", rows("{\"id\":90,\"teacherName\":\"李老师\",\"location\":\"心理中心201\","
                + "\"beginTime\":\"2030-05-01 09:00:00\",\"endTime\":\"2030-05-01 10:00:00\"}"));
        PsychologyConsultActivity consult = tapAndFollow(main, string(R.string.main_xinli), PsychologyConsultActivity.class);
        tapRow(consult, R.id.recycler, 0);
        PsychologyConsultAppointmentActivity appointment = follow(consult, PsychologyConsultAppointmentActivity.class);
        // The schedule is asked for with the tapped consultant's id.
        assertEquals("8", server.last(XG + "/consult/consultant/schedule/list").param("consultantId"));
        // Books the slot and confirms.
        tapInRow(appointment, R.id.recycler, 0, R.id.btn_commit);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));

        // The slot id goes in the path of a POST.
        assertEquals("POST", server.last(XG + "/consult/reservation/90").method);
        // The confirmation dialog names the place.
        assertNotNull(visibleText(dialogView(), "地点：心理中心201"));
    }

    // J23: the class psychology member writes the monthly report; every item must be rated.
    @Test
    public void j23_classMonthlyReport() throws Exception {
        // Stored before any screen opens, so the screens read this user as the class psychology
        // member.
        SPUtils.putBoolean("is_psychology", true);
        home(1);
        // An empty report list that the user may add to.
        server.answer(XG + "/consult/class/report/class/list", ok("{\"canReport\":true,\"list\":[]}"));
        PsychologyConsultActivity consult = tapAndFollow(main, string(R.string.main_xinli), PsychologyConsultActivity.class);
        click(consult.findViewById(R.id.re_report));
        ClassPsychologyMonthReportActivity reports = follow(consult, ClassPsychologyMonthReportActivity.class);
        click(reports.findViewById(R.id.btn_commit));
        ClassPsychologyMonthReportUploadActivity upload = follow(reports, ClassPsychologyMonthReportUploadActivity.class);

        // Nothing rated, so the submit is refused at the first item, 情绪状态.
        click(upload.findViewById(R.id.btn_commit));
        assertEquals("请为情绪状态打分", ShadowToast.getTextOfLatestToast());
        RecyclerView stars = upload.findViewById(R.id.recyclerStar);
        // Five rated items, four stars each.
        for (int i = 0; i < 5; i++) {
            rate(stars.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rat_star), 4);
        }
        ((EditText) upload.findViewById(R.id.ll_importantDesc).findViewById(R.id.et_feedback)).setText("无");
        click(upload.findViewById(R.id.btn_commit));

        JSONObject sent = json(server.last(XG + "/consult/class/report"));
        // Four stars are sent as 8, both for the first item and for the total.
        assertEquals(8, sent.getInt("moodState"));
        assertEquals(8, sent.getInt("totalEvaluate"));
        assertEquals("无", sent.getString("importantDesc"));
        assertTrue(upload.isFinishing());
    }

    // J24: a teacher writes the log of a work-log task with two photos; the content is required.
    // The submitted logs are listed beside the tasks and open their detail.
    @Test
    public void j24_writeWorkLog() throws Exception {
        home(2);
        // One open task, id 41, with one receiver.
        server.answer(XG + "/teacher/work/note/task/my", rows("{\"taskId\":41,\"title\":\"第10周工作日志\",\"taskStatus\":0,"
                + "\"receiveInfos\":[{\"userId\":3,\"nickname\":\"\"}]}"));
        // Two submitted logs, ids 51 and 52, listed beside the tasks.
        server.answer(XG + "/teacher/work/note/record/mySubmit", rows(
                "{\"id\":51,\"title\":\"第8周工作日志\",\"content\":\"巡查宿舍\",\"createTime\":\"2024-10-21 09:00:00\",\"avatar\":\"a.jpg\"}",
                "{\"id\":52,\"title\":\"第9周工作日志\",\"content\":\"组织班会\",\"createTime\":\"2024-10-28 09:00:00\",\"avatar\":\"b.jpg\"}"));
        server.answer(XG + "/common/minio/tempurl", ok("{\"url\":\"" + server.url() + "/oss/p.jpg\",\"fileName\":\"p.jpg\"}"));
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WorkLogTeacherActivity log = tapAndFollow(main, string(R.string.main_gongzuorizhi), WorkLogTeacherActivity.class);
        assertShows(log, "第8周工作日志");
        // Tapping a submitted log's title starts its detail with that log's id, here 52.
        tapText(log, "第9周工作日志");
        Intent detail = shadowOf(log).getNextStartedActivity();
        assertEquals(WorkLogTeacherDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(52, detail.getIntExtra("id", 0));

        // Row 0 of recycler is the task, which opens the upload form.
        tapRow(log, R.id.recycler, 0);
        WorkLogTeacherUploadActivity upload = follow(log, WorkLogTeacherUploadActivity.class);
        assertShows(upload, "第10周工作日志");

        // Empty content is refused before any upload.
        click(upload.findViewById(R.id.btn_commit));
        assertEquals("请填写工作内容", ShadowToast.getTextOfLatestToast());
        ((EditText) upload.findViewById(R.id.et_content)).setText("完成期中考试安排");
        // the photos are compressed off the main thread; the grid then shows both beside the add cell
        addPictures(upload, R.id.img, 2);
        click(upload.findViewById(R.id.btn_commit));

        JSONObject sent = json(server.last(XG + "/teacher/work/note/record"));
        assertEquals(41, sent.getInt("taskId"));
        assertEquals("完成期中考试安排", sent.getString("content"));
        // The names from both uploads, joined by a comma.
        assertEquals("p.jpg,p.jpg", sent.getString("imgUrl"));
        // One PUT per photo.
        assertEquals(2, server.requests("/oss/p.jpg").size());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    // J25: a student opens the head-teacher assessment from its message and submits the scores;
    // a total over 100 is refused.
    @Test
    public void j25_assessmentScoring() throws Exception {
        home(1);
        // Score sheet 7: one project with one item, id 101, not yet scored.
        server.answer(XG + "/examine/task/app/student/score/detail/7", ok("{\"scorerType\":1,\"submitFlag\":0,"
                + "\"examineProjectList\":[{\"name\":\"班级管理\",\"projectItemsList\":[{\"id\":101,\"score\":\"\"}]}]}"));
        // The message type bzrpy with id 7 opens the score sheet.
        MessageUtil.goActivity(main, "bzrpy", "7", 0, null, null, null);
        ExamineUploadActivity upload = follow(main, ExamineUploadActivity.class);
        EditText score = (EditText) row(upload, R.id.recycler, 0).findViewById(R.id.edit_score);

        // 120 is outside 0 to 100, so it is refused.
        score.setText("120");
        click(upload.findViewById(R.id.btn_commit));
        assertEquals("总分应该处于0到100之间整数", ShadowToast.getTextOfLatestToast());
        score.setText("95");
        click(upload.findViewById(R.id.btn_commit));
        // The confirm dialog sends the scores.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));

        JSONObject sent = json(server.last(XG + "/examine/task/app/app/submitScore"));
        assertEquals(101, sent.getJSONArray("scoreList").getJSONObject(0).getInt("id"));
        // The score is sent as the typed string.
        assertEquals("95", sent.getJSONArray("scoreList").getJSONObject(0).getString("score"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    // ---- rules the jobs rest on ----

    // Leave, attendance, activity and leave-school messages open the screen of the user's role.
    @Test
    public void messagesOpenTheScreenOfTheRole() {
        // A bare activity to start from. What it starts is read off its shadow.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Student.
        SPUtils.putInt("user_type", 1);
        // QJ opens the leave form for leave 12, and the businessType extra is lower case.
        MessageUtil.goActivity(from, "QJ", "12", 0, null, null, null);
        Intent leave = shadowOf(from).getNextStartedActivity();
        assertEquals(LeaveApplyActivity.class.getName(), leave.getComponent().getClassName());
        assertEquals(12, leave.getIntExtra("id", 0));
        assertEquals("qj", leave.getStringExtra("businessType"));
        // pj passes its id on as the courseId string extra.
        MessageUtil.goActivity(from, "pj", "77", 0, null, null, null);
        assertEquals("77", shadowOf(from).getNextStartedActivity().getStringExtra("courseId"));
        // xslfx_dk needs no id.
        MessageUtil.goActivity(from, "xslfx_dk", null, 0, null, null, null);
        assertEquals(LeaveReturnSchoolActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());

        // Teacher: the same kinds of message now open teacher screens.
        SPUtils.putInt("user_type", 2);
        MessageUtil.goActivity(from, "qjsp", "12", 0, null, null, null);
        assertEquals(LeaveDetailTeacherActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        // qj with an empty id opens the teacher's leave list, not a detail.
        MessageUtil.goActivity(from, "qj", "", 0, null, null, null);
        assertEquals(LeaveManagementTeacherActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        // With a fifth argument given, 1006 opens nothing and asks the user to go to the PC. With
        // null it opens the approval with id 5 and task t-1.
        MessageUtil.goActivity(from, "1006", "5", 0, "发起人", "t-1", null);
        // Idle lets the toast appear before it is read.
        StandIn.idle();
        assertNull(shadowOf(from).getNextStartedActivity());
        assertEquals("请前往PC端处理", ShadowToast.getTextOfLatestToast());
        MessageUtil.goActivity(from, "1006", "5", 0, null, "t-1", null);
        Intent approval = shadowOf(from).getNextStartedActivity();
        assertEquals(5, approval.getIntExtra("id", 0));
        assertEquals("t-1", approval.getStringExtra("taskId"));
    }

    // A rejected leave shows the reason and offers 修改, which reopens the form for resubmitting.
    @Test
    public void rejectedLeaveCanBeResubmitted() {
        home(1);
        server.answer(DICT + "learn_leave_students", dict("已驳回", "99"));
        // reason is itself a JSON string holding rejectReason, and the escaped quotes keep it a
        // string inside the row.
        server.answer(XG + "/business/learn/info/api/list", rows("{\"id\":12,\"xjFlag\":\"99\",\"reason\":\"{\\\"rejectReason\\\":\\\"材料不全\\\"}\"}"));
        LeaveManagementActivity list = tapAndFollow(main, string(R.string.main_qingjia), LeaveManagementActivity.class);
        assertShows(list, "材料不全");
        // A rejected leave offers no extension.
        assertEquals(View.GONE, row(list, R.id.recycler, 0).findViewById(R.id.btn_1).getVisibility());
        // btn_2 (修改) reopens the form for leave 12 with isReject set.
        tapInRow(list, R.id.recycler, 0, R.id.btn_2);
        Intent again = shadowOf(list).getNextStartedActivity();
        assertEquals(12, again.getIntExtra("id", 0));
        assertTrue(again.getBooleanExtra("isReject", false));
    }

    // Rejecting an extension (progressionFlag 1) goes to the extension's reject endpoint.
    @Test
    public void teacherRejectsAnExtension() throws Exception {
        home(2);
        server.answer(DICT + "learn_leave_students", dict("待审批", "10"));
        // progressionFlag 1 marks the row as an extension.
        server.answer(XG + "/business/learn/info/list", rows("{\"id\":12,\"instanceId\":\"ins-2\",\"instanceState\":\"0\","
                + "\"progressionFlag\":1,\"xjFlag\":\"10\"}"));
        LeaveManagementTeacherActivity list = tapAndFollow(main, string(R.string.main_qingjia), LeaveManagementTeacherActivity.class);
        // btn_1 in the teacher's row opens the reject dialog directly from the list.
        tapInRow(list, R.id.recycler, 0, R.id.btn_1);
        Dialog reject = ShadowDialog.getLatestDialog();
        ((EditText) reject.findViewById(R.id.et_reason)).setText("请返校后再续");
        click(reject.findViewById(R.id.btn_commit));

        JSONObject sent = json(server.last(XG + "/business/learn/info/api/progressionRejectTask"));
        assertEquals("ins-2", sent.getString("instanceId"));
        assertEquals("请返校后再续", sent.getString("reason"));
        // The plain reject path is not used.
        assertNull(server.last(XG + "/business/learn/info/api/rejectTask"));
        assertEquals("驳回成功", ShadowToast.getTextOfLatestToast());
    }

    // The keyboard's done key sends the typed reason as the commit button does; spaces alone send nothing.
    @Test
    public void teacherRejectsALeaveWithTheKeyboardDoneKey() throws Exception {
        home(2);
        server.answer(DICT + "learn_leave_students", dict("待审批", "10"));
        server.answer(XG + "/business/learn/info/list", rows("{\"id\":12,\"instanceId\":\"ins-2\",\"instanceState\":\"0\",\"xjFlag\":\"10\"}"));
        LeaveManagementTeacherActivity list = tapAndFollow(main, string(R.string.main_qingjia), LeaveManagementTeacherActivity.class);
        tapInRow(list, R.id.recycler, 0, R.id.btn_1);
        EditText reason = ShadowDialog.getLatestDialog().findViewById(R.id.et_reason);
        // Spaces alone count as no reason.
        reason.setText("  ");
        // IME_ACTION_DONE is the keyboard's done key, handed straight to the field.
        reason.onEditorAction(EditorInfo.IME_ACTION_DONE);
        StandIn.idle();
        assertEquals("请输入驳回原因", ShadowToast.getTextOfLatestToast());
        assertNull(server.last(XG + "/business/learn/info/api/rejectTask"));

        // The same done key with real text sends it.
        reason.setText("材料不全");
        reason.onEditorAction(EditorInfo.IME_ACTION_DONE);
        StandIn.idle();
        JSONObject sent = json(server.last(XG + "/business/learn/info/api/rejectTask"));
        assertEquals("ins-2", sent.getString("instanceId"));
        assertEquals("材料不全", sent.getString("reason"));
        assertEquals("驳回成功", ShadowToast.getTextOfLatestToast());
    }

    // Leaving school: not started yet keeps the button off; at the destination it asks for a location first.
    @Test
    public void leaveSchoolStepsFollowTheRecord() {
        home(1);
        // Status -2: the button reads 暂未开始 and is disabled.
        server.answer(XG + "/system/school/record/my", ok("{\"id\":3,\"status\":-2}"));
        LeaveReturnSchoolActivity notYet = tapAndFollow(main, string(R.string.main_lifanxiao), LeaveReturnSchoolActivity.class);
        TextView button = notYet.findViewById(R.id.btn_commit);
        assertEquals("暂未开始", button.getText().toString());
        assertTrue(!button.isEnabled());

        // Status 0 with a recordId: the button becomes 目的地打卡.
        server.answer(XG + "/system/school/record/my", ok("{\"id\":3,\"recordId\":\"r-3\",\"status\":0}"));
        LeaveReturnSchoolActivity arrived = tapAndFollow(main, string(R.string.main_lifanxiao), LeaveReturnSchoolActivity.class);
        button = arrived.findViewById(R.id.btn_commit);
        assertEquals("目的地打卡", button.getText().toString());
        // No location permission was granted in this test, so the tap stops at the permission
        // toast and no clock request goes out.
        click(button);
        assertEquals("请开启定位权限", ShadowToast.getTextOfLatestToast());
        assertNull(server.last(XG + "/system/school/record/clock"));
    }

    // A rejected leave is resubmitted as changed: 刷新定位 takes the new location, and a business
    // leave (type 10), which has no away or guardian section, goes through without them.
    @Test
    public void rejectedLeavesAreResubmitted() throws Exception {
        home(1);
        grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        leaveDicts("已驳回", "99");
        server.answer(XG + "/business/learn/info/api/list", rows("{\"id\":12,\"xjFlag\":\"99\"}"));
        // The rejected leave in instance ins-9, here of type 1 with away and comment types 0.
        server.answer(XG + "/business/learn/info/12", ok(rejected("\"leaveType\":\"1\",\"awayType\":\"0\",\"commentType\":\"0\"")));
        LeaveManagementActivity list = tapAndFollow(main, string(R.string.main_qingjia), LeaveManagementActivity.class);
        tapInRow(list, R.id.recycler, 0, R.id.btn_2);
        LeaveApplyActivity again = follow(list, LeaveApplyActivity.class);
        // The stored location is shown first.
        assertShows(again, "北京市海淀区学院路1号");
        // Changed after the form is open, so only 刷新定位 takes it up.
        LocationClient.setCurrentLocation(location("北京市海淀区学院路2号"));
        tapText(again, "刷新定位");
        assertShows(again, "北京市海淀区学院路2号");
        click(again.findViewById(R.id.btn_two));
        // A resubmit goes to reconsider, carrying the old instance ins-9 and the new place.
        JSONObject sent = json(server.last(XG + "/business/learn/info/reconsider"));
        assertEquals("北京市海淀区学院路2号", sent.getString("location"));
        assertEquals("ins-9", sent.getString("instanceId"));

        // The same leave as type 10 only, with no awayType or commentType fields.
        server.answer(XG + "/business/learn/info/12", ok(rejected("\"leaveType\":\"10\"")));
        // The list is still open, so its row is tapped again.
        tapInRow(list, R.id.recycler, 0, R.id.btn_2);
        LeaveApplyActivity business = follow(list, LeaveApplyActivity.class);
        assertShows(business, "因公请假");
        click(business.findViewById(R.id.btn_two));
        sent = json(server.last(XG + "/business/learn/info/reconsider"));
        assertEquals("10", sent.getString("leaveType"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(business.isFinishing());
    }

    // Cancelling a leave sends where the student is now, not where the leave was applied for.
    @Test
    public void cancellingLeaveSendsTheCurrentLocation() throws Exception {
        home(1);
        grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        leaveDicts("已批准", "0");
        server.answer(XG + "/business/learn/info/api/list", rows("{\"id\":12,\"xjFlag\":\"0\"}"));
        // An approved leave applied for at 学院路1号.
        server.answer(XG + "/business/learn/info/12", ok("{\"learnWorkLeaveInfo\":{\"xjFlag\":\"0\",\"leaveType\":\"1\","
                + "\"startTime\":\"2030-05-01 08:00:00\",\"endTime\":\"2030-05-02 08:00:00\",\"location\":\"北京市海淀区学院路1号\"}}"));
        server.answer(XG + "/common/minio/tempurl", ok("{\"url\":\"" + server.url() + "/oss/p.jpg\",\"fileName\":\"p.jpg\"}"));
        LeaveManagementActivity list = tapAndFollow(main, string(R.string.main_qingjia), LeaveManagementActivity.class);
        // Tapping the row opens the leave in LeaveApplyActivity.
        tapRow(list, R.id.recycler, 0);
        LeaveApplyActivity detail = follow(list, LeaveApplyActivity.class);
        assertShows(detail, "北京市海淀区学院路1号");

        // The student is now somewhere else.
        LocationClient.setCurrentLocation(location("上海市浦东新区世纪大道100号"));
        click(detail.findViewById(R.id.btn_two));
        File photo = File.createTempFile("back", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // A photo is queued for the picker between the two presses. The cancel sent after the
        // second press carries its upload name.
        PictureSelector.setNextResult(Collections.singletonList(new LocalMedia(photo.getPath(), 0, 1, "image/jpeg")));
        click(detail.findViewById(R.id.btn_two));

        JSONObject sent = json(server.last(XG + "/business/learnCancel/info"));
        assertEquals(12, sent.getInt("leaveId"));
        assertEquals("p.jpg", sent.getString("urls"));
        // xjLocation is the current place, not the leave's stored one.
        assertEquals("上海市浦东新区世纪大道100号", sent.getString("xjLocation"));
        assertEquals("销假成功", ShadowToast.getTextOfLatestToast());
    }

    // A failed load-more is asked for again on the next pull-up instead of skipping its page.
    @Test
    public void failedLoadMoreAsksForTheSamePage() {
        String path = XG + "/consult/reservation/my/list";
        home(1);
        // One finished consultation, status 3, shown as 已完成.
        server.answer(path, rows("{\"id\":1,\"teacherName\":\"\",\"location\":\"心理中心201\",\"status\":3,"
                + "\"beginTime\":\"2030-05-01 09:00:00\",\"endTime\":\"2030-05-01 10:00:00\"}"));
        PsychologyConsultActivity consult = tapAndFollow(main, string(R.string.main_xinli), PsychologyConsultActivity.class);
        Activity mine = tapAndFollow(consult, "我的咨询", MyConsultListActivity.class);
        assertShows(mine, "已完成");

        // Every later list call now fails with code 500.
        server.answer(path, "{\"code\":500,\"msg\":\"系统繁忙\"}");
        // The pull of -200 asks for the next page, page 2 here.
        // refreshedScoreSheetShowsTheServerScores pulls 200 to refresh instead.
        pull(mine.findViewById(R.id.smartRefreshLayout), -200);
        assertEquals("2", server.last(path).param("pageNum"));
        assertEquals("系统繁忙", ShadowToast.getTextOfLatestToast());
        // Now an empty page succeeds.
        server.answer(path, rows());
        pull(mine.findViewById(R.id.smartRefreshLayout), -200);
        // Still page 2: the failure didn't move the page on.
        assertEquals("2", server.last(path).param("pageNum"));
    }

    // J24: a log whose submit failed is submitted again with each photo once.
    @Test
    public void workLogSubmittedAgainAfterAFailure() throws Exception {
        home(2);
        server.answer(XG + "/teacher/work/note/task/my", rows("{\"taskId\":41,\"title\":\"第10周工作日志\",\"taskStatus\":0,"
                + "\"receiveInfos\":[{\"userId\":3,\"nickname\":\"\"}]}"));
        server.answer(XG + "/common/minio/tempurl", ok("{\"url\":\"" + server.url() + "/oss/p.jpg\",\"fileName\":\"p.jpg\"}"));
        // The first submit fails with code 500.
        server.answer(XG + "/teacher/work/note/record", "{\"code\":500,\"msg\":\"系统繁忙\"}");
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WorkLogTeacherActivity log = tapAndFollow(main, string(R.string.main_gongzuorizhi), WorkLogTeacherActivity.class);
        tapRow(log, R.id.recycler, 0);
        WorkLogTeacherUploadActivity upload = follow(log, WorkLogTeacherUploadActivity.class);
        ((EditText) upload.findViewById(R.id.et_content)).setText("完成期中考试安排");
        addPictures(upload, R.id.img, 2);
        click(upload.findViewById(R.id.btn_commit));
        assertEquals("系统繁忙", ShadowToast.getTextOfLatestToast());

        // The second submit succeeds.
        server.answer(XG + "/teacher/work/note/record", ok("null"));
        click(upload.findViewById(R.id.btn_commit));
        // Two names, not four: the retry doesn't add the photos' names again.
        assertEquals("p.jpg,p.jpg", json(server.last(XG + "/teacher/work/note/record")).getString("imgUrl"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    // Switching the attendance scope reloads every tab with it, not only the shown one.
    @Test
    public void attendanceScopeReachesEveryTab() {
        String path = XG + "/course/teacher/list";
        home(2);
        Activity attendance = tapAndFollow(main, string(R.string.main_kaoqin), CheckTimeManagementTeacherActivity.class);
        // tv_right switches the scope, and 全部数据 shows that the switch took effect.
        click(attendance.findViewById(R.id.tv_right));
        assertShows(attendance, "全部数据");
        // Each tab type needs at least one request with scope DEPART. The |= below keeps a match
        // once it is found.
        for (String type : new String[]{"ZF", "ZZX", "WZX"}) {
            boolean depart = false;
            for (Recorded r : server.requests(path)) {
                depart |= type.equals(r.param("type")) && "DEPART".equals(r.param("scope"));
            }
            assertTrue(type + " not reloaded for the whole department", depart);
        }
    }

    // J25: a refreshed score sheet shows the scores the server holds, not the ones typed before.
    @Test
    public void refreshedScoreSheetShowsTheServerScores() {
        home(1);
        server.answer(XG + "/examine/task/app/student/score/detail/7", ok("{\"scorerType\":1,\"submitFlag\":0,"
                + "\"examineProjectList\":[{\"name\":\"班级管理\",\"projectItemsList\":[{\"id\":101,\"score\":\"\"}]}]}"));
        MessageUtil.goActivity(main, "bzrpy", "7", 0, null, null, null);
        ExamineUploadActivity upload = follow(main, ExamineUploadActivity.class);
        ((EditText) row(upload, R.id.recycler, 0).findViewById(R.id.edit_score)).setText("95");
        assertShows(upload, "95");

        // Pulls down 200 to refresh.
        pull(upload.findViewById(R.id.smartRefreshLayout), 200);
        // The first load plus the refresh.
        assertEquals(2, server.requests(XG + "/examine/task/app/student/score/detail/7").size());
        // The server's empty score replaces the typed 95.
        assertEquals("", ((EditText) row(upload, R.id.recycler, 0).findViewById(R.id.edit_score)).getText().toString());
        assertShows(upload, "0");
    }

    // ---- helpers ----

    private MainActivity main;

    /** The home tab of a logged-in student (1) or teacher (2) whose security prompts are done. */
    private void home(int userType) {
        // Stores a login for the given user type.
        StandIn.loggedIn(userType);
        // Stored before MainActivity is built below.
        SPUtils.putInt("has_change_password", 1);
        SPUtils.putInt("has_real_name_auth", 1);
        SPUtils.putInt("baidu_face", 1);
        SPUtils.putInt("hk_face", 1);
        // Kept in main so that the tests start from it.
        main = open(MainActivity.class, new Intent());
    }

    /** The leave dictionaries, with one leave status (label, value) and the fixed types. */
    private void leaveDicts(String statusLabel, String statusValue) {
        // Also answered alone by tests that need only a status label.
        server.answer(DICT + "learn_leave_students", dict(statusLabel, statusValue));
        server.answer(DICT + "leave_type", dict("事假", "0", "病假", "1"));
        server.answer(DICT + "away_type", dict("离校", "0"));
        server.answer(DICT + "comment_type", dict("同意", "0"));
    }

    private static String rows(String... rows) {
        // total matches the row count: rows("a", "b") gives total 2, and rows() gives total 0 with
        // an empty array.
        return "{\"code\":200,\"msg\":\"\",\"total\":" + rows.length + ",\"rows\":[" + String.join(",", rows) + "]}";
    }

    /** A dictionary answer from label, value pairs. */
    private static String dict(String... labelValue) {
        StringBuilder data = new StringBuilder();
        // Reads pairs two at a time, so an odd count throws at labelValue[i + 1]. dict("火车", "1",
        // "汽车", "2") gives two entries with a comma only between them.
        for (int i = 0; i < labelValue.length; i += 2) {
            data.append(data.length() == 0 ? "" : ",").append("{\"dictLabel\":\"").append(labelValue[i])
                    .append("\",\"dictValue\":\"").append(labelValue[i + 1]).append("\"}");
        }
        return ok("[" + data + "]");
    }

    private static BDLocation location(String address) {
        // Fixed coordinates and a GPS fix, so only the address differs between calls.
        BDLocation location = new BDLocation();
        location.setLatitude(31.23);
        location.setLongitude(121.47);
        location.setLocType(BDLocation.TypeGpsLocation);
        location.setAddress(new Address(address));
        return location;
    }

    private static void grant(String... permissions) {
        // Granted on the application, so every activity in the test sees them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Whether a request to the path carried this parameter value (tabs next to the shown one load too). */
    private boolean sentWith(String path, String name, String value) {
        // Scans all recorded requests to the path, because tabs beside the shown one also load it.
        for (Recorded r : server.requests(path)) {
            if (value.equals(r.param(name))) {
                return true;
            }
        }
        return false;
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup takes the activity through create and resume and makes it visible. Idle then lets
        // its first loads get their answers.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        StandIn.idle();
        return activity;
    }

    /** Opens the activity the given one started last, checking it is of the given class. */
    private static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // Takes the next start recorded on from. If there is none, the test fails with "nothing
        // started".
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    private static <T extends Activity> T tapAndFollow(Activity from, String text, Class<T> cls) {
        tapText(from, text);
        return follow(from, cls);
    }

    /** Taps the last shown view with this id (the picker shown on top). */
    private static void tapLast(Activity activity, int id) {
        // all lists views depth-first in child order, so the last match is the one added latest,
        // such as a picker laid over the screen.
        View last = null;
        for (View view : all(activity.getWindow().getDecorView(), id)) {
            last = view;
        }
        assertNotNull("not shown: " + id, last);
        last.performClick();
        StandIn.idle();
    }

    private static List<View> all(View view, int id) {
        List<View> found = new ArrayList<>();
        // A hidden view hides its whole subtree, so children of a GONE parent are never found.
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return found;
    }

    private static void assertShows(Activity activity, String text) {
        assertNotNull("not shown: " + text, visibleText(activity.getWindow().getDecorView(), text));
    }

    private static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The shown row of the first visible list with this id. */
    private static View row(Activity activity, int recyclerId, int position) {
        // Fails if no visible list has the id. A row that isn't laid out gives a null holder.
        RecyclerView recycler = (RecyclerView) all(activity.getWindow().getDecorView(), recyclerId).get(0);
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps the view, then lets the app run what the tap caused (requests, toasts). */
    private static void click(View view) {
        assertNotNull("no view to tap", view);
        view.performClick();
        StandIn.idle();
    }

    private static void tapRow(Activity activity, int recyclerId, int position) {
        row(activity, recyclerId, position).performClick();
        StandIn.idle();
    }

    private static void tapInRow(Activity activity, int recyclerId, int position, int childId) {
        row(activity, recyclerId, position).findViewById(childId).performClick();
        StandIn.idle();
    }

    /** Picks this many photos in the app's image grid, as the picker returns them. */
    private static void addPictures(Activity activity, int gridId, int count) throws Exception {
        List<LocalMedia> photos = new ArrayList<>();
        // Each photo is a small temporary file with three bytes, typed image/jpeg.
        for (int i = 0; i < count; i++) {
            File photo = File.createTempFile("photo", ".jpg");
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            photos.add(new LocalMedia(photo.getPath(), 0, 1, "image/jpeg"));
        }
        RecyclerView grid = activity.findViewById(gridId).findViewById(R.id.recy);
        // Cell 0 is the add cell, which starts the picker for a result.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageView).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The chosen photos come back as the picker's result, and idle lets the app compress and
        // show them.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(photos));
        StandIn.idle();
    }

    /** A rejected leave with a start, an end, a reason, a location and one stored photo, plus the given fields. */
    private static String rejected(String fields) {
        // The fields are appended after a comma, so they must be JSON members without a leading
        // comma.
        return "{\"learnWorkLeaveInfo\":{\"instanceId\":\"ins-9\",\"xjFlag\":\"99\",\"startTime\":\"2030-05-01 08:00:00\","
                + "\"endTime\":\"2030-05-02 08:00:00\",\"leaveText\":\"发烧去医院\",\"location\":\"北京市海淀区学院路1号\","
                + "\"learnWorkAttachments\":[{\"attachmentPath\":\"http://files/a.jpg\"}]," + fields + "}}";
    }

    /** Taps the rating bar at the given star (of five), as a user does. */
    private static void rate(View ratingBar, int stars) {
        // Aims three quarters of the way into the chosen star. For 4 stars on a 500 px bar, x =
        // 500 * 3.75 / 5 = 375, inside the fourth star's span of 300 to 400.
        float x = ratingBar.getWidth() * (stars - 0.25f) / 5;
        // Only an ACTION_UP at y 1 is sent.
        ratingBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1, 0));
    }
}
