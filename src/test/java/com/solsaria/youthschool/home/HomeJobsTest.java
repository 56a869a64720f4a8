/*
 * Drives the home tab and the screens it leads to through whole user journeys under Robolectric,
 * with server answers scripted on the SchoolServer from StandIn.server() and the requests it
 * records read back afterwards. Each test scripts answers with server.answer first, then either
 * starts the app through start() (launch screen, then tabs) or opens one screen from the Intent
 * the app itself would send. Each hop to another screen takes the started Intent with next() and
 * builds that activity from it. Assertions read recorded requests, view text, shown dialogs,
 * toasts, loaded WebView addresses and stored preferences. The helpers at the end find dialogs and
 * views, decode a shown QR image and build preview query values.
 */
package com.solsaria.youthschool.home;

import static com.solsaria.youthschool.testing.StandIn.KM;
import static com.solsaria.youthschool.testing.StandIn.LOGIN;
import static com.solsaria.youthschool.testing.StandIn.XG;
import static com.solsaria.youthschool.testing.Ui.homeTab;
import static com.solsaria.youthschool.testing.Ui.next;
import static com.solsaria.youthschool.testing.Ui.pull;
import static com.solsaria.youthschool.testing.Ui.tap;
import static com.solsaria.youthschool.testing.Ui.text;
import static com.solsaria.youthschool.testing.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.activity.common.LaunchActivity;
import com.solsaria.youthschool.business.activity.common.PdfWebViewActivity;
import com.solsaria.youthschool.business.activity.common.TabManagerActivity;
import com.solsaria.youthschool.business.activity.common.WebViewActivity;
import com.solsaria.youthschool.business.activity.main.ExecuteScanActivity;
import com.solsaria.youthschool.business.activity.main.FileDetailActivity;
import com.solsaria.youthschool.business.activity.main.FileListActivity;
import com.solsaria.youthschool.business.activity.main.FileMessageListActivity;
import com.solsaria.youthschool.business.activity.main.H5DetailActivity;
import com.solsaria.youthschool.business.activity.main.InfoCollectDetailActivity;
import com.solsaria.youthschool.business.activity.main.InfoCollectListActivity;
import com.solsaria.youthschool.business.activity.main.MainArticlesDetailActivity;
import com.solsaria.youthschool.business.activity.main.MainNoticeDetailActivity;
import com.solsaria.youthschool.business.activity.main.MessageDocumentDetailActivity;
import com.solsaria.youthschool.business.activity.main.MessageListActivity;
import com.solsaria.youthschool.business.activity.main.OutsideWebViewActivity;
import com.solsaria.youthschool.business.activity.main.ScanImgActivity;
import com.solsaria.youthschool.business.activity.main.ToDoItemActivity;
import com.solsaria.youthschool.business.activity.main.maintenance.MaintenanceOrderDetailsActivity;
import com.solsaria.youthschool.business.activity.third.MfrMessageActivity;
import com.solsaria.youthschool.business.activity.mine.ResetPasswordActivity;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.constants.Configuration;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.standin.Recorded;
import com.solsaria.youthschool.standin.SchoolServer;
import com.solsaria.youthschool.testing.RealTabs;
import com.solsaria.youthschool.testing.StandIn;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.view.dialog.AppProtocolDialog;
import com.solsaria.youthschool.view.dialog.ForceNoticeDialog;
import com.solsaria.youthschool.view.dialog.FullScreenDialog;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;
import com.solsaria.youthschool.view.dialog.TipContentDialog;
import com.solsaria.youthschool.view.zxing.core.QRCodeView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import androidx.recyclerview.widget.RecyclerView;
import com.google.zxing.qrcode.QRCodeReader;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/**
 * J04 home feed, J05 notices and documents, J06 messages, to-dos and push, J07 scan and QR, J26 web
 * services, J59 background work of the tabs, J60 web pages and files: from the app's start (or the
 * job's entry screen as the app reaches it) against the stand-in school server.
 */
@RunWith(RobolectricTestRunner.class)
// a tall phone, so the home grid and the news list below it are laid out whole
@Config(qualifiers = "w360dp-h1600dp", shadows = {RealTabs.RealTabActivity.class, RealTabs.RealTabHost.class, RealTabs.RealTabSpec.class, RealTabs.TabChildren.class})
public class HomeJobsTest {
    // Opening of a successful answer envelope, left open after "data": each use appends the data
    // value and the closing brace, so OK + "2}" yields {"code":200,"msg":"","data":2}. Answers
    // that need a field beside data, such as total, are written out in full instead.
    private static final String OK = "{\"code\":200,\"msg\":\"\",\"data\":";
    // Replaced before each test, so answers and recorded requests never carry from one test into
    // the next.
    private SchoolServer server;

    @Before
    public void setUp() {
        // Taken fresh here rather than once per class, so that a test's last(...) lookups only
        // ever see that test's requests.
        server = StandIn.server();
    }

    @After
    public void tearDown() {
        // Lets pending work finish before the next test's server is set up.
        StandIn.idle();
        // setScanResult is called on the class, so the code it holds outlives the test; clearing
        // it keeps a later test from reading the code a scan test left behind.
        QRCodeView.setScanResult(null);
    }

