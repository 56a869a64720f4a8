/*
 * Walks the company user through the internship screens under Robolectric, with shadows that make
 * the tab host and its child activities real. Each test first registers canned JSON answers for
 * the endpoints its screens call. It then logs in, starts TabManagerActivity and takes the home
 * screen hosted under the "status" tab. From there it taps through the screens using the helpers
 * shared from InternTeacherJobsTest. Finally it checks what the app sent: request bodies, query
 * parameters and the sxjy-companyId header. setUp gets the server before each test, and tearDown
 * lets pending work run before every screen is closed.
 */
package com.solsaria.youthschool.work;

import static com.solsaria.youthschool.testing.StandIn.LOGIN;
import static com.solsaria.youthschool.testing.Ui.enc;
import static com.solsaria.youthschool.testing.Ui.ok;
import static com.solsaria.youthschool.testing.Ui.pull;
import static com.solsaria.youthschool.testing.Ui.text;
import static com.solsaria.youthschool.testing.Ui.toast;
import static com.solsaria.youthschool.work.InternTeacherJobsTest.open;
import static com.solsaria.youthschool.work.InternTeacherJobsTest.rows;
import static com.solsaria.youthschool.work.InternTeacherJobsTest.shown;
import static com.solsaria.youthschool.work.InternTeacherJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.activity.common.TabManagerActivity;
import com.solsaria.youthschool.business.activity.main.work.BusinessMainActivity;
import com.solsaria.youthschool.business.activity.main.work.StudentYaoYueInfoActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkRenWuFenPeiSuccessActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkShiXiBaoMingActivity;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.standin.Recorded;
import com.solsaria.youthschool.standin.SchoolServer;
import com.solsaria.youthschool.testing.RealTabs;
import com.solsaria.youthschool.testing.StandIn;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.view.dialog.SchemeListDialog;
import com.solsaria.youthschool.view.dialog.SimpleThreeDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J58, the company user (企业专员): from the company tabs to inviting a student to a position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabs.RealTabActivity.class, RealTabs.RealTabHost.class, RealTabs.RealTabSpec.class, RealTabs.TabChildren.class})
public class CompanyJobsTest {
    // Every answer and every lookup below builds its path from this prefix, so a change here moves
    // both together.
    private static final String JOB = LOGIN + "/internshipJob";
    // Reassigned in setUp before every test, so each test registers its own answers on the server
    // it gets.
    private SchoolServer server;

    @Before
    public void setUp() {
        server = StandIn.server();
    }

    @After
    public void tearDown() {
        // Pending work runs while the screens still exist; only then does closeAll close them.
        StandIn.idle();
        InternTeacherJobsTest.closeAll();
    }

