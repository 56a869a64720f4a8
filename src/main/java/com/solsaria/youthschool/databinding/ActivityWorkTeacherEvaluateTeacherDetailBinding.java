/*
 * Gives typed access to the three required views of the
 * activity_work_teacher_evaluate_teacher_detail layout: a refresh container and two text views.
 * inflate creates the tree and defers to bind. bind checks the ids in order and throws on the
 * first one missing, so a returned binding always has all fields set.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWorkTeacherEvaluateTeacherDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null once constructed, since bind only calls the constructor after finding it. The same
     * holds for the two text fields.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvName;

    private ActivityWorkTeacherEvaluateTeacherDetailBinding(@NonNull LinearLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvContent,
            @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root given to bind, already confirmed to be a LinearLayout.
        return rootView;
    }

    @NonNull
    public static ActivityWorkTeacherEvaluateTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, suited to passing the root to setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWorkTeacherEvaluateTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned, and parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.activity_work_teacher_evaluate_teacher_detail, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWorkTeacherEvaluateTeacherDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // On any null lookup, control breaks out with id still set to that view's id.
        missingId: {
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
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

            // Reached only when refresh_layout, tv_content and tv_name were all found.
            return new ActivityWorkTeacherEvaluateTeacherDetailBinding((LinearLayout) rootView,
                    refreshLayout, tvContent, tvName);
        }
        // Example: if refreshLayout and tv_content are found but tv_name is not, the message names
        // tv_name's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
