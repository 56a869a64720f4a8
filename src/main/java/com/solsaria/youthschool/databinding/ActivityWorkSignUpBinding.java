/*
 * Wraps the views of the activity_work_sign_up layout so callers reach them as typed, non-null
 * fields instead of repeated lookups. Both inflate overloads funnel into bind, which checks every
 * required id before the private constructor runs. A binding therefore exists only when all nine
 * views were found. If any is absent, bind throws instead of returning a partly filled object.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.custom.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWorkSignUpBinding implements ViewBinding {
    /**
     * Layout root handed back by getRoot. It is typed LinearLayout because bind casts the root
     * view to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public view field here, this is assigned once in the constructor and is non-null,
     * because bind never reaches the constructor with a missing view.
     */
    @NonNull
    public final ClearEditText etSearch;

    @NonNull
    public final AppCompatImageView iconSearch;

    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final LinearLayout llStatus;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final AppCompatTextView tvType;

    private ActivityWorkSignUpBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etSearch,
            @NonNull AppCompatImageView iconSearch, @NonNull LinearLayout llSelect,
            @NonNull LinearLayout llStatus, @NonNull LinearLayout llType, @NonNull RecyclerView recycler,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvStatus,
            @NonNull AppCompatTextView tvType) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.iconSearch = iconSearch;
        this.llSelect = llSelect;
        this.llStatus = llStatus;
        this.llType = llType;
        this.recycler = recycler;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The same instance passed to bind, so code attaching this binding to a window or parent
        // uses the exact inflated tree.
        return rootView;
    }

    @NonNull
    public static ActivityWorkSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach. The layout's root therefore gets no layout params
        // from a parent, which suits a view later given to setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWorkSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout root itself rather than
        // parent. Parent is still passed so the root's layout_ attributes are resolved against it.
        View root = inflater.inflate(R.layout.activity_work_sign_up, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflating. If attachToParent is true, parent must
            // not be null, or this call throws.
            parent.addView(root);
        }
        // Every lookup and check lives in bind, so both inflate paths and direct callers share one
        // failure rule.
        return bind(root);
    }

    @NonNull
    public static ActivityWorkSignUpBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each lookup sets id before searching, and a failed check breaks out of this labelled
        // block. Control then falls to the throw with id still naming the view that was not found.
        missingId: {
            id = R.id.et_search;
            // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
            // itself, and returns null when no match exists.
            ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.icon_search;
            AppCompatImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
            if (iconSearch == null) {
                break missingId;
            }

            id = R.id.ll_select;
            LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
            if (llSelect == null) {
                break missingId;
            }

            id = R.id.ll_status;
            LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.ll_type;
            LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_type;
            AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed. The cast throws ClassCastException if
            // the given root is not a LinearLayout.
            return new ActivityWorkSignUpBinding((LinearLayout) rootView, etSearch, iconSearch, llSelect,
                    llStatus, llType, recycler, smartRefreshLayout, tvStatus, tvType);
        }
        // Example: if et_search is found but icon_search is not, id still holds R.id.icon_search.
        // The message then carries its full resource name, in the form package:id/icon_search.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
