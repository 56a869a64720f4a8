/*
 * Lists teachers who can be picked as work log reporters. Each row shows a selected or unselected
 * icon taken from isSelect, the avatar, the decrypted name, and the teacher's duties joined into
 * one line.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.widget.ImageView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.SelectTeachersListBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.GlideUtil;

import java.util.List;

public class WorkLogReporterAddAdapter extends BaseQuickAdapter<SelectTeachersListBean.RowsBean, BaseViewHolder> {
    public WorkLogReporterAddAdapter(int layoutResId, List<SelectTeachersListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectTeachersListBean.RowsBean item) {
        // The icon only mirrors the item's isSelect value, so a change shows once the row is bound
        // again.
        helper.setImageResource(R.id.icon_add, item.isSelect() ? R.mipmap.icon_selected3 : R.mipmap.icon_unselect3);
        ImageView userHead = helper.getView(R.id.userHead);
        GlideUtil.loadImg(mContext, item.avatar, userHead, R.mipmap.icon_user_default);
        helper.setText(R.id.tv_name, AESEncryptionUtil.decrypt(item.name));
        // The duties line is hidden when the list is null or empty.
        helper.setGone(R.id.tv_duties, CollectionUtils.isNotEmpty(item.duties));
        if (CollectionUtils.isNotEmpty(item.duties)) {
            StringBuilder dutyStr = new StringBuilder();
            for (int i = 0; i < item.duties.size(); i++) {
                // A space goes only between entries, e.g. ["A","B","C"] gives "A B C" with no
                // trailing space.
                if (dutyStr.length() > 0)
                    dutyStr.append(" ");
                dutyStr.append(item.duties.get(i));
            }
            helper.setText(R.id.tv_duties, dutyStr.toString());
        }
    }
}