    @Test
    public void j04_homeFeed_bannerBadgesForcedNoticeAndNews() throws Exception {
        // The answers below are scripted before start(), because the home tab asks for them while
        // the tabs are being created.
        StandIn.loggedIn(1);
        // Two banners: the first has link type 2 and a page under the app's own H5 host, and the
        // second has link type 1 and no link, which the last step of this test relies on.
        server.answer(LOGIN + "/api/system/v1/ads/listByValue", OK + "[{\"id\":1,\"image\":\"http://img/1.png\",\"linkType\":2,"
                + "\"linkUrl\":\"" + Configuration.getHost().getH5Host2() + "/spring.html\"},{\"id\":2,\"image\":\"http://img/2.png\",\"linkType\":1}]}");
        // The to-do count is sent as the JSON string "3", and the badge is expected to show it
        // unchanged.
        server.answer(LOGIN + "/api/message/v1/todoItems/num", OK + "\"3\"}");
        server.answer(LOGIN + "/api/message/v1/message/center/myCount", OK + "2}");
        server.answer(LOGIN + "/api/message/v1/notice/personal/list", OK + "[{\"id\":7,\"noticeTitle\":\"开学通知\",\"forcedReading\":1}]}");
        server.answer(LOGIN + "/api/message/v1/notice/personal/detail/7", OK + "{\"id\":7,\"noticeTitle\":\"开学通知\","
                + "\"noticeContentType\":2,\"noticeContent\":\"<p>9月1日报到</p>\"}}");
        server.answer(KM + "/api/info_manage/list", OK + "[{\"id\":11,\"title\":\"科贸要闻一则\"}]}");
        server.answer(KM + "/api/info_manage/detail", OK + "{\"id\":11,\"title\":\"科贸要闻一则\",\"content\":\"<p>运动会</p>\","
                + "\"publish_time\":\"2024-09-01\",\"operate\":{\"username\":\"学院新闻中心\"}}}");

        Activity main = homeTab(start());
        // The banner request names its slot in the JSON body rather than in the query, so the body
        // is parsed here.
        assertEquals("SY", new JSONObject(server.last(LOGIN + "/api/system/v1/ads/listByValue").text()).getString("value"));
        assertEquals("3", text(main.findViewById(R.id.tv_task)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.num_message).getVisibility());
        // The to-do count is read from the status query parameter, and 2 is the value the home
        // badge requests.
        assertEquals("2", server.last(LOGIN + "/api/message/v1/todoItems/num").param("status"));
        // The news list on the second tab is requested from its first page as soon as the home tab
        // loads.
        assertEquals("1", server.last(KM + "/api/info_manage/list").param("page"));
        tap(main, "更多");
        assertEquals("更多功能开发中~", toast());

        // the forced notice must be confirmed; confirming marks it read
        ForceNoticeDialog notice = shown(ForceNoticeDialog.class);
        assertEquals("开学通知", text(notice.findViewById(R.id.title)));
        notice.findViewById(R.id.submit).performClick();
        StandIn.idle();
        assertFalse(notice.isShowing());
        // The read mark uses the notice id from the list answer (7) as the last path segment.
        assertNotNull(server.last(LOGIN + "/api/message/v1/notice/read/7"));

        // the security prompt: the password has not been changed yet
        FullScreenDialog prompt = shown(FullScreenDialog.class);
        assertEquals("去完成", text(prompt.findViewById(R.id.tv_password)));
        prompt.findViewById(R.id.fl_password).performClick();
        // -1 is the default, so a missing extra cannot pass as the expected 0.
        assertEquals(0, next(ResetPasswordActivity.class).getIntExtra("has_change_password", -1));

        // the second news tab lists the km news; an item opens its article
        tap(main, "科贸要闻");
        tap(main, "科贸要闻一则");
        // Building the activity from the Intent the app started gives it the same extras it would
        // get on a device.
        MainArticlesDetailActivity article = Robolectric.buildActivity(MainArticlesDetailActivity.class, next(MainArticlesDetailActivity.class)).setup().get();
        StandIn.idle();
        // The article id travels as a query parameter, taken from the tapped list item's id 11.
        assertEquals("11", server.last(KM + "/api/info_manage/detail").param("id"));
        // The author's username and publish_time are joined with two spaces into one line, which
        // find() matches as a substring.
        assertNotNull(find(article.getWindow().getDecorView(), "学院新闻中心  2024-09-01"));

        // only a banner with link type 2 opens a page
        ViewGroup pages = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bl_image)).getChildAt(0);
        pages.getChildAt(0).performClick();
        H5DetailActivity page = Robolectric.buildActivity(H5DetailActivity.class, next(H5DetailActivity.class)).setup().get();
        // A page under the app's own H5 host gets the login token appended as a new query; compare
        // the next test, where an outside host gets none.
        assertEquals(Configuration.getHost().getH5Host2() + "/spring.html?token=token-1", loaded(page));
    }

    @Test
    public void j04_bannerToAnOutsideSite_opensWithoutTheLoginToken() {
        // Only a banner answer is scripted; the other home requests get whatever the server gives
        // by default.
        StandIn.loggedIn(1);
        server.answer(LOGIN + "/api/system/v1/ads/listByValue", OK + "[{\"id\":3,\"image\":\"http://img/3.png\",\"linkType\":2,"
                + "\"linkUrl\":\"http://news.example/spring.html\"}]}");
        Activity main = homeTab(start());
        ViewGroup pages = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bl_image)).getChildAt(0);
        pages.getChildAt(0).performClick();
        H5DetailActivity page = Robolectric.buildActivity(H5DetailActivity.class, next(H5DetailActivity.class)).setup().get();
        // The outside address is loaded exactly as given, with no token query added.
        assertEquals("http://news.example/spring.html", loaded(page));
    }

    @Test
    public void j04_visitorTappingAGridItemIsAskedToLogIn() {
        // Launched before but not logged in: the guide and consent are skipped, and the home tab
        // opens as a visitor.
        StandIn.launchedBefore();
        Activity main = homeTab(start());
        tap(main, "请假");
        // Tapping a grid item as a visitor asks whether to log in instead of opening the item's
        // screen.
        assertEquals("此功能需要用户登录后方可进行使用，是否进行登录？", text(shown(NoTipContentDialog.class).findViewById(R.id.content)));
        // No personal notice list is requested without a login, so the forced-notice flow never
        // starts for a visitor.
        assertNull(server.last(LOGIN + "/api/message/v1/notice/personal/list"));
    }

    @Test
    public void j04_articleWithOneImage_showsIt() {
        StandIn.launchedBefore();
        server.answer(KM + "/api/info_manage/list", OK + "[{\"id\":12,\"title\":\"校园一角\"}]}");
        // upload_type 2 with a single image path is the case checked here: the article shows that
        // one image in its banner.
        server.answer(KM + "/api/info_manage/detail", OK + "{\"id\":12,\"title\":\"校园一角\",\"content\":\"<p>图书馆</p>\","
                + "\"upload_type\":2,\"image\":\"/upload/library.jpg\",\"publish_time\":\"2024-09-03\"}}");
        Activity main = homeTab(start());
        tap(main, "科贸要闻");
        tap(main, "校园一角");
        MainArticlesDetailActivity article = Robolectric.buildActivity(MainArticlesDetailActivity.class, next(MainArticlesDetailActivity.class)).setup().get();
        StandIn.idle();
        // The banner builds its pages in posted work, so the looper is advanced a little past the
        // network idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View banner = article.findViewById(R.id.bl_image);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Exactly one page, matching the single image in the answer.
        assertEquals(1, ((ViewGroup) ((ViewGroup) banner).getChildAt(0)).getChildCount());
    }

    @Test
    public void j05_noticeWithAttachments_readThenPreviewed() {
        // The username and user_id stored next form the preview watermark, which base64 turns into
        // a query value below.
        StandIn.loggedIn(2);
        SPUtils.putString("username", "王老师");
        SPUtils.putInt("user_id", 5);
        server.answer(LOGIN + "/api/message/v1/notice/personal/list", OK + "[{\"id\":8,\"noticeTitle\":\"教学检查安排\",\"projectName\":\"教务处\"}]}");
        server.answer(LOGIN + "/api/message/v1/notice/personal/detail/8", OK + "{\"id\":8,\"noticeTitle\":\"教学检查安排\","
                + "\"noticeContentType\":2,\"noticeContent\":\"<p>见附件</p>\",\"publisher\":\"教务处\",\"createTime\":\"2024-09-02 08:00:00\","
                + "\"canDownloadAttachment\":1,\"noticeAttachment\":[{\"id\":1,\"fileName\":\"检查表.pdf\",\"url\":\"http://files/check.pdf\"}]}}");
        Activity main = homeTab(start());
        // A notice dialog is confirmed first so that later taps reach the home list beneath it.
        shown(ForceNoticeDialog.class).findViewById(R.id.submit).performClick();

        // A list item reads as the projectName in 【】 followed by the noticeTitle, which is how
        // tap() finds it.
        tap(main, "【教务处】教学检查安排");
        MainNoticeDetailActivity detail = Robolectric.buildActivity(MainNoticeDetailActivity.class, next(MainNoticeDetailActivity.class)).setup().get();
        StandIn.idle();
        // Opening the detail screen marks the notice read, using its id in the path.
        assertNotNull(server.last(LOGIN + "/api/message/v1/notice/read/8"));
        // The publisher follows the label, and only the date part of createTime is shown, after
        // four spaces.
        assertNotNull(find(detail.getWindow().getDecorView(), "发布者：教务处    2024-09-02"));

        // The right-hand title button opens the attachment list built from noticeAttachment.
        detail.findViewById(R.id.tv_right).performClick();
        FileListActivity files = Robolectric.buildActivity(FileListActivity.class, next(FileListActivity.class)).setup().get();
        tap(files, "检查表.pdf");
        FileDetailActivity file = Robolectric.buildActivity(FileDetailActivity.class, next(FileDetailActivity.class)).setup().get();
        // The second button shows because canDownloadAttachment is 1; the next test has 0 and
        // expects it gone.
        assertEquals(View.VISIBLE, file.findViewById(R.id.btn_two).getVisibility());
        file.findViewById(R.id.btn_one).performClick();
        Intent preview = next(PdfWebViewActivity.class);
        // Worked example of the preview address: preview host + "/onlinePreview?url=" + base64 of
        // the file URL + "&watermarkTxt=" + base64 of username followed by user id ("王老师" + 5).
        assertEquals(Configuration.getHost().getPreviewUrl() + "/onlinePreview?url=" + base64("http://files/check.pdf")
                + "&watermarkTxt=" + base64("王老师5"), preview.getStringExtra("url"));
        PdfWebViewActivity pdf = Robolectric.buildActivity(PdfWebViewActivity.class, preview).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The PDF screen loads exactly the url extra it was started with.
        assertEquals(preview.getStringExtra("url"), loaded(pdf));
    }

    @Test
    public void j05_documentFromAMessage_downloadHiddenWhenNotAllowed() {
        StandIn.loggedIn(2);
        // Written out in full because total sits beside data; businessType "16" is the document
        // message kind, and businessId is the id the document detail is fetched by.
        server.answer(LOGIN + "/api/message/v1/message/center/myListWithPage", "{\"code\":200,\"msg\":\"\",\"total\":1,\"data\":"
                + "[{\"id\":\"m1\",\"title\":\"公文提醒\",\"content\":\"关于放假的通知\",\"businessType\":\"16\",\"businessId\":\"d9\"}]}");
        server.answer(XG + "/document/base/app/detail/d9", OK + "{\"id\":\"d9\",\"title\":\"关于放假的通知\",\"sendUnit\":\"校办\","
                + "\"content\":\"<p>放假</p>\",\"createTime\":\"2024-09-30 10:00:00\",\"canDownloadAttachment\":0,"
                + "\"fileList\":[{\"id\":\"f1\",\"name\":\"安排.docx\",\"path\":\"http://files/plan.docx\"}]}}");
        Activity main = homeTab(start());
        // The message icon on the home tab opens the message centre.
        main.findViewById(R.id.iv_message).performClick();
        MessageListActivity messages = Robolectric.buildActivity(MessageListActivity.class, next(MessageListActivity.class)).setup().get();
        StandIn.idle();
        tap(messages, "公文提醒");
        MessageDocumentDetailActivity doc = Robolectric.buildActivity(MessageDocumentDetailActivity.class, next(MessageDocumentDetailActivity.class)).setup().get();
        StandIn.idle();
        // The document screen labels sendUnit and shows only the date part of createTime.
        assertNotNull(find(doc.getWindow().getDecorView(), "主送单位：校办    2024-09-30"));
        doc.findViewById(R.id.tv_right).performClick();
        FileMessageListActivity files = Robolectric.buildActivity(FileMessageListActivity.class, next(FileMessageListActivity.class)).setup().get();
        tap(files, "安排.docx");
        FileDetailActivity file = Robolectric.buildActivity(FileDetailActivity.class, next(FileDetailActivity.class)).setup().get();
        // The file name from the fileList name field is shown on the detail screen.
        assertEquals("安排.docx", text(find(file.getWindow().getDecorView(), "安排.docx")));
        // canDownloadAttachment 0 hides the second button.
        assertEquals(View.GONE, file.findViewById(R.id.btn_two).getVisibility());
    }

    @Test
    public void j05_fileNotice_previewedByItsEscapedAddress() {
        StandIn.loggedIn(2);
        SPUtils.putString("username", "王老师");
        SPUtils.putInt("user_id", 5);
        server.answer(LOGIN + "/api/message/v1/notice/personal/list", OK + "[{\"id\":9,\"noticeTitle\":\"校历\",\"projectName\":\"教务处\",\"forcedReading\":1}]}");
        // noticeContentType 1 means the content is the file list in noticeContentFile, not HTML,
        // so both screens show a preview of its first file.
        server.answer(LOGIN + "/api/message/v1/notice/personal/detail/9", OK + "{\"id\":9,\"noticeTitle\":\"校历\",\"noticeContentType\":1,"
                + "\"noticeContentFile\":[{\"fileName\":\"校历.pdf\",\"url\":\"http://files/calendar.pdf\"}],\"publisher\":\"教务处\","
                + "\"createTime\":\"2024-09-02 08:00:00\"}}");
        // Built as in the earlier preview test: base64 of the file URL and of username plus user
        // id.
        String preview = Configuration.getHost().getPreviewUrl() + "/onlinePreview?url=" + base64("http://files/calendar.pdf")
                + "&watermarkTxt=" + base64("王老师5");
        Activity main = homeTab(start());

        // the forced notice shows the file at once, the detail screen shows it too
        ForceNoticeDialog notice = shown(ForceNoticeDialog.class);
        // The dialog's WebView loads in posted work, so the looper is advanced before its last URL
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(preview, shadowOf((WebView) notice.findViewById(R.id.webView)).getLastLoadedUrl());
        notice.findViewById(R.id.submit).performClick();
        StandIn.idle();
        tap(main, "【教务处】校历");
        MainNoticeDetailActivity detail = Robolectric.buildActivity(MainNoticeDetailActivity.class, next(MainNoticeDetailActivity.class)).setup().get();
        StandIn.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The detail screen loads the same preview address as the dialog.
        assertEquals(preview, loaded(detail));
    }

    @Test
    public void j05_documentWithdrawnOnRefresh_attachmentTapIsHarmless() {
        StandIn.loggedIn(2);
        server.answer(XG + "/document/base/app/detail/d9", OK + "{\"id\":\"d9\",\"title\":\"关于放假的通知\",\"sendUnit\":\"校办\","
                + "\"content\":\"<p>放假</p>\",\"createTime\":\"2024-09-30 10:00:00\",\"canDownloadAttachment\":1,"
                + "\"fileList\":[{\"id\":\"f1\",\"name\":\"安排.docx\",\"path\":\"http://files/plan.docx\"}]}}");
        // as a message of type 16 opens it
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MessageDocumentDetailActivity.class).putExtra("id", "d9");
        MessageDocumentDetailActivity doc = Robolectric.buildActivity(MessageDocumentDetailActivity.class, open).setup().get();
        StandIn.idle();
        // With data loaded, the right button reads "附件" and is ready to open the files.
        assertEquals("附件", text(doc.findViewById(R.id.tv_right)));

        // the document is withdrawn: a refresh brings no data, and the attachment button opens nothing
        server.answer(XG + "/document/base/app/detail/d9", OK + "null}");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) doc.findViewById(R.id.refreshLayout)).autoRefresh();
        StandIn.idle();
        doc.findViewById(R.id.tv_right).performClick();
        // After an empty refresh, tapping the button starts no activity and throws nothing, so the
        // test reaching this line is part of the check.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void j06_messageCentre_toDoList_andPushRouting() {
        StandIn.loggedIn(1);
        // businessType "30" is routed to the notice detail, with businessId read as its int id.
        server.answer(LOGIN + "/api/message/v1/message/center/myListWithPage", "{\"code\":200,\"msg\":\"\",\"total\":1,\"data\":"
                + "[{\"id\":\"m2\",\"title\":\"公告\",\"content\":\"运动会报名\",\"businessType\":\"30\",\"businessId\":\"12\"}]}");
        // modulesCode "xxsj" is the to-do kind that opens the info collection list, as checked
        // further down.
        server.answer(LOGIN + "/api/message/v1/todoItems/listOfApp", "{\"code\":200,\"msg\":\"\",\"total\":1,\"data\":"
                + "[{\"id\":1,\"name\":\"填写返校信息\",\"modulesCode\":\"xxsj\",\"businessId\":\"4\",\"status\":2,\"createTime\":\"2024-09-02 08:00:00\"}]}");
        TabManagerActivity tabs = start();
        Activity main = homeTab(tabs);

        main.findViewById(R.id.iv_message).performClick();
        MessageListActivity messages = Robolectric.buildActivity(MessageListActivity.class, next(MessageListActivity.class)).setup().get();
        StandIn.idle();
        // The message centre asks for 20 rows per page in its JSON body; jsonValue returns the
        // number as the string "20".
        assertEquals("20", jsonValue(server.last(LOGIN + "/api/message/v1/message/center/myListWithPage"), "rows"));
        tap(messages, "公告");
        // Tapping marks the message read by its id before routing it.
        assertNotNull(server.last(LOGIN + "/api/message/v1/message/center/read/m2"));
        // The string businessId "12" reaches the notice screen as the int extra 12.
        assertEquals(12, next(MainNoticeDetailActivity.class).getIntExtra("id", 0));

        main.findViewById(R.id.re_task).performClick();
        ToDoItemActivity todo = Robolectric.buildActivity(ToDoItemActivity.class, next(ToDoItemActivity.class)).setup().get();
        StandIn.idle();
        // The to-do list may be requested more than once, so any request carrying status 2 passes
        // rather than only the last.
        assertTrue(server.requests(LOGIN + "/api/message/v1/todoItems/listOfApp").stream().anyMatch(r -> "2".equals(r.param("status"))));
        tap(todo, "填写返校信息");
        // The call alone checks the route: next() is expected to find a started
        // InfoCollectListActivity.
        next(InfoCollectListActivity.class);

        // a tapped notification opens the tabs, which route it like a message
        Intent click = new Intent(RuntimeEnvironment.getApplication(), MfrMessageActivity.class)
                .putExtra("body", "{\"extra\":{\"businessType\":\"30\",\"businessId\":\"15\"}}");
        MfrMessageActivity push = Robolectric.buildActivity(MfrMessageActivity.class, click).setup().get();
        // The tapped notification hands over to the tabs in posted work, so the looper is idled
        // before next() looks for them.
        shadowOf(Looper.getMainLooper()).idle();
        // Building the tabs from the started Intent is what routes the notification; id 15 comes
        // from the body's businessId.
        Robolectric.buildActivity(TabManagerActivity.class, next(TabManagerActivity.class)).setup();
        assertEquals(15, next(MainNoticeDetailActivity.class).getIntExtra("id", 0));
        assertNotNull(push);

        // a type the app has no screen for
        Intent unknown = new Intent(RuntimeEnvironment.getApplication(), MfrMessageActivity.class)
                .putExtra("body", "{\"extra\":{\"businessType\":\"9999\"}}");
        Robolectric.buildActivity(MfrMessageActivity.class, unknown).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildActivity(TabManagerActivity.class, next(TabManagerActivity.class)).setup();
        // An unrouted type shows a toast sending the user to the desktop instead of opening a
        // screen.
        assertEquals("请前往电脑端进行处理~", toast());
    }

    @Test
    public void j06_messageCentre_repairOrderWithoutId_andFailedPageLoadedAgain() {
        StandIn.loggedIn(1);
        String path = LOGIN + "/api/message/v1/message/center/myListWithPage";
        // The first message has businessType "dys" and no businessId, which the repair-order route
        // must handle.
        StringBuilder first = new StringBuilder("{\"id\":\"m0\",\"title\":\"维修单\",\"content\":\"报修已派单\",\"businessType\":\"dys\"}");
        // Adds m1 to m19, so the first page holds 20 messages, the full page size the centre asks
        // for.
        for (int i = 1; i < 20; i++) {
            first.append(",{\"id\":\"m").append(i).append("\",\"title\":\"消息").append(i).append("\",\"content\":\"内容\",\"businessType\":\"4\"}");
        }
        // total 25 with 20 loaded means there is more to load: 25 - 20 = 5 left, so pulling up
        // asks for page 2.
        server.answer(path, "{\"code\":200,\"msg\":\"\",\"total\":25,\"data\":[" + first + "]}");
        Activity main = homeTab(start());
        main.findViewById(R.id.iv_message).performClick();
        MessageListActivity messages = Robolectric.buildActivity(MessageListActivity.class, next(MessageListActivity.class)).setup().get();
        StandIn.idle();

        // a repair order's message without an id opens the order screen
        tap(messages, "维修单");
        // The route is taken without an id; next() finding the order screen is the check.
        next(MaintenanceOrderDetailsActivity.class);

        // the next page fails; pulling up again asks for that page once more
        server.answer(path, "{\"code\":500,\"msg\":\"网络不给力\",\"data\":null}");
        pullUp(messages.findViewById(R.id.refreshLayout));
        assertEquals("网络不给力", toast());
        // page is read from the JSON body; after a failed page the number stays at 2 instead of
        // moving past it.
        assertEquals("2", jsonValue(server.last(path), "page"));
        server.answer(path, "{\"code\":200,\"msg\":\"\",\"total\":25,\"data\":"
                + "[{\"id\":\"m20\",\"title\":\"消息20\",\"content\":\"内容\",\"businessType\":\"4\"}]}");
        pullUp(messages.findViewById(R.id.refreshLayout));
        // The retry asks for page 2 again rather than page 3, so no messages are skipped.
        assertEquals("2", jsonValue(server.last(path), "page"));
        // 20 from the first page plus the one from the retried page: 20 + 1 = 21.
        assertEquals(21, ((RecyclerView) messages.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void j07_scanTab_checkInCode() {
        StandIn.loggedIn(1);
        // With the camera granted up front, the scan screen opens without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TabManagerActivity tabs = start();
        // Selecting the scan tab opens the scan screen as its own activity, and the tab host stays
        // on tab 0.
        tabs.getTabHost().setCurrentTabByTag("scan");
        assertEquals(0, tabs.getTabHost().getCurrentTab());
        ExecuteScanActivity scan = Robolectric.buildActivity(ExecuteScanActivity.class, next(ExecuteScanActivity.class)).setup().get();

        // a code the server refuses: the message is shown and the camera goes on
        server.answer(XG + "/qr", "{\"code\":500,\"msg\":\"二维码已过期\",\"data\":null}");
        // The code is fed to the scanner; the 600 ms advance lets the scan be delivered and the
        // check-in request be sent.
        QRCodeView.setScanResult("room-5-old");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        StandIn.idle();
        NoTipContentDialog refused = shown(NoTipContentDialog.class);
        // The server's msg from the refused check-in is shown in the dialog.
        assertEquals("二维码已过期", text(refused.findViewById(R.id.content)));

        // data null with code 200 counts as a successful check-in.
        server.answer(XG + "/qr", OK + "null}");
        // The next code is set before the dialog is closed, because closing it starts the camera
        // again and the next scan reads this code.
        QRCodeView.setScanResult("room-5-new");
        refused.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        StandIn.idle();
        // The check-in request carries the scanned text as the code query parameter.
        assertEquals("room-5-new", server.last(XG + "/qr").param("code"));
        NoTipContentDialog done = shown(NoTipContentDialog.class);
        assertTrue(text(done.findViewById(R.id.content)).endsWith("打卡成功"));
        done.findViewById(R.id.submit).performClick();
        // Confirming the success dialog closes the scan screen.
        assertTrue(scan.isFinishing());
    }

    @Test
    public void j07_rotatingCheckInQr() throws Exception {
        StandIn.loggedIn(2);
        server.answer(XG + "/room/checkTask/qr", OK + "\"qr-first\"}");
        // as the teacher's dormitory check list opens it for task 12
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ScanImgActivity.class).putExtra("id", 12).putExtra("qrType", 1);
        ScanImgActivity qr = Robolectric.buildActivity(ScanImgActivity.class, open).setup().get();
        StandIn.idle();
        assertEquals("12", server.last(XG + "/room/checkTask/qr").param("id"));
        // The first QR text is drawn as an image, and decode() reads it back from the ImageView.
        assertEquals("qr-first", decode(qr));

        server.answer(XG + "/room/checkTask/qr", OK + "\"qr-second\"}");
        // Five seconds of main-looper time let the screen fetch the code again while it is open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        StandIn.idle();
        // One request on open plus two during the five seconds: 3 in all, with the image now drawn
        // from the latest answer.
        assertEquals(3, server.requests(XG + "/room/checkTask/qr").size());
        assertEquals("qr-second", decode(qr));
    }

    @Test
    public void j26_infoCollection_questionnaire_canteen() {
        StandIn.loggedIn(1);
        // status 3 rows show a "去填写" button that opens the form with a token; status 1 rows open a
        // read-only detail without one.
        server.answer(XG + "/news/info/student/list", "{\"code\":200,\"msg\":\"\",\"total\":2,\"rows\":["
                + "{\"id\":3,\"title\":\"返校健康信息\",\"status\":3,\"statusMsg\":\"未填写\",\"createUser\":\"\"},"
                + "{\"id\":4,\"title\":\"家庭情况调查\",\"status\":1,\"statusMsg\":\"已通过\",\"createUser\":\"\"}]}");
        server.answer(LOGIN + "/oauth2/elm/url", OK + "\"http://canteen.example/entry?ticket=t1\"}");
        Activity main = homeTab(start());

        tap(main, "信息填报");
        InfoCollectListActivity list = Robolectric.buildActivity(InfoCollectListActivity.class, next(InfoCollectListActivity.class)).setup().get();
        StandIn.idle();
        // The list is paged by pageNum, starting at 1.
        assertEquals("1", server.last(XG + "/news/info/student/list").param("pageNum"));
        tap(list, "去填写");
        InfoCollectDetailActivity form = Robolectric.buildActivity(InfoCollectDetailActivity.class, next(InfoCollectDetailActivity.class)).setup().get();
        // Row id 3 and the login token are appended to the questionnaire address.
        assertEquals(ServicePro.questionnaire_url + "?id=3&token=token-1", loaded(form));
        tap(list, "家庭情况调查");
        // Row id 4 opens the detail address with no token.
        assertEquals(ServicePro.questionnaireDetail_url + "?id=4", next(InfoCollectDetailActivity.class).getStringExtra("url"));

        tap(main, "问卷调查");
        H5DetailActivity survey = Robolectric.buildActivity(H5DetailActivity.class, next(H5DetailActivity.class)).setup().get();
        // The questionnaire tile adds only the token.
        assertEquals(ServicePro.wjh5_url + "?token=token-1", loaded(survey));

        tap(main, "智慧餐厅");
        OutsideWebViewActivity canteen = Robolectric.buildActivity(OutsideWebViewActivity.class, next(OutsideWebViewActivity.class)).setup().get();
        // This screen adds its WebView as the first child of framelayout_main rather than by id,
        // so loaded() cannot be used here.
        WebView web = (WebView) ((ViewGroup) canteen.findViewById(R.id.framelayout_main)).getChildAt(0);
        // The canteen entry address is loaded exactly as the oauth answer returned it.
        assertEquals("http://canteen.example/entry?ticket=t1", shadowOf(web).getLastLoadedUrl());
        // the page may use the location
        boolean[] allowed = new boolean[1];
        // The callback records what the page's client granted, and retain is ignored.
        shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://canteen.example",
                (origin, allow, retain) -> allowed[0] = allow);
        assertTrue(allowed[0]);

        // the canteen address cannot be had
        server.answer(LOGIN + "/oauth2/elm/url", "{\"code\":500,\"msg\":\"未开通智慧餐厅\",\"data\":null}");
        tap(main, "智慧餐厅");
        // When the address cannot be had, the server's msg is shown as a toast and no page opens.
        assertEquals("未开通智慧餐厅", toast());
    }

    @Test
    public void j59_backgroundWork_crashLog_update_config_shareCode() throws Exception {
        StandIn.loggedIn(1);
        // A stored crash message is sent once at start and then cleared.
        SPUtils.putString(Constants.CRASHMSG, "java.lang.NullPointerException at MainActivity");
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("share", "【青春科贸】问卷口令#A1B2#"));
        server.answer(LOGIN + "/api/system/v1/app/isOut", OK + "{\"versionName\":\"4.2\",\"forceUpdate\":1,\"descs\":\"修复已知问题\","
                + "\"url\":\"http://127.0.0.1:8790/app/youthschool-4.2.apk\"}}");
        server.answer(StandIn.KM_SSO + "/spaceReserve/index/getReservationConfig", OK + "{\"startMinutes\":15,\"endMinutes\":30,"
                + "\"leaveMinutes\":20,\"superviseMinutes\":10}}");
        server.answer(LOGIN + "/internshipJob/internship/planAllocation/planList", OK + "[{\"planId\":21,\"planName\":\"2024届实习\"}]}");
        server.answer(LOGIN + "/api/openapi/v1/sm4/share/data", OK + "{\"id\":\"77\",\"type\":\"SURVEY\"}}");

        start();
        // Startup work runs in posted steps, so 500 ms are advanced before the results are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        StandIn.idle();
        assertEquals("java.lang.NullPointerException at MainActivity",
                new JSONObject(server.last(LOGIN + "/api/system/v1/crashLogs").text()).getString("crashMsg"));
        // The stored message is cleared to the empty string once it has been sent.
        assertEquals("", SPUtils.getString(Constants.CRASHMSG));
        // The reservation config's startMinutes is stored under its own key.
        assertEquals(15, SPUtils.getInt(Constants.startMinutes));
        // The planId of the first plan in the answer (21) is stored.
        assertEquals(21, SPUtils.getInt(Constants.PLAN_ID));
        // The update check sends type 2 in its body.
        assertEquals(2, new JSONObject(server.last(LOGIN + "/api/system/v1/app/isOut").text()).getInt("type"));

        // the clipboard's share code opens the questionnaire
        assertEquals("【青春科贸】问卷口令#A1B2#", jsonValue(server.last(LOGIN + "/api/openapi/v1/sm4/share/data"), "code"));
        // The share answer's id 77 and type SURVEY open the questionnaire detail with quitout=1.
        assertEquals(ServicePro.wjh5_detail_url + "?id=77&quitout=1", next(H5DetailActivity.class).getStringExtra("url"));

        // a forced update cannot be put off; confirming opens the download address
        TipContentDialog update = shown(TipContentDialog.class);
        assertEquals("更新提示", text(update.findViewById(R.id.title)));
        assertEquals("修复已知问题", text(update.findViewById(R.id.content)));
        // Forced update: the cancel button is gone, so the dialog can only be confirmed.
        assertEquals(View.GONE, update.findViewById(R.id.cancel).getVisibility());
        update.findViewById(R.id.submit).performClick();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // Confirming hands the apk address to a view Intent rather than downloading in-app.
        assertEquals("http://127.0.0.1:8790/app/youthschool-4.2.apk", download.getDataString());
    }

    @Test
    public void j59_updateWithoutAddressIsRefused() {
        StandIn.launchedBefore();
        // An empty url with forceUpdate 0 still shows the dialog, but confirming cannot proceed.
        server.answer(LOGIN + "/api/system/v1/app/isOut", OK + "{\"forceUpdate\":0,\"descs\":\"新版本\",\"url\":\"\"}}");
        start();
        TipContentDialog update = shown(TipContentDialog.class);
        update.findViewById(R.id.submit).performClick();
        assertEquals("暂无更新地址", toast());
        // The dialog is dismissed after the toast.
        assertFalse(update.isShowing());
        // With no crash message stored, no crash log is sent.
        assertNull(server.last(LOGIN + "/api/system/v1/crashLogs"));
    }

    @Test
    public void j60_agreementPageFromTheConsentDialog() {
        // Started without launchedBefore, so the consent dialog appears.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        TextView content = shown(AppProtocolDialog.class).findViewById(R.id.content);
        Spanned text = (Spanned) content.getText();
        // The span under the policy title is found by the title's position in the text.
        int at = text.toString().indexOf("《隐私政策》");
        // Clicking the span the way a tap would opens the web page screen.
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(content);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next(WebViewActivity.class)).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // Nobody is logged in, so token is empty, and a t value follows it.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(Configuration.getPrivacyUrl() + "?token=&t="));
        // Only after full progress does the title bar show the page title.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals("隐私政策", text(page.findViewById(R.id.tv_title)));
    }

    @Test
    public void j60_paymentPage_neitherLoadedNorSharedWithTheLoginToken() {
        StandIn.loggedIn(1);
        // the address and title the repair payment opens the page with
        Intent pay = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://pay.example/cashier?no=7").putExtra("title", "支付宝支付");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, pay).setup().get();
        // The load begins with the address and "&t=", with no token between them.
        assertTrue(loaded(page).startsWith("https://pay.example/cashier?no=7&t="));
        // The right title button shares the page.
        page.findViewById(R.id.fl_right).performClick();
        List<ShareAction> shared = ShareAction.getShared();
        // The shared link is the address as given, without the t value or a token.
        assertEquals("https://pay.example/cashier?no=7", ((UMWeb) shared.get(shared.size() - 1).getMedia()).url);
    }

    // ---- helpers ----

    /** From the launch screen (consent and guide done before) to the tabs. */
    private static TabManagerActivity start() {
        // Only the launch screen is built; it starts the tabs itself after a delay.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // 500 ms let the launch screen's delayed hand-over to the tabs run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The tabs are built from the Intent the launch screen started, so they get its extras.
        TabManagerActivity tabs = Robolectric.buildActivity(TabManagerActivity.class, next(TabManagerActivity.class)).setup().get();
        // Idled again so the answers to the tabs' startup requests are handled before a test reads
        // the screen.
        StandIn.idle();
        return tabs;
    }

    /** Pulls the list up at its end, as a user loads the next page, and waits for the answer. */
    private static void pullUp(View layout) {
        // Pending layout runs first so the scroll below sees the loaded items.
        shadowOf(Looper.getMainLooper()).idle();
        // a list longer than the screen loads the next page once scrolled to its end
        ((RecyclerView) layout.findViewById(R.id.recycler)).scrollBy(0, 100_000);
        // A negative distance pulls upward, the gesture that loads the next page.
        pull(layout, -300);
    }

    // Idles the main looper, then searches the shown dialogs from newest to oldest and returns the
    // latest of the given type; if there is none, it fails with the type's name.
    private static <T extends Dialog> T shown(Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i))) {
                return type.cast(dialogs.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** The shown text view whose text holds the given text. */
    private static TextView find(View root, String label) {
        // Checks the view itself before its children, so the search is depth-first and returns the
        // first match in child order; isShown excludes views that are hidden themselves or under a
        // hidden parent.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(label)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        // null rather than a failure, so callers wrap it in assertNotNull or pass it on to text().
        return null;
    }

    // Returns the last URL loaded by the WebView with id webView, for screens that use that id.
    private static String loaded(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    // getString turns a number into its text, so a body with "page":2 gives "2" and callers
    // compare with strings.
    private static String jsonValue(Recorded request, String key) {
        try {
            return new JSONObject(request.text()).getString(key);
        } catch (Exception e) {
            // Any failure, such as a body that is not JSON or a missing key, becomes an assertion
            // error naming the request and the key.
            throw new AssertionError(request + " has no " + key, e);
        }
    }

    /** The text of the QR code the screen shows. */
    private static String decode(Activity activity) throws Exception {
        Bitmap image = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.img)).getDrawable()).getBitmap();
        // One int per pixel: width times height, for example 300 × 300 = 90 000.
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        // The pixels go through a luminance source, a hybrid binarizer and the QR reader, which
        // throws if the image holds no readable code.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
    }

    /** A value of the preview query: Base64 on one line, escaped for the query. */
    private static String base64(String s) {
        // NO_WRAP keeps the Base64 on one line, and Uri.encode then escapes characters such as
        // "+", "/" and "=" for the query, so a value ending in "==" ends in "%3D%3D".
        return android.net.Uri.encode(android.util.Base64.encodeToString(s.getBytes(), android.util.Base64.NO_WRAP));
    }
}
