/*
 * Wraps the dialog_permission_setting layout in an object that exposes its root LinearLayout and
 * nine child views as typed, final fields. Control enters through either inflate overload, which
 * builds the view tree, or through bind directly. bind looks up each child in a fixed order and
 * only then calls the private constructor. Because of that order, a binding either comes back
 * complete or is never created.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class DialogPermissionSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView contentTwo;

    @NonNull
    public final AppCompatImageView iconClear;

    @NonNull
    public final AppCompatImageView iconImg;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final TextView onlySubmit;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that the only way to get an instance is through bind, which guarantees each
     * argument is non-null.
     */
    private DialogPermissionSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull TextView content, @NonNull TextView contentTwo,
            @NonNull AppCompatImageView iconClear, @NonNull AppCompatImageView iconImg,
            @NonNull LinearLayout llButton, @NonNull TextView onlySubmit,
            @NonNull TextView submit, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.content = content;
        this.contentTwo = contentTwo;
        this.iconClear = iconClear;
        this.iconImg = iconImg;
        this.llButton = llButton;
        this.onlySubmit = onlySubmit;
        this.submit = submit;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows the View return type of ViewBinding to LinearLayout, so callers can use the root's
     * layout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree: with no parent, the inflater has no layout parameters to
        // apply to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, and attaching is done by hand below. A true attachToParent
        // with a null parent fails in addView.
        View root = inflater.inflate(R.layout.dialog_permission_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionSettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The nine lookups run in the declared field order, and each one records its id before it
        // searches. The first miss therefore leaves id naming that view. For example, with cancel,
        // content and content_two present but icon_clear absent, the block exits with id equal to
        // R.id.icon_clear and the remaining five views are never looked up.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.content_two;
            TextView contentTwo = ViewBindings.findChildViewById(rootView, id);
            if (contentTwo == null) {
                break missingId;
            }

            id = R.id.icon_clear;
            AppCompatImageView iconClear = ViewBindings.findChildViewById(rootView, id);
            if (iconClear == null) {
                break missingId;
            }

            id = R.id.icon_img;
            AppCompatImageView iconImg = ViewBindings.findChildViewById(rootView, id);
            if (iconImg == null) {
                break missingId;
            }

            // llButton is a LinearLayout found among the children, separate from the root
            // LinearLayout that getRoot returns.
            id = R.id.ll_button;
            LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.only_submit;
            TextView onlySubmit = ViewBindings.findChildViewById(rootView, id);
            if (onlySubmit == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast of the root runs only after all nine lookups succeed, so a wrong root type
            // surfaces as ClassCastException instead of the missing-view error.
            return new DialogPermissionSettingBinding((LinearLayout) rootView, cancel, content,
                    contentTwo, iconClear, iconImg, llButton, onlySubmit, submit, tvTitle);
        }
        // Builds the error text from the resource name of the id that broke out of the block, not
        // from its raw integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
