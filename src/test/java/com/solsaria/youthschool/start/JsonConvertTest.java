/*
 * Checks how the "code" field of every answer is handled, driving ServicePro.sendCode against a
 * SchoolServer from StandIn, which answers at LOGIN + PATH. call() sends one request, runs the
 * pending work with StandIn.idle(), and returns an "ok:" or "error:" string. The tests then cover
 * accepted codes as number or text, rejected codes with their msg, and the logout path for 401 and
 * 403.
 */
package com.solsaria.youthschool.start;

import static com.solsaria.youthschool.testing.StandIn.LOGIN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.common.LoginActivity;
import com.solsaria.youthschool.business.activity.mine.MineActivity;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.standin.SchoolServer;
import com.solsaria.youthschool.testing.StandIn;
import com.solsaria.youthschool.utils.SPUtils;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * How every answer's "code" is handled (JsonConvert through JsonCallback): the accepted codes give
 * the bean, other codes give their msg as the error, 401 and 403 log the user out.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonConvertTest {
    /**
     * Any path the server answers on would do; this one only needs to be the same in each answer()
     * and in call().
     */
    private static final String PATH = "/api/system/v1/sms/send";
    private SchoolServer server;

    @Before
    public void setUp() {
        // A fresh server for each test, so answers do not carry over between tests.
        server = StandIn.server();
    }

    /** Calls the server through ServicePro and returns "ok:<code>" or "error:<msg>". */
    private String call() {
        // A one-element array, because the anonymous callback can only write through an
        // effectively final reference.
        final String[] result = new String[1];
        ServicePro.get().sendCode(PATH, "{}", new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                result[0] = "ok:" + bean.code;
            }

            @Override
            public void onError(String msg) {
                result[0] = "error:" + msg;
            }
        });
        // Must run before reading the result, since the callback is delivered only when the queued
        // work is processed.
        StandIn.idle();
        return result[0];
    }

    @Test
    public void acceptedCodesGiveTheBean_asNumberOrText() {
        // Each answer() replaces the previous one, so one test can check several codes in turn.
        server.answer(LOGIN + PATH, "{\"code\":200,\"msg\":\"\",\"data\":null}");
        assertEquals("ok:200", call());
        // The code arrives as a JSON string here, and it still reaches the bean as 60002.
        server.answer(LOGIN + PATH, "{\"code\":\"60002\",\"msg\":\"座位冲突\",\"data\":null}");
        assertEquals("ok:60002", call());
        // A negative code without a data field is still accepted.
        server.answer(LOGIN + PATH, "{\"code\":-99,\"msg\":\"已实名\"}");
        assertEquals("ok:-99", call());
    }

    @Test
    public void otherCodesGiveTheirMsg() {
        server.answer(LOGIN + PATH, "{\"code\":500,\"msg\":\"验证码错误\",\"data\":null}");
        assertEquals("error:验证码错误", call());
        // Code 0 is treated as a failure, and its msg is passed through unchanged.
        server.answer(LOGIN + PATH, "{\"code\":0,\"msg\":\"手机号未绑定\"}");
        assertEquals("error:手机号未绑定", call());
    }

    @Test
    public void unauthorizedAndForbiddenLogOutToTheLoginScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Both codes go through the same steps, and the setup is rebuilt on each pass because the
        // previous pass logged out.
        for (String code : new String[]{"401", "403"}) {
            StandIn.loggedIn(7);
            SPUtils.putInt(Constants.COMPANY_ID, 12);
            // An open screen is needed so the test can check that logout finishes it.
            Activity open = Robolectric.buildActivity(MineActivity.class).setup().get();
            StandIn.idle();
            // Drops the activity starts from setup, so only starts caused by the 401 or 403 are
            // seen below.
            shadowOf(app).clearNextStartedActivities();
            server.answer(LOGIN + PATH, "{\"code\":" + code + ",\"msg\":\"token失效\"}");

            // The server's own msg is replaced by a fixed login-failure message, both in the error
            // and in the toast.
            assertEquals("error:登录验证失败，请重新登录", call());
            assertEquals("登录验证失败，请重新登录", ShadowToast.getTextOfLatestToast());
            // Logout clears the stored token and company id as well as closing the screen.
            assertEquals("", SPUtils.getString("token"));
            assertEquals(0, SPUtils.getInt(Constants.COMPANY_ID));
            assertTrue(open.isFinishing());
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            // NEW_TASK is required because the login screen is started from a non-activity
            // context.
            assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            // Exactly one activity start is expected, so a second login screen would fail the
            // test.
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }
}
