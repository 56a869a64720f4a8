/*
 * Binds the views of the activity_teacher_data_center layout, whose root is a SmartRefreshLayout
 * holding two charts, four CircularProgressView rings, two lists and a set of text and image
 * views. inflate builds the tree and calls bind. bind looks up twenty-one required children in a
 * fixed order, reuses the root itself for the smartRefreshLayout field, and either constructs the
 * binding or throws naming the first ID not found. The instance keeps only final references and
 * does nothing after construction.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.custom.CircularProgressView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTeacherDataCenterBinding implements ViewBinding {
    /**
     * Same object as the public smartRefreshLayout field; bind uses the root view for both rather
     * than finding a separate child.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * Chart views from the MPAndroidChart library; this class only finds them, and nothing here
     * sets their data, axes or styling.
     */
    @NonNull
    public final BarChart barChart;

    @NonNull
    public final TextView errNum;

    @NonNull
    public final AppCompatImageView img1;

    @NonNull
    public final AppCompatImageView img2;

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final RelativeLayout man1;

    @NonNull
    public final TextView manRate;

    /**
     * progressMan, progressOne, progressTwo and progressWomen share one type, so only their IDs in
     * bind tell them apart.
     */
    @NonNull
    public final CircularProgressView progressMan;

    @NonNull
    public final CircularProgressView progressOne;

    @NonNull
    public final CircularProgressView progressTwo;

    @NonNull
    public final CircularProgressView progressWomen;

    @NonNull
    public final RecyclerView recycler1;

    @NonNull
    public final RecyclerView recycler2;

    @NonNull
    public final TextView runNum;

    /**
     * Not a child lookup: it is the root cast to SmartRefreshLayout, identical to rootView and
     * getRoot.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView totalKm;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final RelativeLayout women2;

    @NonNull
    public final TextView womenRate;

    /**
     * Private, so every instance comes from bind after its null checks. Nine parameters are
     * TextViews and four are CircularProgressViews, so swapping two of the same type in the call
     * in bind would still compile but wire the wrong views to these fields.
     */
    private ActivityTeacherDataCenterBinding(@NonNull SmartRefreshLayout rootView, @NonNull BarChart barChart,
            @NonNull TextView errNum, @NonNull AppCompatImageView img1,
            @NonNull AppCompatImageView img2, @NonNull LineChart lineChart, @NonNull RelativeLayout man1,
            @NonNull TextView manRate, @NonNull CircularProgressView progressMan,
            @NonNull CircularProgressView progressOne, @NonNull CircularProgressView progressTwo,
            @NonNull CircularProgressView progressWomen, @NonNull RecyclerView recycler1,
            @NonNull RecyclerView recycler2, @NonNull TextView runNum,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView totalKm, @NonNull TextView tv2,
            @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvTime,
            @NonNull RelativeLayout women2, @NonNull TextView womenRate) {
        this.rootView = rootView;
        this.barChart = barChart;
        this.errNum = errNum;
        this.img1 = img1;
        this.img2 = img2;
        this.lineChart = lineChart;
        this.man1 = man1;
        this.manRate = manRate;
        this.progressMan = progressMan;
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.progressWomen = progressWomen;
        this.recycler1 = recycler1;
        this.recycler2 = recycler2;
        this.runNum = runNum;
        this.smartRefreshLayout = smartRefreshLayout;
        this.totalKm = totalKm;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvTime = tvTime;
        this.women2 = women2;
        this.womenRate = womenRate;
    }

    /**
     * Returns the SmartRefreshLayout root without a cast, as the same object stored in
     * smartRefreshLayout.
     */
    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's XML layout params are not resolved against any
     * container.
     */
    @NonNull
    public static ActivityTeacherDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeacherDataCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the inflater returns the SmartRefreshLayout root that bind
        // casts; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_teacher_data_center, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true throws NullPointerException on this
            // call.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a view inflated from this layout; it only finds and checks children and leaves the
     * tree unchanged.
     */
    @NonNull
    public static ActivityTeacherDataCenterBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // Any failed check breaks out of this block with id still set to the ID just tried,
        // skipping the return and reaching the throw after the block.
        missingId: {
            id = R.id.barChart;
            // The found view must be a BarChart or a subclass; a mismatched type throws
            // ClassCastException at this typed assignment, not the missing-view message.
            BarChart barChart = ViewBindings.findChildViewById(rootView, id);
            if (barChart == null) {
                break missingId;
            }

            id = R.id.err_num;
            TextView errNum = ViewBindings.findChildViewById(rootView, id);
            if (errNum == null) {
                break missingId;
            }

            id = R.id.img1;
            AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.lineChart;
            LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }

            id = R.id.man_1;
            RelativeLayout man1 = ViewBindings.findChildViewById(rootView, id);
            if (man1 == null) {
                break missingId;
            }

            id = R.id.man_rate;
            TextView manRate = ViewBindings.findChildViewById(rootView, id);
            if (manRate == null) {
                break missingId;
            }

            id = R.id.progress_man;
            CircularProgressView progressMan = ViewBindings.findChildViewById(rootView, id);
            if (progressMan == null) {
                break missingId;
            }

            id = R.id.progress_one;
            CircularProgressView progressOne = ViewBindings.findChildViewById(rootView, id);
            if (progressOne == null) {
                break missingId;
            }

            id = R.id.progress_two;
            CircularProgressView progressTwo = ViewBindings.findChildViewById(rootView, id);
            if (progressTwo == null) {
                break missingId;
            }

            id = R.id.progress_women;
            CircularProgressView progressWomen = ViewBindings.findChildViewById(rootView, id);
            if (progressWomen == null) {
                break missingId;
            }

            id = R.id.recycler1;
            RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
            if (recycler1 == null) {
                break missingId;
            }

            id = R.id.recycler2;
            RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
            if (recycler2 == null) {
                break missingId;
            }

            id = R.id.run_num;
            TextView runNum = ViewBindings.findChildViewById(rootView, id);
            if (runNum == null) {
                break missingId;
            }

            // No lookup here because the root is the refresh layout itself. A root of another type
            // throws ClassCastException at this cast, after the thirteen lookups before it have
            // passed and before total_km is checked.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.total_km;
            TextView totalKm = ViewBindings.findChildViewById(rootView, id);
            if (totalKm == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.women_2;
            RelativeLayout women2 = ViewBindings.findChildViewById(rootView, id);
            if (women2 == null) {
                break missingId;
            }

            id = R.id.women_rate;
            TextView womenRate = ViewBindings.findChildViewById(rootView, id);
            if (womenRate == null) {
                break missingId;
            }

            // This cast repeats the one made for smartRefreshLayout on the same object, so it
            // cannot fail once execution gets here.
            return new ActivityTeacherDataCenterBinding((SmartRefreshLayout) rootView, barChart, errNum, img1,
                    img2, lineChart, man1, manRate, progressMan, progressOne, progressTwo, progressWomen,
                    recycler1, recycler2, runNum, smartRefreshLayout, totalKm, tv2, tv3, tv4, tvTime,
                    women2, womenRate);
        }
        // Example: if every view up to progress_one is present but progress_two is missing, id
        // holds R.id.progress_two, the message names that resource, and progress_women and the
        // later IDs are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
