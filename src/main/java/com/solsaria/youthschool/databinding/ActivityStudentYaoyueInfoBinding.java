/*
 * Binds the views of the activity_student_yaoyue_info layout to typed final fields. inflate builds
 * the view tree and hands it to bind. bind checks thirteen required children of the LinearLayout
 * root in a fixed order, then either passes them all to the private constructor or throws naming
 * the first ID it could not find. Instances hold only these references and never change after
 * construction.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Every field is final and set once by the constructor, so a view later removed or replaced in the
 * tree is still the old reference here.
 */
public final class ActivityStudentYaoyueInfoBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind casts the given view to LinearLayout only after all thirteen
     * lookups pass, so a wrong root type yields a ClassCastException, not the missing-view
     * message.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with ID btn_2 must be an AppCompatTextView or a subclass; otherwise the typed
     * assignment in bind throws ClassCastException. The same holds for every typed field below.
     */
    @NonNull
    public final AppCompatTextView btn2;

    @NonNull
    public final FrameLayout flFile;

    @NonNull
    public final FrameLayout flPic;

    @NonNull
    public final QMUIRadiusImageView ivHeader;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final LinearLayout llJianli;

    @NonNull
    public final LinearLayout llJineng;

    @NonNull
    public final LinearLayout llZuopin;

    @NonNull
    public final RelativeLayout reTop;

    @NonNull
    public final RecyclerView recyclerInfo;

    @NonNull
    public final RecyclerView recyclerZuopin;

    @NonNull
    public final ImageButton rightImage;

    @NonNull
    public final TextView tvName;

    /**
     * Private so that only bind, after its null checks, can supply these references; argument
     * order must match the call in bind.
     */
    private ActivityStudentYaoyueInfoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btn2,
            @NonNull FrameLayout flFile, @NonNull FrameLayout flPic, @NonNull QMUIRadiusImageView ivHeader,
            @NonNull LinearLayout llButton, @NonNull LinearLayout llJianli, @NonNull LinearLayout llJineng,
            @NonNull LinearLayout llZuopin, @NonNull RelativeLayout reTop, @NonNull RecyclerView recyclerInfo,
            @NonNull RecyclerView recyclerZuopin, @NonNull ImageButton rightImage,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btn2 = btn2;
        this.flFile = flFile;
        this.flPic = flPic;
        this.ivHeader = ivHeader;
        this.llButton = llButton;
        this.llJianli = llJianli;
        this.llJineng = llJineng;
        this.llZuopin = llZuopin;
        this.reTop = reTop;
        this.recyclerInfo = recyclerInfo;
        this.recyclerZuopin = recyclerZuopin;
        this.rightImage = rightImage;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attaching; the result's root is not in any
     * hierarchy until the caller places it.
     */
    @NonNull
    public static ActivityStudentYaoyueInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStudentYaoyueInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Attaching is done by hand below, so the inflater's
        // return value stays the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_student_yaoyue_info, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null; with a null parent this line
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root already inflated from this layout; it neither inflates nor alters views, only
     * finds them and checks for null.
     */
    @NonNull
    public static ActivityStudentYaoyueInfoBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // A break from any check leaves the block with id set to the failed lookup, skipping the
        // return below.
        missingId: {
            id = R.id.btn_2;
            AppCompatTextView btn2 = ViewBindings.findChildViewById(rootView, id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.fl_file;
            FrameLayout flFile = ViewBindings.findChildViewById(rootView, id);
            if (flFile == null) {
                break missingId;
            }

            id = R.id.fl_pic;
            FrameLayout flPic = ViewBindings.findChildViewById(rootView, id);
            if (flPic == null) {
                break missingId;
            }

            id = R.id.iv_header;
            QMUIRadiusImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.ll_button;
            LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.ll_jianli;
            LinearLayout llJianli = ViewBindings.findChildViewById(rootView, id);
            if (llJianli == null) {
                break missingId;
            }

            id = R.id.ll_jineng;
            LinearLayout llJineng = ViewBindings.findChildViewById(rootView, id);
            if (llJineng == null) {
                break missingId;
            }

            id = R.id.ll_zuopin;
            LinearLayout llZuopin = ViewBindings.findChildViewById(rootView, id);
            if (llZuopin == null) {
                break missingId;
            }

            id = R.id.re_top;
            RelativeLayout reTop = ViewBindings.findChildViewById(rootView, id);
            if (reTop == null) {
                break missingId;
            }

            id = R.id.recycler_info;
            RecyclerView recyclerInfo = ViewBindings.findChildViewById(rootView, id);
            if (recyclerInfo == null) {
                break missingId;
            }

            id = R.id.recycler_zuopin;
            RecyclerView recyclerZuopin = ViewBindings.findChildViewById(rootView, id);
            if (recyclerZuopin == null) {
                break missingId;
            }

            id = R.id.rightImage;
            ImageButton rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ActivityStudentYaoyueInfoBinding((LinearLayout) rootView, btn2, flFile, flPic, ivHeader,
                    llButton, llJianli, llJineng, llZuopin, reTop, recyclerInfo, recyclerZuopin, rightImage,
                    tvName);
        }
        // Example: if ll_jianli is missing, btn_2 through ll_button have already been found, id
        // holds R.id.ll_jianli, and the message ends with that resource's full name. ll_jineng and
        // the later IDs are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
