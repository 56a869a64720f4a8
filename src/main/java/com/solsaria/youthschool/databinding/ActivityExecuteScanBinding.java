/*
 * Binds the execute-scan layout: a RelativeLayout root holding one required ZXingView under
 * R.id.zxingview. inflate builds R.layout.activity_execute_scan and calls bind. bind resolves that
 * single view or throws, so the zxingview field is never null.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.view.zxing.view.ZXingView;

public final class ActivityExecuteScanBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZXingView zxingview;

    private ActivityExecuteScanBinding(@NonNull RelativeLayout rootView,
            @NonNull ZXingView zxingview) {
        this.rootView = rootView;
        this.zxingview = zxingview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExecuteScanBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is left detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExecuteScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // addView below handles attaching, and it needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_execute_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExecuteScanBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, id can only ever hold R.id.zxingview when the block is left early.
        missingId: {
            id = R.id.zxingview;
            ZXingView zxingview = ViewBindings.findChildViewById(rootView, id);
            if (zxingview == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout makes this cast throw ClassCastException.
            return new ActivityExecuteScanBinding((RelativeLayout) rootView, zxingview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
