package com.solsaria.youthschool.testing;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Intent;
import android.view.Window;
import android.widget.TabHost;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * TabManagerActivity is a TabActivity whose tabs are activities. Robolectric's own shadows give a
 * TabActivity a new empty TabHost and only record the tabs, so neither the app's tab layout nor the
 * tab activities would run. With these shadows (@Config(shadows = {...}) or robolectric.properties)
 * the framework's TabActivity, TabHost and TabSpec run as they are, and a tab's activity is started
 * the way Robolectric starts activities (created, started and resumed; its window shown in the tab).
 * TabManagerActivity.getLocalActivityManager().getActivity(tag) then gives the screen of a tab.
 */
public final class RealTabs {
    private RealTabs() {
    }

    @Implements(TabActivity.class)
    public static class RealTabActivity extends ShadowActivityGroup {
    }

    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    /** The tab activities of one TabActivity, by tab tag. */
    @Implements(LocalActivityManager.class)
    public static class TabChildren {
        /**
         * Tab activities are kept by tab id. Switching back to a tab reuses its activity and its
         * state, and never builds a second one.
         */
        private final Map<String, Activity> children = new HashMap<>();
        private String currentId;

        @Implementation
        protected Window startActivity(String id, Intent intent) {
            Activity child = children.get(id);
            if (child == null) {
                try {
                    // The class to build is the one named by the intent's component.
                    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                    // Runs create, start, postCreate and resume. Leaving the tab later does not
                    // pause the activity.
                    child = Robolectric.buildActivity(type, intent).create().start().postCreate(null).resume().get();
                } catch (ClassNotFoundException e) {
                    // The @Implementation signature cannot declare ClassNotFoundException, so it
                    // is rethrown unchecked.
                    throw new IllegalStateException(e);
                }
                children.put(id, child);
            }
            // The current id moves even when the activity is reused.
            currentId = id;
            return child.getWindow();
        }

        @Implementation
        protected Activity getActivity(String id) {
            return children.get(id);
        }

        @Implementation
        protected Activity getCurrentActivity() {
            // Null until some tab has been started.
            return currentId == null ? null : children.get(currentId);
        }

        @Implementation
        protected String getCurrentId() {
            return currentId;
        }
    }
}
