package com.solsaria.youthschool.business.activity.main;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.fragment.main.ToDoItemFragment;
import com.solsaria.youthschool.databinding.ActivityToDoItemBinding;
import com.solsaria.youthschool.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class ToDoItemActivity extends BaseActivity {

    ActivityToDoItemBinding viewBinding;

    private List<StringBean> titleList = new ArrayList<>();
    private List<Fragment> mFirstFraments;
    private BaseFragmentPagerAdapter mAdapter_title;
    private CommonNavigator commonNavigator;

    /**
     * Read from SPUtils under "user_type" when the activity object is constructed, with 1 as the
     * value when nothing is stored.
     */
    public int userType = SPUtils.getInt("user_type", 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityToDoItemBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        // The base title bar is hidden, so the layout's own btn_back provides the way out.
        setTitleLayoutVisiable(false);
        setWindowStatusBarColor(R.color.color_f7f7f7);
        titleList.clear();
        mFirstFraments = new ArrayList<>();

        // Title i and fragment i must use the same status code and the same order, because the
        // adapter pairs them by index.
        titleList.add(new StringBean(2, "待办事项"));
        titleList.add(new StringBean(4, "已办事项"));
        titleList.add(new StringBean(5, "超时未办"));
        mFirstFraments.add(ToDoItemFragment.newInstance(2));
        mFirstFraments.add(ToDoItemFragment.newInstance(4));
        mFirstFraments.add(ToDoItemFragment.newInstance(5));

        commonNavigator = new CommonNavigator(getApplicationContext());
        //处理适配器的条目如果超过了屏幕的宽度,则会自动绘制分页的效果
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null title list by showing no tabs.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A new title view is inflated for each index each time the navigator asks for
                // one.
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());

                //加载布局文件
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_3);

                //获取布局中控件
                final AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);

                //设置数据
                textView.setText(titleList.get(index).getStr1());

                // Text changes only on selection, between bold 20 and normal 14. onLeave and
                // onEnter are empty, so there is no gradual resize while swiping.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        //选中时文字颜色
                        textView.setTextColor(Color.parseColor("#FF022F2B"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        //切换页面放大文字
                        textView.setTextSize(20);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        //未选中时文字颜色
                        textView.setTextColor(Color.parseColor("#FF022F2B"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        //切换页面缩小文字
                        textView.setTextSize(14);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                // Clicking a title jumps the pager to the same index, and the bound navigator then
                // updates the title's selected state.
                commonPagerTitleView.setOnClickListener(view -> {
                    viewBinding.viewPager.setCurrentItem(index);
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Styles a fixed-width 20dp by 4dp rounded line. It accelerates at the start of a
                // page move and decelerates at the end.
                LinePagerIndicator indicator = new LinePagerIndicator(context);

                //设置指示器的样式: 固定宽度
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);

                //设置线条的高度
                indicator.setLineHeight(UIUtil.dip2px(context, 4));

                //设置线条的宽度
                indicator.setLineWidth(UIUtil.dip2px(context, 20));

                //设置圆角的半径,其实就是圆角矩形的意思
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));

                //设置开始时的差值器
                indicator.setStartInterpolator(new AccelerateInterpolator());

                //设置结束时的差值器
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));

                //设置指示器的颜色
                indicator.setColors(Color.parseColor("#26444E"));

                return null;
            }
        });
        //设置指示器导航菜单
        viewBinding.tab.setNavigator(commonNavigator);
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Forwards the pager's scroll and page-selected events to the title strip, which is what
        // triggers onSelected and onDeselected when swiping.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);

        // The click is routed to onClick below, which closes the screen.
        viewBinding.btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }
}
