/*
 * Lists personal notices with title, a plain-text preview of the HTML content, publisher and time,
 * and an unread marker. The preview passes through getText (regex tag removal, spaces dropped) and
 * then extractPlainTextFromHtml (HTML parsing and a second tag sweep).
 */
package com.solsaria.youthschool.business.adapter.main;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.NoticePersonalListBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * To do : 消息中心
 **/
public class NoticeCenterAdapter extends BaseQuickAdapter<NoticePersonalListBean.DataBean, BaseViewHolder> {
    public NoticeCenterAdapter(int layoutResId, @Nullable List<NoticePersonalListBean.DataBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticePersonalListBean.DataBean item) {
        helper.setText(R.id.tv_title,item.noticeTitle);

        // Empty content gets an empty preview; otherwise tags are stripped by regex first, then
        // parsed as HTML so entities such as &amp; turn into characters.
        helper.setText(R.id.tv_content,TextUtils.isEmpty(item.noticeContent) ? "" :
                extractPlainTextFromHtml(getText(item.noticeContent)));
        // The preview view is shown only when noticeContent is non-empty.
        helper.setGone(R.id.tv_content,!TextUtils.isEmpty(item.noticeContent));
        helper.setText(R.id.tv_time,item.publisher + " " + item.createTime);
        // The unread marker is visible while readStatus is 0 and gone for any other value.
        helper.setGone(R.id.img_un_read,item.readStatus == 0);

    }

    /**
     * Html.fromHtml decodes markup and entities. The regex afterwards removes any tag-like text
     * still left in the result, such as a "<b>" that appeared only after an entity was decoded.
     */
    public String extractPlainTextFromHtml(String htmlString) {
        @SuppressLint("WrongConstant")  Spanned spannedHtml = Html.fromHtml(htmlString);
        String plainText = spannedHtml.toString().replaceAll("\\<.*?>","");
        return plainText;
    }
    /**
     * Removes every match of the tag pattern and every space character, so "<p>a b</p>" becomes
     * "ab". A null or empty input returns "".
     */
    public static String getText(String htmlStr) {
        if (TextUtils.isEmpty(htmlStr)) {
            return "";
        }

        String REGEX_HTML = "(<.+?>)|(</.+?>)";
        Pattern p_html = Pattern.compile(REGEX_HTML);
        Matcher m_html = p_html.matcher(htmlStr);

        while (m_html.find()) {
            htmlStr = m_html.replaceAll("").replace(" ", "");
        }

        return htmlStr;
    }

}
