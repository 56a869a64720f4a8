/*
 * Drives the visitor screens end to end under Robolectric, starting each test at LaunchActivity
 * and reaching the tab host before tapping into the visitor overview. Each screen after that is
 * built from the Intent the previous one fired, so extras such as a visit id arrive as the app
 * sent them. Every test first gives the SchoolServer canned JSON answers, then checks both what
 * the screens show and the request bodies the app sent, decrypting personal fields with
 * AESEncryptionUtil. setUp registers the answers common to all screens, and the tests rely on a
 * later answer for the same URL replacing an earlier one.
 */
package com.solsaria.youthschool.repairs;

import static com.solsaria.youthschool.testing.StandIn.FK;
import static com.solsaria.youthschool.testing.StandIn.LOGIN;
import static com.solsaria.youthschool.testing.Ui.enc;
import static com.solsaria.youthschool.testing.Ui.find;
import static com.solsaria.youthschool.testing.Ui.homeTab;
import static com.solsaria.youthschool.testing.Ui.shown;
import static com.solsaria.youthschool.testing.Ui.tap;
import static com.solsaria.youthschool.testing.Ui.text;
import static com.solsaria.youthschool.testing.Ui.toast;
import static com.solsaria.youthschool.testing.Ui.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.activity.common.LaunchActivity;
import com.solsaria.youthschool.business.activity.common.TabManagerActivity;
import com.solsaria.youthschool.business.activity.main.visitor.AddVisitorActivity;
import com.solsaria.youthschool.business.activity.main.visitor.AddVisitorHomeActivity;
import com.solsaria.youthschool.business.activity.main.visitor.MainVisitorActivity;
import com.solsaria.youthschool.business.activity.main.visitor.VisitorDetailActivity;
import com.solsaria.youthschool.business.activity.main.visitor.VisitorMyAddListActivity;
import com.solsaria.youthschool.business.activity.main.visitor.VisitorMyExamineListActivity;
import com.solsaria.youthschool.business.activity.main.visitor.VisitorMyInfoActivity;
import com.solsaria.youthschool.standin.Recorded;
import com.solsaria.youthschool.standin.SchoolServer;
import com.solsaria.youthschool.testing.RealTabs;
import com.solsaria.youthschool.testing.StandIn;
import com.solsaria.youthschool.testing.Ui;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.view.pop.TextViewPop;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * J37 visitor overview and visit info, J38 inviting a visitor, J39 approving a booking: from the
 * app's start against the stand-in school server. Personal fields travel AES-encrypted both ways.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabs.RealTabActivity.class, RealTabs.RealTabHost.class, RealTabs.RealTabSpec.class, RealTabs.TabChildren.class})
public class VisitorJobsTest {
    // Success envelope left open after "data":, so each use appends its payload and the closing
    // brace: OK + "1}" gives {"code":200,"msg":"","data":1}. Paged list answers do not use it,
    // since they carry total and rows at the top level.
    private static final String OK = "{\"code\":200,\"msg\":\"\",\"data\":";
    // A fresh server for each test, taken in setUp before any screen is built.
    private SchoolServer server;

    @Before
    public void setUp() {
        server = StandIn.server();
        StandIn.loggedIn(2);
        // Answers any visitor screen may ask for whatever the test does; the single enabled type
        // has id 6, which j38 later expects back as visitTypeId.
        server.answer(FK + "/api/v1/appVisit/myApprovalCount", OK + "1}");
        server.answer(LOGIN + "/api/system/v1/ads/listByValue", OK + "[]}");
        server.answer(FK + "/api/v1/visitType/getAllEnableType", OK + "[{\"id\":6,\"name\":\"家长来访\"}]}");
    }

    @After
    public void tearDown() {
        // Lets outstanding work run after each test so its requests and toasts are handled before
        // the test ends.
        StandIn.idle();
    }

