/*
 * Connects the student dormitory-management layout to typed view references. inflate builds the
 * tree from R.layout.activity_dormitory_management_student and hands it to bind. bind looks up
 * every required child by id and passes them all to the private constructor. The root must be a
 * SmartRefreshLayout, and getRoot and the smartRefreshLayout field return the same object. If any
 * required child is absent, bind throws a NullPointerException naming the first missing id, so a
 * half-filled binding is never returned.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDormitoryManagementStudentBinding implements ViewBinding {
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
    public final RecyclerView recyclerNum;

    @NonNull
    public final AppCompatTextView selectTerm;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvYear;

    /**
     * Reached only from bind after every lookup has succeeded, so all fields are non-null for the
     * whole life of the binding.
     */
    private ActivityDormitoryManagementStudentBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull AppCompatImageView btnLeft, @NonNull AppCompatImageView btnRight,
            @NonNull CalendarView calendarView, @NonNull RecyclerView recycler,
            @NonNull RecyclerView recyclerNum, @NonNull AppCompatTextView selectTerm,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.calendarView = calendarView;
        this.recycler = recycler;
        this.recyclerNum = recyclerNum;
        this.selectTerm = selectTerm;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDormitoryManagementStudentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The tree is built with no parent, so the root gets no parent-derived layout params and
        // the caller must place it, for example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDormitoryManagementStudentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is handed to the inflater only so it can build layout params for the root.
        // Attaching is done by the explicit addView below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_dormitory_management_student, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDormitoryManagementStudentBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id it is about to search for before the lookup. On any break, id
        // therefore still names the first view that was not found, and the code after the block
        // reports it. The lookups run in a fixed order: btn_left, btn_right, calendarView,
        // recycler, recyclerNum, select_term, tv_year.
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

            id = R.id.recyclerNum;
            RecyclerView recyclerNum = ViewBindings.findChildViewById(rootView, id);
            if (recyclerNum == null) {
                break missingId;
            }

            id = R.id.select_term;
            AppCompatTextView selectTerm = ViewBindings.findChildViewById(rootView, id);
            if (selectTerm == null) {
                break missingId;
            }

            // There is no id lookup here because the refresh layout is the root itself, and
            // findChildViewById searches only below the root. The cast throws ClassCastException
            // if the layout's root is some other view type.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.tv_year;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            return new ActivityDormitoryManagementStudentBinding((SmartRefreshLayout) rootView,
                    btnLeft, btnRight, calendarView, recycler, recyclerNum, selectTerm,
                    smartRefreshLayout, tvYear);
        }
        // getResourceName expands the int id into its package:type/entry form, so a missing year
        // label produces a message ending in id/tv_year.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
