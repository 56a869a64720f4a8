/*
 * Shows each StringBean as a name, a count and a horizontal bar whose width is getNum1 divided by
 * getNum2, scaled to 22% of the screen width.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class TeacherDataCenterAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
    public TeacherDataCenterAdapter(int layoutResId, List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        helper.setText(R.id.tv_name, item.getStr1());
        helper.setText(R.id.tv_num, item.getNum1() + "");
        ImageView imageView = helper.getView(R.id.image);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        if (item.getNum1() != 0 && item.getNum2() != 0) {
            // Example: screen width 1080, num1 3, num2 6 gives 1080 * 0.22 = 237.6, times 3 =
            // 712.8, divided by 6 = 118.8, cast to 118 px. A zero in either value takes the else
            // branch, so num2 of 0 never reaches the division.
            int max = (int) (Utils.getScreenWidth(mContext) * 0.22 * item.getNum1() / item.getNum2());
            params.width = max;
        } else {
            params.width = UIUtil.dip2px(mContext, 0);
        }
        imageView.setLayoutParams(params);
    }
}
