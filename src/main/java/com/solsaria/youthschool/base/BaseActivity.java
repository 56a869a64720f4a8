/*
 * Gives each screen a common title bar, a waiting dialog and a list empty view. A subclass builds
 * its own view and passes it to setLayout, which inflates the title layout, puts the view into its
 * content frame and makes it the content view. The bar setters that use baseBinding need that call
 * first, but setTitle may come before it because the text is kept and applied later. A tap on the
 * back area finishes the screen, and a tap on any right-hand control goes to onRightLisenter. Each
 * instance registers with MyApplication in onCreate and unregisters in onDestroy.
 */
package com.solsaria.youthschool.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.application.MyApplication;
import com.solsaria.youthschool.databinding.BaseTitleBinding;
import com.solsaria.youthschool.databinding.ViewEmptyBinding;
import com.solsaria.youthschool.view.dialog.WaitingDialog;

/**
 * 页面基类：标题栏（返回、标题、右侧按钮）、加载框、列表空布局。
 * 右侧文字和图标按id（tv_right、rightImage）取，蓝色标题栏（BaseBlueActivity）也有这两个控件。
 * 子类在onCreate里用 setLayout(viewBinding.getRoot()) 放入自己的内容。
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set only by setLayout and null until then, which onClick and setTitle check for.
     */
    private BaseTitleBinding baseBinding;
    /**
     * One dialog per screen, made by the first showWaitingDialog and reused after that.
     */
    private WaitingDialog mWaitingDialog;
    /**
     * A title given before setLayout is held here so that setLayout can apply it once the bar
     * exists.
     */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().addActivity(this);
    }

    /**
     * 把页面内容放到标题栏下面
     */
    public void setLayout(View view) {
        baseBinding = BaseTitleBinding.inflate(getLayoutInflater());
        // MATCH_PARENT in both directions lets the page fill the frame under the bar.
        baseBinding.flContent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(baseBinding.getRoot());
        // All four clickable parts share this activity as their listener, and onClick tells them
        // apart by identity.
        baseBinding.flBack.setOnClickListener(this);
        baseBinding.flRight.setOnClickListener(this);
        baseBinding.tvRight.setOnClickListener(this);
        baseBinding.rightImage.setOnClickListener(this);
        if (title != null) {
            baseBinding.tvTitle.setText(title);
        }
    }

    /**
     * This overload takes a String, so a String argument picks it rather than
     * Activity.setTitle(CharSequence). Before setLayout it only stores the text.
     */
    public void setTitle(String title) {
        this.title = title;
        if (baseBinding != null) {
            baseBinding.tvTitle.setText(title);
        }
    }

    /**
     * 整个标题栏是否显示
     */
    public void setTitleLayoutVisiable(boolean visiable) {
        // Needs setLayout first, because baseBinding is null before it.
        baseBinding.flTitle.setVisibility(visiable ? View.VISIBLE : View.GONE);
    }

    /**
     * 标题栏下面的分割线是否显示
     */
    public void setTitleViewVisiable(boolean visiable) {
        baseBinding.titleViewLine.setVisibility(visiable ? View.VISIBLE : View.GONE);
    }

    /**
     * 返回按钮是否显示
     */
    public void setBackLayoutVisiable(boolean visiable) {
        // INVISIBLE rather than GONE, so the back area keeps its space in the layout.
        baseBinding.flBack.setVisibility(visiable ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 标题栏背景色（颜色值）
     */
    public void setTitleLayoutColor(int color) {
        baseBinding.flTitle.setBackgroundColor(color);
    }

    /**
     * 状态栏颜色（R.color.xxx），状态栏文字为深色
     */
    public void setWindowStatusBarColor(int colorResId) {
        // setSystemUiVisibility replaces the whole flag set, so any other flag set earlier on the
        // decor view is dropped.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorResId));
    }

    /**
     * 右侧文字
     */
    public void setRightText(String text, int colorResId) {
        // Text and image share the right slot, so showing the text hides the image.
        TextView tvRight = findViewById(R.id.tv_right);
        findViewById(R.id.rightImage).setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(text);
        tvRight.setTextColor(ContextCompat.getColor(this, colorResId));
        // Clears any icon left by an earlier three-argument call. The overloads below must
        // therefore set their icon after calling this.
        tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    /**
     * 右侧文字，图标在文字左边
     */
    public void setRightText(String text, int colorResId, int mipmapResId) {
        // Runs first because it clears the compound drawables, and the icon is set afterwards.
        setRightText(text, colorResId);
        ((TextView) findViewById(R.id.tv_right)).setCompoundDrawablesWithIntrinsicBounds(mipmapResId, 0, 0, 0);
    }

    /**
     * 右侧文字，图标在文字右边（下拉选择）
     */
    public void setRightText2(String text, int colorResId, int mipmapResId) {
        setRightText(text, colorResId);
        ((TextView) findViewById(R.id.tv_right)).setCompoundDrawablesWithIntrinsicBounds(0, 0, mipmapResId, 0);
    }

    /**
     * 右侧图标
     */
    public void setRightDrawable(int mipmapResId) {
        // The reverse of setRightText: the text is hidden and the image is shown.
        findViewById(R.id.tv_right).setVisibility(View.GONE);
        findViewById(R.id.rightImage).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.rightImage)).setImageResource(mipmapResId);
    }

    /**
     * 隐藏右侧文字和图标
     */
    public void setRightDrawableG() {
        findViewById(R.id.tv_right).setVisibility(View.GONE);
        findViewById(R.id.rightImage).setVisibility(View.GONE);
    }

    /**
     * 点击标题栏右侧
     */
    public void onRightLisenter() {

    }

    @Override
    public void onClick(View v) {
        // A click before setLayout has no bar to compare against, so it is ignored.
        if (baseBinding == null) {
            return;
        }
        if (v == baseBinding.flBack) {
            finish();
        } else if (v == baseBinding.flRight || v == baseBinding.tvRight || v == baseBinding.rightImage) {
            onRightLisenter();
        }
    }

    /**
     * 已选座位数（选座页重写）
     */
    public int getSelectSeatCount() {
        // Screens without seats get 0.
        return 0;
    }

    public void showWaitingDialog(String msg, boolean cancel) {
        // No dialog is shown on an activity that is finishing.
        if (isFinishing()) {
            return;
        }
        if (mWaitingDialog == null) {
            mWaitingDialog = WaitingDialog.newDialog(this);
        }
        // A dialog already on screen is dismissed before its message and cancel flag change, then
        // shown again with the new ones.
        if (mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
        mWaitingDialog.setMessage(msg);
        mWaitingDialog.setCancelable(cancel);
        mWaitingDialog.show();
    }

    public void dismissWaitingDialog() {
        // Does nothing when no dialog was ever made or when it is hidden.
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
    }

    /**
     * 列表空布局：图片、文字颜色（R.color.xxx）、文字
     */
    public View emptyView(int mipmapResId, int colorResId, String text) {
        // Inflates a fresh view on each call, so each list gets its own.
        ViewEmptyBinding emptyBinding = ViewEmptyBinding.inflate(getLayoutInflater());
        emptyBinding.imgData.setImageResource(mipmapResId);
        emptyBinding.tvNoName.setTextColor(ContextCompat.getColor(this, colorResId));
        emptyBinding.tvNoName.setText(text);
        return emptyBinding.getRoot();
    }

    public View emptyView(String text) {
        // Uses the img_empty2 image and color_999999 text.
        return emptyView(R.mipmap.img_empty2, R.color.color_999999, text);
    }

    @Override
    protected void onDestroy() {
        // The dialog goes away and the app's list drops this screen before super.onDestroy runs.
        dismissWaitingDialog();
        MyApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
