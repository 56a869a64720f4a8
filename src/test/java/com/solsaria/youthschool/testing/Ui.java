/*
 * Drives screens and dialogs in Robolectric job tests the way a user would, and reads back what
 * they show. Server answers are built around given data, and sent request bodies are parsed as
 * JSON. Toasts, started activities and shown dialogs are read from Robolectric shadows. Most
 * actions click a view found by its text, then call StandIn.idle so that the requests the click
 * sends are answered before the test reads the result. No state is kept here, but a tap or pull
 * must come before the toast, dialog or intent it is expected to produce.
 */
package com.solsaria.youthschool.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.activity.common.TabManagerActivity;
import com.solsaria.youthschool.standin.Recorded;
import com.solsaria.youthschool.utils.AESEncryptionUtil;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * What several job tests do on the screens and read back, as a user sees it, and the answers and
 * requests they build or read.
 */
public final class Ui {
    /**
     * Only static helpers are offered, so no instance is ever made.
     */
    private Ui() {
    }

    /** A server answer with code 200 around the data. */
    public static String ok(String data) {
        // The data goes in raw, so it must already be valid JSON: for data [1] the result is
        // {"code":200,"msg":"","data":[1]}, and string data needs its own quotes.
        return "{\"code\":200,\"msg\":\"\",\"data\":" + data + "}";
    }

    /** A field as the server sends it encrypted. */
    public static String enc(String s) {
        return AESEncryptionUtil.encrypt(s);
    }

    public static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The JSON body of a request that must have been sent. */
    public static JSONObject json(Recorded request) throws Exception {
        // A null request fails the test with "not sent" instead of an error from the JSON parser.
        assertNotNull("not sent", request);
        return new JSONObject(request.text());
    }

    public static String text(View view) {
        // The view must be a TextView or a subclass of it, or the cast throws.
        return ((TextView) view).getText().toString();
    }

    /** The latest toast, once the requests on their way are answered. */
    public static String toast() {
        StandIn.idle();
        // Reading only after StandIn.idle means a toast raised by a response handler counts, not
        // just one raised by the click itself.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The screen the app started last, which must be the given one. */
    public static Intent next(Class<? extends Activity> screen) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each started screen
        // is checked once, in start order; it is returned so its extras can be checked.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The last dialog of this class that is showing, once the requests on their way are answered. */
    public static <T extends Dialog> T shown(Class<T> type) {
        StandIn.idle();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Scanning runs from newest to oldest, so a later dialog of the same class wins. Dismissed
        // dialogs stay in the shadow's list, hence the isShowing check.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) {
                return type.cast(dialogs.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /**
     * In a filter whose two dates share one picker: takes the picker's date as the end, then a start
     * a year later, which is refused; the user closes the picker and applies the filter. Returns the
     * end shown.
     */
    public static String applyStartAfterEnd(Dialog filter) {
        View sheet = filter.getWindow().getDecorView();
        filter.findViewById(R.id.end_time).performClick();
        sheet.findViewById(R.id.tv_finish).performClick();
        // The end is read right after the picker is confirmed unchanged, so it holds the picker's
        // initial date.
        String end = text(filter.findViewById(R.id.end_time));
        filter.findViewById(R.id.start_time).performClick();
        WheelView year = sheet.findViewById(R.id.year);
        // Moving the year wheel one item on, for example from item 3 to item 4, makes the start
        // one year after the end just taken.
        year.setCurrentItem(year.getCurrentItem() + 1);
        sheet.findViewById(R.id.tv_finish).performClick();
        assertEquals("结束时间不能大于开始时间", toast());
        // The picker is closed with cancel, not finish, so the refused start is not confirmed
        // again before submit.
        sheet.findViewById(R.id.tv_cancel).performClick();
        filter.findViewById(R.id.submit).performClick();
        // Waits for the request the submit sends, so the caller can inspect it and what it
        // refreshes.
        StandIn.idle();
        return end;
    }

    /**
     * Clears a plan chooser just opened, while its plans are still on their way, so none is chosen
     * when they arrive: submit asks for one, then the named plan is chosen and submitted.
     */
    public static void choosePlanClearedBeforeItArrives(Dialog plans, String plan) {
        // Clearing happens before idle, while the plan list is still unanswered; idle then
        // delivers the plans with nothing selected.
        plans.findViewById(R.id.clear).performClick();
        StandIn.idle();
        plans.findViewById(R.id.submit).performClick();
        // The toast shows that submit was refused for lack of a choice; toast() idles again first.
        assertEquals("请选择一个", toast());
        tap(plans, plan);
        plans.findViewById(R.id.submit).performClick();
        StandIn.idle();
    }

    public static Activity homeTab(TabManagerActivity tabs) {
        return tabs.getLocalActivityManager().getActivity("status");
    }

    public static void tap(Activity activity, String label) {
        tap(activity.getWindow().getDecorView(), label);
    }

    public static void tap(Dialog dialog, String label) {
        tap(dialog.getWindow().getDecorView(), label);
    }

    /** Taps the row, grid item or button that shows this text, as a finger would, and waits for the requests it sends. */
    public static void tap(View root, String label) {
        // Runs pending main-looper work first, so views posted by earlier steps are present before
        // the search.
        shadowOf(Looper.getMainLooper()).idle();
        View view = find(root, label);
        assertNotNull("nothing shows " + label, view);
        // Climbs from the matching text to its nearest clickable ancestor, such as a row or grid
        // cell. Unlike tapText, nothing here stops the climb at the top view.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        StandIn.idle();
    }

    /**
     * Drags a finger dy pixels from the middle of a refresh layout and lets go, and waits for the
     * requests it sends: down (dy > 0) at the list's top refreshes, up (dy < 0) past its end loads the
     * next page.
     */
    public static void pull(View layout, int dy) {
        shadowOf(Looper.getMainLooper()).idle();
        // The gesture runs from the centre: for dy = 200 on a layout 1000 pixels tall, y goes 500,
        // 600, 700 and lifts at 700.
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        // All events share one down time, and their event times step by 50 ms over 150 ms.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy / 2f, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y + dy, 0));
        StandIn.idle();
    }

    /** The shown text view whose text starts with the given text. */
    public static TextView find(View root, String label) {
        // Matching is by prefix and includes input fields, so "Plan" also matches "Plan A".
        // isShown requires the view and every ancestor to be visible.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().startsWith(label)) {
            return (TextView) root;
        }
        // The search is depth-first in child order, so the first match in layout order wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void tapText(Activity activity, String text) {
        tapText(activity.getWindow().getDecorView(), text);
    }

    /** Taps the view showing this text (its nearest clickable ancestor), as a user does. */
    public static void tapText(View root, String text) {
        View view = visibleText(root, text);
        assertNotNull("not shown: " + text, view);
        // If nothing clickable is found, the climb stops at the topmost View and clicks that.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        StandIn.idle();
    }

    /** The visible text view, not an input field, with exactly this text. */
    public static View visibleText(View view, String text) {
        // An invisible or gone view cuts off its whole subtree. Only each view's own visibility is
        // checked, starting from the given root.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Needs an exact match, and input fields are skipped, so typed text that equals a label is
        // never tapped.
        if (view instanceof TextView && !(view instanceof EditText) && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = visibleText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
