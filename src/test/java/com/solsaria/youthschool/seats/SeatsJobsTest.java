/*
 * Robolectric tests that drive the seat reservation screens end to end. Each test scripts JSON
 * answers for paths under KM_SSO on a SchoolServer, reaches a screen the way a user would (launch
 * screen, home tab, grid item, or a scan on ExecuteScanActivity), taps through it, and checks the
 * bodies and params sent and the screens started. The helpers set a fixed order: open builds the
 * screen the app started last and waits for its requests, so every tap that starts a screen must
 * be followed by open of that class before the next tap. Dates come from day(), counted from
 * today, so the answers and the assertions agree on any run day.
 */
package com.solsaria.youthschool.seats;

import static com.solsaria.youthschool.testing.StandIn.KM_SSO;
import static com.solsaria.youthschool.testing.Ui.applyStartAfterEnd;
import static com.solsaria.youthschool.testing.Ui.find;
import static com.solsaria.youthschool.testing.Ui.json;
import static com.solsaria.youthschool.testing.Ui.next;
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

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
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
import com.solsaria.youthschool.business.activity.main.ExecuteScanActivity;
import com.solsaria.youthschool.business.activity.main.reservation.ApplySuccessActivity;
import com.solsaria.youthschool.business.activity.main.reservation.ContractRenewalActivity;
import com.solsaria.youthschool.business.activity.main.reservation.MainSeatReservationActivity;
import com.solsaria.youthschool.business.activity.main.reservation.OtherReservationSuccessActivity;
import com.solsaria.youthschool.business.activity.main.reservation.QuickSeatSelectionActivity;
import com.solsaria.youthschool.business.activity.main.reservation.QuickSeatSelectionResultActivity;
import com.solsaria.youthschool.business.activity.main.reservation.ReservationDataCenterActivity;
import com.solsaria.youthschool.business.activity.main.reservation.ReservationDetailActivity;
import com.solsaria.youthschool.business.activity.main.reservation.ReservationHomeListActivity;
import com.solsaria.youthschool.business.activity.main.reservation.ReservationPersonListActivity;
import com.solsaria.youthschool.business.activity.main.reservation.ReservationScanActivity;
import com.solsaria.youthschool.business.activity.main.reservation.ScanReservationSuccessActivity;
import com.solsaria.youthschool.business.activity.main.reservation.SeatChooseActivity;
import com.solsaria.youthschool.business.activity.main.reservation.SeatReservationListActivity;
import com.solsaria.youthschool.business.activity.main.reservation.SeatReservationSuccessActivity;
import com.solsaria.youthschool.business.activity.main.reservation.SeatSuperviseDetailActivity;
import com.solsaria.youthschool.business.activity.main.reservation.SeatSuperviseListActivity;
import com.solsaria.youthschool.business.activity.main.reservation.SeatSuperviseUploadActivity;
import com.solsaria.youthschool.business.bean.base.EmptySrcEntry;
import com.solsaria.youthschool.business.bean.base.SrcEntry;
import com.solsaria.youthschool.business.bean.response.SeatQrCodeInfoBean;
import com.solsaria.youthschool.standin.SchoolServer;
import com.solsaria.youthschool.testing.RealTabs;
import com.solsaria.youthschool.testing.StandIn;
import com.solsaria.youthschool.view.dialog.PermissionSettingDialog;
import com.solsaria.youthschool.view.dialog.ReservationFilterDataCenterDialog;
import com.solsaria.youthschool.view.dialog.ReservationFilterDataDialog;
import com.solsaria.youthschool.view.dialog.ReservationRulesDialog;
import com.solsaria.youthschool.view.zxing.core.QRCodeView;
import com.contrarywind.view.WheelView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * J32 reservation home and the current reservation, J33 reserving a seat, J34 the seat QR, J35
 * records and appeal, J36 supervision and the data board: from the home grid (or the scan tab) against
 * the stand-in school server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp", shadows = {RealTabs.RealTabActivity.class, RealTabs.RealTabHost.class, RealTabs.RealTabSpec.class, RealTabs.TabChildren.class})
public class SeatsJobsTest {
    // The start of a successful reply; every use supplies the data value and one more closing
    // brace, as in OK + "{...}}".
    private static final String OK = "{\"code\":200,\"msg\":\"\",\"data\":";
    // Computed once when the class loads, in the same yyyy-MM-dd form that the screens send and
    // show.
    private static final String TODAY = day(0);
    private static final String TOMORROW = day(1);
    // A reservation object left open at its end: each use appends a status, a status name and any
    // extra fields, then closes the object and the reply itself.
    private static final String SEAT = "{\"id\":9,\"reserveNo\":\"R9\",\"buildId\":3,\"floor\":\"2F\",\"areaName\":\"A区\",\"number\":12,"
            + "\"seatSerial\":\"S21\",\"reserveNickname\":\"张三\",\"reserveDay\":\"" + TODAY + "\",\"startTime\":\"08:00\","
            + "\"endTime\":\"20:00\",\"durationTime\":\"12\",";
    private SchoolServer server;

    @Before
    public void setUp() {
        // A new server for each test. An answer holds until a later answer for the same path
        // replaces it, which several tests use to change a reply partway through.
        server = StandIn.server();
    }

    @After
    public void tearDown() {
        StandIn.idle();
        // Clears the static scan result so a code scanned in this test cannot be read by a scanner
        // built in the next.
        QRCodeView.setScanResult(null);
    }

