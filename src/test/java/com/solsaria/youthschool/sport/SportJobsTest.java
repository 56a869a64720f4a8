/*
 * Drives the sport screens end to end under Robolectric. Each test logs a user in, scripts JSON
 * answers on the SchoolServer for the endpoints a flow calls, and builds the activities the app
 * would start. It then checks both the requests the server recorded and what the screens show.
 * Screens are chained by reading the intent the previous activity started through next(); dialogs
 * are picked with shown() and list rows with row(). Location fixes, GPS state, face results and
 * picker results are static hooks set by at(), gps(), photo() and FaceServiceManager, so tearDown
 * clears them after every test, and timed behaviour is driven by idling the main looper for chosen
 * durations.
 */
package com.solsaria.youthschool.sport;

import static com.solsaria.youthschool.testing.StandIn.APP;
import static com.solsaria.youthschool.testing.StandIn.LOGIN;
import static com.solsaria.youthschool.testing.Ui.toast;
import static com.solsaria.youthschool.testing.Ui.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.idl.face.api.manager.FaceServiceManager;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.activity.main.ClassDetailListActivity;
import com.solsaria.youthschool.business.activity.main.DataCenter1Activity;
import com.solsaria.youthschool.business.activity.main.MainNoticeDetailActivity;
import com.solsaria.youthschool.business.activity.main.MainRun1Activity;
import com.solsaria.youthschool.business.activity.main.MainRunActivity;
import com.solsaria.youthschool.business.activity.main.MainRunDetailActivity;
import com.solsaria.youthschool.business.activity.main.MyClassListActivity;
import com.solsaria.youthschool.business.activity.main.NoticeCenterListActivity;
import com.solsaria.youthschool.business.activity.main.ShareActivity;
import com.solsaria.youthschool.business.activity.main.StudentDetailActivity;
import com.solsaria.youthschool.business.activity.main.TeacherDataCenterActivity;
import com.solsaria.youthschool.business.activity.main.running.CameraxDetectActivity;
import com.solsaria.youthschool.business.activity.main.running.RunHome1Activity;
import com.solsaria.youthschool.business.activity.main.running.RunHomeActivity;
import com.solsaria.youthschool.business.activity.main.running.RunService;
import com.solsaria.youthschool.business.activity.main.running.RunShareActivity;
import com.solsaria.youthschool.business.activity.main.running.RunningActivity3;
import com.solsaria.youthschool.business.activity.main.running.RunningActivity4;
import com.solsaria.youthschool.business.activity.main.running.RunningInfo;
import com.solsaria.youthschool.business.adapter.base.MainItemAdapter;
import com.solsaria.youthschool.business.adapter.main.ClassDetailAdapter;
import com.solsaria.youthschool.business.adapter.main.MyClassAdapter;
import com.solsaria.youthschool.business.adapter.main.NoticeCenterAdapter;
import com.solsaria.youthschool.business.adapter.main.RunInformationAdapter;
import com.solsaria.youthschool.business.adapter.main.RunShareItemAdapter;
import com.solsaria.youthschool.business.adapter.main.ShareTopAdapter;
import com.solsaria.youthschool.business.adapter.main.SportsRecord1Adapter;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.standin.Recorded;
import com.solsaria.youthschool.standin.SchoolServer;
import com.solsaria.youthschool.testing.StandIn;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.ForceNoticeDialog;
import com.solsaria.youthschool.view.dialog.PermissionSettingDialog;
import com.solsaria.youthschool.view.dialog.SportRiskNoticeDialog2;
import com.solsaria.youthschool.view.dialog.TipContentDialog;
import com.solsaria.youthschool.view.dialog.WaitingDialog;
import com.solsaria.youthschool.view.pop.ShareOnePop;
import com.solsaria.youthschool.view.pop.ShareTwoPop;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/**
 * J27 sport home, J28 a run with face checks, J29 the older run flow, J30 sport data and sharing,
 * J31 the teacher's data centre: against the stand-in school server. A tall screen, so the lists
 * below the sport home's header are laid out too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class SportJobsTest {
    /**
     * Fresh in each setUp from StandIn.server(). Tests script answers on it with answer(path,
     * body) and read back what the app sent with last(path) and requests(path); last returns the
     * latest request to that path.
     */
    private SchoolServer server;

    @Before
    public void setUp() {
        server = StandIn.server();
    }

    @After
    public void tearDown() {
        // Pending work is drained first, so that callbacks still queued run against the hooks of
        // this test before those hooks are cleared.
        StandIn.idle();
        // The next three hooks are static and would outlive the test, feeding the next test's run
        // screens a stale fix, face result or picked photo.
        LocationClient.setCurrentLocation(null);
        FaceServiceManager.clearVerifyResult();
        PictureSelector.setNextResult(null);
    }

    /**
     * Boots the new sport home with every answer it loads, then follows its exits one after
     * another: forced notice, news article, notice list and risk notice. The order matters because
     * the home activity is reused and each exit is read with next() just after its click.
     */
    @Test
    public void j27_sportHome_showsTermTargetsNewsAndRunNotices() throws Exception {
        StandIn.loggedIn(1);
        // Feeds the header. The rate asserted later is totalKm over targetKm, 12.5 / 50 = 25%, and
        // todayKm 3.2 with todayRank 5 make up the distance line.
        server.answer(APP + "/sunRun/performance/term/detail", ok("{\"targetKm\":50,\"totalKm\":12.5,"
                + "\"todayKm\":3.2,\"todayRank\":5,\"totalNum\":6,\"runNum\":5}"));
        server.answer(APP + "/sunRun/config/detail", ok("{\"minKm\":2,\"maxKm\":5,\"minPace\":4,\"maxPace\":10,\"faceNum\":2}"));
        server.answer(APP + "/sunRun/running/personNum", ok("{\"count\":2,\"avatars\":[\"a.png\",\"b.png\"]}"));
        // This answer carries total beside data, so it is not wrapped with ok(), which only sets
        // code, msg and data.
        server.answer(APP + "/sunRun/sports/info/qryByPageFilter", "{\"code\":200,\"msg\":\"\",\"total\":1,"
                + "\"data\":[{\"id\":7,\"title\":\"冬季跑步注意事项\",\"createTime\":\"2026-03-01 10:00:00\"}]}");
        server.answer(APP + "/sunRun/sports/info/app/qryDetailById", ok("{\"id\":7,\"title\":\"冬季跑步注意事项\","
                + "\"content\":\"<p>注意保暖</p>\",\"createTime\":\"2026-03-01 10:00:00\"}"));
        server.answer(LOGIN + "/api/message/v1/notice/personal/list", "{\"code\":200,\"msg\":\"\",\"total\":1,"
                + "\"data\":[{\"id\":11,\"noticeTitle\":\"阳光跑开跑啦\",\"noticeContent\":\"<p>本学期阳光跑开始</p>\","
                + "\"publisher\":\"体育部\",\"createTime\":\"2026-03-02 08:00:00\",\"readStatus\":0}]}");

        MainRun1Activity home = Robolectric.buildActivity(MainRun1Activity.class).setup().get();
        StandIn.idle();
        // the forced-reading notice pops up first; reading it marks it read
        shown(ForceNoticeDialog.class).findViewById(R.id.submit).performClick();
        StandIn.idle();
        // Submitting the forced dialog posts a read for notice 11, the id from the personal list
        // answer.
        assertEquals("POST", server.last(LOGIN + "/api/message/v1/notice/read/11").method);
        // Every personal-list request must carry projectCode sunrun, and at least one must ask for
        // forced-reading notices. ORing over all recorded requests means the order in which the
        // home sends them does not matter.
        boolean forcedAsked = false;
        for (Recorded r : server.requests(LOGIN + "/api/message/v1/notice/personal/list")) {
            JSONObject body = new JSONObject(r.text());
            assertEquals("sunrun", body.getString("projectCode"));
            forcedAsked |= body.optInt("forcedReading") == 1;
        }
        assertTrue(forcedAsked);

        // todayKm and todayRank are joined into the distance line. The num field shows 2, as the
        // count of the personNum answer says.
        assertEquals("今日有效里程 3.2公里 | 第5名", text(home, R.id.distance));
        assertEquals("25%", text(home, R.id.rate));
        assertEquals("2", text(home, R.id.num));
        assertEquals("阳光跑开跑啦", text(home, R.id.tv_task));
        // The news list is asked for with paramData.status set to 1 in the JSON body.
        assertEquals(1, new JSONObject(server.last(APP + "/sunRun/sports/info/qryByPageFilter").text())
                .getJSONObject("paramData").getInt("status"));

        // a sport article opens its detail
        assertEquals("冬季跑步注意事项", text(row(home, R.id.recycler, RunInformationAdapter.class, 0), R.id.tv_title));
        // The row click passes the article id 7 as the int extra "id". Building the detail screen
        // then sends it back as the query parameter id.
        row(home, R.id.recycler, RunInformationAdapter.class, 0).performClick();
        Intent article = next(home, MainRunDetailActivity.class);
        assertEquals(7, article.getIntExtra("id", 0));
        Robolectric.buildActivity(MainRunDetailActivity.class, article).setup();
        StandIn.idle();
        assertEquals("7", server.last(APP + "/sunRun/sports/info/app/qryDetailById").param("id"));

        // the run notices: the list of sunrun notices, a tap opens it and marks it read
        home.findViewById(R.id.re_task).performClick();
        NoticeCenterListActivity notices = Robolectric.buildActivity(NoticeCenterListActivity.class,
                next(home, NoticeCenterListActivity.class)).setup().get();
        StandIn.idle();
        View notice = row(notices, R.id.recycler, NoticeCenterAdapter.class, 0);
        assertEquals("阳光跑开跑啦", text(notice, R.id.tv_title));
        // The time line joins publisher and createTime with one space.
        assertEquals("体育部 2026-03-02 08:00:00", text(notice, R.id.tv_time));
        notice.performClick();
        assertEquals(11, next(notices, MainNoticeDetailActivity.class).getIntExtra("id", 0));
        StandIn.idle();
        // Two reads of notice 11 were sent: one when the forced dialog was submitted, one when the
        // row was tapped in the notice list.
        assertEquals(2, server.requests(LOGIN + "/api/message/v1/notice/read/11").size());

        // the sport-risk notice can't be accepted before it has been read for 10 s
        home.findViewById(R.id.btn_info).performClick();
        // The submit button starts disabled. Idling the main looper for 11 s passes the 10 s
        // reading time, and only then may it be clicked.
        SportRiskNoticeDialog2 risk = shown(SportRiskNoticeDialog2.class);
        assertFalse(risk.findViewById(R.id.submit).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(risk.findViewById(R.id.submit).isEnabled());
        risk.findViewById(R.id.submit).performClick();
        // Accepting stores "s" under Constants.isSportRisk. Later tests put that value in
        // beforehand, before the sport home or run screens are built.
        assertEquals("s", SPUtils.getString(Constants.isSportRisk));
    }

    /**
     * targetKm is 0.02 km and secondFaceKm 0.008 km. Each step below moves 0.00004 degrees of
     * latitude, about 4.45 m (one degree is about 111.2 km), so the run needs only a handful of
     * fixes.
     */
    @Test
    public void j28_runWithFaceChecks_sendsDistanceAndPace() throws Exception {
        StandIn.loggedIn(1);
        // The same answer serves running/start and running/info, so the start screen and the run
        // screen both see recordId 88 and the same limits.
        String run = "{\"recordId\":88,\"targetKm\":0.02,\"secondFaceKm\":0.008,\"faceRunning\":1,"
                + "\"faceAfterRunning\":1,\"faceScheme\":1,\"faceTimeout\":30,\"minPace\":4,\"maxPace\":10,"
                + "\"trackPoints\":[{\"latitude\":29.1,\"longitude\":119.6},{\"latitude\":29.2,\"longitude\":119.7}]}";
        server.answer(APP + "/sunRun/running/start", ok(run));
        server.answer(APP + "/sunRun/running/running-info", ok(run));
        // The data here is a JSON string, so the quotes are part of the value ok() inserts
        // verbatim.
        server.answer(APP + "/sunRun/running/verify-token", ok("\"vt-1\""));
        server.answer(APP + "/sunRun/running/face-compare", ok("{\"result\":1}"));
        server.answer(APP + "/sunRun/running/stop", ok("{\"status\":1,\"startAt\":\"2026-03-02 08:00:00\","
                + "\"endAt\":\"2026-03-02 08:01:00\",\"targetKm\":0.02,\"actualRunKm\":0.02,\"pace\":\"2'30''\","
                + "\"runKmStatus\":1,\"paceStatus\":1,\"faceStatus\":1}"));
        // Sets what the face manager reports for the next verification, so each face check
        // completes without a camera.
        FaceServiceManager.setVerifyResult(0, "{\"error_code\":0}");
        SPUtils.putString(Constants.isSportRisk, "s");

        MainRun1Activity home = Robolectric.buildActivity(MainRun1Activity.class).setup().get();
        StandIn.idle();
        home.findViewById(R.id.btn_run).performClick();
        Intent toStart = next(home, RunHome1Activity.class);

        // GPS off: the run is refused before anything is sent
        gps(false);
        // GPS is turned off before the start screen is built, so the refusal below comes from its
        // check on the click.
        RunHome1Activity start = Robolectric.buildActivity(RunHome1Activity.class, toStart).setup().get();
        StandIn.idle();
        start.findViewById(R.id.btn_run).performClick();
        assertEquals("请开启GPS后，再开始跑步", toast());
        assertEquals(View.VISIBLE, start.findViewById(R.id.ll_no).getVisibility());
        // No running/start request was recorded, so the refusal happens before any call to the
        // server.
        assertTrue(server.requests(APP + "/sunRun/running/start").isEmpty());

        gps(true);
        // With GPS on, the same click starts the run. The start screen opens RunningActivity4 and
        // finishes itself.
        start.findViewById(R.id.btn_run).performClick();
        StandIn.idle();
        Intent toRun = next(start, RunningActivity4.class);
        assertTrue(start.isFinishing());

        // The first fix is in place before the run screen binds the service, and bindRunService
        // must run before the activity is built so its bind call gets a live service.
        at(29.15, 119.65);
        bindRunService();
        RunningActivity4 running = Robolectric.buildActivity(RunningActivity4.class, toRun).setup().get();
        StandIn.idle();
        // the 3-2-1 countdown, then the next fix starts the run
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        StandIn.idle();
        // The target label prints targetKm 0.02 as "0.02km" after the word for target.
        assertEquals("目标 0.02km", text(running, R.id.all_km1));

        // about 4.4 m a fix: the mid-run face check comes after 8 m
        for (int i = 1; i <= 4; i++) {
            at(29.15 + i * 0.00004, 119.65);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        PermissionSettingDialog mid = shown(PermissionSettingDialog.class);
        assertTrue(text(mid.findViewById(R.id.content_two)).startsWith("您已到达途中认证点"));
        // Submitting the mid dialog fetches the verify token, runs the face manager and posts
        // face-compare.
        mid.findViewById(R.id.only_submit).performClick();
        StandIn.idle();
        JSONObject midCheck = new JSONObject(server.last(APP + "/sunRun/running/face-compare").text());
        // type 2 marks the mid-run check; the final check below sends type 3.
        assertEquals(2, midCheck.getInt("type"));
        assertEquals("vt-1", midCheck.getString("verifyToken"));
        assertEquals(88, midCheck.getInt("recordId"));
        // The token from running/verify-token is also handed to the face manager under
        // verify_token.
        assertEquals("vt-1", FaceServiceManager.getLastParams().get("verify_token"));
        assertFalse(mid.isShowing());

        // on to the target; the last face check ends the run
        for (int i = 5; i <= 9; i++) {
            at(29.15 + i * 0.00004, 119.65);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        PermissionSettingDialog last = shown(PermissionSettingDialog.class);
        assertTrue(text(last.findViewById(R.id.content_two)).startsWith("恭喜您完成本次运动"));
        last.findViewById(R.id.only_submit).performClick();
        StandIn.idle();
        assertEquals(3, new JSONObject(server.last(APP + "/sunRun/running/face-compare").text()).getInt("type"));

        // The stop body encrypts its values with AESEncryptionUtil, so each is decrypted before
        // comparing.
        JSONObject stop = new JSONObject(server.last(APP + "/sunRun/running/stop").text());
        assertEquals("88", AESEncryptionUtil.decrypt(stop.getString("recordId")));
        double km = Double.parseDouble(AESEncryptionUtil.decrypt(stop.getString("actualRunKm")));
        // The sent distance is at least the 0.02 km target and below twice it, which allows for
        // the fixes taken after the target is passed.
        assertTrue("km " + km, km >= 0.02 && km < 0.04);
        int seconds = Integer.parseInt(AESEncryptionUtil.decrypt(stop.getString("validTime")));
        double pace = Double.parseDouble(AESEncryptionUtil.decrypt(stop.getString("pace")));
        // Pace is minutes per km: validTime seconds / km / 60. For example, 60 s over 0.02 km
        // gives 50. The 0.6 tolerance covers rounding in the values sent.
        assertEquals(seconds / km / 60, pace, 0.6);
        // errorCode 0 when every check passed. Other tests see 221 for a run ended from the offer,
        // 301 for a timed-out last check and 501 for a run too old to resume.
        assertEquals(0, stop.getInt("errorCode"));
        // Every fix of the run should be in the track, so at least five points are expected.
        assertTrue(stop.getJSONArray("trackPointDtoList").length() >= 5);

        View result = running.findViewById(R.id.ll_result);
        assertEquals(View.VISIBLE, result.getVisibility());
        // The result panel shows the pass mark once the stop answer reports status 1.
        assertEquals("成绩合格", text(result, R.id.mark));
        // 2026-03-02 is a Monday
        assertEquals("星期一 08:00-08:01", text(result, R.id.tv_time));
        running.findViewById(R.id.btn_share).performClick();
        // Share passes the record id 88 on to ShareActivity as "recordId".
        assertEquals(88, next(running, ShareActivity.class).getIntExtra("recordId", 0));
    }

    /**
     * The older flow uses snake_case fields and, with face_running and face_after_running both 0,
     * asks for no face check, so reaching target_km 0.01 sends the run straight away.
     */
    @Test
    public void j29_olderRunFlow_fromMainRunActivity_sendsTheRunAndSharesIt() throws Exception {
        StandIn.loggedIn(1);
        SPUtils.putString(Constants.isSportRisk, "s");
        server.answer(APP + "/api/student/start_sport", ok("{\"id\":66,\"sex\":1,\"target_km\":0.01,\"face_running\":0,"
                + "\"face_after_running\":0,\"boy_min_pace\":4,\"boy_max_pace\":10}"));
        server.answer(APP + "/api/student/get_fence_position", ok("[]"));
        server.answer(APP + "/api/new_student/finish_sport", ok("{\"status\":1,\"actual_run_km\":0.01,"
                + "\"start_at\":\"2026-03-02 08:00:00\",\"pace\":\"5'00''\"}"));
        server.answer(APP + "/api/student/share_data", ok("{\"name\":\"" + AESEncryptionUtil.encrypt("李明")
                + "\",\"class_name\":\"软件2301\",\"actual_run_km\":0.01}"));

        // nothing in the app opens this older sport home; it is started here as it would be
        MainRunActivity oldHome = Robolectric.buildActivity(MainRunActivity.class).setup().get();
        StandIn.idle();
        // Row 0 of the home grid is the start-run entry; its label is checked before the click.
        View startRun = row(oldHome, R.id.recycler, MainItemAdapter.class, 0);
        assertEquals("开始跑步", text(startRun, R.id.tv));
        startRun.performClick();
        // GPS is enabled before RunHomeActivity is built; j28 shows that with GPS off a run is
        // refused.
        gps(true);
        RunHomeActivity runHome = Robolectric.buildActivity(RunHomeActivity.class, next(oldHome, RunHomeActivity.class)).setup().get();
        runHome.findViewById(R.id.btn_run).performClick();
        StandIn.idle();
        // before_sport is called exactly once by the start click, even though no answer is
        // scripted for it here.
        assertEquals(1, server.requests(APP + "/api/student/before_sport").size());
        Intent toRun = next(runHome, RunningActivity3.class);

        // The older screen is fed fixes typed BDLocation.TypeGpsLocation instead of the literal 61
        // used for RunningActivity4.
        at(29.15, 119.65, BDLocation.TypeGpsLocation);
        bindRunService();
        RunningActivity3 running = Robolectric.buildActivity(RunningActivity3.class, toRun).setup().get();
        StandIn.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Five fixes of about 4.45 m take the run about 22 m, past the 10 m target.
        for (int i = 1; i <= 5; i++) {
            at(29.15 + i * 0.00004, 119.65, BDLocation.TypeGpsLocation);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        StandIn.idle();
        // finish_sport gets plain, unencrypted JSON. record_id is the id 66 from start_sport, and
        // status 1 marks a finished run.
        JSONObject finish = new JSONObject(server.last(APP + "/api/new_student/finish_sport").text());
        assertEquals(66, finish.getInt("record_id"));
        assertEquals(1, finish.getInt("status"));
        assertTrue(Double.parseDouble(finish.getString("actual_run_km")) >= 0.01);
        // The track sent holds at least three of the fixes.
        assertTrue(finish.getJSONArray("track_points").length() >= 3);
        assertEquals("成绩合格", text(running.findViewById(R.id.ll_reslut), R.id.mark));

        running.findViewById(R.id.btn_share).performClick();
        RunShareActivity share = Robolectric.buildActivity(RunShareActivity.class, next(running, RunShareActivity.class)).setup().get();
        StandIn.idle();
        // The share screen asks share_data for record 66 as a query parameter and shows
        // actual_run_km as "0.01km".
        assertEquals("66", server.last(APP + "/api/student/share_data").param("record_id"));
        assertEquals("0.01km", text(share, R.id.distance_text));
        // Row 0 of the share strip shares to WEIXIN. getShared keeps every share so far, so only
        // the last one is checked.
        row(share, R.id.recycler, RunShareItemAdapter.class, 0).performClick();
        StandIn.idle();
        List<ShareAction> shared = ShareAction.getShared();
        assertEquals(SHARE_MEDIA.WEIXIN, shared.get(shared.size() - 1).getPlatform());
    }

    /**
     * The calendar and the record list are built for today, so the data centre's default day is
     * the one the answers carry.
     */
    @Test
    public void j30_sportData_calendarAndRecords_thenSharesAPoster() throws Exception {
        StandIn.loggedIn(1);
        // Formats today the way the answers and the runDate parameter spell a day, yyyy-MM-dd.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date());
        server.answer(APP + "/sunRun/term/tree", ok("[{\"id\":3,\"name\":\"2025-2026学年第二学期\"}]"));
        server.answer(APP + "/sunRun/performance/term/detail", ok("{\"targetKm\":40,\"totalKm\":10,\"totalNum\":3,\"runNum\":2}"));
        server.answer(APP + "/sunRun/performance/record/calendar", ok("{\"totalKm\":10,\"dayList\":[{\"day\":\"" + today + "\",\"status\":1}]}"));
        server.answer(APP + "/sunRun/performance/records/list", ok("[{\"startAt\":\"" + today + " 07:00:00\",\"endAt\":\"" + today
                + " 07:20:00\",\"targetKm\":2,\"actualRunKm\":2.1,\"validTime\":\"00:20:00\",\"pace\":\"9'31''\",\"status\":1}]"));
        server.answer(APP + "/sunRun/poster/share/qryAll", ok("[{\"content\":\"今天也要加油\",\"backgroundImg\":\"bg.png\"}]"));
        server.answer(APP + "/sunRun/performance/record/share/88", ok("{\"nickname\":\"李明\",\"actualRunKm\":2.1,\"pace\":\"9'31''\"}"));

        MainRun1Activity home = Robolectric.buildActivity(MainRun1Activity.class).setup().get();
        StandIn.idle();
        home.findViewById(R.id.btn_data).performClick();
        DataCenter1Activity data = Robolectric.buildActivity(DataCenter1Activity.class, next(home, DataCenter1Activity.class)).setup().get();
        StandIn.idle();
        // An extra second of looper time lets delayed loading in the data centre finish before its
        // fields are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2025-2026学年第二学期", text(data, R.id.select_term));
        // 10 of 40 km gives 25%, and all_km prints totalKm as "10" followed by the word for
        // kilometres.
        assertEquals("25%", text(data, R.id.rate));
        assertEquals("10公里", text(data, R.id.all_km));
        JSONObject records = new JSONObject(server.last(APP + "/sunRun/performance/records/list").text());
        // The record list is asked for term 3, the only term in the tree, and for today's date as
        // runDate.
        assertEquals(3, records.getInt("termId"));
        assertEquals(today, records.getString("runDate"));
        assertEquals("2.1", text(row(data, R.id.recycler, SportsRecord1Adapter.class, 0), R.id.actual_run_km));
        // a finished run's poster (the run screen opens the share screen with its record id)
        Intent toShare = new Intent(data, ShareActivity.class).putExtra("recordId", 88);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, toShare).setup().get();
        StandIn.idle();
        // Opening the share screen loads posters of type 1; the strip tab changes this in
        // share_nextWithNoPosters_staysOnScreen.
        assertEquals(1, new JSONObject(server.last(APP + "/sunRun/poster/share/qryAll").text()).getInt("posterType"));
        assertEquals("今天也要加油", text(share, R.id.tv_mood));
        share.findViewById(R.id.tv_next).performClick();
        StandIn.idle();
        // "Next" opens ShareOnePop, which carries the same mood text as the screen.
        ShareOnePop poster = shown(ShareOnePop.class);
        assertEquals("今天也要加油", text(poster.findViewById(R.id.tv_mood)));
        // saving needs the storage permission: it is asked for first
        row(poster.getWindow().getDecorView(), R.id.recycler, RunShareItemAdapter.class, 2).performClick();
        StandIn.idle();
        assertTrue(text(shown(PermissionSettingDialog.class).findViewById(R.id.content_two)).startsWith("为保证您保存图片的正常使用"));
        row(poster.getWindow().getDecorView(), R.id.recycler, RunShareItemAdapter.class, 1).performClick();
        StandIn.idle();
        List<ShareAction> shared = ShareAction.getShared();
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, shared.get(shared.size() - 1).getPlatform());
    }

    /**
     * loggedIn(2) logs in as a teacher. The flow goes from the data centre to the class list, then
     * a class's students, then one student, and each screen passes term 3 on.
     */
    @Test
    public void j31_teacherDataCentre_classThenStudent() throws Exception {
        StandIn.loggedIn(2);
        server.answer(APP + "/sunRun/term/tree", ok("[{\"id\":3,\"name\":\"2025-2026学年第二学期\"}]"));
        server.answer(APP + "/sunRun/statistics/sportsData/baseInfo", ok("{\"runPeopleCount\":120,\"joinRate\":60,"
                + "\"attainmentPeopleCount\":80,\"attainmentRate\":40,\"totalKm\":560.5}"));
        server.answer(APP + "/sunRun/statistics/sportsData/sexAttainmentRate", ok("{\"boyAttainmentRate\":45,\"girlAttainmentRate\":35}"));
        server.answer(APP + "/sunRun/statistics/app/myClass", ok("[{\"classId\":21,\"classType\":1,\"className\":\"软件2301\","
                + "\"studentCount\":40,\"attainmentRate\":50}]"));
        server.answer(APP + "/sunRun/statistics/app/myClassDetail", ok("[{\"id\":501,\"name\":\"" + AESEncryptionUtil.encrypt("张三")
                + "\",\"className\":\"软件2301\",\"teacherName\":\"" + AESEncryptionUtil.encrypt("王老师") + "\",\"totalKm\":30,\"targetKm\":50}]"));
        server.answer(APP + "/sunRun/performance/term/detail", ok("{\"username\":\"" + AESEncryptionUtil.encrypt("S2301001")
                + "\",\"nickname\":\"" + AESEncryptionUtil.encrypt("张三") + "\",\"targetKm\":50,\"totalKm\":30}"));

        // the teacher's sport entry of the home grid
        TeacherDataCenterActivity centre = Robolectric.buildActivity(TeacherDataCenterActivity.class).setup().get();
        StandIn.idle();
        assertEquals("2025-2026学年第二学期", text(centre, R.id.tv_time));
        // Counts are joined with their rates: runPeopleCount 120 with joinRate 60 gives
        // "120(60%)", and attainment gives "80(40%)".
        assertEquals("120(60%)", text(centre, R.id.run_num));
        assertEquals("80(40%)", text(centre, R.id.err_num));
        assertEquals("560.5km", text(centre, R.id.total_km));
        // The baseInfo body carries termId 3, taken from the term tree answer.
        assertEquals(3, new JSONObject(server.last(APP + "/sunRun/statistics/sportsData/baseInfo").text()).getInt("termId"));

        centre.findViewById(R.id.tv_right).performClick();
        MyClassListActivity classes = Robolectric.buildActivity(MyClassListActivity.class, next(centre, MyClassListActivity.class)).setup().get();
        StandIn.idle();
        // myClass takes termId as a query parameter, unlike baseInfo, which takes it in the body.
        assertEquals("3", server.last(APP + "/sunRun/statistics/app/myClass").param("termId"));
        View klass = row(classes, R.id.recycler, MyClassAdapter.class, 0);
        // The class row joins className and studentCount with a space.
        assertEquals("软件2301 40", text(klass, R.id.class_name));
        klass.performClick();
        Intent toClass = next(classes, ClassDetailListActivity.class);
        // The class id 21 travels as the int extra "classId".
        assertEquals(21, toClass.getIntExtra("classId", 0));

        ClassDetailListActivity students = Robolectric.buildActivity(ClassDetailListActivity.class, toClass).setup().get();
        StandIn.idle();
        // The first class-detail request carries classId 21 and termId 3 in its JSON body.
        JSONObject asked = new JSONObject(server.last(APP + "/sunRun/statistics/app/myClassDetail").text());
        assertEquals(21, asked.getInt("classId"));
        assertEquals(3, asked.getInt("termId"));
        // a typed name only filters once the search is started
        ((TextView) students.findViewById(R.id.et_search)).setText("张");
        StandIn.idle();
        // Typing alone sends no studentName, so the last body is still the unfiltered one.
        assertTrue(server.last(APP + "/sunRun/statistics/app/myClassDetail").text().indexOf("studentName") < 0);
        // The search icon starts the search. The extra second of looper time lets the delayed
        // request go out before the body is read.
        students.findViewById(R.id.icon_search).performClick();
        StandIn.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StandIn.idle();
        assertEquals("张", new JSONObject(server.last(APP + "/sunRun/statistics/app/myClassDetail").text()).getString("studentName"));
        View student = row(students, R.id.recycler, ClassDetailAdapter.class, 0);
        // The student's name arrives encrypted and the row shows it decrypted.
        assertEquals("张三", text(student, R.id.tv_name));
        student.performClick();
        Intent toStudent = next(students, StudentDetailActivity.class);
        // The student id 501 travels as the int extra "student_id".
        assertEquals(501, toStudent.getIntExtra("student_id", 0));

        StudentDetailActivity detail = Robolectric.buildActivity(StudentDetailActivity.class, toStudent).setup().get();
        StandIn.idle();
        Recorded info = server.last(APP + "/sunRun/performance/term/detail");
        // The student detail asks term/detail for userId 501 and termId 3 as query parameters; the
        // rate is 30 of 50 km, 60%.
        assertEquals("501", info.param("userId"));
        assertEquals("3", info.param("termId"));
        assertEquals("60%", text(detail, R.id.rate));
    }

    /** J31: a student's profile shows the student's own avatar. */
    @Test
    public void j31_studentProfile_avatar() throws Exception {
        // The avatar address points at the server itself, so the picture fetch is recorded like
        // any other request.
        StandIn.loggedIn(2);
        server.answer(APP + "/sunRun/performance/term/detail", ok("{\"username\":\"" + AESEncryptionUtil.encrypt("S2301001")
                + "\",\"phone\":\"" + AESEncryptionUtil.encrypt("13800000000") + "\",\"avatar\":\"" + server.url() + "/oss/head.png\","
                + "\"targetKm\":50,\"totalKm\":30}"));
        Intent toStudent = new Intent(RuntimeEnvironment.getApplication(), StudentDetailActivity.class)
                .putExtra("student_id", 501).putExtra("school_term_id", 3);
        Robolectric.buildActivity(StudentDetailActivity.class, toStudent).setup();
        StandIn.idle();
        // the picture is fetched from the address the server gave
        for (int i = 0; i < 100 && server.requests("/oss/head.png").isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("GET", server.last("/oss/head.png").method);
    }

    /** J31: a class's student-type filter with more types than its drop-down shows on a phone; one further down is picked. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void j31_studentTypeFilter_longerThanItsDropDown() throws Exception {
        // A phone-sized screen here overrides the class's tall one, so the student-type drop-down
        // cannot lay out all its rows.
        StandIn.loggedIn(2);
        StringBuilder types = new StringBuilder();
        // Builds 15 type objects with ids 1 to 15; only the first is written without a leading
        // comma, so the array stays valid JSON.
        for (int id = 1; id <= 15; id++) {
            types.append(id == 1 ? "" : ",").append("{\"id\":").append(id).append(",\"name\":\"类型").append(id).append("\"}");
        }
        server.answer(APP + "/sunRun/student/list", ok("[" + types + "]"));
        Intent toClass = new Intent(RuntimeEnvironment.getApplication(), ClassDetailListActivity.class)
                .putExtra("classId", 21).putExtra("classType", 1).putExtra("school_term_id", 3);
        ClassDetailListActivity students = Robolectric.buildActivity(ClassDetailListActivity.class, toClass).setup().get();
        StandIn.idle();
        students.findViewById(R.id.ll_student).performClick();
        StandIn.idle();
        // The drop-down is the latest popup window of the application; its grid holds the
        // all-students entry and then the types.
        GridView grid = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview);
        // "全部学生" and 15 types: the rows further down are not laid out
        assertTrue(grid.getChildCount() < 16);
        // Child 0 is the all-students entry, so child 3 is type 3, which the label and the
        // studentTypeId of the next request then carry.
        grid.getChildAt(3).findViewById(R.id.re_select).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StandIn.idle();
        assertEquals("类型3", text(students, R.id.tv_student));
        assertEquals(3, new JSONObject(server.last(APP + "/sunRun/statistics/app/myClassDetail").text()).getInt("studentTypeId"));
    }

    /** The photo face check (faceScheme 2): the server compares the photo; time running out fails the check. */
    @Test
    public void photoFaceCheck_comparedByTheServer_orTimedOut() throws Exception {
        StandIn.loggedIn(1);
        // The upload answer gives url, where the photo is PUT, and queryUrl, which is what
        // face-compare/hik receives as photoUrl.
        server.answer(LOGIN + "/api/system/v1/file/imports", ok("{\"url\":\"" + server.url() + "/oss/face.jpg\","
                + "\"queryUrl\":\"https://oss.example/face.jpg\"}"));
        server.answer(APP + "/sunRun/running/face-compare/hik", ok("{\"result\":0}"));
        // face_verify_time 20 gives the check 20 s; type 2 is passed through to the compare
        // request.
        Intent check = new Intent(RuntimeEnvironment.getApplication(), CameraxDetectActivity.class)
                .putExtra("recordId", 88).putExtra("face_verify_time", 20).putExtra("type", 2);
        CameraxDetectActivity camera = Robolectric.buildActivity(CameraxDetectActivity.class, check).setup().get();

        // no match: the student may take another photo while time remains
        photo();
        // Tapping the preview takes the photo queued by photo(), uploads it and asks for a
        // comparison. With result 0 the screen shows a toast and a retry tip, and stays open.
        camera.findViewById(R.id.previewView).performClick();
        StandIn.idle();
        assertEquals("人脸认证失败，请重新认证", toast());
        assertEquals("人脸认证失败，请点击画面重新拍摄", text(camera, R.id.tv_tip));
        assertFalse(camera.isFinishing());
        Recorded put = server.last("/oss/face.jpg");
        assertEquals("PUT", put.method);
        JSONObject compare = new JSONObject(server.last(APP + "/sunRun/running/face-compare/hik").text());
        assertEquals("https://oss.example/face.jpg", compare.getString("photoUrl"));
        assertEquals(2, compare.getInt("type"));
        assertEquals(88, compare.getInt("recordId"));

        // The second comparison answers result 1. The check then ends with result code 101 and
        // isSuccess true.
        server.answer(APP + "/sunRun/running/face-compare/hik", ok("{\"result\":1}"));
        photo();
        camera.findViewById(R.id.previewView).performClick();
        StandIn.idle();
        assertTrue(camera.isFinishing());
        assertEquals(101, shadowOf(camera).getResultCode());
        assertTrue(shadowOf(camera).getResultIntent().getBooleanExtra("isSuccess", false));

        // nobody takes a photo: after face_verify_time the check fails
        CameraxDetectActivity idle = Robolectric.buildActivity(CameraxDetectActivity.class, check).setup().get();
        // 21 s is past the 20 s limit. The default true given to getBooleanExtra means that if the
        // extra were missing, the false assertion below would fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertTrue(idle.isFinishing());
        assertEquals(101, shadowOf(idle).getResultCode());
        assertFalse(shadowOf(idle).getResultIntent().getBooleanExtra("isSuccess", true));
        // errorCode 201 marks a check that ran out of time.
        assertEquals(201, shadowOf(idle).getResultIntent().getIntExtra("errorCode", 0));
    }

    /** A run left unfinished (the app was closed) is offered again from the sport home; one over 90 minutes old is sent at once. */
    @Test
    public void unfinishedRun_offeredAgainOrSentWhenTooOld() throws Exception {
        // The saved run belongs to record 88, which running-info also reports, so the offer is
        // about the same run.
        StandIn.loggedIn(1);
        String run = "{\"recordId\":88,\"targetKm\":2,\"faceRunning\":0,\"faceAfterRunning\":0,\"faceScheme\":1}";
        server.answer(APP + "/sunRun/running/running-info", ok(run));
        // Five minutes old, well inside the 90 minutes, so the run is offered again rather than
        // sent at once.
        saveUnfinishedRun(5);

        MainRun1Activity home = Robolectric.buildActivity(MainRun1Activity.class).setup().get();
        StandIn.idle();
        // With a saved run, the sport home starts RunningActivity4 straight away, without the
        // start screen.
        Intent toRun = next(home, RunningActivity4.class);
        bindRunService();
        Robolectric.buildActivity(RunningActivity4.class, toRun).setup();
        StandIn.idle();
        PermissionSettingDialog offer = shown(PermissionSettingDialog.class);
        assertTrue(text(offer.findViewById(R.id.content_two)).startsWith("检测到存在运动未完成记录"));
        // ending it sends the run as ended early (221)
        offer.findViewById(R.id.cancel).performClick();
        StandIn.idle();
        JSONObject stop = new JSONObject(server.last(APP + "/sunRun/running/stop").text());
        assertEquals(221, stop.getInt("errorCode"));
        assertEquals("88", AESEncryptionUtil.decrypt(stop.getString("recordId")));
        assertEquals(2, stop.getJSONArray("trackPointDtoList").length());
        assertTrue(LitePal.order("runId").find(RunningInfo.class).isEmpty());

        // 100 minutes is past 90: building the run screen again sends stop with errorCode 501 and
        // shows no offer. A new service is bound because a new activity binds again.
        saveUnfinishedRun(100);
        bindRunService();
        Robolectric.buildActivity(RunningActivity4.class, toRun).setup();
        StandIn.idle();
        assertEquals(501, new JSONObject(server.last(APP + "/sunRun/running/stop").text()).getInt("errorCode"));
    }

    /** A failed load of the next page of sport news: the spinner stops, and the next pull asks for the same page again. */
    @Test
    public void sportNews_failedNextPage_isAskedForAgain() throws Exception {
        // The first page answer has total 45, so a further page exists and pulling up asks for it.
        StandIn.loggedIn(1);
        SPUtils.putString(Constants.isSportRisk, "s");
        String news = APP + "/sunRun/sports/info/qryByPageFilter";
        server.answer(news, "{\"code\":200,\"msg\":\"\",\"total\":45,"
                + "\"data\":[{\"id\":7,\"title\":\"冬季跑步注意事项\",\"createTime\":\"2026-03-01 10:00:00\"}]}");
        MainRun1Activity home = Robolectric.buildActivity(MainRun1Activity.class).setup().get();
        StandIn.idle();

        // The page-2 request fails with code 500, and its msg becomes the toast.
        server.answer(news, "{\"code\":500,\"msg\":\"服务器繁忙\",\"data\":null}");
        pull(home.findViewById(R.id.smartRefreshLayout), -200);
        StandIn.idle();
        assertEquals("服务器繁忙", toast());
        // The failed request asked for pageNum 2.
        assertEquals(2, new JSONObject(server.last(news).text()).getInt("pageNum"));

        server.answer(news, "{\"code\":200,\"msg\":\"\",\"total\":45,"
                + "\"data\":[{\"id\":8,\"title\":\"春季跑步注意事项\",\"createTime\":\"2026-03-02 10:00:00\"}]}");
        pull(home.findViewById(R.id.smartRefreshLayout), -200);
        StandIn.idle();
        // Three requests so far: the first page, the failed page 2 and the retry. The retry again
        // asks for page 2, not page 3.
        assertEquals(3, server.requests(news).size());
        assertEquals(2, new JSONObject(server.last(news).text()).getInt("pageNum"));
        // The retried page is appended, so its item is row 1 after the first page's row 0.
        assertEquals("春季跑步注意事项", text(row(home, R.id.recycler, RunInformationAdapter.class, 1), R.id.tv_title));
    }

    /** With no posters loaded for the style on screen, "next" opens nothing and the share screen stays. */
    @Test
    public void share_nextWithNoPosters_staysOnScreen() throws Exception {
        StandIn.loggedIn(1);
        // An empty poster list for every style.
        server.answer(APP + "/sunRun/poster/share/qryAll", ok("[]"));
        server.answer(APP + "/sunRun/performance/record/share/88", ok("{\"nickname\":\"李明\",\"actualRunKm\":2.1,\"pace\":\"9'31''\"}"));
        Intent toShare = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtra("recordId", 88);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, toShare).setup().get();
        StandIn.idle();

        // the mood style
        share.findViewById(R.id.tv_next).performClick();
        StandIn.idle();
        // the sport style, the second tab of the strip
        ((RecyclerView) share.findViewById(R.id.recycler_top)).scrollToPosition(1);
        row(share, R.id.recycler_top, ShareTopAdapter.class, 1).performClick();
        StandIn.idle();
        // The sport tab asks for posters of type 2.
        assertEquals(2, new JSONObject(server.last(APP + "/sunRun/poster/share/qryAll").text()).getInt("posterType"));
        share.findViewById(R.id.tv_next).performClick();
        StandIn.idle();
        // No share pop is among the dialogs shown so far, for either tab.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ShareOnePop || dialog instanceof ShareTwoPop);
        }
        assertFalse(share.isFinishing());
    }

    /** The older sport home: its tabs answered after the student has left the screen are taken without a crash. */
    @Test
    public void oldSportHome_refreshAnsweredAfterLeaving() throws Exception {
        StandIn.loggedIn(1);
        SPUtils.putString(Constants.isSportRisk, "s");
        server.answer(APP + "/api/student/navigate_content", ok("[{\"id\":1,\"name\":\"运动指南\",\"type\":1}]"));
        // The controller is kept so the test can drive pause, stop, start and resume itself.
        ActivityController<MainRunActivity> controller = Robolectric.buildActivity(MainRunActivity.class).setup();
        StandIn.idle();

        // the student pulls to refresh and leaves the screen at once: the answer comes after
        ((SmartRefreshLayout) controller.get().findViewById(R.id.smartRefreshLayout)).autoRefresh();
        controller.pause().stop();
        StandIn.idle();
        // Two navigate_content requests: the first load and the refresh.
        assertEquals(2, server.requests(APP + "/api/student/navigate_content").size());
        controller.start().resume();
        StandIn.idle();
        // After coming back, the pager holds one page, from the single navigate_content entry.
        assertEquals(1, ((ViewPager) controller.get().findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    /**
     * A run that leaves the fence and is taken up again a few metres away: the point outside is not
     * in the track, and neither that step nor the jump across the pause counts as running. 30 m of
     * running end the run.
     */
    @Test
    public void run_outsideTheFenceAndTheJumpAcrossThePause_areNotCounted() throws Exception {
        // The track is expected to hold 9 points: the start and three steps before the pause, then
        // the resume point, three steps and the final fix. The point at 29.20001 is left out.
        StandIn.loggedIn(1);
        SPUtils.putString(Constants.isSportRisk, "s");
        // The two trackPoints bound the run's fence; its northern edge lies at latitude 29.2, as
        // the fixes below rely on.
        String run = "{\"recordId\":89,\"targetKm\":0.03,\"faceRunning\":0,\"faceAfterRunning\":0,\"faceScheme\":1,"
                + "\"minPace\":4,\"maxPace\":10,"
                + "\"trackPoints\":[{\"latitude\":29.1,\"longitude\":119.6},{\"latitude\":29.2,\"longitude\":119.7}]}";
        server.answer(APP + "/sunRun/running/stop", ok("{\"status\":1,\"startAt\":\"2026-03-02 08:00:00\","
                + "\"endAt\":\"2026-03-02 08:01:00\",\"targetKm\":0.03,\"actualRunKm\":0.03,\"pace\":\"2'30''\"}"));
        // 4.4 m a step northwards, up to the fence's northern edge at 29.2
        RunningActivity4 running = runFromSportHome(run, 29.19984, 119.65);
        // Three steps of 0.00004 degrees, about 4.4 m each, 13.3 m in all, at 4 s a fix.
        for (double lat : new double[]{29.19988, 29.19992, 29.19996}) {
            at(lat, 119.65);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        }
        // 5.6 m on, outside: the run pauses
        at(29.20001, 119.65);
        // 29.19996 to 29.20001 is 0.00005 degrees, about 5.6 m, and crosses 29.2, so the pause
        // panel ll_2 shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, running.findViewById(R.id.ll_2).getVisibility());
        // back inside, 5.8 m east of the last point, the student goes on southwards
        at(29.19996, 119.65006);
        // tv2 resumes the run from the fix just set, about 5.8 m east of the last point inside:
        // 0.00006 degrees of longitude at this latitude.
        running.findViewById(R.id.tv2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        for (double lat : new double[]{29.19992, 29.19988, 29.19984}) {
            at(lat, 119.65006);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        }
        StandIn.idle();
        // 13.3 m before the pause and 13.3 m after it
        assertTrue(server.requests(APP + "/sunRun/running/stop").isEmpty());

        // One more step of about 4.4 m takes the counted distance to about 31 m, over 30 m, which
        // sends stop with actualRunKm "0.03".
        at(29.19980, 119.65006);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        StandIn.idle();
        JSONObject stop = new JSONObject(server.last(APP + "/sunRun/running/stop").text());
        assertEquals("0.03", AESEncryptionUtil.decrypt(stop.getString("actualRunKm")));
        JSONArray track = stop.getJSONArray("trackPointDtoList");
        assertEquals(9, track.length());
        for (int i = 0; i < track.length(); i++) {
            assertTrue(track.getJSONObject(i).toString(), track.getJSONObject(i).getDouble("latitude") <= 29.2);
        }
    }

    /** The server gives 60 s for a face check: the mid-run and the last check both wait that long, not 30 s. */
    @Test
    public void run_faceChecksWaitTheServersFaceTimeout() throws Exception {
        // faceTimeout 60 doubles the usual 30 s. Both waits below first pass 31 s with no stop
        // sent, then the last check runs out at 61 s.
        StandIn.loggedIn(1);
        SPUtils.putString(Constants.isSportRisk, "s");
        String run = "{\"recordId\":91,\"targetKm\":0.02,\"secondFaceKm\":0.008,\"faceRunning\":1,\"faceAfterRunning\":1,"
                + "\"faceScheme\":1,\"faceTimeout\":60,\"minPace\":4,\"maxPace\":10,"
                + "\"trackPoints\":[{\"latitude\":29.1,\"longitude\":119.6},{\"latitude\":29.2,\"longitude\":119.7}]}";
        server.answer(APP + "/sunRun/running/verify-token", ok("\"vt-1\""));
        server.answer(APP + "/sunRun/running/face-compare", ok("{\"result\":1}"));
        FaceServiceManager.setVerifyResult(0, "{\"error_code\":0}");
        RunningActivity4 running = runFromSportHome(run, 29.15, 119.65);
        for (int i = 1; i <= 4; i++) {
            at(29.15 + i * 0.00004, 119.65);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        PermissionSettingDialog mid = shown(PermissionSettingDialog.class);
        // 31 s with the mid dialog untouched: the run must still be going, so the check is taken
        // late.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        StandIn.idle();
        assertTrue(server.requests(APP + "/sunRun/running/stop").isEmpty());
        mid.findViewById(R.id.only_submit).performClick();
        StandIn.idle();
        assertEquals(2, new JSONObject(server.last(APP + "/sunRun/running/face-compare").text()).getInt("type"));

        for (int i = 5; i <= 9; i++) {
            at(29.15 + i * 0.00004, 119.65);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        assertTrue(text(shown(PermissionSettingDialog.class).findViewById(R.id.content_two)).startsWith("恭喜您完成本次运动"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        StandIn.idle();
        assertTrue(server.requests(APP + "/sunRun/running/stop").isEmpty());
        // nobody takes the last check: after 60 s the run is sent as failing it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        StandIn.idle();
        assertEquals(301, new JSONObject(server.last(APP + "/sunRun/running/stop").text()).getInt("errorCode"));
        assertEquals(View.VISIBLE, running.findViewById(R.id.ll_result).getVisibility());
    }

    /** The older run flow, the server giving 60 s for a face check: the mid-run check left alone ends the run after 60 s, not 30 s. */
    @Test
    public void olderRun_midFaceCheckWaitsTheServersFaceTimeout() throws Exception {
        // second_face_km 0.008 and face_verify_time 60 for the older flow, whose mid check is a
        // TipContentDialog.
        StandIn.loggedIn(1);
        SPUtils.putString(Constants.isSportRisk, "s");
        server.answer(APP + "/api/student/start_sport", ok("{\"id\":67,\"sex\":1,\"target_km\":2,\"second_face_km\":0.008,"
                + "\"face_running\":1,\"face_after_running\":0,\"face_verify_time\":60,\"boy_min_pace\":4,\"boy_max_pace\":10}"));
        server.answer(APP + "/api/student/get_fence_position", ok("[]"));
        Intent toHome = new Intent(RuntimeEnvironment.getApplication(), RunHomeActivity.class);
        gps(true);
        RunHomeActivity runHome = Robolectric.buildActivity(RunHomeActivity.class, toHome).setup().get();
        runHome.findViewById(R.id.btn_run).performClick();
        StandIn.idle();
        Intent toRun = next(runHome, RunningActivity3.class);
        at(29.15, 119.65, BDLocation.TypeGpsLocation);
        bindRunService();
        Robolectric.buildActivity(RunningActivity3.class, toRun).setup();
        StandIn.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        for (int i = 1; i <= 4; i++) {
            at(29.15 + i * 0.00004, 119.65, BDLocation.TypeGpsLocation);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        TipContentDialog check = shown(TipContentDialog.class);
        // After 31 s the dialog is still up and nothing has been sent. 30 s more, 61 s in all,
        // closes it and sends finish_sport with status 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        StandIn.idle();
        assertTrue(check.isShowing());
        assertTrue(server.requests(APP + "/api/new_student/finish_sport").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        StandIn.idle();
        assertFalse(check.isShowing());
        assertEquals(0, new JSONObject(server.last(APP + "/api/new_student/finish_sport").text()).getInt("status"));
    }

    /** The photo face check of a run (faceScheme 3) answered at once: no waiting dialog is left over the run. */
    @Test
    public void run_photoFaceCheckAnsweredAtOnce_leavesNoWaitingDialog() throws Exception {
        // faceScheme 3 makes the mid check take a photo, uploaded and compared through
        // face-compare/hik as in the camera test.
        StandIn.loggedIn(1);
        SPUtils.putString(Constants.isSportRisk, "s");
        String run = "{\"recordId\":90,\"targetKm\":2,\"secondFaceKm\":0.008,\"faceRunning\":1,\"faceAfterRunning\":0,"
                + "\"faceScheme\":3,\"faceTimeout\":30,\"minPace\":4,\"maxPace\":10,"
                + "\"trackPoints\":[{\"latitude\":29.1,\"longitude\":119.6},{\"latitude\":29.2,\"longitude\":119.7}]}";
        server.answer(LOGIN + "/api/system/v1/file/imports", ok("{\"url\":\"" + server.url() + "/oss/face.jpg\","
                + "\"queryUrl\":\"https://oss.example/face.jpg\"}"));
        server.answer(APP + "/sunRun/running/face-compare/hik", ok("{\"result\":1}"));
        RunningActivity4 running = runFromSportHome(run, 29.15, 119.65);
        for (int i = 1; i <= 4; i++) {
            at(29.15 + i * 0.00004, 119.65);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        PermissionSettingDialog mid = shown(PermissionSettingDialog.class);
        // The photo is queued before submit, so the camera step finds it at once.
        photo();
        mid.findViewById(R.id.only_submit).performClick();
        StandIn.idle();
        assertEquals(90, new JSONObject(server.last(APP + "/sunRun/running/face-compare/hik").text()).getInt("recordId"));
        // One more second of looper time, then no WaitingDialog may still be showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof WaitingDialog && dialog.isShowing());
        }
        // the run goes on
        assertEquals(View.VISIBLE, running.findViewById(R.id.ll_1).getVisibility());
    }

    /**
     * The student starts this run (the server's answer to start) from the sport home with GPS on,
     * and the run screen opens at (lat, lng) and counts down.
     */
    private RunningActivity4 runFromSportHome(String run, double lat, double lng) {
        // Both start and running-info answer with the same run, as in j28.
        server.answer(APP + "/sunRun/running/start", ok(run));
        server.answer(APP + "/sunRun/running/running-info", ok(run));
        MainRun1Activity home = Robolectric.buildActivity(MainRun1Activity.class).setup().get();
        StandIn.idle();
        home.findViewById(R.id.btn_run).performClick();
        // GPS is turned on after the home's click but before the start screen is built and
        // clicked, which is when it is checked.
        gps(true);
        RunHome1Activity start = Robolectric.buildActivity(RunHome1Activity.class, next(home, RunHome1Activity.class)).setup().get();
        StandIn.idle();
        start.findViewById(R.id.btn_run).performClick();
        StandIn.idle();
        Intent toRun = next(start, RunningActivity4.class);
        // Fix, service, activity, then 4 s of looper time for the 3-2-1 countdown, so the next
        // at() call lands in a running run.
        at(lat, lng);
        bindRunService();
        RunningActivity4 running = Robolectric.buildActivity(RunningActivity4.class, toRun).setup().get();
        StandIn.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return running;
    }

    /** What the run screen keeps while running: run 88 started minutesAgo, two points, 10 m. */
    private static void saveUnfinishedRun(int minutesAgo) {
        // The start time is in seconds; 60L keeps the product in long.
        long start = System.currentTimeMillis() / 1000 - minutesAgo * 60L;
        RunningInfo info = new RunningInfo();
        info.setRunId(88);
        info.setStartTime(Utils.longToDate2(start));
        info.setEndTime(Utils.longToDate2(start + 120));
        info.setActual_run_km("0.01");
        info.setValid_time(120);
        // Each point is written as longitude, latitude, time and two zeros, each followed by a
        // comma. The two points are 0.00009 degrees of latitude apart, about 10 m, matching
        // actual_run_km 0.01.
        info.setTrailList("119.65,29.15," + Utils.longToDate2(start + 60) + ",0,0,119.65,29.15009," + Utils.longToDate2(start + 120) + ",0,0,");
        info.save();
    }

    /** The student's next camera shot: a small photo file. */
    private static void photo() throws Exception {
        // A three-byte temp file is enough to be uploaded; its content is never read back here.
        java.io.File file = java.io.File.createTempFile("face", ".jpg");
        java.nio.file.Files.write(file.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia(file.getPath(), 0, 0, "image/jpeg");
        // Queues the file as the next picker result; tearDown clears it again.
        PictureSelector.setNextResult(java.util.Collections.singletonList(media));
    }

    /** Where the device is from now on: a GPS fix (type 61, as RunningActivity4 reads it) of 9 satellites, 5 m radius. */
    private static void at(double lat, double lng) {
        // 61 is passed through as the location type.
        at(lat, lng, 61);
    }

    private static void at(double lat, double lng, int type) {
        BDLocation location = new BDLocation();
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setLocType(type);
        location.setSatelliteNumber(9);
        location.setRadius(5);
        // Replaces the client's current location; the run screens read it on their next poll,
        // which the looper idling in the tests lets happen.
        LocationClient.setCurrentLocation(location);
    }

    private static void gps(boolean on) {
        Context app = RuntimeEnvironment.getApplication();
        // Sets whether the GPS provider is reported enabled, which the start screens check before
        // starting a run.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    /** The run screens bind RunService; the test host hands them a created one. */
    private static void bindRunService() {
        Application app = RuntimeEnvironment.getApplication();
        // Creates the service through its lifecycle and registers its binder for the RunService
        // component, so any bindService for it in the run screens is answered with that binder.
        RunService service = Robolectric.setupService(RunService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RunService.class),
                service.onBind(new Intent(app, RunService.class)));
    }

    /**
     * Wraps data in the envelope the app reads: code 200, empty msg. data is inserted verbatim, so
     * it must already be valid JSON, and strings need their own quotes.
     */
    static String ok(String data) {
        return "{\"code\":200,\"msg\":\"\",\"data\":" + data + "}";
    }

    static String text(View view) {
        // Fails with ClassCastException if the view is not a TextView, and with
        // NullPointerException if the id was not found.
        return ((TextView) view).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    /** The intent the activity started last, which must be for the given screen. */
    static Intent next(Activity from, Class<? extends Activity> screen) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next one,
        // and a screen that started nothing fails here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The last dialog of this class that was shown. */
    static <T extends Dialog> T shown(Class<T> type) {
        // Walks the shown dialogs from the newest, so with several of one type, as the two
        // PermissionSettingDialogs of j28, the latest wins.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i))) {
                return type.cast(dialogs.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** The shown row of the list with this id (the first such list whose adapter is of this type). */
    static View row(Activity activity, int recyclerId, Class<?> adapter, int position) {
        return row(activity.getWindow().getDecorView(), recyclerId, adapter, position);
    }

    static View row(View root, int recyclerId, Class<?> adapter, int position) {
        // 100 ms of looper time lets pending layout and adapter updates run, since
        // findViewHolderForAdapterPosition returns null for rows not laid out; hence the tall
        // screen of the class.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView recycler = find(root, recyclerId, adapter);
        assertNotNull("no list of " + adapter.getSimpleName(), recycler);
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        // The message gives the adapter's item count, to tell a short list from a row that is off
        // screen.
        assertNotNull("no row " + position + " of " + recycler.getAdapter().getItemCount(), holder);
        return holder.itemView;
    }

    /**
     * Depth-first search in child order; it returns the first view with this id that is a
     * RecyclerView whose adapter is of the given type, or null if there is none.
     */
    private static RecyclerView find(View view, int id, Class<?> adapter) {
        if (view.getId() == id && view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i), id, adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
