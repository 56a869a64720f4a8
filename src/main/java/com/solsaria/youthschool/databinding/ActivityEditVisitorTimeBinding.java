/*
 * Binds the edit-visitor-time layout, whose root is a LinearLayout. inflate builds
 * R.layout.activity_edit_visitor_time and passes the root to bind. bind looks up fourteen
 * descendants in a fixed order and hands them to the private constructor. Unlike the root, the
 * field named smartRefreshLayout is a NestedScrollView found by id inside the tree. A missing
 * descendant ends bind with a NullPointerException that names the first id it failed to find.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class ActivityEditVisitorTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout btnAddTime;

    @NonNull
    public final AppCompatTextView btnCommit;

    @NonNull
    public final AppCompatTextView cycleType;

    @NonNull
    public final FrameLayout f3;

    @NonNull
    public final AppCompatTextView isFixedCycle;

    /**
     * Image view resolved from R.id.isFixedCycle_clear.
     */
    @NonNull
    public final AppCompatImageView isFixedCycleClear;

    /**
     * Image view resolved from R.id.isFixedCycle_down.
     */
    @NonNull
    public final AppCompatImageView isFixedCycleDown;

    @NonNull
    public final AppCompatTextView isFixedCycleTitle;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llObject;

    /**
     * RelativeLayout resolved from R.id.re_isFixedCycle.
     */
    @NonNull
    public final RelativeLayout reIsFixedCycle;

    @NonNull
    public final RecyclerView recyclerTime;

    @NonNull
    public final AppCompatTextView selectTime;

    /**
     * Despite its name, this is a NestedScrollView looked up by R.id.smartRefreshLayout below the
     * root; it is not the root and not a refresh layout.
     */
    @NonNull
    public final NestedScrollView smartRefreshLayout;

    /**
     * Only bind invokes this, and only once all fourteen lookups have returned non-null views, so
     * every public field can be used without a null check.
     */
    private ActivityEditVisitorTimeBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout btnAddTime, @NonNull AppCompatTextView btnCommit,
            @NonNull AppCompatTextView cycleType, @NonNull FrameLayout f3,
            @NonNull AppCompatTextView isFixedCycle, @NonNull AppCompatImageView isFixedCycleClear,
            @NonNull AppCompatImageView isFixedCycleDown,
            @NonNull AppCompatTextView isFixedCycleTitle, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llObject, @NonNull RelativeLayout reIsFixedCycle,
            @NonNull RecyclerView recyclerTime, @NonNull AppCompatTextView selectTime,
            @NonNull NestedScrollView smartRefreshLayout) {
        this.rootView = rootView;
        this.btnAddTime = btnAddTime;
        this.btnCommit = btnCommit;
        this.cycleType = cycleType;
        this.f3 = f3;
        this.isFixedCycle = isFixedCycle;
        this.isFixedCycleClear = isFixedCycleClear;
        this.isFixedCycleDown = isFixedCycleDown;
        this.isFixedCycleTitle = isFixedCycleTitle;
        this.llBottom = llBottom;
        this.llObject = llObject;
        this.reIsFixedCycle = reIsFixedCycle;
        this.recyclerTime = recyclerTime;
        this.selectTime = selectTime;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditVisitorTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated detached, with no parent, so it has no parent-derived layout params
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditVisitorTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the inflater is told not to attach. When
        // attachToParent is true, addView below does the attaching, and it needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_edit_visitor_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditVisitorTimeBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first writes its id into id, then searches. A break at any step leaves id
        // set to the first absent view, which the code after the block reports. Views that appear
        // later in the order are never searched once one is missing.
        missingId: {
            id = R.id.btn_add_time;
            FrameLayout btnAddTime = ViewBindings.findChildViewById(rootView, id);
            if (btnAddTime == null) {
                break missingId;
            }

            id = R.id.btn_commit;
            AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.cycleType;
            AppCompatTextView cycleType = ViewBindings.findChildViewById(rootView, id);
            if (cycleType == null) {
                break missingId;
            }

            // The resource entry is f_3, although the field is named f3.
            id = R.id.f_3;
            FrameLayout f3 = ViewBindings.findChildViewById(rootView, id);
            if (f3 == null) {
                break missingId;
            }

            id = R.id.isFixedCycle;
            AppCompatTextView isFixedCycle = ViewBindings.findChildViewById(rootView, id);
            if (isFixedCycle == null) {
                break missingId;
            }

            id = R.id.isFixedCycle_clear;
            AppCompatImageView isFixedCycleClear = ViewBindings.findChildViewById(rootView, id);
            if (isFixedCycleClear == null) {
                break missingId;
            }

            id = R.id.isFixedCycle_down;
            AppCompatImageView isFixedCycleDown = ViewBindings.findChildViewById(rootView, id);
            if (isFixedCycleDown == null) {
                break missingId;
            }

            id = R.id.isFixedCycle_title;
            AppCompatTextView isFixedCycleTitle = ViewBindings.findChildViewById(rootView, id);
            if (isFixedCycleTitle == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_object;
            LinearLayout llObject = ViewBindings.findChildViewById(rootView, id);
            if (llObject == null) {
                break missingId;
            }

            id = R.id.re_isFixedCycle;
            RelativeLayout reIsFixedCycle = ViewBindings.findChildViewById(rootView, id);
            if (reIsFixedCycle == null) {
                break missingId;
            }

            id = R.id.recyclerTime;
            RecyclerView recyclerTime = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTime == null) {
                break missingId;
            }

            id = R.id.select_time;
            AppCompatTextView selectTime = ViewBindings.findChildViewById(rootView, id);
            if (selectTime == null) {
                break missingId;
            }

            // A NestedScrollView is looked up by this id. The cast is implied by the declared
            // type, so a view of another class under this id fails with ClassCastException rather
            // than the missing-view error.
            id = R.id.smartRefreshLayout;
            NestedScrollView smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only at this point, so a root of another type
            // throws ClassCastException after all lookups have already succeeded.
            return new ActivityEditVisitorTimeBinding((LinearLayout) rootView, btnAddTime, btnCommit,
                    cycleType, f3, isFixedCycle, isFixedCycleClear, isFixedCycleDown,
                    isFixedCycleTitle, llBottom, llObject, reIsFixedCycle, recyclerTime, selectTime,
                    smartRefreshLayout);
        }
        // For example, if ll_object is absent, id still holds R.id.ll_object here, and the message
        // ends with id/ll_object.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
