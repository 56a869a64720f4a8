/*
 * Wraps each page's content view inside the blue title bar layout and routes title-bar taps: the
 * left icon finishes the activity, and the three right-side views all call onRightLisenter.
 * setLayout must run before the setters that touch the title layout. setTitle alone tolerates an
 * earlier call by keeping the text until the binding exists.
 */
package com.solsaria.youthschool.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solsaria.youthschool.databinding.BaseBlueTitleBinding;

/**
 * 蓝色标题栏的页面基类（扫码、分享、成功页）：标题栏布局为 base_blue_title，左侧图标返回。
 */
public class BaseBlueActivity extends BaseActivity {

    /**
     * Null until setLayout inflates it, which is why setTitle and onClick check it first.
     */
    private BaseBlueTitleBinding blueBinding;

    /**
     * Keeps a title passed to setTitle before setLayout, so it is applied right after inflation
     * instead of being lost.
     */
    private String pendingTitle;

    @Override
    public void setLayout(View view) {
        blueBinding = BaseBlueTitleBinding.inflate(getLayoutInflater());
        // The page content fills the flContent frame in both dimensions.
        blueBinding.flContent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(blueBinding.getRoot());
        if (pendingTitle != null) {
            blueBinding.tvTitle.setText(pendingTitle);
        }
        // The activity itself is the listener for all four views; onClick tells them apart by
        // reference identity.
        blueBinding.ivLeft.setOnClickListener(this);
        blueBinding.flRight.setOnClickListener(this);
        blueBinding.tvRight.setOnClickListener(this);
        blueBinding.rightImage.setOnClickListener(this);
    }

    @Override
    public void setTitle(String title) {
        if (blueBinding == null) {
            pendingTitle = title;
            return;
        }
        blueBinding.tvTitle.setText(title);
    }

    @Override
    public void setTitleLayoutVisiable(boolean visiable) {
        blueBinding.flTitle.setVisibility(visiable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitleLayoutColor(int color) {
        blueBinding.flTitle.setBackgroundColor(color);
    }

    @Override
    public void onClick(View v) {
        if (blueBinding == null) {
            return;
        }
        if (v == blueBinding.ivLeft) {
            finish();
        } else if (v == blueBinding.flRight || v == blueBinding.tvRight || v == blueBinding.rightImage) {
            onRightLisenter();
        }
    }
}
