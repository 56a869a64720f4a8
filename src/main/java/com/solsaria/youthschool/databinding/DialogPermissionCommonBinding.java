/*
 * Wraps the dialog_permission_common layout so callers get its root LinearLayout and four text
 * views as typed fields. inflate builds the view tree and passes it to bind, and callers can also
 * call bind on a tree they already have. bind is the only path to the private constructor, and it
 * checks every required child first, so a returned binding never holds a null field.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;

public final class DialogPermissionCommonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView title;

    /**
     * Private so that instances come only from bind, after all four children have been found.
     */
    private DialogPermissionCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull TextView content, @NonNull TextView submit, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.content = content;
        this.submit = submit;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can use the parent's
        // layout parameters without adding the view. Adding happens below only when asked, and
        // then parent must not be null.
        View root = inflater.inflate(R.layout.dialog_permission_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionCommonBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before searching, so after a break, id names the first view that
        // was missing. For example, if cancel exists but content does not, the block exits with id
        // equal to R.id.content and the submit and title checks never run.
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

            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when
            // every child was found.
            return new DialogPermissionCommonBinding((LinearLayout) rootView, cancel, content,
                    submit, title);
        }
        // Turns the numeric id into its full resource name, so the message reads like "Missing
        // required view with ID: <package>:id/content".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
