/*
 * Drives the app's start-up and login screens under Robolectric. Each screen is built from the
 * intent the previous one started, and each test then checks what the test server received and
 * what SPUtils holds afterwards. setUp fetches the shared server, which StandIn clears on every
 * call, so each test sets its own answers with server.answer before any screen asks for them.
 * tearDown waits for pending requests and main-looper work. The helpers locate the started intent,
 * dialog, fragment or tab activity to act on, and the @Config shadows let the tab activities
 * really start.
 */
package com.solsaria.youthschool.start;

import static com.solsaria.youthschool.testing.StandIn.LOGIN;
import static com.solsaria.youthschool.testing.Ui.enc;
import static com.solsaria.youthschool.testing.Ui.text;
import static com.solsaria.youthschool.testing.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.activity.common.GuideActivity;
import com.solsaria.youthschool.business.activity.common.LaunchActivity;
import com.solsaria.youthschool.business.activity.common.LoginActivity;
import com.solsaria.youthschool.business.activity.common.TabManagerActivity;
import com.solsaria.youthschool.business.activity.main.MainActivity;
import com.solsaria.youthschool.business.activity.main.work.BusinessMainActivity;
import com.solsaria.youthschool.business.activity.mine.MineActivity;
import com.solsaria.youthschool.business.activity.mine.QiYeMineActivity;
import com.solsaria.youthschool.business.fragment.common.LoginAccountFragment;
import com.solsaria.youthschool.business.fragment.common.LoginCodeFragment;
import com.solsaria.youthschool.constants.Configuration;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.standin.Recorded;
import com.solsaria.youthschool.standin.SchoolServer;
import com.solsaria.youthschool.testing.RealTabs;
import com.solsaria.youthschool.testing.StandIn;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.view.dialog.AppProtocolDialog;
import com.solsaria.youthschool.view.dialog.CodeVerifyDialog;
import com.solsaria.youthschool.view.dialog.LoginCodeVerifyDialog;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/**
 * J01 first launch, J02 account and password login (with the new-device SMS check), J03 SMS-code
 * login: from the app's own start against the stand-in school server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabs.RealTabActivity.class, RealTabs.RealTabHost.class, RealTabs.RealTabSpec.class,
        RealTabs.TabChildren.class})
public class StartJobsTest {
    // Reassigned in setUp, but StandIn hands back the same server object each time, with its
    // answers and recorded requests reset.
    private SchoolServer server;

    @Before
    public void setUp() {
        // On first call this also sets the youthschool.* host properties to the server's URL, so
        // it has to run before any activity is built.
        server = StandIn.server();
    }

    @After
    public void tearDown() {
        // Lets late answers reach their screens now rather than during the next test.
        StandIn.idle();
    }

    // With nothing stored yet, LaunchActivity opens the consent dialog.
    @Test
    public void j01_firstLaunch_consentThenGuideThenVisitorTabs() {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        AppProtocolDialog consent = shown(AppProtocolDialog.class);
        assertTrue(text(consent.findViewById(R.id.content)).contains("《隐私政策》"));
        // Agreeing stores "s" under ISPROTOCOL, the same flag StandIn.launchedBefore sets.
        consent.findViewById(R.id.submit).performClick();
        assertFalse(consent.isShowing());
        assertEquals("s", SPUtils.getString(Constants.ISPROTOCOL));

        // Advances the main looper's clock by 500 ms so delayed work posted by LaunchActivity runs
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next(launch, GuideActivity.class)).setup().get();
        assertTrue(launch.isFinishing());
        ViewPager pages = guide.findViewById(R.id.banner);
        assertEquals(4, pages.getAdapter().getCount());
        // Index 3 is the last of the four pages; no animation, so the page changes once the looper
        // idles.
        pages.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        View enter = guide.findViewById(R.id.tv_enter);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        assertEquals("s", SPUtils.getString(Constants.ISGUIDE));

        TabManagerActivity tabs = Robolectric.buildActivity(TabManagerActivity.class, next(guide, TabManagerActivity.class)).setup().get();
        // Waits until the tab screens' first requests, such as the version check, are answered.
        StandIn.idle();
        // A visitor gets three tabs, the scan tab included.
        assertTabs(tabs, 3, MainActivity.class, MineActivity.class);
        assertEquals("你好", text(screen(tabs, "status").findViewById(R.id.tv_name)));
        // the version check is sent without a token
        Recorded version = server.last(LOGIN + "/api/system/v1/app/isOut");
        // server.last gives the latest recorded request to that path.
        assertEquals(Configuration.TOKEN_NULL, version.header("Authorization"));
    }

    @Test
    public void j01_refusingConsentClosesTheApp() {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shown(AppProtocolDialog.class).findViewById(R.id.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(launch.isFinishing());
        // Cancelling starts no other screen.
        assertNull(shadowOf(launch).getNextStartedActivity());
        assertEquals("", SPUtils.getString(Constants.ISPROTOCOL));
    }

    // Covers a verify answer carrying a phone number, which the test expects to lead to the
    // new-device SMS dialog before a token is issued.
    @Test
    public void j02_accountLogin_newDeviceAsksForSmsCode_thenTeacherTabs() throws Exception {
        // Skips the consent dialog and the guide.
        StandIn.launchedBefore();
        // The phone number is sent AES-encrypted with enc, matching how the app's other encrypted
        // fields are sent.
        server.answer(LOGIN + "/oauth2/password/verify", "{\"code\":200,\"msg\":\"\",\"data\":\"" + enc("13800001111") + "\"}");
        // Scope 2 is the teacher user type that is later checked in SPUtils and in the info
        // request.
        server.answer(LOGIN + "/oauth2/token", "{\"code\":200,\"msg\":\"\",\"data\":{\"token\":\"tk-2\",\"scope\":[2]}}");
        server.answer(LOGIN + "/api/system/v1/user/info/byType", "{\"code\":200,\"msg\":\"\",\"data\":{\"id\":5,\"username\":\""
                + enc("T2001") + "\",\"nickname\":\"" + enc("王明") + "\",\"pwdChange\":true,\"baiduFace\":true,\"hkFace\":true}}");

        // the Mine tab of a visitor: tapping the header opens the login screen
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        assertEquals("未登录", text(mine.findViewById(R.id.tv_name)));
        mine.findViewById(R.id.ll_mine).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(mine, LoginActivity.class)).setup().get();
        // The ViewPager has already created the account fragment by the time setup returns.
        View page = fragment(login, LoginAccountFragment.class).getView();

        // an account of spaces is refused before anything is sent
        type(page, R.id.et_account, "   ");
        type(page, R.id.et_pwd, "pw-123456");
        page.findViewById(R.id.btn_login).performClick();
        // The account is checked after trimming, so three spaces count as empty.
        assertEquals("学号/教工号不能为空", toast());
        assertTrue(server.requests(LOGIN + "/oauth2/password/verify").isEmpty());

        type(page, R.id.et_account, "T2001");
        ((CheckBox) page.findViewById(R.id.check_is_agree)).setChecked(true);
        page.findViewById(R.id.btn_login).performClick();
        StandIn.idle();
        // Both the username and the password go into the JSON body AES-encrypted; they are
        // decrypted here to compare.
        JSONObject verify = new JSONObject(server.last(LOGIN + "/oauth2/password/verify").text());
        assertEquals("T2001", AESEncryptionUtil.decrypt(verify.getString("username")));
        assertEquals("pw-123456", AESEncryptionUtil.decrypt(verify.getString("password")));

        // new device: the SMS dialog shows the phone; the captcha page passes and the code is sent
        LoginCodeVerifyDialog sms = shown(LoginCodeVerifyDialog.class);
        assertEquals("手机号：13800001111", text(sms.findViewById(R.id.tv_phone)));
        // Asking for a code first opens the captcha dialog rather than sending anything.
        sms.findViewById(R.id.btn_code).performClick();
        CodeVerifyDialog captcha = shown(CodeVerifyDialog.class);
        // The WebView loads the yzm_url that StandIn set to a path on this server.
        assertEquals(Configuration.getHost().getYzmUrl(), shadowOf((WebView) captcha.findViewById(R.id.webView)).getLastLoadedUrl());
        // Calls the page's success callback directly; the id it passes comes back as captchaId in
        // the SMS send request.
        captcha.verifySuccess("{\"id\":\"cap-1\"}");
        StandIn.idle();
        JSONObject send = new JSONObject(server.last(LOGIN + "/api/system/v1/sms/send").text());
        assertEquals("cap-1", send.getString("captchaId"));
        assertEquals("13800001111", AESEncryptionUtil.decrypt(send.getString("phone")));

        // The code field lives in the dialog's window, not in the login fragment.
        type(sms.getWindow().getDecorView(), R.id.et_code, "123456");
        sms.findViewById(R.id.btn_login).performClick();
        StandIn.idle();
        Recorded token = server.last(LOGIN + "/oauth2/token");
        // Finishing the SMS check requests the token with grant type "upc", the SMS code and the
        // encrypted account.
        assertEquals("upc", token.param("grant_type"));
        assertEquals("123456", token.param("code"));
        assertEquals("T2001", AESEncryptionUtil.decrypt(token.param("username")));
        Recorded me = server.last(LOGIN + "/api/system/v1/user/info/byType");
        assertEquals("Bearer tk-2", me.header("Authorization"));
        // The info request carries the new token as a Bearer header and the role taken from the
        // token's scope.
        assertEquals(2, new JSONObject(me.text()).getInt("role"));

        assertEquals("tk-2", SPUtils.getString("token"));
        assertEquals(2, SPUtils.getInt("user_type"));
        // The decrypted username is kept as the teacher number.
        assertEquals("T2001", SPUtils.getString("teaching_num"));
        assertTrue(login.isFinishing());
        TabManagerActivity tabs = Robolectric.buildActivity(TabManagerActivity.class, next(login, TabManagerActivity.class)).setup().get();
        StandIn.idle();
        assertTabs(tabs, 3, MainActivity.class, MineActivity.class);
        // The greeting is built from the decrypted nickname.
        assertEquals("你好，王明老师", text(screen(tabs, "status").findViewById(R.id.tv_name)));
    }

    // Covers a company user (scope 7), who ends up with company tab screens instead of the visitor
    // ones.
    @Test
    public void j03_smsCodeLogin_companyUserGetsCompanyTabs() {
        StandIn.launchedBefore();
        server.answer(LOGIN + "/oauth2/token", "{\"code\":200,\"msg\":\"\",\"data\":{\"token\":\"tk-7\",\"scope\":[7]}}");
        server.answer(LOGIN + "/api/system/v1/user/info/byType", "{\"code\":200,\"msg\":\"\",\"data\":{\"id\":9,\"username\":\""
                + enc("QY9") + "\",\"nickname\":\"" + enc("企业专员") + "\",\"phone\":\"" + enc("13900002222") + "\"}}");

        // the home tab of a visitor: the message icon asks to log in
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.idle();
        home.findViewById(R.id.iv_message).performClick();
        // For a visitor the message icon raises a prompt, and confirming it opens the login
        // screen.
        shown(NoTipContentDialog.class).findViewById(R.id.submit).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(home, LoginActivity.class)).setup().get();
        ((ViewPager) login.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Page 1 is the SMS-code login, and idling lets the ViewPager attach its fragment before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View page = fragment(login, LoginCodeFragment.class).getView();

        // asking for a code without a phone number
        page.findViewById(R.id.btn_code).performClick();
        assertEquals("手机号码不能为空", toast());

        type(page, R.id.et_phone, "13900002222");
        ((CheckBox) page.findViewById(R.id.check_is_agree)).setChecked(true);
        // With a phone number given, the captcha again comes before the code is sent.
        page.findViewById(R.id.btn_code).performClick();
        CodeVerifyDialog captcha = shown(CodeVerifyDialog.class);
        assertTrue(captcha.isShowing());
        captcha.verifySuccess("{\"id\":\"cap-9\"}");
        StandIn.idle();
        // The code request goes to /oauth2/sms/login; its body is matched as raw text.
        Recorded send = server.last(LOGIN + "/oauth2/sms/login");
        assertTrue(send.text().contains("\"captchaId\":\"cap-9\""));
        // The code button stays disabled once a code has been sent.
        assertFalse(page.findViewById(R.id.btn_code).isEnabled());

        type(page, R.id.et_code, "8888");
        page.findViewById(R.id.btn_login).performClick();
        StandIn.idle();
        Recorded token = server.last(LOGIN + "/oauth2/token");
        // SMS login asks for the token with grant type "sms", the code and the encrypted phone
        // number.
        assertEquals("sms", token.param("grant_type"));
        assertEquals("8888", token.param("code"));
        assertEquals("13900002222", AESEncryptionUtil.decrypt(token.param("phone")));

        assertEquals("tk-7", SPUtils.getString("token"));
        assertEquals(7, SPUtils.getInt("user_type"));
        // A company user's decrypted username is stored as business_num rather than teaching_num.
        assertEquals("QY9", SPUtils.getString("business_num"));
        TabManagerActivity tabs = Robolectric.buildActivity(TabManagerActivity.class, next(login, TabManagerActivity.class)).setup().get();
        StandIn.idle();
        // Two tabs, with no scan tab, and the company home and mine screens.
        assertTabs(tabs, 2, BusinessMainActivity.class, QiYeMineActivity.class);
        // The company mine screen shows the phone number as its name.
        assertEquals("13900002222", text(screen(tabs, "my").findViewById(R.id.tv_name)));
    }

    // Sets the text directly; no key events are sent.
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The intent the activity started last, which must be for the given screen. */
    private static Intent next(Activity from, Class<? extends Activity> screen) {
        // Robolectric hands out each started intent only once, so calling this twice for the same
        // start fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The last dialog of this class that was shown. */
    private static <T extends Dialog> T shown(Class<T> type) {
        // Scans from the end so the newest dialog of the type is the one returned.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i))) {
                return type.cast(dialogs.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    // Returns the first fragment of the type that the activity's support fragment manager holds.
    private static <T extends Fragment> T fragment(LoginActivity login, Class<T> type) {
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The number of tabs (the scan tab is only there for students, teachers and visitors) and the screens of the home and mine tabs. */
    private static void assertTabs(TabManagerActivity tabs, int count, Class<?> home, Class<?> mine) {
        // Counts the tab indicators in the widget, not the started tab activities.
        assertEquals(count, tabs.getTabHost().getTabWidget().getTabCount());
        assertEquals(home, screen(tabs, "status").getClass());
        assertEquals(mine, screen(tabs, "my").getClass());
    }

    /** Selects the tab and gives its screen. */
    private static Activity screen(TabManagerActivity tabs, String tag) {
        // On first selection this starts the tab's activity through RealTabs' TabChildren, and the
        // idle lets its requests be answered.
        tabs.getTabHost().setCurrentTabByTag(tag);
        StandIn.idle();
        return tabs.getLocalActivityManager().getActivity(tag);
    }
}
