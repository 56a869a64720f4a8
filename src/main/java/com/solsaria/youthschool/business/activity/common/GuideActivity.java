/*
 * Shows the first-run guide: four bundled images in a ViewPager, with an enter button that is
 * visible only on the last page. Tapping the button stores the ISGUIDE flag, which LaunchActivity
 * checks to skip this screen later, then opens TabManagerActivity and finishes. The adapter reads
 * the shared imgs list directly, so the list must be filled before notifyDataSetChanged is called.
 */
package com.solsaria.youthschool.business.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityGuideBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity {

    private MyViewPagerAdapter myViewPagerAdapter;
    ActivityGuideBinding viewBinding;
    /**
     * Drawable resource ids for the pages, read by the adapter in getCount and instantiateItem.
     */
    private List<Integer> imgs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityGuideBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(this);
        myViewPagerAdapter = new MyViewPagerAdapter();
        viewBinding.banner.setAdapter(myViewPagerAdapter);
        viewBinding.tvEnter.setOnClickListener(v -> {
            SPUtils.putString(Constants.ISGUIDE, "s");
            SPUtils.getString("token");
            Intent mIntent = new Intent();
            mIntent.setClass(this, TabManagerActivity.class);
            startActivity(mIntent);
            finish();
        });

        // Clearing first keeps a repeated bindView from doubling the pages.
        imgs.clear();
        imgs.add(R.mipmap.icon_guide1);
        imgs.add(R.mipmap.icon_guide2);
        imgs.add(R.mipmap.icon_guide3);
        imgs.add(R.mipmap.icon_guide4);
        // The adapter was attached while the list was empty, so the pager must be told the count
        // went from 0 to 4.
        myViewPagerAdapter.notifyDataSetChanged();
        // With no images there is no last page to reach, so the enter button is shown at once.
        if (CollectionUtils.isNotEmpty(imgs)) {
            initListenser(imgs.size());
        } else
            viewBinding.tvEnter.setVisibility(View.VISIBLE);
    }

    private void initListenser(int size) {
        viewBinding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("TAG", "onPageScrolled" + String.valueOf(position));
                // position is the page at the left edge, so with size 4 the button shows only at
                // position 3. While the user drags from page 2 toward page 3, position stays 2 and
                // the button stays hidden until the page settles.
                if (position == size - 1)
                    viewBinding.tvEnter.setVisibility(View.VISIBLE);
                else
                    viewBinding.tvEnter.setVisibility(View.GONE);
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("TAG", "onPageSelected" + String.valueOf(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e("TAG", "onPageScrollStateChanged" + String.valueOf(state));
            }
        });
    }

    public class MyViewPagerAdapter extends PagerAdapter {

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is its inflated view, so an identity check matches them.
            return view == object;
        }

        @Override
        public int getCount() {
            return imgs.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = View.inflate(GuideActivity.this, R.layout.item_guide_img, null);
            AppCompatImageView imageView = view.findViewById(R.id.img);
            // The modulo keeps the index inside the list; for positions below the size it is the
            // position itself, for example 2 % 4 = 2.
            imageView.setBackgroundResource(imgs.get(position % imgs.size()));

            // The page must be in the container before it is returned; destroyItem removes it
            // again.
            container.addView(view);

            return view;
        }
    }
}
