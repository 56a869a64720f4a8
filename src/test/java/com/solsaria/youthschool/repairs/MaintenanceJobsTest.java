/*
 * Robolectric tests that run the repair-order screens end to end, from LaunchActivity through the
 * tab home to the report, rating, payment, hall and dispatch pages, for each role that
 * StandIn.loggedIn selects by number. Every test first registers canned JSON replies per URL with
 * server.answer. It then taps through screens, each built by open() from the intent the previous
 * screen started. Finally it checks the views and the body the app last sent to a URL, read back
 * with server.last. StandIn.idle() follows every step that sends a request, so the reply has been
 * handled before anything is asserted.
 */
package com.solsaria.youthschool.repairs;

import static com.solsaria.youthschool.testing.StandIn.BX;
import static com.solsaria.youthschool.testing.Ui.find;
import static com.solsaria.youthschool.testing.Ui.homeTab;
import static com.solsaria.youthschool.testing.Ui.shown;
import static com.solsaria.youthschool.testing.Ui.tap;
import static com.solsaria.youthschool.testing.Ui.text;
import static com.solsaria.youthschool.testing.Ui.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.activity.common.LaunchActivity;
import com.solsaria.youthschool.business.activity.common.TabManagerActivity;
import com.solsaria.youthschool.business.activity.common.WebViewActivity;
import com.solsaria.youthschool.business.activity.main.maintenance.AddMaintenanceActivity;
import com.solsaria.youthschool.business.activity.main.maintenance.FlowDetailActivity;
import com.solsaria.youthschool.business.activity.main.maintenance.MaintenanceManagerOrderDetailsActivity;
import com.solsaria.youthschool.business.activity.main.maintenance.MaintenanceManagerOrderListActivity;
import com.solsaria.youthschool.business.activity.main.maintenance.MaintenanceOrderDetailsActivity;
import com.solsaria.youthschool.business.activity.main.maintenance.MaintenanceOrderListActivity;
import com.solsaria.youthschool.business.activity.main.maintenance.MaintenancePaiDanActivity;
import com.solsaria.youthschool.business.activity.main.maintenance.MaintenancePersonOrderDetailsActivity;
import com.solsaria.youthschool.business.activity.main.maintenance.MaintenancePersonOrderListActivity;
import com.solsaria.youthschool.business.activity.main.maintenance.MaintenancePinJiaActivity;
import com.solsaria.youthschool.business.activity.main.maintenance.PeiFuPayActivity;
import com.solsaria.youthschool.standin.SchoolServer;
import com.solsaria.youthschool.testing.RealTabs;
import com.solsaria.youthschool.testing.StandIn;
import com.solsaria.youthschool.testing.Ui;
import com.solsaria.youthschool.utils.MessageUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.view.dialog.AddMaintenanceAeraDialog;
import com.solsaria.youthschool.view.dialog.AddMaintenanceDialog;
import com.solsaria.youthschool.view.dialog.AddPeiJianDialog;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

