/*
 * Shows message rows with a title, HTML-stripped content, push time, an unread marker and a detail
 * button. A fixed set of business types shows its full content and no detail button. Every other
 * type is cut to two lines and offers the button.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.MessageListBean;

import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MessageAdapter extends BaseQuickAdapter<MessageListBean.DataBean, BaseViewHolder> {

    public MessageAdapter(int layoutResId, List<MessageListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean.DataBean item) {

        helper.setText(R.id.tv_title, item.title);
        // Content is cleaned twice. getText first removes tag-shaped text and spaces, then
        // extractPlainTextFromHtml decodes the rest as HTML and strips any tags that the decoding
        // produced.
        helper.setText(R.id.tv_content, extractPlainTextFromHtml(getText(item.content)));

        TextView tv_content = helper.getView(R.id.tv_content);

        // The same eight business type codes appear again below for the detail button. A code
        // added to one list has to be added to the other as well, or the line limit and the button
        // will disagree.
        if ( Objects.equals(item.businessType, "27") || Objects.equals(item.businessType, "200") || Objects.equals(item.businessType, "203")|| Objects.equals(item.businessType, "219")|| Objects.equals(item.businessType, "220")|| Objects.equals(item.businessType, "221")|| Objects.equals(item.businessType, "222") || Objects.equals(item.businessType, "225")) {
            tv_content.setMaxLines(99);
        } else {
            tv_content.setMaxLines(2);
        }

        // The content view is shown only when the raw content is non-empty.
        helper.setGone(R.id.tv_content, !TextUtils.isEmpty(item.content));

        helper.setText(R.id.tv_time, item.realPushTime);

        // The unread marker is shown only when status is 0.
        helper.setGone(R.id.img_un_read, item.status==0);

        helper.setGone(R.id.btn_detail, !(Objects.equals(item.businessType, "27") || Objects.equals(item.businessType, "200") || Objects.equals(item.businessType, "203") || Objects.equals(item.businessType, "219")|| Objects.equals(item.businessType, "220")|| Objects.equals(item.businessType, "221")|| Objects.equals(item.businessType, "222") || Objects.equals(item.businessType, "225")));

    }


    /**
     * Html.fromHtml turns entities such as &lt; into characters, so encoded tags become real ones;
     * the lazy pattern then removes each of them.
     */
    public String extractPlainTextFromHtml(String html) {
        String spannableString = Html.fromHtml(html).toString();
        String plainText = spannableString.replaceAll("\\<.*?>", "");
        return plainText;
    }

    /**
     * 去掉字符串中的HTML标签,只留内容
     *
     * @param strHtml
     * @return
     */
    public static String getText(String strHtml) {
        // Null or empty input returns an empty string.
        if (TextUtils.isEmpty(strHtml)) {
            return "";
        }
        Pattern p = Pattern.compile("(<.+?>)|(</.+?>)"); //去除Html标签的正则表达式
        Matcher m = p.matcher(strHtml);
        // replaceAll clears every match in one pass and then deletes each plain space, so "<p>a
        // b</p>" becomes "ab".
        while (m.find()) {
            strHtml = m.replaceAll("").replace(" ", "");
        }
        return strHtml;
    }
}
