/*
 * Fills a feedback row with the problem title, a reply-count summary, an unread marker and the
 * latest reply's text, author and avatar. Delete and the whole row are registered as child-click
 * targets for the host screen. The reply header and reply text are shown or hidden together, based
 * only on whether replyContent is empty.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.ProblemPageListBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.GlideUtil;

import java.util.List;

public class WorkProblemFeedbackAdapter extends BaseQuickAdapter<ProblemPageListBean.DataBean, BaseViewHolder> {

    public WorkProblemFeedbackAdapter(int layoutResId, List<ProblemPageListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProblemPageListBean.DataBean item) {
        helper.addOnClickListener(R.id.ll_delete);
        helper.addOnClickListener(R.id.linear_list);

        helper.setText(R.id.tv_title,item.title);
        // With replyCount 0 the fixed no-reply text is shown; with 2 the text embeds the count,
        // giving 共2个回复.
        helper.setText(R.id.more_feedback,item.replyCount > 0 ? "共" + item.replyCount + "个回复" : "暂无回复");
        // In this library, setGone with true makes the view visible and false makes it gone, so
        // the dot appears only when unreadCount is positive.
        helper.setGone(R.id.img_un_read,item.unreadCount > 0 ? true : false);
        helper.setGone(R.id.re_top,TextUtils.isEmpty(item.replyContent) ? false :true);
        helper.setGone(R.id.tv_des,TextUtils.isEmpty(item.replyContent) ? false :true);
        helper.setText(R.id.tv_des,item.replyContent);
        // replyName arrives encrypted and is decrypted before display; the avatar falls back to
        // the default user icon.
        helper.setText(R.id.shop_name, AESEncryptionUtil.decrypt(item.replyName));
        GlideUtil.loadImg(mContext,item.replyAvatar,helper.getView(R.id.iv_header),R.mipmap.icon_user_default);
    }
}