    @Test
    public void j37_monthOverviewListsVisitsAndOpensAVisit() throws Exception {
        server.answer(FK + "/api/v1/appVisit/getAppIndexTime", OK + "[\"2024-08\"]}");
        // Names are sent through enc, so finding them later as plain text on screen shows the app
        // decrypted them.
        server.answer(FK + "/api/v1/appVisit/myVisitList", "{\"code\":200,\"total\":2,\"rows\":[{\"id\":41,\"userName\":\""
                + enc("王先生") + "\",\"receptionUserName\":\"" + enc("李老师") + "\",\"departmentName\":\"教务处\",\"number\":2,"
                + "\"visitTypeName\":\"家长来访\"},{\"id\":42,\"userName\":\"" + enc("孙女士") + "\",\"departmentName\":\"教务处\","
                + "\"number\":1,\"visitTypeName\":\"家长来访\"}]}");
        // The phone is encrypted too; the detail screen is expected to show it masked.
        server.answer(FK + "/api/v1/appVisit/appGetVisitDetailsInfo", OK + "{\"id\":41,\"visitingUserName\":\"" + enc("王先生")
                + "\",\"phone\":\"" + enc("13800000003") + "\",\"receptionUserName\":\"" + enc("李老师") + "\",\"visitingReason\":\"接孩子\","
                + "\"approverStatus\":2,\"approverStatusName\":\"已通过\",\"number\":2,\"visitTypeName\":\"家长来访\"}}");

        tap(homeTab(start()), "访客");
        MainVisitorActivity overview = open(MainVisitorActivity.class);
        StandIn.idle();
        // the first tab is this month, the others are the months the server lists
        assertNotNull(find(overview.getWindow().getDecorView(), "当月访客"));
        assertNotNull(find(overview.getWindow().getDecorView(), "08"));
        // The current-month tab asks without a time field; only the server-listed month tabs would
        // add one.
        assertFalse(new JSONObject(server.last(FK + "/api/v1/appVisit/myVisitList").text()).has("time"));

        tap(overview, "王先生");
        VisitorDetailActivity visit = open(VisitorDetailActivity.class);
        StandIn.idle();
        // The id of the tapped row, 41, is what the detail request carries.
        assertEquals("41", server.last(FK + "/api/v1/appVisit/appGetVisitDetailsInfo").param("id"));
        assertEquals("王先生", text(visit.findViewById(R.id.userName)));
        assertEquals("接孩子", text(visit.findViewById(R.id.visitingReason)));
        // Masking keeps the first three and last four digits and stars the middle four.
        assertEquals("138****0003", text(visit.findViewById(R.id.phone)));
        // without a photo the way back stays
        assertTrue(visit.findViewById(R.id.img_back).isShown());
        // The answer has no canApprove, so the approval bar stays hidden.
        assertEquals(View.GONE, visit.findViewById(R.id.ll_bottom).getVisibility());
        // a viewer who may not approve gets no button to confirm with
        assertNull(Ui.visibleText(visit.getWindow().getDecorView(), "确认"));
    }

    @Test
    public void j38_inviteAVisitorBySms_typeFirst() throws Exception {
        server.answer(FK + "/api/v1/appVisit/myVisitListOne", OK + "{\"total\":0,\"rows\":[]}}");
        server.answer(FK + "/api/v1/appVisit/myApprovalCountOne", OK + "{\"waitCount\":0,\"rejectCount\":0}}");
        // Two required fields, name then phone; this order fixes the recycler rows used below as
        // children 0 and 1.
        server.answer(FK + "/api/v1/appVisit/getAppSmsField", OK + "[{\"typeFieldId\":1,\"field\":\"visitingUserName\",\"fieldName\":\"访客姓名\","
                + "\"requiredStatus\":true},{\"typeFieldId\":2,\"field\":\"phone\",\"fieldName\":\"手机号\",\"requiredStatus\":true}]}");

        tap(homeTab(start()), "访客");
        tap(open(MainVisitorActivity.class), "访客预约");
        VisitorMyAddListActivity mine = open(VisitorMyAddListActivity.class);
        StandIn.idle();
        mine.findViewById(R.id.btn_commit).performClick();
        tap(open(AddVisitorHomeActivity.class), "邀约访客");
        AddVisitorActivity invite = open(AddVisitorActivity.class);
        StandIn.idle();
        assertEquals("被访人信息填写", text(invite.findViewById(R.id.info_title)));

        // Committing before a type is chosen must be refused, since the field list only exists
        // once a type is picked.
        invite.findViewById(R.id.btn_commit).performClick();
        assertEquals("请选择访客类型", toast());

        invite.findViewById(R.id.select_visitor_type).performClick();
        // Picking the type from the pop-up loads its SMS fields from the server.
        tap(shown(TextViewPop.class), "家长来访");
        StandIn.idle();
        RecyclerView fields = invite.findViewById(R.id.recyclerInfo);
        // Runs the pending layout pass so the recycler has child views before getChildAt is
        // called.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) fields.getChildAt(0).findViewById(R.id.edit_name)).setText("王先生");
        // Only the name is filled in, so the check stops at the second required field and names it
        // in the toast.
        invite.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入手机号", toast());
        ((EditText) fields.getChildAt(1).findViewById(R.id.edit_name)).setText("13800000003");
        invite.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();

        // The invite body as the server recorded it after the successful commit.
        JSONObject sent = new JSONObject(server.last(FK + "/api/v1/appVisit/appSmsInvite").text());
        assertEquals(6, sent.getInt("visitTypeId"));
        JSONArray values = sent.getJSONArray("visitTypeFieldVos");
        // Field values go out in field order, each encrypted on its own.
        assertEquals("王先生", AESEncryptionUtil.decrypt(values.getJSONObject(0).getString("fieldValue")));
        assertEquals("13800000003", AESEncryptionUtil.decrypt(values.getJSONObject(1).getString("fieldValue")));
        // No companions were added, so the companion list is left out of the body entirely.
        assertFalse(sent.has("visitEntourageAppDtoList"));
        assertTrue(invite.isFinishing());
        assertEquals("提交成功", toast());
    }