/**
 * J40 report a repair, J41 rate or pay for a repair, J42 repair staff handle and dispatch orders:
 * from the app's start (or the push that opens the screen) against the stand-in school server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabs.RealTabActivity.class, RealTabs.RealTabHost.class, RealTabs.RealTabSpec.class, RealTabs.TabChildren.class})
public class MaintenanceJobsTest {
    // Envelope prefix left open after "data":, so every reply built from it must close it itself,
    // e.g. OK + "[]}" gives {"code":200,"msg":"","data":[]}.
    private static final String OK = "{\"code\":200,\"msg\":\"\",\"data\":";
    // An order object left open after its repairer field, so each test appends its own status,
    // pay, record or comment fields and then closes with "}}", one brace for the order and one for
    // the envelope. Its record_id 12 is what the acceptance test expects back, and its created_at
    // is swapped out by the wait-time tests.
    private static final String ORDER = "{\"id\":31,\"order_no\":\"BX2024090131\",\"category_name\":\"水电\",\"repair_area_text\":\"1号宿舍楼\","
            + "\"build_floor\":2,\"repair_address\":\"201室\",\"desc\":\"水龙头漏水\",\"contact_name\":\"李同学\",\"contacts_info\":\"13800000001\","
            + "\"created_at\":\"2024-09-01 08:00:00\",\"record_id\":12,\"repairer\":{\"user_name\":\"张师傅\",\"phonenumber\":\"13900000002\"},";
    // Set in setUp, so every test body can register answers on it before the app starts.
    private SchoolServer server;

    @Before
    public void setUp() {
        server = StandIn.server();
    }

    @After
    public void tearDown() {
        // Lets requests and tasks a test left in flight finish before the next test begins.
        StandIn.idle();
    }

    // Reporter role with no orders yet: validation, the two pick dialogs, submission, then the
    // list and two detail pages whose blocks depend on pay and comment data.
    @Test
    public void j40_firstRepairReport_choosesItemAndAreaThenSubmits() throws Exception {
        // user_id 9 must come back as submit_user at 106. username and mobile fill the contact
        // fields, checked at 108 and as contacts_info at 139.
        StandIn.loggedIn(1);
        SPUtils.putInt("user_id", 9);
        SPUtils.putString("username", "李同学");
        SPUtils.putString("mobile", "13800000001");
        server.answer(BX + "/api/teacher/order/list", OK + "[]}");
        // Category ids 3 and 4 are what the picker maps to, so choosing 门窗 must send category_id 4
        // at 135.
        server.answer(BX + "/api/teacher/order/category_list", OK + "[{\"id\":3,\"category_name\":\"水电\"},{\"id\":4,\"category_name\":\"门窗\"}]}");
        // The single area with id 5 is what the area step lists; picking it and then 2楼 must send
        // repair_area_id 5 and build_floor 2.
        server.answer(BX + "/api/teacher/order/repair_area_list", OK + "[{\"id\":5,\"repair_address\":\"1号宿舍楼\",\"build_floor\":3}]}");

        // no orders yet: the home grid item goes straight to the form
        tap(homeTab(start()), "维修工单");
        // The list request already carries the logged-in user's id, read from SPUtils.
        assertEquals(9, new JSONObject(server.last(BX + "/api/teacher/order/list").text()).getInt("submit_user"));
        AddMaintenanceActivity form = open(AddMaintenanceActivity.class);
        assertEquals("李同学", text(form.findViewById(R.id.et_name)));

        // With nothing chosen, the item is the first field checked, so its message is the toast
        // even though the area and address are empty too.
        tap(form, "提交");
        assertEquals("请选择报修项目", toast());

        // The dialog is shown only after the click's work has been idled through, which is why
        // StandIn.idle() sits between the click and shown().
        form.findViewById(R.id.rl_xiangmu).performClick();
        StandIn.idle();
        Dialog items = shown(AddMaintenanceDialog.class);
        tap(items, "门窗");
        // btn_right confirms the tapped row; only after it does the form's item text change.
        items.findViewById(R.id.btn_right).performClick();
        assertEquals("门窗", text(form.findViewById(R.id.tv_xiangmu)));

        // The area dialog has two steps: an area, then 下一步, then a floor, then 确认. Both form rows
        // are filled from that one confirmation.
        form.findViewById(R.id.rl_quyu).performClick();
        StandIn.idle();
        Dialog areas = shown(AddMaintenanceAeraDialog.class);
        tap(areas, "1号宿舍楼");
        tap(areas, "下一步");
        tap(areas, "2楼");
        tap(areas, "确认");
        assertEquals("1号宿舍楼", text(form.findViewById(R.id.tv_quyu)));
        assertEquals("2楼", text(form.findViewById(R.id.tv_louceng)));

        ((EditText) form.findViewById(R.id.et_address)).setText("201室");
        ((EditText) form.findViewById(R.id.et_miaoshu)).setText("门锁坏了");
        tap(form, "提交");
        StandIn.idle();
        JSONObject sent = new JSONObject(server.last(BX + "/api/teacher/order/put_order").text());
        assertEquals(4, sent.getInt("category_id"));
        assertEquals(5, sent.getInt("repair_area_id"));
        assertEquals(2, sent.getInt("build_floor"));
        assertEquals("门锁坏了", sent.getString("desc"));
        assertEquals("13800000001", sent.getString("contacts_info"));
        // The man-made flag was never touched on this form, so it goes out as 0.
        assertEquals(0, sent.getInt("is_man_made"));
        assertEquals("提交成功", toast());
        // A successful submit shows its toast and closes the form, leaving the list to be opened
        // fresh below.
        assertTrue(form.isFinishing());

        // the orders list: an order without compensation shows no pay block, one with it does
        server.answer(BX + "/api/teacher/order/list", OK + "[{\"id\":31,\"status\":1,\"status_text\":\"已接单\",\"category_name\":\"门窗\","
                + "\"repair_area_full_address\":\"1号宿舍楼201室\"},{\"id\":32,\"status\":3,\"status_text\":\"已完成\","
                + "\"category_name\":\"水电\",\"repair_area_full_address\":\"2号教学楼101室\",\"has_comment\":1}]}");
        server.answer(BX + "/api/teacher/order/detail", OK + ORDER + "\"status\":1,\"status_text\":\"已接单\"}}");
        MaintenanceOrderListActivity list = open(MaintenanceOrderListActivity.class);
        StandIn.idle();
        tap(list, "1号宿舍楼201室");
        // Each row tap starts a new details activity, which open() builds from the started intent,
        // so the two pages are checked separately.
        MaintenanceOrderDetailsActivity plain = open(MaintenanceOrderDetailsActivity.class);
        StandIn.idle();
        assertFalse(plain.findViewById(R.id.tv_ali).isShown());
        assertFalse(plain.findViewById(R.id.tv_peifu_money).isShown());
        assertFalse(plain.findViewById(R.id.tv_add_peijian).isShown());
        assertFalse(plain.findViewById(R.id.rg_fankui_sunhuai).isShown());
        // nothing the repairer or the reporter has fed back yet
        assertFalse(plain.findViewById(R.id.switch_btn_xiaowai).isShown());
        assertFalse(plain.findViewById(R.id.tv_pinjia_remark).isShown());

        // pay.amount "80" with has_pay 0 must show as "80元" together with the Alipay entry; the
        // comment object fills the rating remark.
        server.answer(BX + "/api/teacher/order/detail", OK + ORDER + "\"status\":3,\"status_text\":\"已完成\",\"pay\":{\"amount\":\"80\",\"has_pay\":0},"
                + "\"comment\":{\"overall_star\":5,\"remark\":\"修得很快\"}}}");
        tap(list, "2号教学楼101室");
        MaintenanceOrderDetailsActivity paid = open(MaintenanceOrderDetailsActivity.class);
        StandIn.idle();
        assertEquals("80元", text(paid.findViewById(R.id.tv_peifu_money)));
        assertTrue(paid.findViewById(R.id.tv_peifu_money).isShown());
        assertTrue(paid.findViewById(R.id.tv_ali).isShown());
        // a rated order shows the rating and leaves nothing to tap at the bottom
        assertEquals("修得很快", text(paid.findViewById(R.id.tv_pinjia_remark)));
        assertTrue(paid.findViewById(R.id.tv_pinjia_remark).isShown());
        assertFalse(paid.findViewById(R.id.btn_right).isShown());
    }

    // Reopening the area dialog, searching and backing out must not leave the floor step
    // confirmable without an area.
    @Test
    public void j40_floorConfirmedAfterTheAreasWereSearchedAgain_asksForTheAreaInsteadOfCrashing() throws Exception {
        StandIn.loggedIn(1);
        server.answer(BX + "/api/teacher/order/list", OK + "[]}");
        server.answer(BX + "/api/teacher/order/repair_area_list", OK + "[{\"id\":5,\"repair_address\":\"1号宿舍楼\",\"build_floor\":3}]}");
        tap(homeTab(start()), "维修工单");
        AddMaintenanceActivity form = open(AddMaintenanceActivity.class);
        form.findViewById(R.id.rl_quyu).performClick();
        Dialog areas = shown(AddMaintenanceAeraDialog.class);
        tap(areas, "1号宿舍楼");
        tap(areas, "下一步");
        tap(areas, "2楼");
        tap(areas, "确认");

        // the areas are searched again, and the dialog is left with back
        form.findViewById(R.id.rl_quyu).performClick();
        // The form reuses one dialog instance, so the reference kept from the first pick still
        // reaches the reopened dialog's views.
        EditText search = areas.findViewById(R.id.et_search);
        search.setText("宿舍");
        // The search is fired through the IME search action, as the keyboard would, and its reload
        // is idled through before backing out.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.idle();
        areas.onBackPressed();
        // the floor row opens the floors shown before; confirming asks for the area again
        form.findViewById(R.id.rl_louceng).performClick();
        // After the new search the floor step has no chosen area behind it. Confirming shows the
        // toast, puts the dialog back on the area step and leaves the floor row as it was.
        tap(shown(AddMaintenanceAeraDialog.class), "确认");
        assertEquals("请选择", toast());
        assertTrue(find(areas.getWindow().getDecorView(), "下一步").isShown());
        assertEquals("2楼", text(form.findViewById(R.id.tv_louceng)));
    }

    // Role 2 rates a finished order from the list's button, opens its flow, then pays the
    // compensation through the page the server returns.
    @Test
    public void j41_finishedRepairIsRatedThenCompensationPaid() throws Exception {
        StandIn.loggedIn(2);
        SPUtils.putInt("user_id", 9);
        // has_comment 0 is what makes the list row offer 去评价. The detail's record names who pays,
        // and flow_case_id 8 is checked at 248.
        server.answer(BX + "/api/teacher/order/list", OK + "[{\"id\":31,\"status\":3,\"status_text\":\"已完成\",\"category_name\":\"水电\","
                + "\"has_comment\":0,\"has_refer\":0}]}");
        server.answer(BX + "/api/teacher/order/detail", OK + ORDER + "\"status\":3,\"status_text\":\"已完成\",\"flow_case_id\":8,"
                + "\"pay\":{\"amount\":\"50\",\"has_pay\":0},\"record\":{\"is_man_made\":1,\"has_payer\":1,\"payer_name\":\"王同学\"}}}");
        // The payment endpoint answers with a page address in data.content, which must reach
        // WebViewActivity unchanged.
        server.answer(BX + "/api/ali_pay", OK + "{\"content\":\"https://pay.example/cashier?no=7\"}}");

        tap(homeTab(start()), "维修工单");
        MaintenanceOrderListActivity list = open(MaintenanceOrderListActivity.class);
        StandIn.idle();
        tap(list, "去评价");
        MaintenanceOrderDetailsActivity details = open(MaintenanceOrderDetailsActivity.class);
        StandIn.idle();
        // The detail request is made for the tapped row's id 31.
        assertEquals("31", new JSONObject(server.last(BX + "/api/teacher/order/detail").text()).getString("order_id"));
        assertEquals("报修单号 BX2024090131", text(details.findViewById(R.id.tv_order)));
        assertEquals("50元", text(details.findViewById(R.id.tv_peifu_money)));
        // the repairer's feedback names who pays; the report itself folds away behind 更多
        assertEquals("王同学", text(details.findViewById(R.id.et_peifu_name)));
        assertTrue(details.findViewById(R.id.et_peifu_name).isShown());
        // The report section starts folded, so tv_xiangmu is hidden until 更多 is tapped.
        assertFalse(details.findViewById(R.id.tv_xiangmu).isShown());
        tap(details, "更多");
        assertEquals("水电", text(details.findViewById(R.id.tv_xiangmu)));
        assertTrue(details.findViewById(R.id.tv_xiangmu).isShown());

        tap(details, "评价");
        MaintenancePinJiaActivity rate = open(MaintenancePinJiaActivity.class);
        ((EditText) rate.findViewById(R.id.et)).setText("修得很快");
        tap(rate, "确定");
        StandIn.idle();
        JSONObject comment = new JSONObject(server.last(BX + "/api/teacher/order/comment").text());
        assertEquals(31, comment.getInt("order_id"));
        // The stars are never touched, so the rating goes out with overall_star 5.
        assertEquals(5, comment.getInt("overall_star"));
        assertEquals("修得很快", comment.getString("remark"));
        tap(shown(NoTipContentDialog.class), "好的");
        // Confirming the success dialog ends the rating page with result code 101.
        assertEquals(101, shadowOf(rate).getResultCode());

        // the flow link shows the order's flow as the reporter sees it
        tap(details, "流转详情");
        open(FlowDetailActivity.class);
        StandIn.idle();
        assertEquals(8, new JSONObject(server.last(BX + "/api/teacher/order/flow_detail").text()).getInt("flow_case_id"));

        // the compensation is paid through the payment page the server hands back
        details.findViewById(R.id.tv_ali).performClick();
        PeiFuPayActivity pay = open(PeiFuPayActivity.class);
        StandIn.idle();
        tap(pay, "支付宝支付");
        StandIn.idle();
        // The payment request carries the order id of the details page it was started from.
        assertEquals("31", new JSONObject(server.last(BX + "/api/ali_pay").text()).getString("order_id"));
        assertEquals("https://pay.example/cashier?no=7", next(WebViewActivity.class).getStringExtra("url"));
    }

    // Push code "pf" with an order id opens the payment page straight away. has_pay 1 must hide
    // the pay button while still showing the amount, "20" as "20元".
    @Test
    public void j41_compensationPushOpensPaymentOfThatOrder_paidOrderHasNoPayButton() throws Exception {
        StandIn.loggedIn(2);
        server.answer(BX + "/api/teacher/order/detail", OK + ORDER + "\"status\":3,\"pay\":{\"amount\":\"20\",\"has_pay\":1}}}");
        Activity home = homeTab(start());
        MessageUtil.goActivity(home, "pf", "31", 0, null, null, null);
        PeiFuPayActivity pay = open(PeiFuPayActivity.class);
        StandIn.idle();
        assertEquals("20元", text(pay.findViewById(R.id.tv_money)));
        assertEquals(View.GONE, pay.findViewById(R.id.btn_right).getVisibility());
    }

    // Role 3: the home badge shows wait_receive_num, the hall lists status 0 orders, and taking
    // one posts the id.
    @Test
    public void j42_repairerTakesAnOrderFromTheHall() throws Exception {
        StandIn.loggedIn(3);
        SPUtils.putInt("user_id", 21);
        server.answer(BX + "/api/repairer/order/order_num", OK + "{\"wait_receive_num\":2,\"received_num\":1}}");
        server.answer(BX + "/api/repairer/order/list", OK + "[{\"id\":31,\"status\":0,\"status_text\":\"待接单\",\"category_name\":\"水电\","
                + "\"created_at\":\"2024-09-01 08:00:00\"}]}");
        server.answer(BX + "/api/repairer/order/detail", OK + ORDER + "\"status\":0,\"status_text\":\"待接单\"}}");

        Activity home = homeTab(start());
        StandIn.idle();
        // The count sits in tv_num inside the same parent as the 接单大厅 label, so the test climbs
        // one level from the label.
        assertEquals("2", text(((View) find(home.getWindow().getDecorView(), "接单大厅").getParent()).findViewById(R.id.tv_num)));
        tap(home, "接单大厅");
        MaintenancePersonOrderListActivity hall = open(MaintenancePersonOrderListActivity.class);
        StandIn.idle();
        // The hall asks the list for status 0 only.
        assertEquals(0, new JSONObject(server.last(BX + "/api/repairer/order/list").text()).getInt("status"));
        tap(hall, "水电");
        MaintenancePersonOrderDetailsActivity order = open(MaintenancePersonOrderDetailsActivity.class);
        StandIn.idle();
        // The parts switch stays hidden while the order is not yet taken.
        assertFalse(order.findViewById(R.id.switch_btn_peijian).isShown());
        tap(order, "接单");
        StandIn.idle();
        assertEquals(31, new JSONObject(server.last(BX + "/api/repairer/order/receive").text()).getInt("order_id"));
        assertEquals("接单成功！", text(shown(NoTipContentDialog.class).findViewById(R.id.content)));
    }

    // A part whose name is missing from the stock list must survive the parts dialog and be
    // submitted with its own id.
    @Test
    public void j42_repairerEditsParts_aStockPartNoLongerInStockIsKept() throws Exception {
        StandIn.loggedIn(3);
        // Part 7 has part_source 1 and apply_status 5, while the stock list below offers only 阀门,
        // so 水龙头 is no longer in stock.
        server.answer(BX + "/api/repairer/order/detail", OK + ORDER + "\"status\":1,\"check_status\":0,\"un_process_count\":0,"
                + "\"record\":{\"need_part\":1,\"parts\":[{\"id\":7,\"part_source\":1,\"apply_status\":5,\"part_name\":\"水龙头\",\"number\":\"2\"}]}}}");
        server.answer(BX + "/api/repairer/stock/list", OK + "[{\"part_name\":\"阀门\",\"stock_num\":\"5\"}]}");
        server.answer(BX + "/api/repairer/order/list", OK + "[{\"id\":31,\"status\":1,\"status_text\":\"已接单\",\"category_name\":\"水电\","
                + "\"created_at\":\"2024-09-01 08:00:00\"}]}");
        // Push code "26" opens the repairer's own list without a status extra, as the push test
        // shows.
        MessageUtil.goActivity(homeTab(start()), "26", "", 0, null, null, null);
        MaintenancePersonOrderListActivity mine = open(MaintenancePersonOrderListActivity.class);
        StandIn.idle();
        tap(mine, "水电");
        MaintenancePersonOrderDetailsActivity order = open(MaintenancePersonOrderDetailsActivity.class);
        StandIn.idle();

        tap(order, "添加配件");
        // Confirming the dialog unchanged must keep the existing part rather than drop it for lack
        // of stock.
        tap(shown(AddPeiJianDialog.class), "确定");
        assertEquals("水龙头", text(find(order.findViewById(R.id.recycler_peijian), "水龙头")));
        tap(order, "提交");
        shown(NoTipContentDialog.class).findViewById(R.id.submit).performClick();
        StandIn.idle();
        JSONArray parts = new JSONObject(server.last(BX + "/api/repairer/order/submit").text()).getJSONArray("parts");
        assertEquals(1, parts.length());
        assertEquals("水龙头", parts.getJSONObject(0).getString("part_name"));
        // stock_config_id goes out as the part's id 7, taken from the order's record.
        assertEquals(7, parts.getJSONObject(0).getInt("stock_config_id"));
    }

    // Role 4 opens the urgent list from the home entry; dispatch is refused until a repairer row
    // is chosen.
    @Test
    public void j42_managerDispatchesAnUrgentOrder_onlyAfterChoosingARepairer() throws Exception {
        StandIn.loggedIn(4);
        server.answer(BX + "/api/manager/order/count_order", OK + "{\"my_urgent_num\":1,\"my_timeout_num\":0,\"wait\":3}}");
        server.answer(BX + "/api/manager/order/list", OK + "[{\"id\":31,\"status\":0,\"is_urgent\":1,\"category_name\":\"水电\","
                + "\"created_at\":\"2024-09-01 08:00:00\"}]}");
        server.answer(BX + "/api/manager/order/detail", OK + ORDER + "\"status\":0,\"is_urgent\":1}}");
        server.answer(BX + "/api/manager/order/repairer_list", OK + "[{\"id\":21,\"nick_name\":\"张师傅\",\"phonenumber\":\"13900000002\"}]}");

        tap(homeTab(start()), "紧急工单");
        MaintenanceManagerOrderListActivity urgent = open(MaintenanceManagerOrderListActivity.class);
        StandIn.idle();
        // The urgent entry asks the list with urgent_or_timeout 1.
        assertEquals(1, new JSONObject(server.last(BX + "/api/manager/order/list").text()).getInt("urgent_or_timeout"));
        tap(urgent, "水电");
        MaintenanceManagerOrderDetailsActivity order = open(MaintenanceManagerOrderDetailsActivity.class);
        StandIn.idle();
        tap(order, "去派单");
        MaintenancePaiDanActivity dispatch = open(MaintenancePaiDanActivity.class);
        StandIn.idle();
        tap(dispatch, "确定");
        assertEquals("请选择派单对象", toast());
        // No dispatch request may be sent when nobody is chosen; server.last returns null for a
        // URL never called.
        assertNull(server.last(BX + "/api/manager/order/dispatch"));
        tap(dispatch, "张师傅");
        tap(dispatch, "确定");
        StandIn.idle();
        JSONObject sent = new JSONObject(server.last(BX + "/api/manager/order/dispatch").text());
        assertEquals(31, sent.getInt("order_id"));
        assertEquals(21, sent.getInt("repairer_id"));
        // A successful dispatch ends the page with result code 101.
        assertEquals(101, shadowOf(dispatch).getResultCode());
    }

    // A status 0 order offers 修改 in the list. Its detail fills the form, and the resubmission must
    // carry order_id 31 and keep the detail's category, man-made flag and file.
    @Test
    public void pendingOrder_isReopenedFilledAndResubmittedWithItsId() throws Exception {
        StandIn.loggedIn(1);
        server.answer(BX + "/api/teacher/order/list", OK + "[{\"id\":31,\"status\":0,\"category_name\":\"水电\","
                + "\"created_at\":\"2024-09-01 08:00:00\"}]}");
        server.answer(BX + "/api/teacher/order/detail", OK + ORDER + "\"status\":0,\"status_text\":\"待接单\",\"category_id\":3,"
                + "\"repair_area_id\":5,\"is_man_made\":1,\"file\":[{\"type\":1,\"url\":\"http://img/31.jpg\"}]}}");

        tap(homeTab(start()), "维修工单");
        MaintenanceOrderListActivity list = open(MaintenanceOrderListActivity.class);
        StandIn.idle();
        tap(list, "修改");
        AddMaintenanceActivity form = open(AddMaintenanceActivity.class);
        StandIn.idle();
        assertEquals("水龙头漏水", text(form.findViewById(R.id.et_miaoshu)));
        // The floor row comes from the ORDER build_floor 2, shown as "2楼".
        assertEquals("2楼", text(form.findViewById(R.id.tv_louceng)));
        tap(form, "提交");
        StandIn.idle();
        JSONObject sent = new JSONObject(server.last(BX + "/api/teacher/order/put_order").text());
        assertEquals(31, sent.getInt("order_id"));
        assertEquals(3, sent.getInt("category_id"));
        assertEquals(1, sent.getInt("is_man_made"));
        JSONArray files = sent.getJSONArray("file");
        assertEquals(1, files.length());
        // The existing file is sent back by URL, not uploaded again.
        assertEquals("http://img/31.jpg", files.getJSONObject(0).getString("url"));
    }

    // Push code "dys" opens the details of order 31. A failed acceptance is refused without a
    // note, then sent with check_status -1 and the order's record_id.
    @Test
    public void acceptance_failingARepairNeedsAReason() throws Exception {
        StandIn.loggedIn(2);
        server.answer(BX + "/api/teacher/order/detail", OK + ORDER + "\"status\":2,\"check_status\":1,\"status_text\":\"待验收\"}}");
        MessageUtil.goActivity(homeTab(start()), "dys", "31", 0, null, null, null);
        MaintenanceOrderDetailsActivity details = open(MaintenanceOrderDetailsActivity.class);
        StandIn.idle();

        tap(details, "验收不通过");
        // The first tap, with the note empty, must only toast and open no confirm dialog.
        assertEquals("请输入验收不通过的原因", toast());
        ((EditText) details.findViewById(R.id.et_yanshou_beizhu)).setText("还在漏水");
        tap(details, "验收不通过");
        shown(NoTipContentDialog.class).findViewById(R.id.submit).performClick();
        StandIn.idle();
        JSONObject sent = new JSONObject(server.last(BX + "/api/teacher/order/check_record").text());
        assertEquals(31, sent.getInt("order_id"));
        assertEquals(12, sent.getInt("record_id"));
        assertEquals(-1, sent.getInt("check_status"));
        assertEquals("还在漏水", sent.getString("check_content"));
    }

    // Push code "25" opens the hall with status 0. Code "26" opens the same list with no status
    // extra, so the default -100 comes back.
    @Test
    public void pushCodes_openTheRepairStaffLists() {
        StandIn.loggedIn(3);
        Activity home = homeTab(start());
        MessageUtil.goActivity(home, "25", "", 0, null, null, null);
        assertEquals(0, next(MaintenancePersonOrderListActivity.class).getIntExtra("status", -100));
        MessageUtil.goActivity(home, "26", "", 0, null, null, null);
        assertEquals(-100, next(MaintenancePersonOrderListActivity.class).getIntExtra("status", -100));
    }

    // A pending order 27 h 5 min old must show 27 hours, not a day plus 3, on the details page and
    // on the edit form.
    @Test
    public void j40_pendingOrderWaitingOverADay_showsAllItsHours() throws Exception {
        StandIn.loggedIn(1);
        String created = ago(27, 5);
        server.answer(BX + "/api/teacher/order/list", OK + "[{\"id\":31,\"status\":0,\"category_name\":\"水电\","
                + "\"created_at\":\"" + created + "\"}]}");
        // The detail gets the same created_at as the list row, so both pages measure from one
        // time.
        server.answer(BX + "/api/teacher/order/detail", OK + ORDER.replace("2024-09-01 08:00:00", created)
                + "\"status\":0,\"status_text\":\"待接单\",\"category_id\":3,\"repair_area_id\":5}}");

        tap(homeTab(start()), "维修工单");
        MaintenanceOrderListActivity list = open(MaintenanceOrderListActivity.class);
        StandIn.idle();
        tap(list, "水电");
        MaintenanceOrderDetailsActivity details = open(MaintenanceOrderDetailsActivity.class);
        StandIn.idle();
        // 27 h 5 min: the whole day stays in the hours
        assertEquals("27", text(details.findViewById(R.id.tv_time_hour)));
        // ago() adds half a minute, so the elapsed time is 27 h 5 min 30 s plus the test's run
        // time, and the minutes read 5 unless the test runs longer than 30 seconds.
        assertEquals("5", text(details.findViewById(R.id.tv_time_m)));
        tap(details, "修改");
        AddMaintenanceActivity form = open(AddMaintenanceActivity.class);
        StandIn.idle();
        assertEquals("27", text(form.findViewById(R.id.tv_time_hour)));
    }

    // The urgent list, manager details and repairer details must all show 27 hours for an order
    // over a day old.
    @Test
    public void j42_staffSeeTheWholeWaitOfAnOrderPendingOverADay() throws Exception {
        String created = ago(27, 5);
        StandIn.loggedIn(4);
        server.answer(BX + "/api/manager/order/count_order", OK + "{\"my_urgent_num\":1,\"my_timeout_num\":0,\"wait\":3}}");
        server.answer(BX + "/api/manager/order/list", OK + "[{\"id\":31,\"status\":0,\"is_urgent\":1,\"category_name\":\"水电\","
                + "\"created_at\":\"" + created + "\"}]}");
        server.answer(BX + "/api/manager/order/detail", OK + ORDER.replace("2024-09-01 08:00:00", created) + "\"status\":0,\"is_urgent\":1}}");

        tap(homeTab(start()), "紧急工单");
        MaintenanceManagerOrderListActivity urgent = open(MaintenanceManagerOrderListActivity.class);
        StandIn.idle();
        View row = find(urgent.getWindow().getDecorView(), "水电");
        // Climbs from the category label to the list row holding tv_time_hour; this ends only if
        // some ancestor has that view.
        while (row.findViewById(R.id.tv_time_hour) == null) {
            row = (View) row.getParent();
        }
        assertEquals("27", text(row.findViewById(R.id.tv_time_hour)));
        tap(urgent, "水电");
        MaintenanceManagerOrderDetailsActivity managed = open(MaintenanceManagerOrderDetailsActivity.class);
        StandIn.idle();
        assertEquals("27", text(managed.findViewById(R.id.tv_time_hour)));

        // the repairer taking it from the hall sees the same wait
        StandIn.loggedIn(3);
        server.answer(BX + "/api/repairer/order/list", OK + "[{\"id\":31,\"status\":0,\"category_name\":\"水电\","
                + "\"created_at\":\"" + created + "\"}]}");
        server.answer(BX + "/api/repairer/order/detail", OK + ORDER.replace("2024-09-01 08:00:00", created) + "\"status\":0}}");
        tap(homeTab(start()), "接单大厅");
        MaintenancePersonOrderListActivity hall = open(MaintenancePersonOrderListActivity.class);
        StandIn.idle();
        tap(hall, "水电");
        MaintenancePersonOrderDetailsActivity taken = open(MaintenancePersonOrderDetailsActivity.class);
        StandIn.idle();
        assertEquals("27", text(taken.findViewById(R.id.tv_time_hour)));
        assertEquals("5", text(taken.findViewById(R.id.tv_time_m)));
    }

    // A load-more that fails must not advance the page counter, so the next pull asks for page 2
    // again and appends below page 1.
    @Test
    public void j40_ordersList_asksAgainForAPageThatFailedToLoad() throws Exception {
        StandIn.loggedIn(1);
        server.answer(BX + "/api/teacher/order/list", OK + "[{\"id\":31,\"status\":1,\"status_text\":\"已接单\",\"category_name\":\"水电\","
                + "\"repair_area_full_address\":\"1号宿舍楼201室\"}]}");
        tap(homeTab(start()), "维修工单");
        MaintenanceOrderListActivity list = open(MaintenanceOrderListActivity.class);
        StandIn.idle();
        View all = find(list.getWindow().getDecorView(), "1号宿舍楼201室");
        // Climbs from a row's text to the enclosing SmartRefreshLayout, the view that pull()
        // drags.
        while (!(all instanceof SmartRefreshLayout)) {
            all = (View) all.getParent();
        }

        // Code 500 with a msg must surface the msg as a toast.
        server.answer(BX + "/api/teacher/order/list", "{\"code\":500,\"msg\":\"系统繁忙\"}");
        // The negative pull distance drags upward, which here asks for page 2.
        pull(all, -300);
        assertEquals("系统繁忙", toast());
        assertEquals(2, new JSONObject(server.last(BX + "/api/teacher/order/list").text()).getInt("page"));

        server.answer(BX + "/api/teacher/order/list", OK + "[{\"id\":32,\"status\":1,\"status_text\":\"已接单\",\"category_name\":\"门窗\","
                + "\"repair_area_full_address\":\"2号教学楼101室\"}]}");
        pull(all, -300);
        // the failed page is asked for again, and its orders show below the first page
        assertEquals(2, new JSONObject(server.last(BX + "/api/teacher/order/list").text()).getInt("page"));
        assertTrue(find(list.getWindow().getDecorView(), "1号宿舍楼201室").isShown());
        assertTrue(find(list.getWindow().getDecorView(), "2号教学楼101室").isShown());
    }

    /** Created that many hours and minutes (and half a minute) ago, as the server writes it. */
    private static String ago(int hours, int minutes) {
        // Subtracts hours, minutes and 30 extra seconds in milliseconds; for 27 and 5 that is ((27
        // * 60 + 5) * 60 + 30) * 1000 = 97530000 ms.
        long millis = System.currentTimeMillis() - ((hours * 60L + minutes) * 60 + 30) * 1000;
        // Formats in the default time zone with the same pattern as the server's created_at, so
        // the app can parse it back.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    private static TabManagerActivity start() {
        // The 500 ms idle lets LaunchActivity's delayed work fire so it starts TabManagerActivity.
        // That intent is then used to build the tabs page with its extras.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TabManagerActivity tabs = Robolectric.buildActivity(TabManagerActivity.class, next(TabManagerActivity.class)).setup().get();
        StandIn.idle();
        return tabs;
    }

    /** The screen the app started last, which must be the given one. */
    private static Intent next(Class<? extends Activity> screen) {
        // Idles first so starts posted by the last step are recorded before Ui.next reads them.
        StandIn.idle();
        return Ui.next(screen);
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // Building from the started intent hands the screen the extras it was opened with, such as
        // an order id. The looper idle runs posted UI work, while requests still need
        // StandIn.idle().
        T activity = Robolectric.buildActivity(screen, next(screen)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    // Depth-first search for the first TextView under view, returning its text. It gives null when
    // there is none, including for a view that is neither a TextView nor a ViewGroup.
    private static String firstText(View view) {
        if (view instanceof TextView) {
            return text(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String found = firstText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The latest toast, once the requests on their way are answered. */
    private static String toast() {
        StandIn.idle();
        // ToastUtil toasts carry their text; the utility library's toasts carry a view holding it
        Toast latest = ShadowToast.getLatestToast();
        // A toast with a custom view yields the first text inside that view; otherwise, including
        // when no toast was shown, the shadow's recorded text is returned.
        if (latest != null && latest.getView() != null) {
            return firstText(latest.getView());
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
