/*
 * Wraps the dialog_reject_reason2 layout with the same fields, lookup order and checks as
 * DialogProblemReplyBinding, but inflates a different layout resource. The root RelativeLayout is
 * exposed by getRoot and also as rlOutsideView. inflate hands the new tree to bind, and bind
 * resolves four children by id before calling the private constructor. A missing child ends
 * binding with an exception naming it.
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

public final class DialogRejectReason2Binding implements ViewBinding {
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
     * Only bind calls this, and by then each view argument has been found or taken from the root.
     */
    private DialogRejectReason2Binding(@NonNull RelativeLayout rootView,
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
    public static DialogRejectReason2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRejectReason2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false during inflation, and the optional addView below does the attaching.
        // Passing attachToParent as true with a null parent fails there.
        View root = inflater.inflate(R.layout.dialog_reject_reason2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRejectReason2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every step writes its id before searching, so when a lookup returns null the break
        // carries that exact id out of the block. If et_reason is absent, for example, the message
        // names et_reason and rl_inputdlg_view and tv_title are not searched.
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

            // No id is set for this field because it is the root itself, reached by casting rather
            // than by search. A root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout rlOutsideView = (RelativeLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogRejectReason2Binding((RelativeLayout) rootView, btnClear, btnCommit,
                    etReason, rlInputdlgView, rlOutsideView, tvTitle);
        }
        // Resolves the recorded id to its resource name for a readable error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