    @Test
    public void j39_approverApprovesABooking_rejectingNeedsAReason() throws Exception {
        server.answer(FK + "/api/v1/appVisit/getAppIndexTime", OK + "[]}");
        // Two waiting bookings; the first detail answer below is for 53, which this viewer may not
        // decide.
        server.answer(FK + "/api/v1/appVisit/getAppMyWaitApprovalList", "{\"code\":200,\"total\":2,\"rows\":[{\"id\":52,\"userName\":\""
                + enc("赵女士") + "\",\"departmentName\":\"后勤处\",\"number\":1,\"visitTypeName\":\"家长来访\"},{\"id\":53,\"userName\":\""
                + enc("钱先生") + "\",\"departmentName\":\"后勤处\",\"number\":1,\"visitTypeName\":\"家长来访\"}]}");
        server.answer(FK + "/api/v1/appVisit/appGetVisitDetailsInfo", OK + "{\"id\":53,\"visitingUserName\":\"" + enc("钱先生")
                + "\",\"approverStatus\":1,\"approverStatusName\":\"审批中\",\"canApprove\":false,\"visitApproveVos\":[{\"approveId\":78,"
                + "\"nodeCode\":\"2\",\"approveNodeDesc\":\"部门审批\"}]}}");

        tap(homeTab(start()), "访客");
        tap(open(MainVisitorActivity.class), "预约审批");
        VisitorMyExamineListActivity waiting = open(VisitorMyExamineListActivity.class);
        StandIn.idle();
        // the shown waiting tab asks (status 0) and the next tab (status 2) is loaded beside it, no other; the
        // two go out together on OkHttp's threads, so the server may record them in either order
        List<Integer> statuses = new ArrayList<>();
        // Collects the approvalStatus of every list request and sorts it, because their arrival
        // order is not fixed.
        for (Recorded asked : server.requests(FK + "/api/v1/appVisit/getAppMyWaitApprovalList")) {
            statuses.add(new JSONObject(asked.text()).getInt("approvalStatus"));
        }
        Collections.sort(statuses);
        assertEquals(Arrays.asList(0, 2), statuses);
        // a booking another approver has to decide shows no button to confirm with
        tap(waiting, "钱先生");
        VisitorDetailActivity other = open(VisitorDetailActivity.class);
        StandIn.idle();
        assertNull(Ui.visibleText(other.getWindow().getDecorView(), "确认"));
        // nor the entry and exit records, which only the visits overview shows
        assertNull(Ui.visibleText(other.getWindow().getDecorView(), "暂无来访记录"));

        // Replaces the detail answer so the next tap opens booking 52, which this viewer may
        // decide, with approval node 77.
        server.answer(FK + "/api/v1/appVisit/appGetVisitDetailsInfo", OK + "{\"id\":52,\"visitingUserName\":\"" + enc("赵女士")
                + "\",\"approverStatus\":1,\"approverStatusName\":\"审批中\",\"canApprove\":true,\"visitApproveVos\":[{\"approveId\":77,"
                + "\"nodeCode\":\"2\",\"approveNodeDesc\":\"部门审批\"}]}}");
        tap(waiting, "赵女士");
        VisitorDetailActivity visit = open(VisitorDetailActivity.class);
        StandIn.idle();
        // canApprove true is what makes the approval bar visible here.
        assertEquals(View.VISIBLE, visit.findViewById(R.id.ll_bottom).getVisibility());

        // Rejecting without a reason is stopped in the app, so no approval request is sent at all.
        visit.findViewById(R.id.rb_approve_no).performClick();
        visit.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入驳回原因", toast());
        assertNull(server.last(FK + "/api/v1/appVisit/appApproval"));

        // Approving needs no reason; the body takes approveId from the first entry of
        // visitApproveVos, which is 77.
        visit.findViewById(R.id.rb_approve_yes).performClick();
        visit.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        JSONObject sent = new JSONObject(server.last(FK + "/api/v1/appVisit/appApproval").text());
        assertEquals(77, sent.getInt("approveId"));
        assertEquals(1, sent.getInt("approverOpinionStatus"));
        assertFalse(sent.has("rejectReason"));
    }

