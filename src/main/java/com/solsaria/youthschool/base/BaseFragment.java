/*
 * Base fragment offering one reusable waiting dialog, inflaters for three empty-state layouts, and
 * hooks (onClick, onRefresh, onLoadMore, isRefresh) that do nothing until a subclass overrides
 * them for the hosting page's pull-to-refresh and load-more. A has-more-pages flag starts true and
 * is changed only through setLoadMore.
 */
package com.solsaria.youthschool.base;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.solsaria.youthschool.databinding.ViewEmpty2Binding;
import com.solsaria.youthschool.databinding.ViewEmpty3Binding;
import com.solsaria.youthschool.databinding.ViewEmptyBinding;
import com.solsaria.youthschool.view.dialog.WaitingDialog;

/**
 * Fragment基类：加载框、列表空布局，以及所在页面下拉刷新、上拉加载时调用的方法。
 */
public class BaseFragment extends Fragment implements View.OnClickListener {

    private WaitingDialog mWaitingDialog;
    private boolean isLoadMore = true; // 是否还有下一页

    @Override
    public void onClick(View v) {

    }

    /**
     * 页面下拉刷新（from 为搜索内容等）
     */
    public void onRefresh(String from) {

    }

    /**
     * 页面上拉加载下一页
     */
    public void onLoadMore() {

    }

    /**
     * 切换到此页时是否需要刷新
     */
    public boolean isRefresh() {
        // Returns false by default, so subclasses that do not override it are not refreshed when
        // switched to.
        return false;
    }

    public boolean getIsLoadMore() {
        return isLoadMore;
    }

    protected void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
    }

    public void showWaitingDialog(String msg, boolean cancel) {
        // Returns without showing anything when the fragment has no activity or that activity is
        // finishing, since a dialog needs a live window.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // A single dialog is created lazily per fragment and reused by every later call.
        if (mWaitingDialog == null) {
            mWaitingDialog = WaitingDialog.newDialog(getActivity());
        }
        // A dialog already on screen is dismissed first, then shown again with the new message and
        // cancel setting.
        if (mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
        mWaitingDialog.setMessage(msg);
        mWaitingDialog.setCancelable(cancel);
        mWaitingDialog.show();
    }

    public void dismissWaitingDialog() {
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
    }

    /**
     * Inflates a fresh view on each call, so each adapter receives its own empty view; this
     * variant keeps the layout's default image.
     */
    public View emptyView(String text) {
        ViewEmptyBinding emptyBinding = ViewEmptyBinding.inflate(getLayoutInflater());
        emptyBinding.tvNoName.setText(text);
        return emptyBinding.getRoot();
    }

    public View emptyView(String text, int mipmapResId) {
        ViewEmptyBinding emptyBinding = ViewEmptyBinding.inflate(getLayoutInflater());
        emptyBinding.imgData.setImageResource(mipmapResId);
        emptyBinding.tvNoName.setText(text);
        return emptyBinding.getRoot();
    }

    /**
     * emptyView2 and emptyView3 work like emptyView(text, mipmapResId) but inflate different
     * layouts.
     */
    public View emptyView2(String text, int mipmapResId) {
        ViewEmpty2Binding emptyBinding = ViewEmpty2Binding.inflate(getLayoutInflater());
        emptyBinding.imgData.setImageResource(mipmapResId);
        emptyBinding.tvNoName.setText(text);
        return emptyBinding.getRoot();
    }

    public View emptyView3(String text, int mipmapResId) {
        ViewEmpty3Binding emptyBinding = ViewEmpty3Binding.inflate(getLayoutInflater());
        emptyBinding.imgData.setImageResource(mipmapResId);
        emptyBinding.tvNoName.setText(text);
        return emptyBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the fragment is destroyed so it is not left showing over
        // the activity.
        dismissWaitingDialog();
        super.onDestroy();
    }
}