    @Test
    public void j32_currentReservation_renewedUntilTheLatestTime() throws Exception {
        // The config carries leaveMinutes and the rules text, and the rules dialog checked below
        // is shown on this first visit.
        server.answer(KM_SSO + "/spaceReserve/index/getReservationConfig", OK + "{\"leaveMinutes\":30,\"rulesExplanation\":\"每次最多预约4小时\"}}");
        server.answer(KM_SSO + "/spaceReserve/index/learning/reserve", OK + SEAT + "\"status\":2,\"statusName\":\"学习中\"}}");
        server.answer(KM_SSO + "/spaceReserve/reserve/getContractRenewalInfo", OK + "{\"latestTime\":\"22:00\",\"openEndTime\":\"22:00\","
                + "\"reservationRecord\":{\"reserveNo\":\"R9\",\"reserveDay\":\"" + TODAY + "\",\"endTime\":\"20:00\",\"seatSerial\":\"S21\"},"
                + "\"seatVo\":{\"buildId\":3,\"floor\":\"2F\",\"areaName\":\"A区\",\"number\":12,\"serial\":\"S21\"}}}");
        // A student's home loads the current reservation from learning/reserve; status 2 gives the
        // status name shown after the nickname.
        MainSeatReservationActivity home = reservationHome(1);
        // the rules are shown once on the first visit
        assertTrue(shown(ReservationRulesDialog.class).isShowing());
        assertTrue(text(home.findViewById(R.id.reserveNickname)).startsWith("张三  学习中"));

        // Renew sends the reservation number as a query param to getContractRenewalInfo, then the
        // renewal screen opens.
        tap(home, "续约");
        assertEquals("R9", server.last(KM_SSO + "/spaceReserve/reserve/getContractRenewalInfo").param("reserveNo"));
        ContractRenewalActivity renewal = open(ContractRenewalActivity.class);
        // The renewal starts where the current reservation ends, at 20:00, and the screen asks
        // when seat S21 is in use, sending its serial inside a list.
        assertEquals("20:00", text(renewal.findViewById(R.id.start_time)));
        assertEquals("[\"S21\"]", json(server.last(KM_SSO + "/spaceReserve/reserve/getSeatUseBySerialAndTime")).getJSONArray("serials").toString());

        // no end time chosen yet: nothing is sent
        renewal.findViewById(R.id.btn_commit).performClick();
        assertEquals("请选择结束时间", toast());
        assertNull(server.last(KM_SSO + "/spaceReserve/reserve/contractRenewal"));

        renewal.findViewById(R.id.end_time).performClick();
        // 22:00 is the latestTime in the renewal info and is accepted as the new end.
        pickTime(renewal, 22, 0);
        assertEquals("22:00", text(renewal.findViewById(R.id.end_time)));
        renewal.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        JSONObject sent = json(server.last(KM_SSO + "/spaceReserve/reserve/contractRenewal"));
        assertEquals("R9", sent.getString("reserveNo"));
        assertEquals("22:00", sent.getString("endTime"));
        // On success the seat's screen opens with reservationType 4 and the serial, and the
        // renewal screen finishes.
        Intent scan = next(ReservationScanActivity.class);
        assertEquals(4, scan.getIntExtra("reservationType", 0));
        assertEquals("S21", scan.getStringExtra("serial"));
        assertTrue(renewal.isFinishing());
    }

    @Test
    public void j33_reserveASeatOnTheFloorMap() throws Exception {
        // The floor statistics feed the floor list, whose row title joins buildName and floor into
        // "图书馆2F".
        server.answer(KM_SSO + "/spaceReserve/reserve/querySeatStatisticsList", OK + "[{\"buildId\":3,\"buildName\":\"图书馆\",\"floor\":\"2F\","
                + "\"totalSeats\":100,\"freeSeats\":60,\"inUse\":40}]}");
        // One floor map with one enabled seat, S21; the test below reaches its view as the first
        // child of the fl layout.
        server.answer(KM_SSO + "/spaceReserve/reserve/getSeatUseList", OK + "{\"appFloorMapVos\":[{\"floor\":\"2F\",\"appSeatMapVos\":["
                + "{\"serial\":\"S21\",\"deskCode\":\"二_北_C_1\",\"coordinateCode\":\"二_北_C_1-1\",\"enable\":1}]}]}}");
        server.answer(KM_SSO + "/spaceReserve/reserve/getLibraryOpenInfo", OK + "{\"buildId\":3,\"currOpenStartTime\":\"08:00\",\"currOpenEndTime\":\"22:00\"}}");
        // The one person listed reserves for themselves; the one-person count on the choose screen
        // and the userIds sent both come from this user id 5.
        server.answer(KM_SSO + "/spaceReserve/mobile/person/pageList", OK + "[{\"userId\":5,\"nickName\":\"张三\",\"isSelfReserve\":true}]}");
        // The days the chosen seat can be reserved; the week label is the text the test taps to
        // pick the day.
        server.answer(KM_SSO + "/spaceReserve/reserve/getDateListV2", OK + "[{\"date\":\"" + TOMORROW + "\",\"week\":\"明天\"}]}");
        server.answer(KM_SSO + "/spaceReserve/reserve/appSeatReserveV2", OK + "[{\"nickName\":\"张三\",\"isSelf\":1,\"reserveDate\":\"" + TOMORROW
                + "\",\"week\":\"周五\",\"startTime\":\"08:00\",\"endTime\":\"10:00\",\"timeInterval\":\"2\",\"location\":\"2F-A区-12\"}]}");
        // Type 1 gives a student's home; each tap that starts a screen is followed by open of that
        // class.
        tap(reservationHome(1), "预约座位");
        SeatReservationListActivity floors = open(SeatReservationListActivity.class);
        assertEquals("图书馆2F", text(floors.findViewById(R.id.buildName)));
        tap(floors, "选座");
        SeatChooseActivity choose = open(SeatChooseActivity.class);
        // The floor row's buildId and floor travel in the body of getSeatUseList.
        JSONObject asked = json(server.last(KM_SSO + "/spaceReserve/reserve/getSeatUseList"));
        assertEquals(3, asked.getInt("buildId"));
        assertEquals("2F", asked.getString("floor"));
        assertEquals("已选择1人", text(choose.findViewById(R.id.tv_num)));

        // no seat chosen yet
        choose.findViewById(R.id.submit).performClick();
        assertEquals("请选择座位", toast());

        ((ViewGroup) ((ViewGroup) choose.findViewById(R.id.fl)).getChildAt(0)).findViewById(R.id.iv1).performClick();
        // Tapping the seat asks getDateListV2 with its serial in a list, and idle lets that reply
        // arrive before the day is tapped.
        StandIn.idle();
        assertEquals("[\"S21\"]", json(server.last(KM_SSO + "/spaceReserve/reserve/getDateListV2")).getJSONArray("serials").toString());
        tap(choose, "明天");
        // shownView returns the visible start field, because the rows of a date group repeat their
        // ids.
        shownView(choose, R.id.start_time).performClick();
        pickTime(choose, 8, 0);
        shownView(choose, R.id.end_time).performClick();
        pickTime(choose, 10, 0);
        // Submit sends one reserveDateTimes group holding the chosen day list and the start and
        // end times.
        choose.findViewById(R.id.submit).performClick();
        StandIn.idle();

        JSONObject sent = json(server.last(KM_SSO + "/spaceReserve/reserve/appSeatReserveV2"));
        assertEquals("[\"S21\"]", sent.getJSONArray("serials").toString());
        // User ids are sent as strings, "5", although the person list gave a number.
        assertEquals("[\"5\"]", sent.getJSONArray("userIds").toString());
        JSONObject times = sent.getJSONArray("reserveDateTimes").getJSONObject(0);
        assertEquals("[\"" + TOMORROW + "\"]", times.getJSONArray("reserveDates").toString());
        assertEquals("08:00", times.getString("startTime"));
        assertEquals("10:00", times.getString("endTime"));
        // The success screen reads the reply of appSeatReserveV2, whatever the request held.
        SeatReservationSuccessActivity done = open(SeatReservationSuccessActivity.class);
        assertTrue(text(done.findViewById(R.id.success_status)).startsWith("预约成功！"));
        // The line joins the week, the time range and, after six spaces, the location.
        assertEquals("周五 08:00-10:00      2F-A区-12", text(done.findViewById(R.id.seatSerial)));
    }

