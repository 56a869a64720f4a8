package com.solsaria.youthschool.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.standin.SchoolServer;
import com.solsaria.youthschool.utils.SPUtils;

import java.io.IOException;
import java.net.BindException;

import okhttp3.Dispatcher;

/**
 * What the tests share: the stand-in school server the app's hosts point at, waiting for the app's
 * requests and their answers, and the state a login leaves in SPUtils.
 * Each host of the settings file has its own path prefix on the server, e.g. "/login/oauth2/token".
 */
public final class StandIn {
    /** Host path prefixes, as in assets/settings.properties. */
    public static final String APP = "/app", XG = "/xg", KM = "/km", KM_SSO = "/kmsso", BX = "/bx",
            LOGIN = "/login", FK = "/fk";

    /**
     * Each key is set as a system property named "youthschool." plus the key, pointing under its
     * own prefix; e.g. login_host becomes server.url() + "/login".
     */
    private static final String[][] HOSTS = {{"app_host", APP}, {"xg_host", XG}, {"km_host", KM},
            {"km_sso", KM_SSO}, {"bx_host", BX}, {"login_host", LOGIN}, {"fk_host", FK}, {"h5_host", "/h5"},
            {"h5_host2", "/h5b"}, {"preview_url", "/preview"}, {"yzm_url", "/yzm/index.html"},
            {"user_url", "/h5/agreement/user.html"}, {"privacy_url", "/h5/agreement/privacy.html"}};

    private static SchoolServer server;

    private StandIn() {
    }

    /**
     * The server, started on first use (on the settings' port 8790 when free, else on any free port,
     * the app's hosts then pointed at it). Its answers and requests are cleared on each call.
     */
    public static synchronized SchoolServer server() {
        // The server starts once per JVM and the properties are set only then, so every later test
        // uses the same port.
        if (server == null) {
            try {
                try {
                    server = SchoolServer.start(8790);
                } catch (BindException e) {
                    // Port 0 lets the system pick any free port when 8790 is already taken.
                    server = SchoolServer.start(0);
                }
            } catch (IOException e) {
                // Any other start failure ends the caller's setup with an unchecked exception.
                throw new IllegalStateException(e);
            }
            for (String[] host : HOSTS) {
                System.setProperty("youthschool." + host[0], server.url() + host[1]);
            }
        }
        // Cleared on every call, so a test that calls this in its setup sees only its own answers
        // and requests.
        server.reset();
        return server;
    }

    /**
     * Waits (10 s at most) until no request of the app is on its way (nor a picture or video being
     * compressed off the main thread for one) and the main looper has run everything due, so answers
     * have reached the screens and the requests they caused are answered.
     */
    public static void idle() {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        // One 10 s deadline covers both loops. On timeout this returns without failing, and the
        // assertions that follow fail instead.
        long end = System.currentTimeMillis() + 10_000;
        // The loop repeats because running the looper delivers answers whose handlers may send new
        // requests or start compressions.
        do {
            while (busy(dispatcher) && System.currentTimeMillis() < end) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        } while (busy(dispatcher) && System.currentTimeMillis() < end);
    }

    /** A call queued or running, or a compression thread of Luban or VideoCompress alive. */
    private static boolean busy(Dispatcher dispatcher) {
        if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0) {
            return true;
        }
        // A compression thread runs before its upload is queued, so an empty dispatcher alone
        // would end the wait too early.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("Luban") || thread.getName().equals("VideoCompress")) {
                return true;
            }
        }
        return false;
    }

    /** Consent given and guide seen, as after the first launch. */
    public static void launchedBefore() {
        SPUtils.putString(Constants.ISPROTOCOL, "s");
        SPUtils.putString(Constants.ISGUIDE, "s");
    }

    /** Logged in as login leaves it: token and user type (1 student, 2 teacher, 7 company, 3 repairer). */
    public static void loggedIn(int userType) {
        launchedBefore();
        // E.g. userType 7 stores the token "token-7".
        SPUtils.putString("token", "token-" + userType);
        SPUtils.putInt("user_type", userType);
    }
}
