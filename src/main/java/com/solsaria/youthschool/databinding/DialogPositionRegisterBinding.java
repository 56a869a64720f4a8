/*
 * Wraps the dialog_position_register layout so its root LinearLayout and eight children are
 * reachable as typed fields. inflate creates the view tree from the layout and hands it to bind,
 * and a caller holding an existing tree can call bind directly. bind resolves every child before
 * it constructs the object. A returned binding is therefore complete, and any missing child ends
 * in an exception naming that child's id.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class DialogPositionRegisterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView cancel;

    @NonNull
    public final AppCompatTextView clear;

    @NonNull
    public final AppCompatTextView endTime;

    @NonNull
    public final LinearLayout llSubmit;

    @NonNull
    public final RelativeLayout reTitle;

    @NonNull
    public final AppCompatTextView startTime;

    @NonNull
    public final AppCompatTextView submit;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Reached only from bind, so every field it sets has already passed a null check.
     */
    private DialogPositionRegisterBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView cancel, @NonNull AppCompatTextView clear,
            @NonNull AppCompatTextView endTime, @NonNull LinearLayout llSubmit,
            @NonNull RelativeLayout reTitle, @NonNull AppCompatTextView startTime,
            @NonNull AppCompatTextView submit, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.clear = clear;
        this.endTime = endTime;
        this.llSubmit = llSubmit;
        this.reTitle = reTitle;
        this.startTime = startTime;
        this.submit = submit;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPositionRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, which yields a standalone root the caller can
        // place anywhere, for example as a dialog's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPositionRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent only for layout parameters; the attach flag is false,
        // and the addView below does the attaching when requested.
        View root = inflater.inflate(R.layout.dialog_position_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPositionRegisterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the id of the step in progress, so a break leaves it pointing at the
        // first child that could not be found. If clear and cancel resolve but end_time does not,
        // for instance, id is R.id.end_time and the later checks are skipped.
        missingId: {
            id = R.id.cancel;
            // The result is assigned to a typed local. A view that has this id but a different
            // class, such as a plain ImageView, fails with ClassCastException rather than taking
            // the missing-view path.
            AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.clear;
            AppCompatTextView clear = ViewBindings.findChildViewById(rootView, id);
            if (clear == null) {
                break missingId;
            }

            id = R.id.end_time;
            AppCompatTextView endTime = ViewBindings.findChildViewById(rootView, id);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.ll_submit;
            LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
            if (llSubmit == null) {
                break missingId;
            }

            // reTitle is a RelativeLayout nested inside the LinearLayout root, so it is looked up
            // like any other child.
            id = R.id.re_title;
            RelativeLayout reTitle = ViewBindings.findChildViewById(rootView, id);
            if (reTitle == null) {
                break missingId;
            }

            id = R.id.start_time;
            AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
            if (startTime == null) {
                break missingId;
            }

            id = R.id.submit;
            AppCompatTextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DialogPositionRegisterBinding((LinearLayout) rootView, cancel, clear,
                    endTime, llSubmit, reTitle, startTime, submit, title);
        }
        // Converts the failing id to its resource name so the exception message names the view
        // instead of showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
