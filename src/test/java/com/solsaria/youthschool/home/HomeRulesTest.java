/*
 * Robolectric tests for two routing rules. The first is how MessageUtil.goActivity turns a
 * message's code, id, view type, role and JSON data into a started screen or a toast. The second
 * is how ExecuteScanActivity handles a scanned code depending on the login. Each test starts
 * logged in as user type 1, with an EmptyActivity as the screen that launches others. Each then
 * reads the started intents through next, which fails unless the next started screen has the
 * expected class. Requests go to the SchoolServer from StandIn.server(), where answer scripts a
 * reply and last or requests reads back what was sent.
 */
package com.solsaria.youthschool.home;

import static com.solsaria.youthschool.testing.StandIn.KM_SSO;
import static com.solsaria.youthschool.testing.StandIn.XG;
import static com.solsaria.youthschool.testing.Ui.next;
import static com.solsaria.youthschool.testing.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.common.EmptyActivity;
import com.solsaria.youthschool.business.activity.common.LoginActivity;
import com.solsaria.youthschool.business.activity.main.ExecuteScanActivity;
import com.solsaria.youthschool.business.activity.main.H5DetailActivity;
import com.solsaria.youthschool.business.activity.main.InfoCollectDetailActivity;
import com.solsaria.youthschool.business.activity.main.LeaveApplyActivity;
import com.solsaria.youthschool.business.activity.main.LeaveDetailTeacherActivity;
import com.solsaria.youthschool.business.activity.main.LeaveManagementActivity;
import com.solsaria.youthschool.business.activity.main.MessageDocumentDetailActivity;
import com.solsaria.youthschool.business.activity.main.reservation.ReservationScanActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkShiXiBaoMingActivity;
import com.solsaria.youthschool.standin.SchoolServer;
import com.solsaria.youthschool.testing.StandIn;
import com.solsaria.youthschool.utils.MessageUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;
import com.solsaria.youthschool.view.zxing.core.QRCodeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The rules the home jobs rest on: how MessageUtil turns a message's type code into a screen, and
 * how the scanner tells seat codes from check-in codes.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {
    /**
     * Replaced in setUp for each test, so answers scripted in one test never reach another.
     */
    private SchoolServer server;
    /**
     * The launching activity passed to each goActivity call; it is built through setup, so it is
     * resumed and can start other screens.
     */
    private Activity from;

    @Before
    public void setUp() {
        server = StandIn.server();
        // Role 1 here; tests that need another role overwrite user_type through SPUtils
        // afterwards, and the routing below changes with it.
        StandIn.loggedIn(1);
        from = Robolectric.buildActivity(EmptyActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        StandIn.idle();
        // The scan result is static on QRCodeView, so clearing it keeps a code set in one test
        // from being read by a scanner built in the next.
        QRCodeView.setScanResult(null);
    }

    @Test
    public void messageCodes_openTheirScreens_byRoleAndViewType() {
        // letter codes match in any case; a student's leave with an id opens the leave itself
        MessageUtil.goActivity(from, "QJ", "31", 0, null, null, null);
        // The id text "31" arrives as an int extra and businessType holds the code in lower case,
        // which is how "QJ" and "qj" lead to the same screen.
        Intent leave = next(LeaveApplyActivity.class);
        assertEquals(31, leave.getIntExtra("id", 0));
        assertEquals("qj", leave.getStringExtra("businessType"));
        // Code "1" with an empty id opens the leave list instead of a single leave.
        MessageUtil.goActivity(from, "1", "", 0, null, null, null);
        next(LeaveManagementActivity.class);
        // Role 2 makes the approval code open the teacher's view of leave 31.
        SPUtils.putInt("user_type", 2);
        MessageUtil.goActivity(from, "qjsp", "31", 0, null, null, null);
        assertEquals(31, next(LeaveDetailTeacherActivity.class).getIntExtra("id", 0));

        // data reports: view type 3 shows the filled report, others the form
        MessageUtil.goActivity(from, "11", "6", 3, null, null, null);
        // View type 3 gives the detail URL with the id appended as "?id=6".
        Intent report = next(InfoCollectDetailActivity.class);
        assertEquals(ServicePro.questionnaireDetail_url + "?id=6", report.getStringExtra("url"));
        assertEquals("数据报送", report.getStringExtra("title"));
        // Any other view type, 0 here, gives the fill-in URL for the same id.
        MessageUtil.goActivity(from, "sjbs", "6", 0, null, null, null);
        assertEquals(ServicePro.questionnaire_url + "?id=6", next(InfoCollectDetailActivity.class).getStringExtra("url"));
        // The sixth argument is a task id; it and a fixed notice flag join the id in the query,
        // giving "?id=8&taskId=t8&isNotice_meet=notice".
        MessageUtil.goActivity(from, "dzbnoticeapproval", "8", 0, null, "t8", null);
        assertEquals(ServicePro.approval_detail_url + "?id=8&taskId=t8&isNotice_meet=notice",
                next(InfoCollectDetailActivity.class).getStringExtra("url"));
        // This code goes to H5DetailActivity rather than InfoCollectDetailActivity, and its query
        // adds quitout=1 after the id.
        MessageUtil.goActivity(from, "wjdc", "9", 0, null, null, null);
        assertEquals(ServicePro.wjh5_detail_url + "?id=9&quitout=1", next(H5DetailActivity.class).getStringExtra("url"));

        // documents keep their id as text; meeting sign-out opens the scanner for type 5
        MessageUtil.goActivity(from, "16", "d3", 0, null, null, null);
        // The id stays a string extra, so a non-numeric id such as "d3" passes through unchanged.
        assertEquals("d3", next(MessageDocumentDetailActivity.class).getStringExtra("id"));
        // A null id is accepted for this code, and the scanner opens with qrType 5.
        MessageUtil.goActivity(from, "hykqqt", null, 0, null, null, null);
        assertEquals(5, next(ExecuteScanActivity.class).getIntExtra("qrType", 0));

        // a company's invitation reply carries the plan from the message's data
        SPUtils.putInt("user_type", 7);
        // With role 7 the last argument is read as JSON: planId and planName are copied into the
        // extras, and the tab index is 2.
        MessageUtil.goActivity(from, "311", null, 0, null, null, "{\"planId\":3,\"planName\":\"2024届实习\"}");
        Intent signUps = next(WorkShiXiBaoMingActivity.class);
        assertEquals(2, signUps.getIntExtra("index", 0));
        assertEquals(3, signUps.getIntExtra("planId", 0));
        assertEquals("2024届实习", signUps.getStringExtra("planName"));
    }

    @Test
    public void messageCodes_withoutAScreen() {
        // seat notices that need no page, a company's plain invitation, the initiator of an approval
        MessageUtil.goActivity(from, "219", "5", 0, null, null, null);
        SPUtils.putInt("user_type", 7);
        MessageUtil.goActivity(from, "310", "5", 0, null, null, null);
        // Neither call, code "219" as role 1 nor "310" as role 7, showed a toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        // The fourth argument marks the initiator, so this approval code shows a toast pointing to
        // the PC instead of opening a screen.
        MessageUtil.goActivity(from, "activityapproval", "5", 0, "发起人", null, null);
        assertEquals("请前往PC端处理", toast());
        // A null code falls through to the general toast that asks to use the computer.
        MessageUtil.goActivity(from, null, null, 0, null, null, null);
        assertEquals("请前往电脑端进行处理~", toast());
        // None of the calls in this test started a screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void blueTitlePage_showsRightTextAndIcon() {
        // Camera permission is granted before the scanner is built, as in the other scanner test
        // here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ExecuteScanActivity scan = Robolectric.buildActivity(ExecuteScanActivity.class).setup().get();
        scan.setRightText("相册", R.color.white);
        TextView right = scan.findViewById(R.id.tv_right);
        assertEquals("相册", right.getText().toString());
        assertEquals(View.VISIBLE, right.getVisibility());
        // Setting a right drawable hides the right text and shows the image in its place;
        // setRightDrawableG then hides the image again.
        scan.setRightDrawable(R.mipmap.icon_logo);
        assertEquals(View.GONE, right.getVisibility());
        assertEquals(View.VISIBLE, scan.findViewById(R.id.rightImage).getVisibility());
        scan.setRightDrawableG();
        assertEquals(View.GONE, scan.findViewById(R.id.rightImage).getVisibility());
    }

    @Test
    public void scanner_seatCodesOpenTheSeatFlow_othersNeedALogin() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Answered before the scanner is built; the path ends in A012, the part of the scanned
        // code after the "KJYY-" prefix.
        server.answer(KM_SSO + "/spaceReserve/seat/qrCodeInfo/A012", "{\"code\":200,\"msg\":\"\",\"data\":{\"id\":4}}");
        ExecuteScanActivity scan = Robolectric.buildActivity(ExecuteScanActivity.class).setup().get();
        QRCodeView.setScanResult("KJYY-A012");
        // Runs 600 ms of main-looper time so delayed work from the scan can run before the request
        // it sends is answered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        StandIn.idle();
        // A seat code opens ReservationScanActivity with the serial, finishes the scanner, and
        // sends nothing to the XG qr path.
        assertEquals("A012", next(ReservationScanActivity.class).getStringExtra("serial"));
        assertTrue(scan.isFinishing());
        assertNull(server.last(XG + "/qr"));

        // logged out: the scan asks to log in and sends nothing
        SPUtils.remove("token", null);
        // The scan result still holds the A012 code, so this second scanner sees the same seat
        // code; logged out, it shows the login dialog instead of fetching the seat.
        Robolectric.buildActivity(ExecuteScanActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        StandIn.idle();
        NoTipContentDialog login = (NoTipContentDialog) ShadowDialog.getLatestDialog();
        assertEquals("此功能需要用户登录后方可进行使用，是否进行登录？", ((TextView) login.findViewById(R.id.content)).getText().toString());
        // Confirming the dialog opens LoginActivity.
        login.findViewById(R.id.submit).performClick();
        next(LoginActivity.class);
        assertNull(server.last(XG + "/qr"));
        // Only the first, logged-in scan fetched the seat, so the path was requested once.
        assertEquals(1, server.requests(KM_SSO + "/spaceReserve/seat/qrCodeInfo/A012").size());
    }
}
