/*
 * Binds the activity_work_teacher_evaluate_detail layout's seven named views, among them a score
 * input, a commit button and a refresh container, to typed fields. The inflate overloads build the
 * view tree and pass its root to bind. bind verifies each id in order and constructs the binding
 * only when all are present; otherwise it throws naming the first absent id.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWorkTeacherEvaluateDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView btnCommit;

    /**
     * An editable field, so callers read its current text from this reference rather than from a
     * stored value.
     */
    @NonNull
    public final AppCompatEditText editScore;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatTextView scoreMsg;

    /**
     * Despite its name, this field is an AppCompatImageView, and the layout must declare an image
     * view for the id tv1.
     */
    @NonNull
    public final AppCompatImageView tv1;

    @NonNull
    public final AppCompatTextView tvName1;

    private ActivityWorkTeacherEvaluateDetailBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView btnCommit, @NonNull AppCompatEditText editScore,
            @NonNull LinearLayout llButton, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull AppCompatTextView scoreMsg, @NonNull AppCompatImageView tv1,
            @NonNull AppCompatTextView tvName1) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.editScore = editScore;
        this.llButton = llButton;
        this.refreshLayout = refreshLayout;
        this.scoreMsg = scoreMsg;
        this.tv1 = tv1;
        this.tvName1 = tvName1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The exact view passed to bind, cast to LinearLayout there.
        return rootView;
    }

    @NonNull
    public static ActivityWorkTeacherEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach. The root gets no parent-derived layout params until it is
        // placed somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWorkTeacherEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root. Parent, when present,
        // only shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_work_teacher_evaluate_detail, parent, false);
        if (attachToParent) {
            // Attaching is manual. A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWorkTeacherEvaluateDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each check sets id first and breaks out on null, so the throw below always reports the
        // id of the failing lookup.
        missingId: {
            id = R.id.btn_commit;
            AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.edit_score;
            AppCompatEditText editScore = ViewBindings.findChildViewById(rootView, id);
            if (editScore == null) {
                break missingId;
            }

            id = R.id.ll_button;
            LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // Found under the id refreshLayout, unlike the sign-up layouts, which use
            // smartRefreshLayout for the same view class.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.score_msg;
            AppCompatTextView scoreMsg = ViewBindings.findChildViewById(rootView, id);
            if (scoreMsg == null) {
                break missingId;
            }

            id = R.id.tv1;
            AppCompatImageView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_name1;
            AppCompatTextView tvName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }

            // All seven lookups succeeded when control gets here. A non-LinearLayout root fails
            // the cast with ClassCastException.
            return new ActivityWorkTeacherEvaluateDetailBinding((LinearLayout) rootView, btnCommit,
                    editScore, llButton, refreshLayout, scoreMsg, tv1, tvName1);
        }
        // Example: if btn_commit exists but edit_score does not, id is R.id.edit_score when the
        // block exits, and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
