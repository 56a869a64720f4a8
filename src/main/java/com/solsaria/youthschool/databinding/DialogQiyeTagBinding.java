package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Binding for dialog_qiye_tag under a RelativeLayout root. It has nine required children,
 * including a RecyclerView and a QMUIRoundLinearLayout.
 */
public final class DialogQiyeTagBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView cancel;

    @NonNull
    public final EditText et;

    @NonNull
    public final QMUIRoundLinearLayout llAdd;

    @NonNull
    public final LinearLayout llSubmit;

    @NonNull
    public final RelativeLayout reTitle;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AppCompatTextView submit;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView tvCancel;

    private DialogQiyeTagBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView cancel, @NonNull EditText et,
            @NonNull QMUIRoundLinearLayout llAdd, @NonNull LinearLayout llSubmit,
            @NonNull RelativeLayout reTitle, @NonNull RecyclerView recycler,
            @NonNull AppCompatTextView submit, @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView tvCancel) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.et = et;
        this.llAdd = llAdd;
        this.llSubmit = llSubmit;
        this.reTitle = reTitle;
        this.recycler = recycler;
        this.submit = submit;
        this.title = title;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogQiyeTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQiyeTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. Attaching is done below only when asked.
        View root = inflater.inflate(R.layout.dialog_qiye_tag, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQiyeTagBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each ID is stored before its lookup, so a break leaves the failing ID for the error
        // path. Views after it are not searched.
        missingId: {
            id = R.id.cancel;
            AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.et;
            EditText et = ViewBindings.findChildViewById(rootView, id);
            if (et == null) {
                break missingId;
            }

            id = R.id.ll_add;
            // This needs the QMUI library's view type in the layout. A plain LinearLayout with
            // this ID would fail the typed assignment.
            QMUIRoundLinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
            if (llAdd == null) {
                break missingId;
            }

            id = R.id.ll_submit;
            LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
            if (llSubmit == null) {
                break missingId;
            }

            id = R.id.re_title;
            RelativeLayout reTitle = ViewBindings.findChildViewById(rootView, id);
            if (reTitle == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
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

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root must be a RelativeLayout.
            return new DialogQiyeTagBinding((RelativeLayout) rootView, cancel, et, llAdd, llSubmit,
                    reTitle, recycler, submit, title, tvCancel);
        }
        // Names the first missing view in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
