/*
 * Runs the student's internship screens, and the sign-in screens teachers share, under Robolectric
 * from the 实习就业 tile onward. Each test first queues JSON replies on a fresh SchoolServer with
 * answer. It then enters through enterHome, which logs in, stores the current plan and taps the
 * tile, and walks the screens by tapping visible text and clicking view ids. Checks read what the
 * app sent, through server.last and server.requests as JSON bodies or query parameters, and what
 * it showed, through toasts, texts and started activities. Several tests answer a path again
 * mid-flow so that a reload gets a different reply.
 */
package com.solsaria.youthschool.work;

import static com.solsaria.youthschool.testing.StandIn.LOGIN;
import static com.solsaria.youthschool.testing.Ui.choosePlanClearedBeforeItArrives;
import static com.solsaria.youthschool.testing.Ui.enc;
import static com.solsaria.youthschool.testing.Ui.next;
import static com.solsaria.youthschool.testing.Ui.ok;
import static com.solsaria.youthschool.testing.Ui.text;
import static com.solsaria.youthschool.testing.Ui.toast;
import static com.solsaria.youthschool.testing.Ui.pull;
import static com.solsaria.youthschool.work.InternTeacherJobsTest.findText;
import static com.solsaria.youthschool.work.InternTeacherJobsTest.idle;
import static com.solsaria.youthschool.work.InternTeacherJobsTest.open;
import static com.solsaria.youthschool.work.InternTeacherJobsTest.rows;
import static com.solsaria.youthschool.work.InternTeacherJobsTest.shown;
import static com.solsaria.youthschool.work.InternTeacherJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.MimeTypeMap;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.Poi;
import com.contrarywind.view.WheelView;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.activity.common.PdfWebViewActivity;
import com.solsaria.youthschool.business.activity.main.MainActivity;
import com.solsaria.youthschool.business.activity.main.work.AddWorkAchievementActivity;
import com.solsaria.youthschool.business.activity.main.work.AddWorkMaterialContractActivity;
import com.solsaria.youthschool.business.activity.main.work.AddWorkMaterialFileActivity;
import com.solsaria.youthschool.business.activity.main.work.AddWorkProblemFeedbackActivity;
import com.solsaria.youthschool.business.activity.main.work.AddWorkReportActivity;
import com.solsaria.youthschool.business.activity.main.work.GetJobManageActivity;
import com.solsaria.youthschool.business.activity.main.work.JobDetailActivity;
import com.solsaria.youthschool.business.activity.main.work.JobUploadSuccessActivity;
import com.solsaria.youthschool.business.activity.main.work.MonthCheckEditActivity;
import com.solsaria.youthschool.business.activity.main.work.MonthCheckListActivity;
import com.solsaria.youthschool.business.activity.main.work.ReplaceWorkDetailActivity;
import com.solsaria.youthschool.business.activity.main.work.ReplaceWorkListActivity;
import com.solsaria.youthschool.business.activity.main.work.SchoolEnterpriseCooperationActivity;
import com.solsaria.youthschool.business.activity.main.work.SelfSelectionJobActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkAchievementActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkCheckInActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkCheckInDataCenterTeacherActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkCheckInTeacherActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkEvaluateListActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkHomeActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkHomeTeacherActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkMaterialsListActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkMaterialsUploadActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkPlanListActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkProblemFeedbackActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkProblemFeedbackDetailActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkReportActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkSignUpActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkTeacherEvaluateDetailActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkTeacherEvaluateListActivity;
import com.solsaria.youthschool.business.activity.mine.SeachBaiduMapActivity;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.standin.Recorded;
import com.solsaria.youthschool.standin.SchoolServer;
import com.solsaria.youthschool.testing.StandIn;
import com.solsaria.youthschool.utils.InputFilterMinMax;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.view.dialog.ConfirmReplaceDialog;
import com.solsaria.youthschool.view.dialog.PermissionSettingDialog;
import com.solsaria.youthschool.view.dialog.PositionRegisterDialog;
import com.solsaria.youthschool.view.dialog.ProblemReplyDialog;
import com.solsaria.youthschool.view.dialog.SelectPlanDialog;
import com.solsaria.youthschool.view.dialog.WorkInfoConfigureDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * J43-J53, the student side of the internship area and the screens students and teachers share:
 * from the home grid's 实习就业 tile to the student's internship home and on, against the stand-in
 * school server.
 */
@RunWith(RobolectricTestRunner.class)
public class InternStudentJobsTest {
    /**
     * Base path of every internship endpoint, built on LOGIN. The server's answer, last and
     * requests calls are keyed by the full path, e.g. JOB + "/positionInfo/getDetailById".
     */
    private static final String JOB = LOGIN + "/internshipJob";
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000. It is a long, so offset * DAY in
     * day() is computed in long arithmetic; day(150) needs 12,960,000,000, which is beyond the int
     * range.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    /**
     * Today as yyyy-MM-dd, fixed once when the class is initialized. The date pickers take today
     * by default, so the startDate, reportDate, sign-in date and achievement month assertions all
     * compare against this value.
     */
    private static final String TODAY = day(0);
    /**
     * A fresh server for each test, set in setUp. Tests queue replies on it with answer and read
     * what the app sent with last and requests.
     */
    private SchoolServer server;

    @Before
    public void setUp() {
        // Taken before any activity is built, so replies queued in the test body are already in
        // place when the first screen loads.
        server = StandIn.server();
    }

    @After
    public void tearDown() {
        // The location tests set a location through a static call. Clearing it here keeps one
        // test's location from reaching the next test.
        LocationClient.setCurrentLocation(null);
        StandIn.idle();
    }

