/*
 * Wraps the dialog_reject_reason layout, whose root RelativeLayout is exposed by getRoot and again
 * as rlOutsideView, together with six typed children. Among these is a TagFlowLayout from the
 * flowlayout library. inflate creates the tree and passes it to bind, which looks up five children
 * by id in field order and takes the sixth field from the root. The private constructor runs only
 * after every lookup succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogRejectReasonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnCommit;

    @NonNull
    public final EditText etReason;

    @NonNull
    public final LinearLayout llAgreeText;

    @NonNull
    public final LinearLayout rlInputdlgView;

    @NonNull
    public final RelativeLayout rlOutsideView;

    @NonNull
    public final TagFlowLayout tagLabel;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that a binding exists only after bind has filled every field.
     */
    private DialogRejectReasonBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnCommit, @NonNull EditText etReason,
            @NonNull LinearLayout llAgreeText, @NonNull LinearLayout rlInputdlgView,
            @NonNull RelativeLayout rlOutsideView, @NonNull TagFlowLayout tagLabel,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.etReason = etReason;
        this.llAgreeText = llAgreeText;
        this.rlInputdlgView = rlInputdlgView;
        this.rlOutsideView = rlOutsideView;
        this.tagLabel = tagLabel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRejectReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching, leaving the caller to place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRejectReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here; attaching to it happens below and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_reject_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRejectReasonBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup records its id before searching, so a break leaves id at the first missing
        // view in order. For example, with btn_commit and et_reason present but ll_agree_text
        // missing, the error names ll_agree_text.
        missingId: {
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

            id = R.id.ll_agree_text;
            LinearLayout llAgreeText = ViewBindings.findChildViewById(rootView, id);
            if (llAgreeText == null) {
                break missingId;
            }

            id = R.id.rl_inputdlg_view;
            LinearLayout rlInputdlgView = ViewBindings.findChildViewById(rootView, id);
            if (rlInputdlgView == null) {
                break missingId;
            }

            // This field is the root itself, taken by a cast rather than looked up, so it never
            // causes the missing-view path. If the root is not a RelativeLayout, a
            // ClassCastException is thrown before tag_label is searched.
            RelativeLayout rlOutsideView = (RelativeLayout) rootView;

            id = R.id.tag_label;
            // Assigning to a TagFlowLayout local means a view with this id but a different class
            // fails with ClassCastException.
            TagFlowLayout tagLabel = ViewBindings.findChildViewById(rootView, id);
            if (tagLabel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogRejectReasonBinding((RelativeLayout) rootView, btnCommit, etReason,
                    llAgreeText, rlInputdlgView, rlOutsideView, tagLabel, tvTitle);
        }
        // Names the missing view by its resource name in the exception message rather than by its
        // integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
