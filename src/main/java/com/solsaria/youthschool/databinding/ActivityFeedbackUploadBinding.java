/*
 * Binds the feedback-upload layout, whose LinearLayout root contains a commit button, a text input
 * and a MultiSelectView. inflate builds R.layout.activity_feedback_upload and passes the root to
 * bind. bind resolves the three views in order and then calls the private constructor. If any one
 * is missing, bind throws a NullPointerException naming its id.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.img.MultiSelectView;

public final class ActivityFeedbackUploadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnCommit;

    @NonNull
    public final AppCompatEditText etFeedback;

    @NonNull
    public final MultiSelectView imgList;

    private ActivityFeedbackUploadBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnCommit, @NonNull AppCompatEditText etFeedback,
            @NonNull MultiSelectView imgList) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.etFeedback = etFeedback;
        this.imgList = imgList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent serves only for layout params; attaching is done by addView below, which fails on
        // a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_feedback_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackUploadBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each search, so an early break leaves it holding the absent view's
        // id. The search order is btn_commit, et_feedback, img_list.
        missingId: {
            id = R.id.btn_commit;
            AppCompatButton btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.et_feedback;
            AppCompatEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
            if (etFeedback == null) {
                break missingId;
            }

            id = R.id.img_list;
            MultiSelectView imgList = ViewBindings.findChildViewById(rootView, id);
            if (imgList == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, after all three children were found; a root
            // of any other type throws ClassCastException.
            return new ActivityFeedbackUploadBinding((LinearLayout) rootView, btnCommit, etFeedback,
                    imgList);
        }
        // Converts the recorded id into its readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
