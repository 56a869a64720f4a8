/*
 * Binds the activity_work_sign_up_teacher_detail layout, exposing its plain views plus two
 * included sub-layouts as nested bindings. Inflation delegates to bind, which looks up the ids one
 * at a time in a fixed order. For the two includes it finds the container view and hands it to
 * ViewEmptyBinding.bind or ViewReplaceWorkBinding.bind. Those calls apply their own required-view
 * checks. Construction succeeds only when every lookup, nested ones included, succeeds.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.custom.CustomScrollView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWorkSignUpTeacherDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flFile;

    @NonNull
    public final FrameLayout flPic;

    /**
     * A nested binding built from the view with id ll_empty, not a raw view. Its child views are
     * reached through this object's own fields.
     */
    @NonNull
    public final ViewEmptyBinding llEmpty;

    @NonNull
    public final LinearLayout llJianli;

    @NonNull
    public final LinearLayout llJineng;

    @NonNull
    public final LinearLayout llMyInfo;

    @NonNull
    public final LinearLayout llPlan;

    /**
     * A nested binding for the view with id ll_sure_view, built the same way as llEmpty.
     */
    @NonNull
    public final ViewReplaceWorkBinding llSureView;

    @NonNull
    public final LinearLayout llZuopin;

    /**
     * This layout holds five separate RecyclerView fields. Each is matched to its own id, so
     * recycler, recyclerChange, recyclerInfo, recyclerOne and recyclerZuopin must not be swapped
     * when wiring adapters.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView recyclerChange;

    @NonNull
    public final RecyclerView recyclerInfo;

    @NonNull
    public final RecyclerView recyclerOne;

    @NonNull
    public final RecyclerView recyclerZuopin;

    /**
     * Typed as the project's CustomScrollView. The lookup's generic return is cast to that class,
     * so the layout must declare this exact view type for the id scroller.
     */
    @NonNull
    public final CustomScrollView scroller;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TabLayout tab;

    private ActivityWorkSignUpTeacherDetailBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flFile, @NonNull FrameLayout flPic, @NonNull ViewEmptyBinding llEmpty,
            @NonNull LinearLayout llJianli, @NonNull LinearLayout llJineng, @NonNull LinearLayout llMyInfo,
            @NonNull LinearLayout llPlan, @NonNull ViewReplaceWorkBinding llSureView,
            @NonNull LinearLayout llZuopin, @NonNull RecyclerView recycler,
            @NonNull RecyclerView recyclerChange, @NonNull RecyclerView recyclerInfo,
            @NonNull RecyclerView recyclerOne, @NonNull RecyclerView recyclerZuopin,
            @NonNull CustomScrollView scroller, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TabLayout tab) {
        this.rootView = rootView;
        this.flFile = flFile;
        this.flPic = flPic;
        this.llEmpty = llEmpty;
        this.llJianli = llJianli;
        this.llJineng = llJineng;
        this.llMyInfo = llMyInfo;
        this.llPlan = llPlan;
        this.llSureView = llSureView;
        this.llZuopin = llZuopin;
        this.recycler = recycler;
        this.recyclerChange = recyclerChange;
        this.recyclerInfo = recyclerInfo;
        this.recyclerOne = recyclerOne;
        this.recyclerZuopin = recyclerZuopin;
        this.scroller = scroller;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tab = tab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root passed to bind, which is the whole inflated activity layout.
        return rootView;
    }

    @NonNull
    public static ActivityWorkSignUpTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, the form used when the root becomes the
        // activity's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWorkSignUpTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root itself. Parent only
        // supplies layout params for the root's layout_ attributes.
        View root = inflater.inflate(R.layout.activity_work_sign_up_teacher_detail, parent, false);
        if (attachToParent) {
            // Must be given a non-null parent when attachToParent is true. Attaching happens here,
            // after inflation, so bind still receives the layout root.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWorkSignUpTeacherDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Any failed lookup breaks out of this labelled block. The code after it then reports the
        // id last assigned, which is the first one not found.
        missingId: {
            id = R.id.fl_file;
            FrameLayout flFile = ViewBindings.findChildViewById(rootView, id);
            if (flFile == null) {
                break missingId;
            }

            id = R.id.fl_pic;
            FrameLayout flPic = ViewBindings.findChildViewById(rootView, id);
            if (flPic == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            // The included layout is fetched as a plain View, since its root type belongs to the
            // nested layout. The null check only proves the include is present.
            View llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }
            // The nested bind runs before the later lookups. If the included layout lacks one of
            // its own views, that nested error is raised even when later ids here are also
            // missing.
            ViewEmptyBinding binding_llEmpty = ViewEmptyBinding.bind(llEmpty);

            id = R.id.ll_jianli;
            LinearLayout llJianli = ViewBindings.findChildViewById(rootView, id);
            if (llJianli == null) {
                break missingId;
            }

            id = R.id.ll_jineng;
            LinearLayout llJineng = ViewBindings.findChildViewById(rootView, id);
            if (llJineng == null) {
                break missingId;
            }

            id = R.id.ll_my_info;
            LinearLayout llMyInfo = ViewBindings.findChildViewById(rootView, id);
            if (llMyInfo == null) {
                break missingId;
            }

            id = R.id.ll_plan;
            LinearLayout llPlan = ViewBindings.findChildViewById(rootView, id);
            if (llPlan == null) {
                break missingId;
            }

            id = R.id.ll_sure_view;
            View llSureView = ViewBindings.findChildViewById(rootView, id);
            if (llSureView == null) {
                break missingId;
            }
            // Same two-step pattern as ll_empty. The container must exist, and then
            // ViewReplaceWorkBinding.bind validates the views inside it.
            ViewReplaceWorkBinding binding_llSureView = ViewReplaceWorkBinding.bind(llSureView);

            id = R.id.ll_zuopin;
            LinearLayout llZuopin = ViewBindings.findChildViewById(rootView, id);
            if (llZuopin == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.recyclerChange;
            RecyclerView recyclerChange = ViewBindings.findChildViewById(rootView, id);
            if (recyclerChange == null) {
                break missingId;
            }

            id = R.id.recycler_info;
            RecyclerView recyclerInfo = ViewBindings.findChildViewById(rootView, id);
            if (recyclerInfo == null) {
                break missingId;
            }

            id = R.id.recyclerOne;
            RecyclerView recyclerOne = ViewBindings.findChildViewById(rootView, id);
            if (recyclerOne == null) {
                break missingId;
            }

            id = R.id.recycler_zuopin;
            RecyclerView recyclerZuopin = ViewBindings.findChildViewById(rootView, id);
            if (recyclerZuopin == null) {
                break missingId;
            }

            id = R.id.scroller;
            // If a view with this id exists but is of another class, the assignment throws
            // ClassCastException here rather than reaching the null check.
            CustomScrollView scroller = ViewBindings.findChildViewById(rootView, id);
            if (scroller == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups and both nested binds succeed. The root must
            // be a LinearLayout for the cast to pass.
            return new ActivityWorkSignUpTeacherDetailBinding((LinearLayout) rootView, flFile, flPic,
                    binding_llEmpty, llJianli, llJineng, llMyInfo, llPlan, binding_llSureView,
                    llZuopin, recycler, recyclerChange, recyclerInfo, recyclerOne, recyclerZuopin,
                    scroller, smartRefreshLayout, tab);
        }
        // Example: if fl_file and fl_pic are found but ll_empty is not, id still holds
        // R.id.ll_empty, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException so the absent id shows up in the crash
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
