/*
 * Binds review log entries into rows whose title names the reviewing teacher's role with a score,
 * and whose content is the review text.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.InternshipReviewInfoBean;

import java.util.List;

public class ReplaceWorkReviewDetailAdapter extends BaseQuickAdapter<InternshipReviewInfoBean.DataBean.InternshipReviewLogVOListBean, BaseViewHolder> {

    public ReplaceWorkReviewDetailAdapter(int layoutResId, List<InternshipReviewInfoBean.DataBean.InternshipReviewLogVOListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InternshipReviewInfoBean.DataBean.InternshipReviewLogVOListBean item) {
        // Type 1 is professional guidance, 2 employment guidance, 3 enterprise guidance, and
        // others other teacher. The mark shows only when status is 2, so type 3 with status 1
        // reads enterprise guidance teacher score: with nothing after it.
        helper.setText(R.id.tv_title, new StringBuilder()
                .append(item.type == 1 ? "专业指导教师" : (item.type == 2 ? "就业指导教师" : (item.type == 3 ? "企业指导教师" : "其他教师")))
                .append("分数：")
                .append(item.status == 2 ? item.mark : "")
        );
        helper.setText(R.id.tv_content, item.content);
    }
}
