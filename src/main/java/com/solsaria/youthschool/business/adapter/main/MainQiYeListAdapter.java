/*
 * Renders the same notice bean as MainNoticeList2Adapter, with the same bracketed,
 * category-colored title. The difference is that it shows the raw creation time and the publisher
 * on two separate labeled lines instead of one combined tag.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.NoticePersonalListBean;

import java.util.List;
import java.util.Objects;

public class MainQiYeListAdapter extends BaseQuickAdapter<NoticePersonalListBean.DataBean, BaseViewHolder> {

    public MainQiYeListAdapter(int layoutResId, List<NoticePersonalListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticePersonalListBean.DataBean item) {
        // The "cdp" project code picks the publisher for the bracket; every other code, including
        // null, picks the project name.
        String prefix = Objects.equals(item.projectCode, "cdp")?item.publisher:item.projectName;
        String titleContent =  "【"+prefix+"】"+(TextUtils.isEmpty(item.categoryName)?"":"#"+item.categoryName+"#")+ item.noticeTitle;
        TextView tvTitle = helper.getView(R.id.tv_title);
        SpannableString spannableString = new SpannableString(titleContent);
        if(!TextUtils.isEmpty(item.categoryName)) {
            // The start is the prefix length plus 2, for the opening and closing brackets. The end
            // adds the category length plus both hash marks, so the span covers "#category#".
            spannableString.setSpan(new ForegroundColorSpan(0xFF1BAFA2), prefix.length() + 2, prefix.length() + item.categoryName.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvTitle.setText(spannableString);
        // createTime is shown exactly as received, without the timestamp conversion the other
        // notice adapters use.
        helper.setText(R.id.tv_time,"发布日期："+ item.createTime);
        helper.setText(R.id.tv_from,"来源："+ item.publisher);

    }

}
