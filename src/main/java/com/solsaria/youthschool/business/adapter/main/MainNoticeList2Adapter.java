/*
 * Builds a notice row whose title holds a bracketed source and an optional hashtag category, with
 * the category part colored by a span. The publisher and the creation day form the tag line, and
 * the image view is hidden.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.NoticePersonalListBean;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;
import java.util.Objects;

public class MainNoticeList2Adapter extends BaseQuickAdapter<NoticePersonalListBean.DataBean, BaseViewHolder> {

    public MainNoticeList2Adapter(int layoutResId, List<NoticePersonalListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticePersonalListBean.DataBean item) {
        // For projectCode "cdp" the bracket holds the publisher; any other code, including null,
        // uses the project name.
        String prefix = Objects.equals(item.projectCode, "cdp")?item.publisher:item.projectName;
        String titleContent =  "【"+prefix+"】"+(TextUtils.isEmpty(item.categoryName)?"":"#"+item.categoryName+"#")+ item.noticeTitle;

        AppCompatTextView tvTitle = helper.getView(R.id.tv_title);
        SpannableString spannableString = new SpannableString(titleContent);
        // The span covers the category together with both hash marks. With a three-character
        // prefix and a two-character category, the title starts 【ABC】#XY#, so the span runs from 5
        // to 9 exclusive, which is exactly "#XY#".
        if(!TextUtils.isEmpty(item.categoryName)) {
            spannableString.setSpan(new ForegroundColorSpan(0xFF1BAFA2), prefix.length() + 2, prefix.length() + item.categoryName.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvTitle.setText(spannableString);
        // createTime is turned into a timestamp and then into a day text before being joined to
        // the publisher.
        helper.setText(R.id.tv_tag, item.publisher + "  " + Utils.stampToDateDay(Utils.dateToTimestamp3(item.createTime)));
        helper.setGone(R.id.image, false);

    }

}
