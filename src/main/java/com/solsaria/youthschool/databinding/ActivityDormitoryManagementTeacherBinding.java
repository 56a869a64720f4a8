/*
 * Binds the teacher dormitory-management layout. inflate builds
 * R.layout.activity_dormitory_management_teacher and passes the root to bind. bind resolves two
 * image buttons, a CalendarView, a RecyclerView and a year TextView, then calls the private
 * constructor. The root is cast to SmartRefreshLayout and stored both as rootView and as
 * smartRefreshLayout. If any child is missing, bind throws before any object is built.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDormitoryManagementTeacherBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final AppCompatImageView btnLeft;

    @NonNull
    public final AppCompatImageView btnRight;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvYear;

    /**
     * Only bind calls this, and only with every view resolved, so no field is ever null.
     */
    private ActivityDormitoryManagementTeacherBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull AppCompatImageView btnLeft, @NonNull AppCompatImageView btnRight,
            @NonNull CalendarView calendarView, @NonNull RecyclerView recycler,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.calendarView = calendarView;
        this.recycler = recycler;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDormitoryManagementTeacherBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDormitoryManagementTeacherBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so the inflater never attaches the
        // root; the addView call below does that instead. This requires parent to be non-null when
        // the flag is true.
        View root = inflater.inflate(R.layout.activity_dormitory_management_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDormitoryManagementTeacherBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single exit for every failed lookup. Since id is set just
        // before each search, it holds the failing id when control falls through to the error
        // code.
        missingId: {
            id = R.id.btn_left;
            AppCompatImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            AppCompatImageView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.calendarView;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because the id search covers only the
            // root's descendants. A root of another type makes this cast throw ClassCastException.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.tv_year;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            return new ActivityDormitoryManagementTeacherBinding((SmartRefreshLayout) rootView,
                    btnLeft, btnRight, calendarView, recycler, smartRefreshLayout, tvYear);
        }
        // Turns the numeric id into its readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
