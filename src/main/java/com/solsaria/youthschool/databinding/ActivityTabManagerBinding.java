/*
 * Binds a TabHost-rooted layout. The root itself serves as the tabhost field, while the content
 * frame and tab strip are found under the platform IDs android.R.id.tabcontent and
 * android.R.id.tabs, alongside two views with app-defined IDs. inflate hands the tree to bind,
 * which either builds the binding or throws naming the first required ID it cannot find.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ActivityTabManagerBinding implements ViewBinding {
    /**
     * Same object as tabhost: bind casts the passed root and stores it in both fields.
     */
    @NonNull
    private final TabHost rootView;

    @NonNull
    public final FrameLayout tabcontent;

    @NonNull
    public final TabHost tabhost;

    @NonNull
    public final TabWidget tabs;

    @NonNull
    public final FrameLayout tabsView;

    @NonNull
    public final View view;

    private ActivityTabManagerBinding(@NonNull TabHost rootView, @NonNull FrameLayout tabcontent,
            @NonNull TabHost tabhost, @NonNull TabWidget tabs, @NonNull FrameLayout tabsView,
            @NonNull View view) {
        this.rootView = rootView;
        this.tabcontent = tabcontent;
        this.tabhost = tabhost;
        this.tabs = tabs;
        this.tabsView = tabsView;
        this.view = view;
    }

    @Override
    @NonNull
    public TabHost getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTabManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTabManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the TabHost root itself;
        // attaching is done below only on request.
        View root = inflater.inflate(R.layout.activity_tab_manager, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, otherwise
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTabManagerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            // Platform IDs are used because TabHost finds its content frame and tab widget by
            // android.R.id.tabcontent and android.R.id.tabs, not by app-defined IDs.
            id = android.R.id.tabcontent;
            FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
            if (tabcontent == null) {
                break missingId;
            }

            // The host is not searched for: the root must itself be a TabHost, and any other root
            // type throws ClassCastException here, after tabcontent has already been found.
            TabHost tabhost = (TabHost) rootView;

            id = android.R.id.tabs;
            TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.tabs_view;
            FrameLayout tabsView = ViewBindings.findChildViewById(rootView, id);
            if (tabsView == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new ActivityTabManagerBinding((TabHost) rootView, tabcontent, tabhost, tabs, tabsView, view);
        }
        // Example: if tabs and tabcontent exist but tabs_view does not, id holds R.id.tabs_view
        // when the block is left, and that resource's full name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
