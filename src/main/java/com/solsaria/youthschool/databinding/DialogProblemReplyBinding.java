/*
 * Wraps the dialog_problem_reply layout, whose root is a RelativeLayout, and exposes five
 * looked-up children plus the root a second time as rlOutsideView. inflate builds the tree and
 * calls bind, and bind collects the children and then calls the private constructor. Four children
 * are checked for presence, and any missing one stops binding with an exception that names its id.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class DialogProblemReplyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView btnClear;

    @NonNull
    public final TextView btnCommit;

    @NonNull
    public final EditText etReason;

    @NonNull
    public final LinearLayout rlInputdlgView;

    @NonNull
    public final RelativeLayout rlOutsideView;

    @NonNull
    public final TextView tvTitle;

    /**
     * rootView and rlOutsideView receive the same object from bind, so both fields refer to one
     * view.
     */
    private DialogProblemReplyBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView btnClear, @NonNull TextView btnCommit,
            @NonNull EditText etReason, @NonNull LinearLayout rlInputdlgView,
            @NonNull RelativeLayout rlOutsideView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.btnCommit = btnCommit;
        this.etReason = etReason;
        this.rlInputdlgView = rlInputdlgView;
        this.rlOutsideView = rlOutsideView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProblemReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProblemReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; the tree is added to the parent below when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_problem_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProblemReplyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order and each sets id first, so a break leaves id at the first
        // absent view. For example, if btn_clear is found but btn_commit is not, the error names
        // btn_commit.
        missingId: {
            id = R.id.btn_clear;
            AppCompatImageView btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.btn_commit;
            TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.et_reason;
            EditText etReason = ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }

            id = R.id.rl_inputdlg_view;
            LinearLayout rlInputdlgView = ViewBindings.findChildViewById(rootView, id);
            if (rlInputdlgView == null) {
                break missingId;
            }

            // rlOutsideView is the root itself, so it is taken by a cast instead of a child lookup
            // and can never trigger the missing-view path. The cast throws ClassCastException if
            // the root is not a RelativeLayout, before tv_title is checked.
            RelativeLayout rlOutsideView = (RelativeLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast again here for the rootView argument; this succeeds because the
            // same cast already passed above.
            return new DialogProblemReplyBinding((RelativeLayout) rootView, btnClear, btnCommit,
                    etReason, rlInputdlgView, rlOutsideView, tvTitle);
        }
        // Reports the failing view by its resource name, which getResourceName builds from the id
        // left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
