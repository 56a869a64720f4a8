/*
 * Binds the examine-upload layout, whose root is a LinearLayout. inflate builds
 * R.layout.activity_examine_upload and passes the root to bind. bind looks up a commit button, a
 * LinearLayout, a RecyclerView, a SmartRefreshLayout and four text views, then constructs the
 * binding. Here the SmartRefreshLayout is a descendant found by id, not the root. Any absent view
 * makes bind throw a NullPointerException with that view's resource name.
 */
package com.solsaria.youthschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaria.youthschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityExamineUploadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView btnCommit;

    @NonNull
    public final LinearLayout llMine;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AppCompatTextView scoreDes;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvScore;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Called only from bind once all eight lookups have produced views, so the fields are never
     * null.
     */
    private ActivityExamineUploadBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView btnCommit, @NonNull LinearLayout llMine,
            @NonNull RecyclerView recycler, @NonNull AppCompatTextView scoreDes,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvContent,
            @NonNull AppCompatTextView tvScore, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.llMine = llMine;
        this.recycler = recycler;
        this.scoreDes = scoreDes;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvContent = tvContent;
        this.tvScore = tvScore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExamineUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached and has no parent-specific layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExamineUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; attaching happens through the addView call below,
        // which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_examine_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExamineUploadBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before searching, so the shared exit after the block always
        // reports the first missing view. The search order is btn_commit, ll_mine, recycler,
        // score_des, smartRefreshLayout, tv_content, tv_score, tv_title.
        missingId: {
            id = R.id.btn_commit;
            AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.ll_mine;
            LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
            if (llMine == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.score_des;
            AppCompatTextView scoreDes = ViewBindings.findChildViewById(rootView, id);
            if (scoreDes == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            // This refresh layout is searched for by id like any other child. A view with this id
            // but of another class fails with ClassCastException.
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_score;
            AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of any other type throws
            // ClassCastException.
            return new ActivityExamineUploadBinding((LinearLayout) rootView, btnCommit, llMine,
                    recycler, scoreDes, smartRefreshLayout, tvContent, tvScore, tvTitle);
        }
        // Resolves the recorded id to its full resource name, for example one ending in
        // id/score_des when only the score description is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