    @Test
    public void j34_scanATakenSeat_andReportIt() throws Exception {
        // This test builds the scanner itself, so it logs in here instead of going through
        // reservationHome.
        StandIn.loggedIn(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Status 3 with myReservation false is someone else's seat in use, which shows the tip
        // about reporting.
        server.answer(KM_SSO + "/spaceReserve/seat/qrCodeInfo/S21", OK + "{\"buildId\":3,\"floor\":\"2F\",\"areaName\":\"A区\",\"number\":12,"
                + "\"serial\":\"S21\",\"status\":3,\"statusName\":\"使用中\",\"myReservation\":false,\"reserveNo\":\"R7\",\"reserveDay\":\""
                + TODAY + "\",\"startTime\":\"08:00\",\"endTime\":\"22:00\",\"remainingTime\":3600}}");
        Robolectric.buildActivity(ExecuteScanActivity.class).setup();
        // The "KJYY-" prefix marks a seat code, and the serial after it selects the qrCodeInfo
        // path answered above.
        QRCodeView.setScanResult("KJYY-S21");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        StandIn.idle();
        // As in the home test, the 600 ms of looper time and idle let the scan reach the server
        // before the seat's screen opens.
        ReservationScanActivity seat = open(ReservationScanActivity.class);
        assertEquals("如预约人未在座位学习，您可举报占座行为。", text(seat.findViewById(R.id.tv_tip)));

        tap(seat, "举报");
        SeatSuperviseUploadActivity report = open(SeatSuperviseUploadActivity.class);
        // Commit with an empty description shows a toast and submits nothing.
        report.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入举报说明", toast());
        ((EditText) report.findViewById(R.id.edit_reason)).setText("书包占座，人不在");
        report.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        // The report carries R7, the number of the reservation holding the seat, not one of the
        // user's own.
        JSONObject sent = json(server.last(KM_SSO + "/spaceReserve/supervise/record/app/submit"));
        assertEquals("R7", sent.getString("reserveNo"));
        assertEquals("书包占座，人不在", sent.getString("superviseDesc"));
        // Success shows a toast and finishes the report screen.
        assertEquals("举报成功，座位已进入监督", toast());
        assertTrue(report.isFinishing());
    }

    @Test
    public void j35_recordsAndAppeal() throws Exception {
        server.answer(KM_SSO + "/spaceReserve/mobile/reservation/record/stat", OK + "{\"reservationCount\":5,\"violationCount\":1}}");
        // pageList replies carry total beside data; this one lists one ended reservation with a
        // violation.
        server.answer(KM_SSO + "/spaceReserve/mobile/reservation/pageList", "{\"code\":200,\"msg\":\"\",\"total\":1,\"data\":[" + SEAT
                + "\"status\":5,\"statusName\":\"已结束\",\"hasViolation\":1,\"hasAppeal\":0}]}");
        server.answer(KM_SSO + "/spaceReserve/mobile/reservation/record/detail/9", OK + SEAT + "\"status\":5,\"statusName\":\"已结束\","
                + "\"typeName\":\"普通预约\",\"isSelfReserve\":true,\"hasViolation\":1,\"hasViolationName\":\"是\",\"violationTypeName\":\"未签到\"}}");
        tap(reservationHome(1), "预约记录");
        ReservationHomeListActivity records = open(ReservationHomeListActivity.class);
        // The row text adds a violation note after the name and status, and the row is tapped by
        // that text.
        tap(records, "张三  已结束（存在违约）");
        ReservationDetailActivity detail = open(ReservationDetailActivity.class);
        // The reason field stays hidden until the appeal button is tapped.
        assertFalse(detail.findViewById(R.id.edit_reason).isShown());
        tap(detail, "申诉");
        assertTrue(detail.findViewById(R.id.edit_reason).isShown());
        detail.findViewById(R.id.btn_commit).performClick();
        // Commit with no reason shows a toast before anything is uploaded or sent.
        assertEquals("请输入申诉理由", toast());

        ((EditText) detail.findViewById(R.id.edit_reason)).setText("当天临时停电，无法签到");
        // a photo as proof, picked in the image grid and uploaded before the appeal
        File photo = File.createTempFile("proof", ".jpg");
        // The file holds three bytes; only its path goes into the picker result.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Storage permissions are granted before tapping the grid's first cell, which then starts
        // the picker for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView grid = detail.findViewById(R.id.img).findViewById(R.id.recy);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageView).performClick();
        // The picker's answer is fed back by hand: the started intent is answered with RESULT_OK
        // and a PictureSelector list holding the one photo.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(photo.getPath(), 0, 1, "image/jpeg"))));
        StandIn.idle();
        // The upload URL points back at the server, and it is scripted only now, after the photo
        // was picked and before commit.
        server.answer(StandIn.LOGIN + "/api/openapi/v1/oss/uploadUrl", OK + "{\"url\":\"" + server.url() + "/oss/proof.jpg\",\"fileName\":\"proof.jpg\"}}");
        detail.findViewById(R.id.btn_commit).performClick();
        StandIn.idle();
        // Commit first PUTs the photo to the returned URL, then sends the appeal with the returned
        // fileName as its attachment.
        assertEquals("PUT", server.last("/oss/proof.jpg").method);
        JSONObject sent = json(server.last(KM_SSO + "/spaceReserve/mobile/reservation/appeal"));
        assertEquals("R9", sent.getString("reserveNo"));
        assertEquals("当天临时停电，无法签到", sent.getString("appealReason"));
        assertEquals("proof.jpg", sent.getString("appealAttachment"));
        ApplySuccessActivity done = open(ApplySuccessActivity.class);
        assertTrue(text(done.findViewById(R.id.success_status)).startsWith("申诉提交成功"));
        // The success screen's button finishes it.
        done.findViewById(R.id.submit).performClick();
        assertTrue(done.isFinishing());
    }

    @Test
    public void j35_recordsFilter_startAfterEndRefused_notSent() throws Exception {
        server.answer(KM_SSO + "/spaceReserve/mobile/reservation/pageList", "{\"code\":200,\"msg\":\"\",\"total\":1,\"data\":[" + SEAT
                + "\"status\":5,\"statusName\":\"已结束\",\"hasViolation\":0}]}");
        tap(reservationHome(1), "预约记录");
        ReservationHomeListActivity records = open(ReservationHomeListActivity.class);
        // Opens the filter sheet of the records list.
        records.findViewById(R.id.btn_shaixuan).performClick();
        applyStartAfterEnd(shown(ReservationFilterDataDialog.class));
        // After applyStartAfterEnd, the last list request has a null startDay and today as its
        // endDay, so the later start day was not sent.
        JSONObject sent = json(server.last(KM_SSO + "/spaceReserve/mobile/reservation/pageList")).getJSONObject("paramData");
        assertTrue(sent.isNull("startDay"));
        assertEquals(TODAY, sent.getString("endDay"));
    }

    @Test
    public void j36_supervisionOrders_andTheDataBoard() throws Exception {
        // Supervision ids are strings; the detail is requested with that id as a query param.
        server.answer(KM_SSO + "/spaceReserve/supervise/record/app/pageListByFilter", OK + "[{\"id\":\"41\",\"superviseNo\":\"JD41\",\"reserveDay\":\""
                + TODAY + "\",\"reserveStartTime\":\"08:00\",\"reserveEndTime\":\"10:00\",\"floor\":\"2F\",\"areaName\":\"A区\",\"seatNumber\":12,"
                + "\"superviseDesc\":\"书包占座\",\"superviseStatus\":1}]}");
        server.answer(KM_SSO + "/spaceReserve/supervise/record/qryDetailById", OK + "{\"id\":\"41\",\"superviseNo\":\"JD41\",\"nickname\":\"李四\","
                + "\"superviseDesc\":\"书包占座\",\"superviseStatus\":1,\"superviseImgList\":[\"http://img/41.png\"]}}");
        // User type 2 is used here for the supervision and data board items tapped below.
        MainSeatReservationActivity home = reservationHome(2);
        tap(home, "占位监督");
        SeatSuperviseListActivity list = open(SeatSuperviseListActivity.class);
        // Rows are found by their text, here the label joined with the order number.
        tap(list, "监督单号  JD41");
        SeatSuperviseDetailActivity detail = open(SeatSuperviseDetailActivity.class);
        assertEquals("41", server.last(KM_SSO + "/spaceReserve/supervise/record/qryDetailById").param("id"));
        assertNotNull(find(detail.getWindow().getDecorView(), "李四"));
        assertNotNull(find(detail.getWindow().getDecorView(), "书包占座"));

        // The list screen built earlier is still usable behind the detail; the search action sends
        // the keywords inside paramData.
        EditText search = list.findViewById(R.id.et_search);
        search.setText("JD41");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.idle();
        assertEquals("JD41", json(server.last(KM_SSO + "/spaceReserve/supervise/record/app/pageListByFilter"))
                .getJSONObject("paramData").getString("keyWords"));

        // The home activity is still built, so tapping it again starts the board without
        // rebuilding the home.
        tap(home, "数据看板");
        ReservationDataCenterActivity board = open(ReservationDataCenterActivity.class);
        JSONObject overview = json(server.last(KM_SSO + "/spaceReserve/dataStat/queryDataOverview"));
        // The board's first request has timeScope 1.
        assertEquals(1, overview.getInt("timeScope"));
        board.findViewById(R.id.tv_right).performClick();
        ReservationFilterDataCenterDialog filter = shown(ReservationFilterDataCenterDialog.class);
        // The date pickers open inside the sheet's window, so their finish button and wheels are
        // looked up from its decor view.
        View sheet = filter.getWindow().getDecorView();
        // an end day before the start day is refused
        filter.findViewById(R.id.start_time).performClick();
        sheet.findViewById(R.id.tv_finish).performClick();
        filter.findViewById(R.id.end_time).performClick();
        WheelView year = sheet.findViewById(R.id.year);
        year.setCurrentItem(year.getCurrentItem() - 1);
        sheet.findViewById(R.id.tv_finish).performClick();
        assertEquals("结束时间不能大于开始时间", toast());

        // The last-seven-days choice sends timeScope 2 and closes the sheet.
        tap(sheet, "近七天");
        filter.findViewById(R.id.submit).performClick();
        StandIn.idle();
        assertEquals(2, json(server.last(KM_SSO + "/spaceReserve/dataStat/queryDataOverview")).getInt("timeScope"));
        assertFalse(filter.isShowing());
    }

    @Test
    public void j36_dataBoardFilter_startAfterEndRefused_notSent() throws Exception {
        tap(reservationHome(2), "数据看板");
        ReservationDataCenterActivity board = open(ReservationDataCenterActivity.class);
        board.findViewById(R.id.tv_right).performClick();
        applyStartAfterEnd(shown(ReservationFilterDataCenterDialog.class));
        JSONObject sent = json(server.last(KM_SSO + "/spaceReserve/dataStat/queryDataOverview"));
        // After a refused custom range the request has timeScope 5, no startDay, and today as its
        // endDay.
        assertEquals(5, sent.getInt("timeScope"));
        assertTrue(sent.isNull("startDay"));
        assertEquals(TODAY, sent.getString("endDay"));
    }

    // ---- rules the jobs rest on ----

    @Test
    public void renewalRefused_leadsToChoosingASeat_whichABlockedUserCannot() throws Exception {
        server.answer(KM_SSO + "/spaceReserve/index/learning/reserve", OK + SEAT + "\"status\":2,\"statusName\":\"学习中\"}}");
        // A code 500 with a message makes renewal open ApplySuccessActivity, showing that message
        // and a button for choosing a seat.
        server.answer(KM_SSO + "/spaceReserve/reserve/getContractRenewalInfo", "{\"code\":500,\"msg\":\"该座位后续已被预约，无法续约\"}");
        server.answer(KM_SSO + "/spaceReserve/reserve/querySeatStatisticsList", OK + "[{\"buildId\":3,\"buildName\":\"图书馆\",\"floor\":\"2F\"}]}");
        // reservePerm 2 makes choosing a seat show the disabled dialog instead of opening
        // SeatChooseActivity.
        server.answer(KM_SSO + "/spaceReserve/reserve/permission", OK + "{\"reservePerm\":2}}");
        tap(reservationHome(1), "续约");
        ApplySuccessActivity refused = open(ApplySuccessActivity.class);
        assertEquals("该座位后续已被预约，无法续约", text(refused.findViewById(R.id.success_status)));
        assertEquals("去选座", text(refused.findViewById(R.id.submit)));
        refused.findViewById(R.id.submit).performClick();
        SeatReservationListActivity floors = open(SeatReservationListActivity.class);
        tap(floors, "选座");
        assertEquals("您的预约权限已被禁用，暂时无法预约！", text(shown(PermissionSettingDialog.class).findViewById(R.id.content)));
        // The dialog is all that appears; no screen was started after the floor list.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void cancelledReservation_reservedAgainOnTheSameSeat() throws Exception {
        // Status 1 gives a card that offers to cancel.
        server.answer(KM_SSO + "/spaceReserve/index/learning/reserve", OK + SEAT + "\"status\":1,\"statusName\":\"待签到\"}}");
        server.answer(KM_SSO + "/spaceReserve/reserve/getSeatUseList", OK + "{\"appFloorMapVos\":[{\"floor\":\"2F\",\"appSeatMapVos\":["
                + "{\"serial\":\"S21\",\"deskCode\":\"二_北_C_1\",\"coordinateCode\":\"二_北_C_1-1\",\"enable\":1}]}]}}");
        server.answer(KM_SSO + "/spaceReserve/reserve/getDateListV2", OK + "[{\"date\":\"" + TOMORROW + "\",\"week\":\"明天\"}]}");
        MainSeatReservationActivity home = reservationHome(1);
        tap(home, "取消");
        // The cancel is confirmed in a PermissionSettingDialog, and only then is the reservation
        // number sent.
        shown(PermissionSettingDialog.class).findViewById(R.id.submit).performClick();
        StandIn.idle();
        assertEquals("R9", json(server.last(KM_SSO + "/spaceReserve/reserve/cancel")).getString("reserveNo"));
        OtherReservationSuccessActivity cancelled = open(OtherReservationSuccessActivity.class);
        assertEquals("已取消预约", text(cancelled.findViewById(R.id.success_status)));
        assertTrue(text(cancelled.findViewById(R.id.reserveNickname)).endsWith("已取消"));

        // Reserve again opens SeatChooseActivity with the old seat already chosen, so
        // getDateListV2 goes out at once with its serial and one seat counts as selected.
        tap(cancelled, "再次预约");
        SeatChooseActivity choose = open(SeatChooseActivity.class);
        // the seat of the old reservation is chosen already: its dates are asked for at once
        assertEquals("[\"S21\"]", json(server.last(KM_SSO + "/spaceReserve/reserve/getDateListV2")).getJSONArray("serials").toString());
        assertEquals(1, choose.getSelectSeatCount());
    }

    @Test
    public void quickMatch_noSeatOffersChoosingByHand_aMatchIsReservedAsMatched() throws Exception {
        server.answer(KM_SSO + "/spaceReserve/reserve/getLibraryOpenInfo", OK + "{\"buildId\":3,\"currOpenStartTime\":\"08:00\",\"currOpenEndTime\":\"22:00\"}}");
        server.answer(KM_SSO + "/spaceReserve/mobile/person/pageList", OK + "[{\"userId\":5,\"nickName\":\"张三\",\"isSelfReserve\":true}]}");
        server.answer(KM_SSO + "/spaceReserve/reserve/getDateListV2", OK + "[{\"date\":\"" + TOMORROW + "\",\"week\":\"明天\"}]}");
        // An empty match list leads to a result screen with the error shown and submit hidden;
        // choosing by hand then opens the floor list.
        server.answer(KM_SSO + "/spaceReserve/reserve/quickMatchSeatV2", OK + "[]}");
        tap(reservationHome(1), "快速选座");
        QuickSeatSelectionActivity quick = open(QuickSeatSelectionActivity.class);
        tap(quick, "明天");
        shownView(quick, R.id.start_time).performClick();
        pickTime(quick, 8, 0);
        shownView(quick, R.id.end_time).performClick();
        pickTime(quick, 10, 0);
        quick.findViewById(R.id.submit).performClick();
        StandIn.idle();
        QuickSeatSelectionResultActivity none = open(QuickSeatSelectionResultActivity.class);
        assertEquals(View.VISIBLE, none.findViewById(R.id.error_status).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.submit).getVisibility());
        none.findViewById(R.id.hand_choose).performClick();
        next(SeatReservationListActivity.class);

        // A new answer for the same path; the quick screen is still built, so submit can be tapped
        // again with the same day and times.
        server.answer(KM_SSO + "/spaceReserve/reserve/quickMatchSeatV2", OK + "[{\"nickName\":\"张三\",\"isSelf\":1,\"serial\":\"S21\",\"userId\":5,"
                + "\"reserveDate\":\"" + TOMORROW + "\",\"startTime\":\"08:00\",\"endTime\":\"08:30\",\"location\":\"2F-A区-12\"}]}");
        server.answer(KM_SSO + "/spaceReserve/reserve/quickReserve", OK + "[{\"nickName\":\"张三\",\"isSelf\":1,\"reserveNo\":\"R10\"}]}");
        quick.findViewById(R.id.submit).performClick();
        StandIn.idle();
        QuickSeatSelectionResultActivity matched = open(QuickSeatSelectionResultActivity.class);
        matched.findViewById(R.id.submit).performClick();
        StandIn.idle();
        // quickReserve's body is a JSON array, not an object, so it is parsed with JSONArray; the
        // matched serial and user id are sent as matched.
        JSONObject seat = new JSONArray(server.last(KM_SSO + "/spaceReserve/reserve/quickReserve").text()).getJSONObject(0);
        assertEquals("S21", seat.getString("serial"));
        assertEquals(5, seat.getInt("userId"));
        // Here the success screen gets reservationType 1, where a renewal passed 4.
        assertEquals(1, next(SeatReservationSuccessActivity.class).getIntExtra("reservationType", 0));

        // "添加" adds another date group
        RecyclerView days = quick.findViewById(R.id.recyclerDay);
        // Each tap on add appends one date group, so one group plus one makes two.
        tap(quick, "添加");
        assertEquals(2, days.getAdapter().getItemCount());
    }

