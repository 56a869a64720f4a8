/*
 * Walks the app from first launch through the guide and the tab screens, then optionally logs in
 * with an account. Instead of asserting, it prints the visible texts of each dialog and screen.
 * Each step builds the activity for the latest intent the application recorded. showTabs prints
 * the tab labels and the home and mine screens. texts flattens a view tree depth-first into one "
 * | "-joined line.
 */
package com.solsaria.youthschool.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.activity.common.GuideActivity;
import com.solsaria.youthschool.business.activity.common.LaunchActivity;
import com.solsaria.youthschool.business.activity.common.LoginActivity;
import com.solsaria.youthschool.business.activity.common.TabManagerActivity;
import com.solsaria.youthschool.business.fragment.common.LoginAccountFragment;
import com.solsaria.youthschool.testing.RealTabs;
import com.solsaria.youthschool.testing.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Not a test: runs the app from LaunchActivity under Robolectric against the school server its
 * settings name (the stand-in started by SchoolServer's main on port 8790), agreeing, going through
 * the guide, showing each tab, then logging in from the Mine tab with -Daccount= and -Dpassword=
 * (when given), and prints what each screen shows. Run with -Dtest=TryApp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabs.RealTabActivity.class, RealTabs.RealTabHost.class, RealTabs.RealTabSpec.class,
        RealTabs.TabChildren.class})
public class TryApp {

    @Test
    public void walk() {
        // LaunchActivity shows its consent dialog on creation, and lastDialog picks it up.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Dialog consent = lastDialog();
        print("启动页 / 提示框", consent.getWindow().getDecorView());
        consent.findViewById(R.id.submit).performClick();
        // Lets delayed start-up work post the guide's intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // next reads from the application shadow, so the starting activity is not needed.
        Activity guide = Robolectric.buildActivity(GuideActivity.class, next()).setup().get();
        ViewPager pages = guide.findViewById(R.id.banner);
        System.out.println("\n== 引导页: " + pages.getAdapter().getCount() + " 页");
        // Jumps to the last page whatever the page count, where the enter button is expected.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        print("引导页（最后一页）", guide.getWindow().getDecorView());
        guide.findViewById(R.id.tv_enter).performClick();

        TabManagerActivity tabs = Robolectric.buildActivity(TabManagerActivity.class, next()).setup().get();
        showTabs(tabs);

        String account = System.getProperty("account");
        // Without -Daccount the walk ends after showing the visitor tabs.
        if (TextUtils.isEmpty(account)) {
            return;
        }
        tabs.getTabHost().setCurrentTabByTag("my");
        // Tapping the Mine screen's header is what opens the login screen.
        tabs.getLocalActivityManager().getActivity("my").findViewById(R.id.ll_mine).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next()).setup().get();
        View page = null;
        // Keeps the view of the last LoginAccountFragment found.
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginAccountFragment) {
                page = f.getView();
            }
        }
        print("登录", page);
        ((EditText) page.findViewById(R.id.et_account)).setText(account);
        ((EditText) page.findViewById(R.id.et_pwd)).setText(System.getProperty("password", ""));
        ((CheckBox) page.findViewById(R.id.check_is_agree)).setChecked(true);
        page.findViewById(R.id.btn_login).performClick();
        StandIn.idle();
        // Prints any toast the login attempt raised, such as a validation message.
        toast();
        Intent after = next();
        // A login that reaches the tabs shows them again. Otherwise the walk prints the dialog
        // still showing, such as the SMS check, or else the login screen.
        if (after != null && TabManagerActivity.class.getName().equals(after.getComponent().getClassName())) {
            showTabs(Robolectric.buildActivity(TabManagerActivity.class, after).setup().get());
        } else {
            Dialog dialog = lastDialog();
            print("登录后", dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : login.getWindow().getDecorView());
        }
    }

    /** Each tab's label, then the screen it shows, then a dialog still shown over them. */
    private void showTabs(TabManagerActivity tabs) {
        StandIn.idle();
        TabWidget widget = tabs.getTabHost().getTabWidget();
        for (int i = 0; i < widget.getTabCount(); i++) {
            String label = texts(widget.getChildTabViewAt(i));
            // A tab with no text in its indicator is printed as the scan tab.
            System.out.println("\n== 首页标签 " + (label.isEmpty() ? "(扫一扫)" : label));
        }
        // Only the home and mine tabs are opened and printed.
        for (String tag : new String[]{"status", "my"}) {
            tabs.getTabHost().setCurrentTabByTag(tag);
            StandIn.idle();
            Activity shown = tabs.getLocalActivityManager().getActivity(tag);
            print(shown.getClass().getSimpleName(), shown.getWindow().getDecorView());
        }
        // A dialog the tab screens opened that is still showing.
        Dialog over = lastDialog();
        if (over != null && over.isShowing()) {
            print("提示框 " + over.getClass().getSimpleName(), over.getWindow().getDecorView());
        }
        toast();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Dialog lastDialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static void toast() {
        // Idles first so posted toasts have appeared.
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("== 提示: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void print(String title, View root) {
        System.out.println("\n== " + title + "\n" + texts(root));
    }

    /** The texts of the shown TextViews under root, in screen order. */
    private static String texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return TextUtils.join(" | ", out);
    }

    private static void collect(View view, List<String> out) {
        // Hidden or gone views are skipped together with all their children.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // An empty field is printed by its hint, so input fields still show up.
            CharSequence text = view instanceof EditText && ((EditText) view).getText().length() == 0
                    ? ((EditText) view).getHint() : ((TextView) view).getText();
            if (!TextUtils.isEmpty(text)) {
                // Newlines are replaced so each text stays a single entry on the joined line.
                out.add(text.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
