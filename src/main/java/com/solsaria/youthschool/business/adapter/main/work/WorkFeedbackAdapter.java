/*
 * Renders the replies of a problem's detail as rows, each showing the left and right participant
 * names, the creation time and the reply text.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.ProblemDetailBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;

import java.util.List;

/**
 * 问题详情回复列表
 */
public class WorkFeedbackAdapter extends BaseQuickAdapter<ProblemDetailBean.DataBean.ReplyListBean, BaseViewHolder> {
    public WorkFeedbackAdapter(int layoutResId, @Nullable List<ProblemDetailBean.DataBean.ReplyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProblemDetailBean.DataBean.ReplyListBean item) {
        // Both name fields pass through AESEncryptionUtil.decrypt before display. createTime and
        // description are shown exactly as received.
        helper.setText(R.id.left_name, AESEncryptionUtil.decrypt(item.leftName));
        helper.setText(R.id.right_name, AESEncryptionUtil.decrypt(item.rightName));
        helper.setText(R.id.create_time, item.createTime);
        helper.setText(R.id.tv_content,item.description);
    }
}