    @Test
    public void j37_overviewAsksAgainForAPageThatFailedToLoad() throws Exception {
        server.answer(FK + "/api/v1/appVisit/getAppIndexTime", OK + "[\"2024-08\"]}");
        // total 12 with one row shown means more pages remain, so pulling up asks for the next
        // page.
        server.answer(FK + "/api/v1/appVisit/myVisitList", "{\"code\":200,\"total\":12,\"rows\":[{\"id\":41,\"userName\":\""
                + enc("王先生") + "\",\"departmentName\":\"教务处\",\"number\":1,\"visitTypeName\":\"家长来访\"}]}");
        tap(homeTab(start()), "访客");
        MainVisitorActivity overview = open(MainVisitorActivity.class);
        StandIn.idle();
        View visits = overview.findViewById(R.id.smartRefreshLayout);

        // Makes the next page fail; the server's msg is what the toast shows.
        server.answer(FK + "/api/v1/appVisit/myVisitList", "{\"code\":500,\"msg\":\"系统繁忙\"}");
        pull(visits, -300);
        assertEquals("系统繁忙", toast());
        // First load-more asks for page 2.
        assertEquals(2, new JSONObject(server.last(FK + "/api/v1/appVisit/myVisitList").text()).getInt("pageNum"));

        server.answer(FK + "/api/v1/appVisit/myVisitList", "{\"code\":200,\"total\":12,\"rows\":[{\"id\":42,\"userName\":\""
                + enc("孙女士") + "\",\"departmentName\":\"教务处\",\"number\":1,\"visitTypeName\":\"家长来访\"}]}");
        pull(visits, -300);
        // the failed page is asked for again, and its visits show below the first page
        assertEquals(2, new JSONObject(server.last(FK + "/api/v1/appVisit/myVisitList").text()).getInt("pageNum"));
        // Every month page has a recycler with this id, so only the shown page's one is taken.
        RecyclerView rows = shownView(overview.findViewById(R.id.viewPager), R.id.recycler);
        // Scrolls and idles so the second row is bound before its text is searched for.
        rows.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(overview.getWindow().getDecorView(), "孙女士"));
    }

    @Test
    public void j37_visitInfoSearchesByTheTypedName() throws Exception {
        server.answer(FK + "/api/v1/appVisit/getAppIndexTime", OK + "[]}");
        server.answer(FK + "/api/v1/appVisit/getVisitApprovalList", "{\"code\":200,\"total\":0,\"rows\":[]}");
        tap(homeTab(start()), "访客");
        tap(open(MainVisitorActivity.class), "来访信息");
        VisitorMyInfoActivity info = open(VisitorMyInfoActivity.class);
        StandIn.idle();

        // The search field is looked up among shown views only, so a copy of the same id elsewhere
        // in the window is skipped.
        EditText search = shownView(info.getWindow().getDecorView(), R.id.et_search);
        search.setText("王先生");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.idle();
        JSONObject sent = new JSONObject(server.last(FK + "/api/v1/appVisit/getVisitApprovalList").text());
        // The typed name goes out encrypted, and a new search starts again from page 1.
        assertEquals("王先生", AESEncryptionUtil.decrypt(sent.getString("name")));
        assertEquals(1, sent.getInt("pageNum"));
    }

    /** The shown view with this id, of the page the user sees. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T shownView(View root, int id) {
        // isShown needs every ancestor visible, so views on hidden pager pages never match;
        // returns the first shown match depth first, or null when there is none.
        if (root.getId() == id && root.isShown()) {
            return (T) root;
        }
        // For a view that is not a ViewGroup the condition fails at once, so leaves end the
        // recursion.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = shownView(((ViewGroup) root).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TabManagerActivity start() {
        // Builds the launch screen only for the Intent it fires; the test never keeps it.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // Advances the main looper clock by 500 ms so any work the launch screen posts with a
        // delay in that time runs and starts the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The tab host is built from the Intent the launch screen actually fired.
        TabManagerActivity tabs = Robolectric.buildActivity(TabManagerActivity.class, next(TabManagerActivity.class)).setup().get();
        StandIn.idle();
        return tabs;
    }

    /** The screen the app started last, which must be the given one. */
    private static Intent next(Class<? extends Activity> screen) {
        // Runs queued main-looper work first so a pending start of the next screen is recorded
        // before Ui.next reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return Ui.next(screen);
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // Built from the fired Intent so extras reach the new screen; the idle afterwards lets its
        // first posted work and layout run.
        T activity = Robolectric.buildActivity(screen, next(screen)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