    @Test
    public void j58_companyInvitesStudentToPosition() throws Exception {
        // All answers are registered before the tabs start, because the home screen asks for plans
        // and companies as it comes up. Plan 5 and company 9 are the values checked later in the
        // student-list request.
        server.answer(JOB + "/internship/planAllocation/planList", ok("[{\"planId\":5,\"planName\":\"2024届实习\"}]"));
        server.answer(JOB + "/internship/sysFirmAccountController/app/myCompanyList", ok("[{\"companyId\":9,\"companyName\":\"星河科技\"}]"));
        // The list answer goes through rows, unlike the ok answers, and the nickname is sent
        // through enc; the detail answer's studentName is plain.
        server.answer(JOB + "/erp/mobile/registration/pageStudentList", rows("[{\"id\":31,\"nickname\":\""
                + enc("张三") + "\",\"majorName\":\"软件技术\",\"sex\":\"1\"}]"));
        server.answer(JOB + "/erp/mobile/registration/getStudentInfo", ok("{\"userId\":31,\"studentName\":\"张三\",\"majorName\":\"软件技术\"}"));
        server.answer(JOB + "/positionInfo/pageListOfCompany", rows("[{\"id\":71,\"positionName\":\"Java开发实习生\"}]"));
        // User type 7 is what puts a BusinessMainActivity under the "status" tab; the cast below
        // fails with any other home.
        StandIn.loggedIn(7);
        TabManagerActivity tabs = InternTeacherJobsTest.start(Robolectric.buildActivity(TabManagerActivity.class));
        // The home is not started directly: it is taken from the tab activity's
        // LocalActivityManager by its tab id.
        BusinessMainActivity home = (BusinessMainActivity) tabs.getLocalActivityManager().getActivity("status");

        tap(home, home.getString(R.string.work_shixibaoming));
        WorkShiXiBaoMingActivity signUps = open(WorkShiXiBaoMingActivity.class);
        Recorded students = server.last(JOB + "/erp/mobile/registration/pageStudentList");
        // The first plan (id 5) travels inside the body's paramData. The first company (id 9)
        // travels as a header instead, as the string "9".
        assertEquals(5, new JSONObject(students.text()).getJSONObject("paramData").getInt("planId"));
        assertEquals("9", students.header("sxjy-companyId"));
        tap(signUps, "张三");
        StudentYaoYueInfoActivity student = open(StudentYaoYueInfoActivity.class);
        // The tapped row's id 31 goes to the detail request as the query parameter id.
        assertEquals("31", server.last(JOB + "/erp/mobile/registration/getStudentInfo").param("id"));

        // the dialog refuses when no position is chosen
        student.findViewById(R.id.btn_2).performClick();
        // Idling lets the position list from pageListOfCompany arrive before the dialog is used.
        StandIn.idle();
        SchemeListDialog positions = shown(SchemeListDialog.class);
        // clear removes any preselected position, so the submit that follows has nothing chosen.
        positions.findViewById(R.id.clear).performClick();
        positions.findViewById(R.id.submit).performClick();
        assertEquals("请选择一个", toast());
        // The refusal happens before any network call: no invite request is recorded at all.
        assertTrue(server.requests(JOB + "/erp/mobile/registration/inviteStudent").isEmpty());

        // The dialog draws in its own window, so its rows are searched from that window's decor
        // view rather than from the activity.
        tap(positions.getWindow().getDecorView(), "Java开发实习生");
        positions.findViewById(R.id.submit).performClick();
        StandIn.idle();
        // The invite body joins the student's userId 31, from the detail answer, with the tapped
        // position's id 71.
        JSONObject sent = new JSONObject(server.last(JOB + "/erp/mobile/registration/inviteStudent").text());
        assertEquals(31, sent.getInt("userId"));
        assertEquals(71, sent.getInt("positionId"));
        WorkRenWuFenPeiSuccessActivity done = open(WorkRenWuFenPeiSuccessActivity.class);
        assertEquals("邀请已发送，等待学生确认", text(done.findViewById(R.id.tv)));
        // After the invite the student screen finishes, so going back from the success screen does
        // not land on it again.
        assertTrue(student.isFinishing());
    }

    @Test
    public void j58_chosenCompanyKeptOnRefresh() throws Exception {
        // There are two companies. The home first shows the first one, as the check on tv_name
        // shows.
        server.answer(JOB + "/internship/sysFirmAccountController/app/myCompanyList", ok("[{\"companyId\":9,\"companyName\":\"星河科技\"},"
                + "{\"companyId\":10,\"companyName\":\"云帆数据\"}]"));
        StandIn.loggedIn(7);
        TabManagerActivity tabs = InternTeacherJobsTest.start(Robolectric.buildActivity(TabManagerActivity.class));
        BusinessMainActivity home = (BusinessMainActivity) tabs.getLocalActivityManager().getActivity("status");
        assertEquals("星河科技", text(home.findViewById(R.id.tv_name)));

        // Tapping the shown company name opens the company chooser.
        tap(home, "星河科技");
        SimpleThreeDialog companies = shown(SimpleThreeDialog.class);
        tap(companies.getWindow().getDecorView(), "云帆数据");
        companies.findViewById(R.id.submit).performClick();
        StandIn.idle();
        // a pull to refresh keeps the company the user chose
        pull(home.findViewById(R.id.smartRefreshLayout), 600);
        // After the refresh the name is still the second company: the pull did not reset the
        // choice to the first entry.
        assertEquals("云帆数据", text(home.findViewById(R.id.tv_name)));
        // The choice is stored in SPUtils under COMPANY_ID. A result of 0, the default passed
        // here, would mean nothing was saved.
        assertEquals(10, SPUtils.getInt(Constants.COMPANY_ID, 0));
        // The notice list loaded by the refresh sends the chosen company 10 in the sxjy-companyId
        // header.
        assertEquals("10", server.last(LOGIN + "/api/message/v1/notice/personal/list").header("sxjy-companyId"));
    }
}
