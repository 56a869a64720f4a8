/*
 * Shows a consultant's appointment schedule as a pager with one page per entry returned by
 * Utils.getNext14Days(), each page a PsychologyConsultFragment built for that entry. bindView
 * reads the consultant id from the launching Intent, and setFragmentData then builds the entries,
 * the fragments, the tab strip and the pager. The same titleList feeds both the tab strip adapter
 * and the BaseFragmentPagerAdapter, so tab i and page i always describe the same entry. A tab
 * click moves the ViewPager, and ViewPagerHelper.bind keeps the tab strip in step when the pager
 * is swiped.
 */
package com.solsaria.youthschool.business.activity.main;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.fragment.main.PsychologyConsultFragment;
import com.solsaria.youthschool.databinding.ActivityPsychologyConsultAppointmentBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.Utils;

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

public class PsychologyConsultAppointmentActivity extends BaseActivity {
    ActivityPsychologyConsultAppointmentBinding viewBinding;

    private CommonNavigator commonNavigator;
    private BaseFragmentPagerAdapter mAdapter_title;
    /**
     * Day entries shared by the tab adapter and the pager adapter: str1 is the tab's main label
     * and is passed to the fragment, str2 is the tab's second line, and str3 is passed to the
     * fragment only.
     */
    private List<StringBean> titleList = new ArrayList<>();
    private List<Fragment> mFirstFraments = new ArrayList<>();
    private int consultantId;
    public int userType = SPUtils.getInt("user_type", 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityPsychologyConsultAppointmentBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();

    }

    public void bindView() {
        setTitle("心理咨询");
        // Falls back to 0 when the Intent has no consultantId extra, and that 0 is then handed to
        // every fragment.
        consultantId = getIntent().getIntExtra("consultantId", 0);
        setFragmentData();
    }


    private void setFragmentData() {

        // Clearing before addAll keeps a repeated call from stacking duplicate entries onto
        // titleList.
        titleList.clear();
        titleList.addAll(Utils.getNext14Days());
        //添加fragment
        mFirstFraments = new ArrayList<>();
        // With an empty list no fragments are built and getCount returns 0, leaving both the tab
        // strip and the pager empty.
        if (CollectionUtils.isNotEmpty(titleList)) {
            for (int i = 0; i < titleList.size(); i++) {
                // Fragments are created in list order, so index i here matches the title index i
                // that getTitleView uses.
                mFirstFraments.add(PsychologyConsultFragment.newInstance(consultantId, titleList.get(i).getStr1(),titleList.get(i).getStr3()));
            }
        }

        commonNavigator = new CommonNavigator(getApplicationContext());
        commonNavigator.setAdjustMode(false);//不均分父容器，标题按内容宽度排列
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // Each tab inflates its own recycler_consult_time layout and keeps its labels and
                // background in final locals, so the listener below recolours only that tab.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());

                commonPagerTitleView.setContentView(R.layout.recycler_consult_time);
                final TextView tv_title = commonPagerTitleView.findViewById(R.id.tv_title);
                final TextView tv_title_des = commonPagerTitleView.findViewById(R.id.tv_title_des);
                final LinearLayout ll_bg = commonPagerTitleView.findViewById(R.id.ll_bg);

                tv_title.setText(titleList.get(position).getStr1());
                tv_title_des.setText(titleList.get(position).getStr2());

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tv_title.setTextColor(Color.parseColor("#ffffff"));
                        tv_title_des.setTextColor(Color.parseColor("#ffffff"));

                        ll_bg.setBackgroundResource(R.color.color_26444E);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_title.setTextColor(Color.parseColor("#707777"));
                        tv_title_des.setTextColor(Color.parseColor("#707777"));

                        ll_bg.setBackgroundResource(R.color.white);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // position is captured per tab, so clicking tab 3 calls setCurrentItem(3), which
                // the pager binding then reports back to the tab strip.
                commonPagerTitleView.setOnClickListener(v -> viewBinding.viewPager.setCurrentItem(position));

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#26444E"));
                return null;
            }
        });
        viewBinding.tab.setNavigator(commonNavigator);//把commonNavigator设置给MagicIndicator后进行viewpager的绑定
        // The pager adapter gets the same titleList and a fragment list of equal length, so its
        // page count matches the tab count.
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);//和viewpager关联起来
    }

}
