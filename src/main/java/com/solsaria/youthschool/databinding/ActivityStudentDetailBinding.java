/*
 * Holds typed references to the views of the student detail layout, so callers reach them without
 * repeated findViewById calls. Both inflate overloads build the view tree from
 * R.layout.activity_student_detail and pass it to bind. bind looks up thirteen required children
 * under the root, wraps the ll_data child in its own ViewDataCenter1Binding, and passes everything
 * to the private constructor. After construction an instance is only a bundle of final references,
 * with no other state and no further work.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

// 学生详情页
public final class ActivityStudentDetailBinding implements ViewBinding {
    /**
     * The inflated root that getRoot returns. bind casts the given view to FrameLayout only after
     * every child lookup has succeeded, so a layout whose root is another type fails with a
     * ClassCastException, not with the missing-view message.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final QMUIRadiusImageView ivHeader;

    @NonNull
    public final LinearLayout llBase;

    /**
     * Holds the binding for the ll_data child rather than a plain view, so the views inside
     * ll_data are reached through this object. The ll_data view itself is not kept as a separate
     * field here.
     */
    @NonNull
    public final ViewDataCenter1Binding llData;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView rate;

    @NonNull
    public final RecyclerView recycler1;

    @NonNull
    public final RecyclerView recyclerInfo;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor itself checks nothing.
     */
    private ActivityStudentDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnBack,
            @NonNull QMUIRadiusImageView ivHeader, @NonNull LinearLayout llBase,
            @NonNull ViewDataCenter1Binding llData, @NonNull ProgressBar progress, @NonNull TextView rate,
            @NonNull RecyclerView recycler1, @NonNull RecyclerView recyclerInfo,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tv1,
            @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.ivHeader = ivHeader;
        this.llBase = llBase;
        this.llData = llData;
        this.progress = progress;
        this.rate = rate;
        this.recycler1 = recycler1;
        this.recyclerInfo = recyclerInfo;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tv1 = tv1;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout, so callers need no cast; the object is
     * the same view bind received.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. A null parent means the layout params on the XML root are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityStudentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStudentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view afterwards. That way the inflater
        // returns the layout's own root rather than the parent, which bind needs, while a non-null
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_student_detail, parent, false);
        if (attachToParent) {
            // Precondition: when attachToParent is true, parent must be non-null, or this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree inflated from this layout, including one a host inflated itself. It only
     * reads children by ID and changes none of them.
     */
    @NonNull
    public static ActivityStudentDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // The labeled block lets each failed lookup jump past the return straight to the error
        // code after the block, with id still holding the ID that failed.
        missingId: {
            id = R.id.btn_back;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.iv_header;
            QMUIRadiusImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.ll_base;
            LinearLayout llBase = ViewBindings.findChildViewById(rootView, id);
            if (llBase == null) {
                break missingId;
            }

            id = R.id.ll_data;
            View llData = ViewBindings.findChildViewById(rootView, id);
            if (llData == null) {
                break missingId;
            }
            // ll_data is found as a plain View and then bound separately. The checks on the views
            // inside it happen in ViewDataCenter1Binding.bind, not in the lookups of this method.
            ViewDataCenter1Binding bindingLlData = ViewDataCenter1Binding.bind(llData);

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.rate;
            TextView rate = ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.recycler1;
            RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
            if (recycler1 == null) {
                break missingId;
            }

            id = R.id.recycler_info;
            RecyclerView recyclerInfo = ViewBindings.findChildViewById(rootView, id);
            if (recyclerInfo == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityStudentDetailBinding((FrameLayout) rootView, btnBack, ivHeader, llBase,
                    bindingLlData, progress, rate, recycler1, recyclerInfo, smartRefreshLayout, tv1, tvContent,
                    tvName, tvTitle);
        }
        // Example: if btn_back is found but iv_header is not, the break leaves id at
        // R.id.iv_header. getResourceName turns that into the full resource name, which is
        // appended to the message, and the lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