    /**
     * Chooses a school position inside the plan and registers for it, then replaces the company of
     * a confirmed plan. Both dates come from pickDate, so the register body must carry planId 5
     * from the plan list, positionId 9 from the tapped row and today's startDate.
     */
    @Test
    public void j43_planSchoolPositionRegistered() throws Exception {
        // The plan has id 5 and a window from 30 days ago to 150 days ahead, so today, which
        // pickDate takes for both dates, lies inside it.
        server.answer(JOB + "/student/internshipPlan/list", ok("[{\"id\":5,\"planName\":\"2024届顶岗实习\",\"planStartDate\":\""
                + day(-30) + "\",\"planEndDate\":\"" + day(150) + "\",\"status\":0}]"));
        server.answer(JOB + "/positionInfo/pageListByFilter", rows("[{\"id\":9,\"positionName\":\"Java开发实习生\",\"recruitsNum\":3,"
                + "\"salaryMin\":4,\"salaryMax\":6,\"companyInfo\":{\"id\":2,\"companyName\":\"星河科技\"}}]"));
        server.answer(JOB + "/positionInfo/getDetailById", ok("{\"id\":9,\"positionName\":\"Java开发实习生\",\"recruitsNum\":3,"
                + "\"companyInfo\":{\"id\":2,\"companyName\":\"星河科技\",\"companyAddress\":\"杭州市西湖区\"}}"));
        // Every test starts from workHome or teacherHome, which log in and open the tile afresh.
        WorkHomeActivity home = workHome();
        // Tiles are tapped by their label read from resources, not by a literal, so the test
        // follows the app's own string.
        tap(home, home.getString(R.string.work_shixijihua));
        WorkPlanListActivity plans = open(WorkPlanListActivity.class);
        tap(plans, "校内选择");
        SchoolEnterpriseCooperationActivity positions = open(SchoolEnterpriseCooperationActivity.class);
        // The position filter body is read back as JSON, with the status array under paramData.
        // Comparing its text to "[2]" means exactly one status, 2, is asked for.
        JSONObject asked = new JSONObject(server.last(JOB + "/positionInfo/pageListByFilter").text());
        assertEquals("[2]", asked.getJSONObject("paramData").getJSONArray("status").toString());
        tap(positions, "Java开发实习生");
        JobDetailActivity detail = open(JobDetailActivity.class);
        // The detail is asked for with the tapped row's id as a query parameter, which is why it
        // compares as the string "9".
        assertEquals("9", server.last(JOB + "/positionInfo/getDetailById").param("id"));
        // tv_name shows the company name from companyInfo, not the position name.
        assertEquals("星河科技", text(detail.findViewById(R.id.tv_name)));

        // btn_commit on the detail opens PositionRegisterDialog, where both dates are chosen
        // before anything is sent.
        detail.findViewById(R.id.btn_commit).performClick();
        PositionRegisterDialog dialog = shown(PositionRegisterDialog.class);
        // no dates chosen yet
        dialog.findViewById(R.id.submit).performClick();
        // The start date is the first field reported when nothing is chosen.
        assertEquals("请选择开始时间", toast());
        pickDate(dialog, R.id.start_time);
        pickDate(dialog, R.id.end_time);
        dialog.findViewById(R.id.submit).performClick();
        // Lets the register request and its reply run before the body is read.
        StandIn.idle();

        JSONObject sent = new JSONObject(server.last(JOB + "/student/internshipPlan/position/register").text());
        // The body pairs the plan id from the plan list with the tapped position's id.
        assertEquals(5, sent.getInt("planId"));
        assertEquals(9, sent.getInt("positionId"));
        assertEquals(TODAY, sent.getString("startDate"));
        // A successful registration moves to the success screen, which shows the
        // pending-confirmation message.
        JobUploadSuccessActivity success = open(JobUploadSuccessActivity.class);
        assertEquals("报名成功，等待企业确认", text(success.findViewById(R.id.success_status)));
        // 返回首页 closes the whole choosing flow
        success.findViewById(R.id.submit).performClick();
        idle();
        // All four screens opened on the way must be finishing. WorkHomeActivity is not checked,
        // and it is tapped again below.
        assertTrue(success.isFinishing() && detail.isFinishing() && positions.isFinishing() && plans.isFinishing());

        // a confirmed plan is replaced by another school position through the replace dialog
        server.answer(JOB + "/student/internshipPlan/list", ok("[{\"id\":5,\"planName\":\"2024届顶岗实习\",\"status\":4,"
                + "\"canConfirmReplacement\":true}]"));
        // The plan list is answered again with status 4 and canConfirmReplacement true. Reopening
        // the plans then offers 顶岗确认, which opens ConfirmReplaceDialog.
        tap(home, home.getString(R.string.work_shixijihua));
        tap(open(WorkPlanListActivity.class), "顶岗确认");
        ConfirmReplaceDialog replace = shown(ConfirmReplaceDialog.class);
        // The choices are clicked by their text, found in the dialog's own window.
        findText(replace.getWindow().getDecorView(), "更换实习单位").performClick();
        findText(replace.getWindow().getDecorView(), "校企合作单位").performClick();
        replace.findViewById(R.id.submit).performClick();
        // Choosing a school-cooperation unit as the new company starts the position list again
        // with btnType 1. next reads the started intent without opening it, and getIntExtra gives
        // 0 if the extra is missing.
        assertEquals(1, next(SchoolEnterpriseCooperationActivity.class).getIntExtra("btnType", 0));
    }

    /**
     * After both dates are set, the start date is pushed to the plan's last day, which the picker
     * must refuse with a toast. The sheet is then cancelled and the dialog submitted. The register
     * endpoint must have received no request at all.
     */
    @Test
    public void j43_startAfterEndRefused_nothingRegistered() throws Exception {
        server.answer(JOB + "/student/internshipPlan/list", ok("[{\"id\":5,\"planName\":\"2024届顶岗实习\",\"planStartDate\":\""
                + day(-30) + "\",\"planEndDate\":\"" + day(150) + "\",\"status\":0}]"));
        // Here the position replies carry no companyInfo; this test only needs to reach the
        // dialog.
        server.answer(JOB + "/positionInfo/pageListByFilter", rows("[{\"id\":9,\"positionName\":\"Java开发实习生\",\"recruitsNum\":3}]"));
        server.answer(JOB + "/positionInfo/getDetailById", ok("{\"id\":9,\"positionName\":\"Java开发实习生\",\"recruitsNum\":3}"));
        WorkHomeActivity home = workHome();
        tap(home, home.getString(R.string.work_shixijihua));
        tap(open(WorkPlanListActivity.class), "校内选择");
        tap(open(SchoolEnterpriseCooperationActivity.class), "Java开发实习生");
        JobDetailActivity detail = open(JobDetailActivity.class);
        detail.findViewById(R.id.btn_commit).performClick();
        PositionRegisterDialog dialog = shown(PositionRegisterDialog.class);
        // Both dates first take today, as in the successful case.
        pickDate(dialog, R.id.start_time);
        pickDate(dialog, R.id.end_time);
        // the last day of the plan as start is refused; the user closes the picker and submits
        dialog.findViewById(R.id.start_time).performClick();
        View sheet = dialog.getWindow().getDecorView();
        for (int wheel : new int[]{R.id.year, R.id.month, R.id.day}) {
            ((WheelView) sheet.findViewById(wheel)).setCurrentItem(Integer.MAX_VALUE);
        }
        // tv_finish confirms the wheels. The toast reports the refused start, and the sheet's
        // tv_cancel is clicked afterwards on the same decor view.
        sheet.findViewById(R.id.tv_finish).performClick();
        assertEquals("结束时间不能大于开始时间", toast());
        sheet.findViewById(R.id.tv_cancel).performClick();
        dialog.findViewById(R.id.submit).performClick();
        StandIn.idle();
        // requests returns every call recorded for the path, so an empty list means no register
        // request was sent.
        assertTrue(server.requests(JOB + "/student/internshipPlan/position/register").isEmpty());
    }