    @Test
    public void scanResultWithoutASeat_handChooseAndReChooseLeadOn() throws Exception {
        StandIn.loggedIn(1);
        // Built directly from an intent carrying a title, reservationType 3 and an empty
        // matchSeatBean list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanReservationSuccessActivity.class)
                .putExtra("title", "退座").putExtra("reservationType", 3)
                .putExtra("matchSeatBean", new ArrayList<SeatQrCodeInfoBean.DataBean>());
        ScanReservationSuccessActivity none = Robolectric.buildActivity(ScanReservationSuccessActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, none.findViewById(R.id.error_status).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.submit).getVisibility());
        // Choosing by hand starts the floor list and keeps this screen open; choosing again only
        // finishes it.
        tap(none, "手动选座");
        next(SeatReservationListActivity.class);
        assertFalse(none.isFinishing());
        tap(none, "重新选座");
        assertTrue(none.isFinishing());
    }

    @Test
    public void untaggedSrcEntries_ofDifferentFiles_stayApart() {
        // These constructors take no tag, so equality goes by the file: two entries for the same
        // path count once, and the set holds 2.
        SrcEntry photo = new SrcEntry("file", new File("/sdcard/a.jpg"), false);
        SrcEntry video = new SrcEntry("file", new File("/sdcard/b.mp4"), "/sdcard/b.jpg", true);
        SrcEntry photoAgain = new SrcEntry("file", new File("/sdcard/a.jpg"), false);
        assertEquals(2, new HashSet<>(Arrays.asList(photo, video, photoAgain)).size());
        List<SrcEntry> list = new ArrayList<>(Arrays.asList(photo, video));
        // remove finds the video through a new, equal entry, which leaves only the photo.
        list.remove(new SrcEntry("file", new File("/sdcard/b.mp4"), "/sdcard/b.jpg", true));
        assertEquals(Collections.singletonList(photo), list);
        // Two url entries with different urls are not equal.
        assertFalse(new SrcEntry("img", "http://img/1.png").equals(new SrcEntry("img", "http://img/2.png")));
        // a tag still decides alone
        assertEquals(new SrcEntry("file", new File("/sdcard/a.jpg"), 7), new SrcEntry("file", new File("/sdcard/b.mp4"), 7));
        assertEquals(EmptySrcEntry.get(), EmptySrcEntry.get());
    }

    @Test
    public void seatTakenMeanwhile_showsTheConflict_andNothingIsReserved() throws Exception {
        // Status 5 is ended; the card's btn_1 then opens SeatChooseActivity for the same seat.
        server.answer(KM_SSO + "/spaceReserve/index/learning/reserve", OK + SEAT + "\"status\":5,\"statusName\":\"已结束\"}}");
        server.answer(KM_SSO + "/spaceReserve/reserve/getSeatUseList", OK + "{\"appFloorMapVos\":[{\"floor\":\"2F\",\"appSeatMapVos\":["
                + "{\"serial\":\"S21\",\"deskCode\":\"二_北_C_1\",\"coordinateCode\":\"二_北_C_1-1\",\"enable\":1}]}]}}");
        server.answer(KM_SSO + "/spaceReserve/reserve/getLibraryOpenInfo", OK + "{\"buildId\":3,\"currOpenStartTime\":\"08:00\",\"currOpenEndTime\":\"22:00\"}}");
        server.answer(KM_SSO + "/spaceReserve/mobile/person/pageList", OK + "[{\"userId\":5,\"nickName\":\"张三\",\"isSelfReserve\":true}]}");
        server.answer(KM_SSO + "/spaceReserve/reserve/getDateListV2", OK + "[{\"date\":\"" + TOMORROW + "\",\"week\":\"明天\"}]}");
        // Code 60002 with a message: the message appears in a PermissionSettingDialog and no
        // success screen starts.
        server.answer(KM_SSO + "/spaceReserve/reserve/appSeatReserveV2", "{\"code\":60002,\"msg\":\"该座位在所选时段已被预约\",\"data\":null}");
        MainSeatReservationActivity home = reservationHome(1);
        // a finished reservation is offered again from the card
        home.findViewById(R.id.btn_1).performClick();
        SeatChooseActivity choose = open(SeatChooseActivity.class);
        tap(choose, "明天");
        shownView(choose, R.id.start_time).performClick();
        pickTime(choose, 8, 0);
        choose.findViewById(R.id.submit).performClick();
        // A start time without an end time shows a toast and sends nothing.
        assertEquals("请选择预约时间", toast());
        shownView(choose, R.id.end_time).performClick();
        pickTime(choose, 10, 0);
        choose.findViewById(R.id.submit).performClick();
        StandIn.idle();
        assertEquals("该座位在所选时段已被预约", text(shown(PermissionSettingDialog.class).findViewById(R.id.content)));
        // After the conflict no screen was started, so nothing was reserved.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void scannedFreeSeat_twoDateGroups_onlyTheirChosenDaysAreCompared() throws Exception {
        server.answer(KM_SSO + "/spaceReserve/reserve/getLibraryOpenInfo", OK + "{\"buildId\":3,\"currOpenStartTime\":\"08:00\",\"currOpenEndTime\":\"22:00\"}}");
        server.answer(KM_SSO + "/spaceReserve/reserve/getDateListV2", OK + "[{\"date\":\"" + TOMORROW + "\",\"week\":\"明天\"},{\"date\":\""
                + day(2) + "\",\"week\":\"后天\"}]}");
        server.answer(KM_SSO + "/spaceReserve/mobile/person/pageList", OK + "[{\"userId\":5,\"nickName\":\"张三\",\"isSelfReserve\":true}]}");
        server.answer(KM_SSO + "/spaceReserve/reserve/appSeatReserveV2", OK + "[{\"nickName\":\"张三\",\"isSelf\":1,\"reserveDate\":\"" + TOMORROW
                + "\",\"startTime\":\"08:00\",\"endTime\":\"10:00\",\"location\":\"2F-A区-12\"}]}");
        // scanSeat with FREE_SEAT opens the seat's own screen with one date group, and ll_add
        // appends a second.
        ReservationScanActivity scan = scanSeat(FREE_SEAT);
        scan.findViewById(R.id.ll_add).performClick();
        // the first group, tomorrow 08:00-10:00, while the second has neither a day nor a time yet
        tap(dayRow(scan, 0), "明天");
        dayRow(scan, 0).findViewById(R.id.start_time).performClick();
        pickTime(scan, 8, 0);
        dayRow(scan, 0).findViewById(R.id.end_time).performClick();
        pickTime(scan, 10, 0);
        // the second group, the day after at the same hours: no day is in both groups
        tap(dayRow(scan, 1), "后天");
        dayRow(scan, 1).findViewById(R.id.start_time).performClick();
        pickTime(scan, 8, 0);
        dayRow(scan, 1).findViewById(R.id.end_time).performClick();
        pickTime(scan, 10, 0);
        // No conflict dialog shows: the groups share no day, so equal hours on different days do
        // not clash.
        assertFalse(showing(PermissionSettingDialog.class));

        // re_choose2 sends both groups in order in reserveDateTimes, each with its own day list
        // and times.
        scan.findViewById(R.id.re_choose2).performClick();
        StandIn.idle();
        JSONArray times = json(server.last(KM_SSO + "/spaceReserve/reserve/appSeatReserveV2")).getJSONArray("reserveDateTimes");
        assertEquals("[\"" + TOMORROW + "\"]", times.getJSONObject(0).getJSONArray("reserveDates").toString());
        assertEquals("[\"" + day(2) + "\"]", times.getJSONObject(1).getJSONArray("reserveDates").toString());
        assertEquals("08:00", times.getJSONObject(1).getString("startTime"));
    }

    @Test
    public void openingHoursOrDatesMissing_theFormsAskAgain() throws Exception {
        String openInfo = KM_SSO + "/spaceReserve/reserve/getLibraryOpenInfo";
        // The first opening-info request fails with a 500.
        server.answer(openInfo, "{\"code\":500,\"msg\":\"服务繁忙\"}");
        server.answer(KM_SSO + "/spaceReserve/reserve/getDateListV2", OK + "[{\"date\":\"" + TOMORROW + "\",\"week\":\"明天\"}]}");
        server.answer(KM_SSO + "/spaceReserve/mobile/person/pageList", OK + "[{\"userId\":5,\"nickName\":\"张三\",\"isSelfReserve\":true}]}");
        MainSeatReservationActivity home = reservationHome(1);
        tap(home, "快速选座");
        QuickSeatSelectionActivity quick = open(QuickSeatSelectionActivity.class);
        tap(quick, "明天");
        // the opening hours did not come: tapping the start asks for them again, the next tap opens the picker
        server.answer(openInfo, OK + "{\"buildId\":3,\"currOpenStartTime\":\"08:00\",\"currOpenEndTime\":\"22:00\"}}");
        // A tap with no opening hours shows a loading toast and asks again, the second request;
        // the next tap opens the picker.
        shownView(quick, R.id.start_time).performClick();
        assertEquals("加载中", toast());
        assertEquals(2, server.requests(openInfo).size());
        shownView(quick, R.id.start_time).performClick();
        pickTime(quick, 8, 0);
        assertEquals("08:00", text(shownView(quick, R.id.start_time)));

        // the same on the form of a scanned free seat
        server.answer(openInfo, "{\"code\":500,\"msg\":\"服务繁忙\"}");
        ReservationScanActivity scan = scanSeat(FREE_SEAT);
        server.answer(openInfo, OK + "{\"buildId\":3,\"currOpenStartTime\":\"08:00\",\"currOpenEndTime\":\"22:00\"}}");
        tap(dayRow(scan, 0), "明天");
        dayRow(scan, 0).findViewById(R.id.start_time).performClick();
        assertEquals("加载中", toast());
        // Four requests in all: two from the quick form, the failed load when the seat screen
        // opened, and the retry from this tap.
        assertEquals(4, server.requests(openInfo).size());
        dayRow(scan, 0).findViewById(R.id.start_time).performClick();
        pickTime(scan, 8, 0);
        assertEquals("08:00", text(dayRow(scan, 0).findViewById(R.id.start_time)));

        // no day can be reserved: confirming asks for a day on both forms
        server.answer(KM_SSO + "/spaceReserve/reserve/getDateListV2", OK + "[]}");
        scanSeat(FREE_SEAT).findViewById(R.id.re_choose2).performClick();
        assertEquals("请选择预约日期", toast());
        tap(home, "快速选座");
        open(QuickSeatSelectionActivity.class).findViewById(R.id.submit).performClick();
        assertEquals("请选择预约日期", toast());
    }

    @Test
    public void reservationNoLongerCounting_itsCountdownStops() throws Exception {
        // The away period ends one hour from now in local time, written in the yyyy-MM-dd HH:mm:ss
        // form.
        String away = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() + 3_600_000));
        server.answer(KM_SSO + "/spaceReserve/index/learning/reserve", OK + SEAT + "\"status\":3,\"statusName\":\"暂离中\",\"awayEndTime\":\"" + away + "\"}}");
        MainSeatReservationActivity home = reservationHome(1);
        // Two seconds of looper time let the countdown write time_count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(text(home.findViewById(R.id.time_count)).startsWith("剩余暂离时长："));
        // the reservation has ended meanwhile: pulled down, the card shows it
        server.answer(KM_SSO + "/spaceReserve/index/learning/reserve", OK + SEAT + "\"status\":5,\"statusName\":\"已结束\"}}");
        // A positive pull drags down to refresh, and the ended status replaces the card.
        pull(home.findViewById(R.id.smartRefreshLayout), 300);
        assertTrue(text(home.findViewById(R.id.reserveNickname)).startsWith("张三  已结束"));
        // Three more seconds of looper time pass, yet time_count stays empty, so the countdown no
        // longer writes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("", text(home.findViewById(R.id.time_count)));

        // the same on the seat's own screen, scanned while away
        ReservationScanActivity scan = scanSeat("{\"buildId\":3,\"floor\":\"2F\",\"areaName\":\"A区\",\"number\":12,\"serial\":\"S21\",\"status\":4,"
                + "\"statusName\":\"暂离中\",\"myReservation\":true,\"reserveNickname\":\"张三\",\"reserveNo\":\"R9\",\"reserveDay\":\"" + TODAY
                + "\",\"startTime\":\"08:00\",\"endTime\":\"22:00\",\"remainingTime\":3600}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(text(scan.findViewById(R.id.time_count)).startsWith("剩余暂离时长："));
        // Status 6 ends the reservation on the seat's own screen; this reply has no remainingTime.
        server.answer(KM_SSO + "/spaceReserve/seat/qrCodeInfo/S21", OK + "{\"buildId\":3,\"floor\":\"2F\",\"areaName\":\"A区\",\"number\":12,"
                + "\"serial\":\"S21\",\"status\":6,\"statusName\":\"已结束\",\"myReservation\":true,\"reserveNickname\":\"张三\",\"reserveNo\":\"R9\","
                + "\"reserveDay\":\"" + TODAY + "\",\"startTime\":\"08:00\",\"endTime\":\"22:00\"}}");
        pull(scan.findViewById(R.id.smartRefreshLayout), 300);
        assertTrue(text(scan.findViewById(R.id.reserveNickname)).startsWith("张三  已结束"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("", text(scan.findViewById(R.id.time_count)));
    }

    @Test
    public void failedLoadMore_theSamePageIsLoadedAgain() throws Exception {
        // Each list replies with total 2 but only one item, so load more asks for page 2.
        String day = KM_SSO + "/spaceReserve/index/pageList";
        String records = KM_SSO + "/spaceReserve/mobile/reservation/pageList";
        String persons = KM_SSO + "/spaceReserve/mobile/person/pageList";
        String orders = KM_SSO + "/spaceReserve/supervise/record/app/pageListByFilter";
        String page = "{\"code\":200,\"msg\":\"\",\"total\":2,\"data\":[" + SEAT + "\"status\":5,\"statusName\":\"已结束\"}]}";
        String person = "{\"code\":200,\"msg\":\"\",\"total\":2,\"data\":[{\"userId\":6,\"nickName\":\"李四\",\"personRserveId\":\"p6\"}]}";
        String order = OK + "[{\"id\":\"41\",\"superviseNo\":\"JD41\",\"reserveDay\":\"" + TODAY + "\",\"superviseStatus\":1}]}";
        server.answer(day, page);
        server.answer(records, page);
        server.answer(persons, person);
        server.answer(orders, order);
        // Type 2 opens the home with the person button and the supervision item used below.
        MainSeatReservationActivity home = reservationHome(2);
        // the day list of the reservation home
        loadMoreFailsThenSucceeds(home.findViewById(R.id.smartRefreshLayout), day, page);

        tap(home, "预约记录");
        ReservationHomeListActivity list = open(ReservationHomeListActivity.class);
        loadMoreFailsThenSucceeds(list.findViewById(R.id.smartRefreshLayout), records, page);

        home.findViewById(R.id.btn_person).performClick();
        ReservationPersonListActivity people = open(ReservationPersonListActivity.class);
        // The person and supervision lists live in the first fragment of their screens, so that
        // fragment's view is the one pulled.
        loadMoreFailsThenSucceeds(people.getSupportFragmentManager().getFragments().get(0).getView(), persons, person);

        tap(home, "占位监督");
        SeatSuperviseListActivity supervise = open(SeatSuperviseListActivity.class);
        loadMoreFailsThenSucceeds(supervise.getSupportFragmentManager().getFragments().get(0).getView(), orders, order);
    }

    @Test
    public void afterTurningTheScreen_filterAndSearchReachTheShownPage() throws Exception {
        MainSeatReservationActivity home = reservationHome(2);
        tap(home, "数据看板");
        // openTurned rebuilds the board from saved state; the filter must still reach the request
        // of the rebuilt page.
        ReservationDataCenterActivity board = openTurned(ReservationDataCenterActivity.class);
        board.findViewById(R.id.tv_right).performClick();
        ReservationFilterDataCenterDialog filter = shown(ReservationFilterDataCenterDialog.class);
        tap(filter.getWindow().getDecorView(), "近七天");
        filter.findViewById(R.id.submit).performClick();
        StandIn.idle();
        assertEquals(2, json(server.last(KM_SSO + "/spaceReserve/dataStat/queryDataOverview")).getInt("timeScope"));

        tap(home, "占位监督");
        // The search on the rebuilt list must still send its keywords.
        SeatSuperviseListActivity list = openTurned(SeatSuperviseListActivity.class);
        EditText search = list.findViewById(R.id.et_search);
        search.setText("JD41");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.idle();
        assertEquals("JD41", json(server.last(KM_SSO + "/spaceReserve/supervise/record/app/pageListByFilter"))
                .getJSONObject("paramData").getString("keyWords"));
    }

    @Test
    public void seatTappedTwiceQuickly_itsDatesAreNotShown() throws Exception {
        server.answer(KM_SSO + "/spaceReserve/reserve/querySeatStatisticsList", OK + "[{\"buildId\":3,\"buildName\":\"图书馆\",\"floor\":\"2F\"}]}");
        server.answer(KM_SSO + "/spaceReserve/reserve/getSeatUseList", OK + "{\"appFloorMapVos\":[{\"floor\":\"2F\",\"appSeatMapVos\":["
                + "{\"serial\":\"S21\",\"deskCode\":\"二_北_C_1\",\"coordinateCode\":\"二_北_C_1-1\",\"enable\":1}]}]}}");
        server.answer(KM_SSO + "/spaceReserve/reserve/getDateListV2", OK + "[{\"date\":\"" + TOMORROW + "\",\"week\":\"明天\"}]}");
        tap(reservationHome(1), "预约座位");
        tap(open(SeatReservationListActivity.class), "选座");
        SeatChooseActivity choose = open(SeatChooseActivity.class);
        // The seat's view is the first child of the fl layout, the one seat in the scripted map.
        View seat = ((ViewGroup) ((ViewGroup) choose.findViewById(R.id.fl)).getChildAt(0)).findViewById(R.id.iv1);
        // chosen and let go again before its days arrive
        seat.performClick();
        // The second tap deselects the seat, so the date request it sent leaves no dates shown and
        // no seat use is asked.
        seat.performClick();
        StandIn.idle();
        assertEquals(1, server.requests(KM_SSO + "/spaceReserve/reserve/getDateListV2").size());
        assertNull(server.last(KM_SSO + "/spaceReserve/reserve/getSeatUseBySerialAndTime"));
        // The seat count is 0, and submit then asks for a seat.
        assertEquals(0, choose.getSelectSeatCount());
        assertNull(find(choose.getWindow().getDecorView(), "明天"));
        choose.findViewById(R.id.submit).performClick();
        assertEquals("请选择座位", toast());
    }

    // ---- helpers ----

    /** Logged in, from the launch screen to the home tab, then its grid item 座位预约. */
    private static MainSeatReservationActivity reservationHome(int userType) {
        // The login is set before the launch screen is built; 500 ms of looper time then lets it
        // start TabManagerActivity, which next returns.
        StandIn.loggedIn(userType);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TabManagerActivity tabs = Robolectric.buildActivity(TabManagerActivity.class, next(TabManagerActivity.class)).setup().get();
        StandIn.idle();
        // The grid lives in the tab host's child activity registered as "status".
        tap(tabs.getLocalActivityManager().getActivity("status"), "座位预约");
        return open(MainSeatReservationActivity.class);
    }

    /** Builds the screen the app started last, which must be the given one, and waits for its requests. */
    private static <T extends Activity> T open(Class<T> screen) {
        // next both checks the class and supplies the intent, so the extras reach the new
        // activity.
        T activity = Robolectric.buildActivity(screen, next(screen)).setup().get();
        StandIn.idle();
        return activity;
    }

    /** As open, then the screen is turned (built again from its saved state) and its requests waited for. */
    private static <T extends Activity> T openTurned(Class<T> screen) {
        // Waits for the first build's requests before recreating it.
        ActivityController<T> controller = Robolectric.buildActivity(screen, next(screen)).setup();
        StandIn.idle();
        // recreate keeps the same controller, so the activity returned is the rebuilt one, not the
        // first.
        T activity = controller.recreate().get();
        StandIn.idle();
        return activity;
    }

    /** The shown view with this id (list rows repeat ids, some of them hidden). */
    private static View shownView(Activity activity, int id) {
        // Idles the main looper first so posted work, such as newly added rows, runs before the
        // search.
        shadowOf(Looper.getMainLooper()).idle();
        View found = shownView(activity.getWindow().getDecorView(), id);
        assertNotNull("no shown view " + activity.getResources().getResourceEntryName(id), found);
        return found;
    }

    // Depth first, in child order: the first view with this id that isShown wins, and a hidden
    // match is passed over while its children are still searched.
    private static View shownView(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shownView(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Turns the shown time picker's hour and minute wheels and confirms. */
    private static void pickTime(Activity activity, int hour, int minute) {
        ((WheelView) activity.findViewById(R.id.hour)).setCurrentItem(hour);
        ((WheelView) activity.findViewById(R.id.min)).setCurrentItem(minute);
        // setCurrentItem takes an index, and the tests read back "08:00" after index 8, so each
        // wheel's items start at 0 and step by one.
        activity.findViewById(R.id.tv_finish).performClick();
    }

    // A free seat with status 1; it must be one whole object, because scanSeat closes the reply
    // after it.
    private static final String FREE_SEAT = "{\"buildId\":3,\"floor\":\"2F\",\"areaName\":\"A区\",\"number\":12,\"serial\":\"S21\",\"status\":1,"
            + "\"statusName\":\"空闲\"}";

    /** Scans the code of seat S21 on the scan tab, the server telling the seat as given, and opens the seat's screen. */
    private ReservationScanActivity scanSeat(String seat) {
        StandIn.loggedIn(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // OK + seat + "}" closes the reply, replacing any earlier answer for this serial.
        server.answer(KM_SSO + "/spaceReserve/seat/qrCodeInfo/S21", OK + seat + "}");
        Robolectric.buildActivity(ExecuteScanActivity.class).setup();
        // The prefix and serial S21 match the qrCodeInfo path just answered.
        QRCodeView.setScanResult("KJYY-S21");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        StandIn.idle();
        return open(ReservationScanActivity.class);
    }

    /** The row of the date group at this position. */
    private static View dayRow(Activity activity, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = activity.findViewById(R.id.recyclerDay);
        // Null for a row that is not laid out, and the assert names the position.
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(position);
        assertNotNull("no date group " + position, row);
        return row.itemView;
    }

    /** Page 2 fails to load, then loading more again asks for page 2 once more. */
    private void loadMoreFailsThenSucceeds(View list, String path, String answer) throws Exception {
        // Page 1 must already have been asked when the screen opened.
        assertNotNull("page 1 not asked: " + path, server.last(path));
        server.answer(path, "{\"code\":500,\"msg\":\"服务繁忙\"}");
        // A negative pull drags up to load more; the failure shows its message in a toast.
        pull(list, -300);
        assertEquals(2, json(server.last(path)).getInt("pageNum"));
        assertEquals("服务繁忙", toast());
        server.answer(path, answer);
        pull(list, -300);
        // The retry asks for page 2 again, not page 3, so the failed page did not move the page
        // counter.
        assertEquals(2, json(server.last(path)).getInt("pageNum"));
    }

    private static boolean showing(Class<? extends Dialog> type) {
        // getShownDialogs keeps dialogs once shown, so isShowing picks only those still on screen.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    private static String day(int plus) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over the month and year, so day(1) on a month's last day gives the
        // first of the next.
        calendar.add(Calendar.DAY_OF_MONTH, plus);
        // The same yyyy-MM-dd form as the dates in the server answers and in the sent bodies.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }
}