    /**
     * Picks a self-selected company's address from nearby places. The location carries one POI,
     * 星河科技园, so the map screen lists it, and tapping it returns that POI's street address to
     * SelfSelectionJobActivity.
     */
    @Test
    public void j43_selfSelectedCompanyAddressPickedNearby() {
        // A GPS-type location with an address and one POI. It is the POI's address, not the
        // location's own address, that ends up in tv_companyAddress.
        BDLocation here = new BDLocation();
        here.setLocType(BDLocation.TypeGpsLocation);
        here.setLatitude(30.28);
        here.setLongitude(120.12);
        here.setAddress(new Address("浙江省杭州市西湖区"));
        here.setPoiList(Collections.singletonList(new Poi("星河科技园", "杭州市西湖区文三路90号")));
        LocationClient.setCurrentLocation(here);
        // The plan list reply gives only id, name and status 0, which is enough to reach 自主选择.
        server.answer(JOB + "/student/internshipPlan/list", ok("[{\"id\":5,\"planName\":\"2024届顶岗实习\",\"status\":0}]"));
        WorkHomeActivity home = workHome();
        tap(home, home.getString(R.string.work_shixijihua));
        tap(open(WorkPlanListActivity.class), "自主选择");
        SelfSelectionJobActivity self = open(SelfSelectionJobActivity.class);
        self.findViewById(R.id.iv_address).performClick();
        // The address button starts the map screen for a result. Its intent is taken from the
        // shadow so that the same intent can be opened and later matched when the result comes
        // back.
        Intent pick = shadowOf(self).getNextStartedActivityForResult().intent;
        SeachBaiduMapActivity map = open(pick);
        tap(map, "星河科技园");
        // Robolectric does not pass a finished activity's result back to its caller by itself, so
        // the map's result code and intent are handed to self here.
        shadowOf(self).receiveResult(pick, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        idle();
        assertEquals("杭州市西湖区文三路90号", text(self.findViewById(R.id.tv_companyAddress)));
        // the company name is still missing
        self.findViewById(R.id.btn_commit).performClick();
        // With the address filled, the company name is the first missing field reported, and
        // nothing is submitted.
        assertEquals("请填写企业（单位）名称", toast());
    }

    /**
     * Accepts a company invitation from the sign-up list. 接受 opens a confirm dialog, and
     * confirming sends recordId 31, positionId 9 and selectType 1, then the list loads again.
     */
    @Test
    public void j44_invitationAccepted() throws Exception {
        // One invitation row: type 1, status 2, with an offerDate two days ahead.
        server.answer(JOB + "/student/mobile/registration/pageRegistrationList", rows("[{\"recordId\":31,\"positionId\":9,"
                + "\"positionName\":\"Java开发实习生\",\"companyName\":\"星河科技\",\"type\":1,\"typeName\":\"企业邀约\",\"status\":2,"
                + "\"statusName\":\"录取待确认\",\"offerDate\":\"" + day(2) + " 12:00:00\"}]"));
        WorkHomeActivity home = workHome();
        tap(home, home.getString(R.string.work_shixibaoming));
        WorkSignUpActivity signUps = open(WorkSignUpActivity.class);
        // The list asks with planId 5 under paramData, the plan enterHome stored.
        assertEquals(5, new JSONObject(server.last(JOB + "/student/mobile/registration/pageRegistrationList").text())
                .getJSONObject("paramData").getInt("planId"));
        tap(signUps, "接受");
        PermissionSettingDialog dialog = shown(PermissionSettingDialog.class);
        // tap on the dialog's decor view finds its 确认 button by text.
        tap(dialog.getWindow().getDecorView(), "确认");

        JSONObject sent = new JSONObject(server.last(JOB + "/student/mobile/registration/inviteSelect").text());
        assertEquals(31, sent.getInt("recordId"));
        assertEquals(9, sent.getInt("positionId"));
        assertEquals(1, sent.getInt("selectType"));
        assertEquals("提交成功", toast());
        // Two list requests: the first load and the reload after the successful inviteSelect.
        assertEquals(2, server.requests(JOB + "/student/mobile/registration/pageRegistrationList").size());
    }

    /**
     * A failed next-page load must not move the page counter on. Both the failing request and the
     * retry after it ask for pageNum 2, and the second page's row is then shown.
     */
    @Test
    public void j44_failedPageAskedAgain() throws Exception {
        // All three replies share this path. Each answer call made before a pull decides what that
        // pull gets.
        String path = JOB + "/student/mobile/registration/pageRegistrationList";
        server.answer(path, rows("[{\"recordId\":31,\"positionId\":9,\"positionName\":\"Java开发实习生\",\"companyName\":\"星河科技\","
                + "\"type\":1,\"typeName\":\"企业邀约\",\"status\":1,\"statusName\":\"待录取\"}]"));
        WorkHomeActivity home = workHome();
        tap(home, home.getString(R.string.work_shixibaoming));
        WorkSignUpActivity signUps = open(WorkSignUpActivity.class);
        // smartRefreshLayout wraps the list, and its first child is the view that is scrolled.
        View list = signUps.findViewById(R.id.smartRefreshLayout);
        // at the end of the list the next page fails once, then comes when the user pulls up again
        server.answer(path, "{\"code\":500,\"msg\":\"系统繁忙\",\"data\":null}");
        ((ViewGroup) list).getChildAt(0).scrollBy(0, 100000);
        // The inner view is first scrolled far past its end, so this upward pull asks for more
        // rows rather than a refresh.
        pull(list, -600);
        // The msg of the code 500 reply is what the toast shows.
        assertEquals("系统繁忙", toast());
        server.answer(path, rows("[{\"recordId\":32,\"positionId\":10,\"positionName\":\"测试工程师\",\"companyName\":\"云帆数据\","
                + "\"type\":1,\"typeName\":\"企业邀约\",\"status\":1,\"statusName\":\"待录取\"}]"));
        pull(list, -600);
        List<Recorded> asked = server.requests(path);
        // asked.size() - 2 is the failed request and asked.size() - 1 is the retry; both must
        // carry pageNum 2.
        assertEquals(2, new JSONObject(asked.get(asked.size() - 2).text()).getInt("pageNum"));
        assertEquals(2, new JSONObject(asked.get(asked.size() - 1).text()).getInt("pageNum"));
        assertNotNull(findText(signUps.getWindow().getDecorView(), "测试工程师"));
    }

    /**
     * Sign-in out of range, then a field sign-in. The first signIn is refused with code 70001,
     * whose msg appears in a dialog. That dialog's 外勤签到 button resends with signInType 4, after
     * which the detail is loaded again.
     */
    @Test
    public void j45_outOfRangeThenFieldSignIn() throws Exception {
        // Both location permissions are granted on the application, unlike
        // signIn_refusedOutsideInternshipOrWithoutLocation, where none are.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        BDLocation here = new BDLocation();
        here.setLocType(BDLocation.TypeGpsLocation);
        here.setLatitude(30.25);
        here.setLongitude(120.16);
        here.setAddress(new Address("浙江省杭州市西湖区文三路"));
        LocationClient.setCurrentLocation(here);
        // A sign-in record with id 41 for today. The screen shows its company and sends the id
        // back in the sign-in body.
        server.answer(JOB + "/student/signInfo/app/detail", ok("{\"id\":41,\"companyName\":\"星河科技\",\"signDate\":\"" + TODAY + "\",\"status\":1}"));
        // A code other than success carries the refusal text, and the screen shows it in
        // PermissionSettingDialog.
        server.answer(JOB + "/student/signInfo/signIn", "{\"code\":70001,\"msg\":\"您不在签到范围内\",\"data\":null}");
        WorkHomeActivity home = workHome();
        tap(home, home.getString(R.string.work_shixiqiandao));
        WorkCheckInActivity checkIn = open(WorkCheckInActivity.class);
        assertEquals("星河科技", text(checkIn.findViewById(R.id.tv_name)));

        // btn_1 triggers the sign-in request.
        checkIn.findViewById(R.id.btn_1).performClick();
        StandIn.idle();
        // The first body carries record id 41, signInType 1, the address string from the location
        // and its latitude, which is compared within 0.0001.
        JSONObject first = new JSONObject(server.last(JOB + "/student/signInfo/signIn").text());
        assertEquals(41, first.getInt("id"));
        assertEquals(1, first.getInt("signInType"));
        assertEquals("浙江省杭州市西湖区文三路", first.getString("signInDetailedAddress"));
        assertEquals(30.25, first.getDouble("signInLat"), 0.0001);
        // out of range: the dialog offers a field sign-in
        PermissionSettingDialog dialog = shown(PermissionSettingDialog.class);
        assertNotNull(findText(dialog.getWindow().getDecorView(), "您不在签到范围内"));
        // Answered again before the dialog button is tapped, so the second sign-in succeeds.
        server.answer(JOB + "/student/signInfo/signIn", ok("null"));
        tap(dialog.getWindow().getDecorView(), "外勤签到");
        List<Recorded> signIns = server.requests(JOB + "/student/signInfo/signIn");
        assertEquals(2, signIns.size());
        assertEquals(4, new JSONObject(signIns.get(1).text()).getInt("signInType"));
        // Two detail loads: the screen's first load and the refresh after the accepted field
        // sign-in.
        assertEquals(2, server.requests(JOB + "/student/signInfo/app/detail").size());
    }

    /**
     * Two refusals, neither of which sends a sign-in. With no reply queued for the detail path,
     * the toast says the day is outside the internship. With a record but no location permission
     * granted, the screen toasts and opens the permission dialog.
     */
    @Test
    public void signIn_refusedOutsideInternshipOrWithoutLocation() {
        WorkHomeActivity home = workHome();
        // no sign-in record today: the day is outside the internship
        tap(home, home.getString(R.string.work_shixiqiandao));
        open(WorkCheckInActivity.class).findViewById(R.id.btn_1).performClick();
        assertEquals("不在您的实习时间内，无需签到", toast());
        // a record, but location not allowed: asked to allow it, nothing sent
        server.answer(JOB + "/student/signInfo/app/detail", ok("{\"id\":41,\"status\":1}"));
        tap(home, home.getString(R.string.work_shixiqiandao));
        open(WorkCheckInActivity.class).findViewById(R.id.btn_1).performClick();
        assertEquals("请开启定位权限", toast());
        assertNotNull(findText(shown(PermissionSettingDialog.class).getWindow().getDecorView(), "开启位置权限"));
        // A size of 0 confirms that neither attempt reached signIn.
        assertEquals(0, server.requests(JOB + "/student/signInfo/signIn").size());
    }

    /**
     * Teacher side of sign-in. The day list and the person list are both asked for plan 5. Tapping
     * a person starts the data-center screen with that person's userId 31 and planId 5.
     */
    @Test
    public void j45_teacherSeesDayAndStudentSignIns() throws Exception {
        // Names and student numbers are passed through enc, as in the other replies that carry
        // them.
        server.answer(JOB + "/student/signInfo/app/dateList", ok("{\"detailVoList\":[{\"nickname\":\"" + enc("张三") + "\",\"username\":\""
                + enc("S31") + "\",\"classname\":\"软件1班\",\"companyName\":\"星河科技\",\"status\":3}]}"));
        server.answer(JOB + "/student/signInfo/app/personList", rows("[{\"userId\":31,\"nickname\":\"" + enc("张三") + "\",\"username\":\""
                + enc("S31") + "\",\"className\":\"软件1班\",\"companyName\":\"星河科技\",\"attendanceDays\":12}]"));
        WorkHomeTeacherActivity home = teacherHome();
        tap(home, home.getString(R.string.work_shixiqiandao));
        WorkCheckInTeacherActivity checkIns = open(WorkCheckInTeacherActivity.class);
        // The day list asks for plan 5 from enterHome and for today's date.
        JSONObject asked = new JSONObject(server.last(JOB + "/student/signInfo/app/dateList").text());
        assertEquals(5, asked.getInt("internshipPlanId"));
        assertEquals(TODAY, asked.getString("date"));
        // The only row has status 3, and the screen shows it as 外勤签到.
        assertNotNull(findText(checkIns.getWindow().getDecorView(), "外勤签到"));

        // tv_person_title switches to the per-person view, which asks personList for the same
        // plan.
        checkIns.findViewById(R.id.tv_person_title).performClick();
        StandIn.idle();
        assertEquals(5, new JSONObject(server.last(JOB + "/student/signInfo/app/personList").text()).getInt("internshipPlanId"));
        ((RecyclerView) checkIns.findViewById(R.id.recycler_info)).getChildAt(0).performClick();
        // The first child of recycler_info is the only person row. next returns the intent its
        // click started.
        Intent intent = next(WorkCheckInDataCenterTeacherActivity.class);
        assertEquals(31, intent.getIntExtra("userId", 0));
        assertEquals(5, intent.getIntExtra("planId", 0));
    }

    /**
     * Writes a daily report. Empty content is refused by a toast. With text, the body carries
     * planId 5, reportType 1, today's reportDate and the content, and the success screen follows.
     */
    @Test
    public void j46_dailyReportWritten() throws Exception {
        WorkHomeActivity home = workHome();
        tap(home, home.getString(R.string.work_shixihuibao));
        WorkReportActivity reports = open(WorkReportActivity.class);
        // The report list loads as the screen opens, so a request must already be recorded.
        assertTrue(server.last(JOB + "/internship/report/myList") != null);
        tap(reports, "写日报");
        AddWorkReportActivity add = open(AddWorkReportActivity.class);
        // an empty report is refused
        add.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入日报内容", toast());
        ((EditText) add.findViewById(R.id.edit_content)).setText("今天跟着导师熟悉了项目代码。");
        // The second commit, with the content filled in, sends the report.
        add.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();

        JSONObject sent = new JSONObject(server.last(JOB + "/internship/report").text());
        assertEquals(5, sent.getInt("planId"));
        assertEquals(1, sent.getInt("reportType"));
        assertEquals(TODAY, sent.getString("reportDate"));
        assertEquals("今天跟着导师熟悉了项目代码。", sent.getString("content"));
        JobUploadSuccessActivity success = open(JobUploadSuccessActivity.class);
        assertEquals("日报提交成功", text(success.findViewById(R.id.success_status)));
    }

    @Test
    public void j47_positionConfirmationRecord() throws Exception {
        server.answer(JOB + "/student/mobile/registration/replacement/list", ok("[{\"id\":7,\"type\":2,\"planName\":\"2024届顶岗实习\","
                + "\"companyName\":\"云帆数据\",\"positionName\":\"测试工程师\",\"confirmTime\":\"2024-09-01\"}]"));
        // The detail is addressed by id in the path, detail/7, rather than by a parameter. Its old
        // and new company names must both appear on the screen.
        server.answer(JOB + "/registration/replacement/detail/7", ok("{\"registrationVo\":{\"planName\":\"2024届顶岗实习\"},"
                + "\"replacement\":{\"type\":2,\"replaceStartDate\":\"2024-09-01\",\"newCompanyInfo\":{\"type\":2,\"companyName\":\"云帆数据\"},"
                + "\"oldCompanyInfo\":{\"type\":2,\"companyName\":\"星河科技\"}}}"));
        WorkHomeActivity home = workHome();
        tap(home, home.getString(R.string.work_dinggangqueren));
        ReplaceWorkListActivity list = open(ReplaceWorkListActivity.class);
        // The list gets planId as a query parameter, hence the string "5".
        assertEquals("5", server.last(JOB + "/student/mobile/registration/replacement/list").param("planId"));
        tap(list, "云帆数据");
        ReplaceWorkDetailActivity detail = open(ReplaceWorkDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        // title_two heads the new-company section of the detail.
        assertEquals("新单位实习信息", text(detail.findViewById(R.id.title_two)));
        assertNotNull(findText(root, "云帆数据"));
        assertNotNull(findText(root, "星河科技"));
    }

    /**
     * Replaces a material file, then submits the material set. The old agreement file is deleted,
     * an empty commit is refused, and a picked PDF is uploaded by PUT to the address uploadUrl
     * returned. The upload body then names attachmentType 28 and that file.
     */
    @Test
    public void j48_materialsUploadedAndSubmitted() throws Exception {
        // One material record, id 21, which the later requests all name.
        server.answer(JOB + "/internship/internshipMaterial/internshipMaterialHomeStudent", ok("[{\"id\":21,\"materialType\":1,\"approveStatus\":4}]"));
        // The info reply lists one earlier agreement file under sxxyList, with its own url and
        // previewUrl.
        server.answer(JOB + "/internship/internshipMaterial/internshipMaterialInfo", ok("{\"materialType\":1,\"mobilize\":{\"sxzl_FJ_SXXYS\":4,"
                + "\"sxzl_FJ_AQGZS\":4,\"sxzl_FJ_JZZQS\":4},\"sxxyList\":[{\"fileName\":\"旧协议.pdf\",\"url\":\"f/old.pdf\",\"previewUrl\":\"obj/old.pdf\"}]}"));
        // uploadUrl points the PUT back at the server and names the stored file f/a.pdf and the
        // object obj/a.pdf.
        server.answer(LOGIN + "/api/openapi/v1/oss/uploadUrl", ok("{\"url\":\"" + server.url() + "/oss/put/a.pdf\",\"fileName\":\"f/a.pdf\",\"objName\":\"obj/a.pdf\"}"));
        WorkHomeActivity home = workHome();
        tap(home, home.getString(R.string.work_shixicailiao));
        WorkMaterialsListActivity list = open(WorkMaterialsListActivity.class);
        tap(list, "去提交");
        WorkMaterialsUploadActivity upload = open(WorkMaterialsUploadActivity.class);
        // Opening the record asks internshipMaterialInfo with id 21 in the JSON body.
        assertEquals(21, new JSONObject(server.last(JOB + "/internship/internshipMaterial/internshipMaterialInfo").text()).getInt("id"));
        tap(upload, "去上传");
        AddWorkMaterialFileActivity file = open(AddWorkMaterialFileActivity.class);
        // The file screen's header is read inside fl_content, where tv_title holds the document's
        // name.
        assertEquals("职业学校学生岗位实习三方协议", text(file.findViewById(R.id.fl_content).findViewById(R.id.tv_title)));

        // the old file removed, nothing is left to send
        file.findViewById(R.id.btn_delete).performClick();
        // With the only file deleted, commit refuses with a toast before any request.
        file.findViewById(R.id.btn_commit).performClick();
        assertEquals("请上传文件", toast());
        // btn_file starts the system chooser that pickFile answers.
        file.findViewById(R.id.btn_file).performClick();
        pickFile(file, "三方协议.pdf");
        // Because the upload URL points back at the server, the file's PUT is recorded at
        // /oss/put/a.pdf.
        assertEquals("PUT", server.last("/oss/put/a.pdf").method);
        file.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        JSONObject sent = new JSONObject(server.last(JOB + "/internship/internshipMaterial/internshipMaterialUpload").text());
        assertEquals(21, sent.getInt("id"));
        assertEquals(28, sent.getInt("attachmentType"));
        // The fileList url is the fileName from the uploadUrl reply, not the object name or the
        // PUT address. fileName is the picked file's own name.
        assertEquals("f/a.pdf", sent.getJSONArray("fileList").getJSONObject(0).getString("url"));
        assertEquals("三方协议.pdf", sent.getJSONArray("fileList").getJSONObject(0).getString("fileName"));
        assertTrue(file.isFinishing());

        // After the file screen finishes, the upload screen's own commit submits record 21 and
        // finishes in turn.
        upload.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        assertEquals(21, new JSONObject(server.last(JOB + "/internship/internshipMaterial/submit").text()).getInt("id"));
        assertEquals("上传成功", toast());
        assertTrue(upload.isFinishing());
    }

    /**
     * Previews the same file from the upload screen and from the file screen. Both start
     * PdfWebViewActivity with a url whose own url query parameter is the whole previewUrl in
     * Base64.
     */
    @Test
    public void j48_filePreviewGetsWholeAddress() throws Exception {
        // A preview address with Chinese characters, so the Base64 check covers multi-byte text.
        String address = "obj/三方协议.pdf";
        server.answer(JOB + "/internship/internshipMaterial/internshipMaterialHomeStudent", ok("[{\"id\":21,\"materialType\":1,\"approveStatus\":4}]"));
        server.answer(JOB + "/internship/internshipMaterial/internshipMaterialInfo", ok("{\"materialType\":1,\"mobilize\":{\"sxzl_FJ_SXXYS\":4,"
                + "\"sxzl_FJ_AQGZS\":4,\"sxzl_FJ_JZZQS\":4},\"sxxyList\":[{\"fileName\":\"三方协议.pdf\",\"url\":\"f/a.pdf\",\"previewUrl\":\"" + address + "\"}]}"));
        WorkHomeActivity home = workHome();
        tap(home, home.getString(R.string.work_shixicailiao));
        tap(open(WorkMaterialsListActivity.class), "去提交");
        WorkMaterialsUploadActivity upload = open(WorkMaterialsUploadActivity.class);
        // the preview service gets the file's address in Base64, whole, on the material list and
        // on the upload screen alike
        look(upload, "三方协议.pdf");
        String fromList = next(PdfWebViewActivity.class).getStringExtra("url");
        tap(upload, "去上传");
        AddWorkMaterialFileActivity file = open(AddWorkMaterialFileActivity.class);
        look(file, "三方协议.pdf");
        String fromFile = next(PdfWebViewActivity.class).getStringExtra("url");
        // NO_WRAP keeps the Base64 on one line. getQueryParameter decodes the outer URL's
        // escaping, so the value compared is the Base64 text itself.
        String sent = Base64.encodeToString(address.getBytes(), Base64.NO_WRAP);
        assertEquals(sent, Uri.parse(fromList).getQueryParameter("url"));
        assertEquals(sent, Uri.parse(fromFile).getQueryParameter("url"));
    }

    /**
     * Sends the safety notice for signing. Student info prefills the student name and contactor. A
     * parent phone with seven digits is refused, and the 11-digit one, with a role, is accepted.
     * The body carries id 21, attachmentType 29, the phone and the prefilled contactor.
     */
    @Test
    public void j48_safetyNoticeSentForSigning() throws Exception {
        server.answer(JOB + "/internship/internshipMaterial/internshipMaterialHomeStudent", ok("[{\"id\":21,\"materialType\":1,\"approveStatus\":4}]"));
        server.answer(JOB + "/internship/internshipMaterial/internshipMaterialInfo", ok("{\"materialType\":1,\"mobilize\":{\"sxzl_FJ_SXXYS\":1,"
                + "\"sxzl_FJ_AQGZS\":4,\"sxzl_FJ_JZZQS\":4}}"));
        // The student name arrives through enc, and the company contact fills edit_contactor
        // before anything is typed.
        server.answer(JOB + "/internship/internshipMaterial/internshipMaterialStuInfo", ok("{\"studentName\":\"" + enc("张三")
                + "\",\"companyName\":\"星河科技\",\"contactor\":\"王经理\",\"contactNumber\":\"13800000000\"}"));
        WorkHomeActivity home = workHome();
        tap(home, home.getString(R.string.work_shixicailiao));
        tap(open(WorkMaterialsListActivity.class), "去提交");
        WorkMaterialsUploadActivity upload = open(WorkMaterialsUploadActivity.class);
        tap(upload, "去签署");
        AddWorkMaterialContractActivity contract = open(AddWorkMaterialContractActivity.class);
        assertEquals("张三", text(contract.findViewById(R.id.tv_student)));
        assertEquals("王经理", text(contract.findViewById(R.id.edit_contactor)));

        ((EditText) contract.findViewById(R.id.edit_parentsName)).setText("张父");
        ((EditText) contract.findViewById(R.id.edit_parentsPhone)).setText("1380000");
        // 1380000 has seven digits and is refused by the phone check before any request.
        contract.findViewById(R.id.btn_commit).performClick();
        assertEquals("请填写正确的家长手机号", toast());
        ((EditText) contract.findViewById(R.id.edit_parentsPhone)).setText("13912345678");
        ((EditText) contract.findViewById(R.id.edit_parentsRole)).setText("父亲");
        contract.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        JSONObject sent = new JSONObject(server.last(JOB + "/internship/internshipMaterial/createMaterialContract").text());
        assertEquals(21, sent.getInt("id"));
        assertEquals(29, sent.getInt("attachmentType"));
        assertEquals("13912345678", sent.getString("parentsPhone"));
        // The contactor was never typed; the prefilled value is sent as is.
        assertEquals("王经理", sent.getString("contactor"));
        assertTrue(contract.isFinishing());
    }

    /**
     * Corrects a month attendance sheet. Editing prefills 20 days. An empty leave field is
     * refused, then 21 and 0 are sent with id 61, and the list reloads once.
     */
    @Test
    public void j49_monthSheetCorrected() throws Exception {
        // statMonth 2024-09 is shown as the row title 2024年09月考勤表, and the day counts arrive as
        // strings.
        server.answer(JOB + "/student/monthlyAttendance/app/listOfMine", ok("[{\"id\":61,\"statMonth\":\"2024-09\",\"nickname\":\""
                + enc("张三") + "\",\"username\":\"" + enc("S31") + "\",\"attendanceDays\":\"20\",\"leaveDays\":\"1\",\"status\":1}]"));
        WorkHomeActivity home = workHome();
        tap(home, home.getString(R.string.work_yuekaoqinbiao));
        MonthCheckListActivity list = open(MonthCheckListActivity.class);
        assertEquals(5, new JSONObject(server.last(JOB + "/student/monthlyAttendance/app/listOfMine").text()).getInt("internshipPlanId"));
        View row = findText(list.getWindow().getDecorView(), "2024年09月考勤表");
        // Climbs from the title text to the nearest ancestor holding btn_1, so the button of that
        // row is clicked, not another row's.
        while (row.findViewById(R.id.btn_1) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.btn_1).performClick();
        MonthCheckEditActivity edit = open(MonthCheckEditActivity.class);
        // The edit screen starts from the sheet's attendanceDays.
        assertEquals("20", text(edit.findViewById(R.id.edit_attendance_day)));

        ((EditText) edit.findViewById(R.id.edit_leave_day)).setText("");
        edit.findViewById(R.id.btn_commit).performClick();
        // An empty leave field is refused by a toast, with no request sent.
        assertEquals("请输入请假天数", toast());
        ((EditText) edit.findViewById(R.id.edit_attendance_day)).setText("21");
        ((EditText) edit.findViewById(R.id.edit_leave_day)).setText("0");
        // The count before submitting, so the reload after success is measured as exactly one more
        // request.
        int loads = server.requests(JOB + "/student/monthlyAttendance/app/listOfMine").size();
        edit.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        JSONObject sent = new JSONObject(server.last(JOB + "/student/monthlyAttendance/submit").text());
        assertEquals(61, sent.getInt("id"));
        // The counts go back as the strings typed, "21" and "0".
        assertEquals("21", sent.getString("attendanceDays"));
        assertEquals("0", sent.getString("leaveDays"));
        assertEquals("修改成功", toast());
        // the sheet list reloads after the change
        assertEquals(loads + 1, server.requests(JOB + "/student/monthlyAttendance/app/listOfMine").size());
    }

    /**
     * Uploads an internship achievement. A month must be chosen first. The picker's default gives
     * this month, and the save body carries planId 5, that month and the uploaded f/b.pdf, after
     * which the list loads again.
     */
    @Test
    public void j50_achievementUploaded() throws Exception {
        // A second upload address, so this test's PUT and fileName f/b.pdf differ from the
        // material test's.
        server.answer(LOGIN + "/api/openapi/v1/oss/uploadUrl", ok("{\"url\":\"" + server.url() + "/oss/put/b.pdf\",\"fileName\":\"f/b.pdf\",\"objName\":\"obj/b.pdf\"}"));
        // Written before the home opens, so the list query carries studentId 31.
        SPUtils.putInt("user_id", 31);
        WorkHomeActivity home = workHome();
        tap(home, home.getString(R.string.work_shixichengguo));
        WorkAchievementActivity list = open(WorkAchievementActivity.class);
        JSONObject asked = new JSONObject(server.last(JOB + "/internship/internshipAchievement/internshipAchievementList").text());
        assertEquals(31, asked.getInt("studentId"));
        list.findViewById(R.id.btn_commit).performClick();
        AddWorkAchievementActivity add = open(AddWorkAchievementActivity.class);

        add.findViewById(R.id.btn_commit).performClick();
        assertEquals("请选择关联月份", toast());
        // Opening select_month and confirming with tv_finish takes the wheel's default month,
        // which the assertion equates with today's.
        add.findViewById(R.id.select_month).performClick();
        add.findViewById(R.id.tv_finish).performClick();
        // Keeps only the year and month: the first 7 characters of yyyy-MM-dd are yyyy-MM.
        String month = TODAY.substring(0, 7);
        add.findViewById(R.id.btn_file).performClick();
        pickFile(add, "实习总结.pdf");
        add.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        JSONObject sent = new JSONObject(server.last(JOB + "/internship/internshipAchievement/saveInternshipAchievement").text());
        assertEquals(5, sent.getInt("planId"));
        assertEquals(month, sent.getString("associatedMonthTime"));
        assertEquals("f/b.pdf", sent.getJSONArray("fileList").getJSONObject(0).getString("url"));
        assertEquals("上传成功", toast());
        assertTrue(add.isFinishing());
        // Two list requests: the first load and the reload after the achievement is saved.
        assertEquals(2, server.requests(JOB + "/internship/internshipAchievement/internshipAchievementList").size());
    }

    /**
     * Feedback list and a new feedback. 去反馈 opens the form, where an empty title is refused. The
     * submitted body carries the typed title and teacherType 2 from the second radio button.
     */
    @Test
    public void j51_problemFedBackToEnterpriseTutor() throws Exception {
        // Two rows. Only 82 has a reply, given through replyCount, replyContent and an enc name.
        server.answer(JOB + "/mobile/problem/pageList", rows("[{\"id\":81,\"title\":\"宿舍离公司太远\"},{\"id\":82,"
                + "\"title\":\"实习补贴未发放\",\"replyCount\":1,\"replyContent\":\"已联系企业\",\"replyName\":\"" + enc("周老师") + "\"}]"));
        WorkHomeActivity home = workHome();
        tap(home, home.getString(R.string.work_wentifankui));
        WorkProblemFeedbackActivity problems = open(WorkProblemFeedbackActivity.class);
        assertTrue(server.requests(JOB + "/mobile/problem/pageList").size() > 0);
        // a row opens the feedback and its replies
        tap(problems, "实习补贴未发放");
        // The row tap starts the detail with the row's id. next takes the intent without opening
        // it, so problems stays on top for 去反馈.
        assertEquals(82, next(WorkProblemFeedbackDetailActivity.class).getIntExtra("id", 0));
        tap(problems, "去反馈");
        AddWorkProblemFeedbackActivity add = open(AddWorkProblemFeedbackActivity.class);
        add.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入标题", toast());
        ((EditText) add.findViewById(R.id.edit_title)).setText("工位电脑无法联网");
        ((EditText) add.findViewById(R.id.edit_description)).setText("入职第二天起电脑连不上公司内网。");
        // radio_teacherType2 chooses the teacher type that is sent as 2.
        add.findViewById(R.id.radio_teacherType2).performClick();
        add.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        JSONObject sent = new JSONObject(server.last(JOB + "/mobile/problem/submit").text());
        assertEquals("工位电脑无法联网", sent.getString("title"));
        assertEquals(2, sent.getInt("teacherType"));
        assertEquals("上传成功", toast());
        assertTrue(add.isFinishing());
    }

    /**
     * Replies from the keyboard. IME_ACTION_DONE on the reply box sends backId 82 and the text
     * without any button, and the next opening of the dialog shows an empty box.
     */
    @Test
    public void j51_replySentWithTheKeyboardDoneKey() throws Exception {
        server.answer(JOB + "/mobile/problem/pageList", rows("[{\"id\":82,\"title\":\"实习补贴未发放\"}]"));
        // The detail reply has no id, so backId 82 in the reply body comes from the row that was
        // tapped.
        server.answer(JOB + "/mobile/problem/getDetailById", ok("{\"title\":\"实习补贴未发放\",\"description\":\"七月补贴未到账\"}"));
        WorkHomeActivity home = workHome();
        tap(home, home.getString(R.string.work_wentifankui));
        WorkProblemFeedbackActivity problems = open(WorkProblemFeedbackActivity.class);
        tap(problems, "实习补贴未发放");
        WorkProblemFeedbackDetailActivity detail = open(WorkProblemFeedbackDetailActivity.class);
        detail.findViewById(R.id.btn_commit).performClick();
        // btn_commit opens ProblemReplyDialog, and et_reason is its text box.
        EditText reply = shown(ProblemReplyDialog.class).findViewById(R.id.et_reason);
        reply.setText("已联系企业补发");
        // onEditorAction calls the box's editor-action listener as the Done key would.
        reply.onEditorAction(EditorInfo.IME_ACTION_DONE);
        StandIn.idle();
        JSONObject sent = new JSONObject(server.last(JOB + "/mobile/problem/reply").text());
        assertEquals(82, sent.getInt("backId"));
        assertEquals("已联系企业补发", sent.getString("description"));
        assertEquals("回复成功", toast());
        // the same dialog opens again with an empty box
        detail.findViewById(R.id.btn_commit).performClick();
        // The reopened dialog shows an empty box, so the text already sent does not stay behind.
        assertEquals("", text(shown(ProblemReplyDialog.class).findViewById(R.id.et_reason)));
    }

    /**
     * Evaluates a teacher. The detail is asked for with id "71". With no score the commit is
     * refused; typing 92 shows 优秀, and the review body sends mark as "92".
     */
    @Test
    public void j52_teacherEvaluated() throws Exception {
        // One review row, status 1 with 待评价; its 评价 action opens the detail.
        server.answer(JOB + "/teacher/teacherReview/app/listOfMine", ok("[{\"id\":71,\"termName\":\"2024秋季学期\",\"planName\":\"2024届顶岗实习\","
                + "\"teacherTypeDesc\":\"专业指导老师\",\"teacherNickName\":\"" + enc("李老师") + "\",\"status\":1,\"statusName\":\"待评价\"}]"));
        server.answer(JOB + "/teacher/teacherReview/studentTerTeacherReviewInfo", ok("{\"id\":71,\"status\":1,\"teacherTypeDesc\":\"专业指导老师\","
                + "\"teacherNickName\":\"" + enc("李老师") + "\"}"));
        WorkHomeActivity home = workHome();
        tap(home, home.getString(R.string.work_jiaoshipinjia));
        WorkTeacherEvaluateListActivity list = open(WorkTeacherEvaluateListActivity.class);
        tap(list, "评价");
        WorkTeacherEvaluateDetailActivity detail = open(WorkTeacherEvaluateDetailActivity.class);
        assertEquals("71", server.last(JOB + "/teacher/teacherReview/studentTerTeacherReviewInfo").param("id"));
        // tv_name1 joins teacherTypeDesc and the enc-passed name with a full-width colon.
        assertEquals("专业指导老师：李老师", text(detail.findViewById(R.id.tv_name1)));

        detail.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入评分", toast());
        ((EditText) detail.findViewById(R.id.edit_score)).setText("92");
        // The label changes as the text changes, before any commit.
        assertEquals("优秀", text(detail.findViewById(R.id.score_msg)));
        detail.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        JSONObject sent = new JSONObject(server.last(JOB + "/teacher/teacherReview/review").text());
        assertEquals(71, sent.getInt("id"));
        // mark is sent as the string typed, not as a number.
        assertEquals("92", sent.getString("mark"));
        assertEquals("提交成功", toast());
    }

    /**
     * InputFilterMinMax on its own, typed one character at a time. With 10 to 100, "1" is kept
     * because a second digit can still reach the range. "15" is inside the range, and appending
     * "0" to make 150 is dropped. With 50 to 60, a first "7" is dropped, since every continuation
     * from 70 upward lies above 60.
     */
    @Test
    public void scoreRange_typedDigitByDigit() {
        EditText score = new EditText(RuntimeEnvironment.getApplication());
        score.setFilters(new InputFilter[]{new InputFilterMinMax(10, 100)});
        score.append("1");
        score.append("5");
        assertEquals("15", text(score));
        score.append("0");
        assertEquals("15", text(score));

        // a first digit that no second one brings into the range is refused
        EditText narrow = new EditText(RuntimeEnvironment.getApplication());
        narrow.setFilters(new InputFilter[]{new InputFilterMinMax(50, 60)});
        narrow.append("7");
        assertEquals("", text(narrow));
    }

    /**
     * Changing the plan reloads the evaluations. The list first shows 星河科技. The reply is then
     * swapped, plan 6 is chosen in SelectPlanDialog, and the reload must ask with planId 6 and
     * show 云帆数据.
     */
    @Test
    public void j52_evaluationsReloadForChosenPlan() throws Exception {
        String path = JOB + "/internship/internshipReview/internshipReviewStudentList";
        server.answer(path, ok("[{\"id\":91,\"companyName\":\"星河科技\",\"status\":1,\"planStartDate\":\"2024-07-01\",\"planEndDate\":\"2024-12-31\"}]"));
        // The two plans the dialog offers, with ids 5 and 6.
        server.answer(JOB + "/internship/planAllocation/planList", ok("[{\"planId\":5,\"planName\":\"2024届顶岗实习\"},"
                + "{\"planId\":6,\"planName\":\"2025届跟岗实习\"}]"));
        WorkHomeActivity home = workHome();
        tap(home, home.getString(R.string.work_shixipinjia));
        WorkEvaluateListActivity list = open(WorkEvaluateListActivity.class);
        assertNotNull(findText(list.getWindow().getDecorView(), "星河科技"));

        // Queued before the plan is chosen, so the reload the dialog triggers receives the second
        // company.
        server.answer(path, ok("[{\"id\":92,\"companyName\":\"云帆数据\",\"status\":1,\"planStartDate\":\"2025-07-01\",\"planEndDate\":\"2025-12-31\"}]"));
        // The current plan's name, stored by enterHome, is the text tapped to open
        // SelectPlanDialog.
        tap(list, "2024届顶岗实习");
        SelectPlanDialog plans = shown(SelectPlanDialog.class);
        tap(plans.getWindow().getDecorView(), "2025届跟岗实习");
        // submit confirms the tapped plan and triggers the reload.
        plans.findViewById(R.id.submit).performClick();
        StandIn.idle();
        assertEquals(6, new JSONObject(server.last(path).text()).getInt("planId"));
        assertNotNull(findText(list.getWindow().getDecorView(), "云帆数据"));
    }

    /**
     * Chooses plan 6 through the dialog opened from tv_right, using the helper named for plans
     * cleared before they arrive. The last list request must still carry planId 6.
     */
    @Test
    public void j52_plansClearedBeforeTheyArrive() throws Exception {
        String path = JOB + "/internship/internshipReview/internshipReviewStudentList";
        server.answer(JOB + "/internship/planAllocation/planList", ok("[{\"planId\":5,\"planName\":\"2024届顶岗实习\"},"
                + "{\"planId\":6,\"planName\":\"2025届跟岗实习\"}]"));
        WorkHomeActivity home = workHome();
        tap(home, home.getString(R.string.work_shixipinjia));
        WorkEvaluateListActivity list = open(WorkEvaluateListActivity.class);
        list.findViewById(R.id.tv_right).performClick();
        choosePlanClearedBeforeItArrives(shown(SelectPlanDialog.class), "2025届跟岗实习");
        assertEquals(6, new JSONObject(server.last(path).text()).getInt("planId"));
    }

    /**
     * Employment registration. Self-employment without a company name is refused. Intention 1
     * sends employmentApplyId 3, type 1 and registrationId 12 from the internship company list.
     */
    @Test
    public void j53_employmentRegistered() throws Exception {
        server.answer(JOB + "/employment/employmentApply/studentEmploymentApplyInfo", ok("{\"id\":3,\"status\":4}"));
        // One internship company, with registrationId 12, which the form shows by name.
        server.answer(JOB + "/employment/employmentApply/internshipCompany", ok("[{\"registrationId\":12,\"companyName\":\"星河科技\",\"type\":2}]"));
        WorkHomeActivity home = workHome();
        tap(home, home.getString(R.string.work_jiuyeguanli));
        GetJobManageActivity job = open(GetJobManageActivity.class);
        assertNotNull(findText(job.getWindow().getDecorView(), "星河科技"));

        // self-employed without a company name is refused
        job.findViewById(R.id.rb_intention_2).performClick();
        // With rb_intention_2 the company name is required, so commit toasts and sends nothing.
        job.findViewById(R.id.btn_commit).performClick();
        assertEquals("请填写企业名称", toast());
        // rb_intention_1 takes the internship company, whose registrationId 12 goes into the body.
        job.findViewById(R.id.rb_intention_1).performClick();
        job.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        JSONObject sent = new JSONObject(server.last(JOB + "/employment/employmentApply/saveEmploymentApply").text());
        assertEquals(3, sent.getInt("employmentApplyId"));
        assertEquals(1, sent.getInt("type"));
        assertEquals(12, sent.getInt("registrationId"));
        assertEquals("提交成功", toast());
    }

    /**
     * Address picker fed by the area tree. Confirming the default first province, which has no
     * children, leaves select_address empty. Moving options1 to index 1 selects 浙江省, whose first
     * city gives 浙江省杭州市.
     */
    @Test
    public void j53_provinceWithoutCitiesGivesNoAddress() {
        server.answer(JOB + "/employment/employmentApply/studentEmploymentApplyInfo", ok("{\"id\":3,\"status\":4}"));
        // Two provinces: 台湾省 at index 0 has no children, and 浙江省 at index 1 has one city.
        server.answer(LOGIN + "/api/system/v1/area/tree", ok("[{\"id\":71,\"name\":\"台湾省\"},{\"id\":33,\"name\":\"浙江省\","
                + "\"children\":[{\"id\":3301,\"name\":\"杭州市\"}]}]"));
        WorkHomeActivity home = workHome();
        tap(home, home.getString(R.string.work_jiuyeguanli));
        GetJobManageActivity job = open(GetJobManageActivity.class);
        // rb_intention_2 shows the address field that is used below.
        job.findViewById(R.id.rb_intention_2).performClick();
        View screen = job.getWindow().getDecorView();
        // a province without cities is confirmed: no address is taken
        job.findViewById(R.id.select_address).performClick();
        // tv_finish is looked up on the screen's decor view, where the picker sheet appears.
        screen.findViewById(R.id.tv_finish).performClick();
        assertEquals("", text(job.findViewById(R.id.select_address)));
        job.findViewById(R.id.select_address).performClick();
        ((WheelView) screen.findViewById(R.id.options1)).setCurrentItem(1);
        screen.findViewById(R.id.tv_finish).performClick();
        assertEquals("浙江省杭州市", text(job.findViewById(R.id.select_address)));
    }

    /**
     * With isNeedUpload true, the certificate dialog shows on entering and tapping a tile starts
     * nothing. enterHome is called directly, so workHome's own reply with isNeedUpload false is
     * never queued.
     */
    @Test
    public void internshipHome_uploadRequiredFirst() {
        server.answer(JOB + "/student/studentInfo/checkStudentConfig", ok("{\"phase\":1,\"isNeedUpload\":true}"));
        WorkHomeActivity home = enterHome(1);
        // every tile leads to the dialog asking for the certificates first
        assertTrue(shown(WorkInfoConfigureDialog.class).isShowing());
        tap(home, home.getString(R.string.work_shixijihua));
        // enterHome's next already took the home's start intent, so null here means the tile
        // started nothing.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A student, logged in as login leaves it with the current plan stored, opens 实习就业. */
    private WorkHomeActivity workHome() {
        // The config reply under which tiles open their screens.
        // internshipHome_uploadRequiredFirst queues the opposite and calls enterHome itself.
        server.answer(JOB + "/student/studentInfo/checkStudentConfig", ok("{\"phase\":0,\"isNeedUpload\":false}"));
        return enterHome(1);
    }

    /**
     * userType 2 makes enterHome expect the teacher home.
     */
    private WorkHomeTeacherActivity teacherHome() {
        return enterHome(2);
    }

    /**
     * Logs in as userType, writes the stored flags and the current plan, builds MainActivity and
     * taps its 实习就业 tile. userType 1 expects WorkHomeActivity to start, and any other value
     * WorkHomeTeacherActivity. The caller's T must match that class, because the cast is
     * unchecked.
     */
    private <T extends Activity> T enterHome(int userType) {
        StandIn.loggedIn(userType);
        // These preference values are written before MainActivity is built, so its setup reads
        // them already set.
        SPUtils.putInt("has_change_password", 1);
        SPUtils.putInt("has_real_name_auth", 1);
        SPUtils.putInt("baidu_face", 1);
        SPUtils.putInt("hk_face", 1);
        // The current plan is id 5, named 2024届顶岗实习, running from 30 days ago to 150 days ahead.
        // This is where the planId 5 and internshipPlanId 5 in request bodies come from when no
        // plan list is answered.
        SPUtils.putInt(Constants.PLAN_ID, 5);
        SPUtils.putString(Constants.PLAN_NAME, "2024届顶岗实习");
        SPUtils.putString(Constants.PLAN_START_DATE, day(-30));
        SPUtils.putString(Constants.PLAN_END_DATE, day(150));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets MainActivity's startup work finish before its tile is tapped.
        StandIn.idle();
        tap(main, main.getString(R.string.main_work_experience));
        // next takes the intent the tile started and open builds that activity; the ternary picks
        // the class expected.
        return open(next(userType == 1 ? WorkHomeActivity.class : WorkHomeTeacherActivity.class));
    }

    /** Taps the preview button of the file row showing this name. */
    private static void look(Activity activity, String fileName) {
        // Climbs from the text view showing fileName to the first ancestor that contains btn_look,
        // so the preview button of that file's own row is clicked.
        View row = findText(activity.getWindow().getDecorView(), fileName);
        while (row.findViewById(R.id.btn_look) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.btn_look).performClick();
    }

    /** Opens a date field's wheel and takes the date it shows (today, inside the plan). */
    private static void pickDate(Dialog dialog, int field) {
        dialog.findViewById(field).performClick();
        // tv_finish is looked up on the dialog's decor view, where the wheel sheet appears. It
        // confirms whatever the wheels show.
        dialog.getWindow().getDecorView().findViewById(R.id.tv_finish).performClick();
        idle();
    }

    /** The user picks this file in the system file picker the screen opened; it is uploaded. */
    private static void pickFile(Activity activity, String name) throws IOException {
        // Writes a small file starting with a PDF header into the activity's cache directory, so
        // the screen gets a real file with a name.
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("%PDF-1.4".getBytes());
        }
        // Robolectric's MimeTypeMap has no mappings until some are added, so without this the
        // picked .pdf would have no MIME type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The screen must ask for the file through a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        // The result is RESULT_OK with the file's Uri as data, as a picker returns it; the idle
        // that follows lets the upload and its PUT run.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        StandIn.idle();
    }

    private static String day(int offset) {
        // Adds offset days to now, e.g. day(-30) is 30 days before today. offset * DAY is long, so
        // large offsets cannot overflow, and Locale.CHINA keeps the output independent of the
        // device locale.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + offset * DAY));
    }
}
