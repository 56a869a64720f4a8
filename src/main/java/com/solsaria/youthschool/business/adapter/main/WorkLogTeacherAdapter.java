/*
 * Binds work-log records into list rows showing the title, content, creation time and the
 * creator's avatar. The type value given to the constructor decides whether the title is prefixed
 * with the creator's decrypted name, so the same adapter serves two list modes.
 */
package com.solsaria.youthschool.business.adapter.main;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.WorkNoteRecordBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

/**
 * 日志日历表
 */
public class WorkLogTeacherAdapter extends BaseQuickAdapter<WorkNoteRecordBean.RowsBean, BaseViewHolder> {

    private int type;

    public WorkLogTeacherAdapter(int type, int layoutResId, List<WorkNoteRecordBean.RowsBean> data) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkNoteRecordBean.RowsBean item) {
            // With type 2 the row reads decryptedName + "的" + title, for example a creator name of
            // A and a title of T gives "A的T"; any other type shows the title alone, with no
            // decryption.
            helper.setText(R.id.tv_name, type==2? AESEncryptionUtil.decrypt(item.createName)+"的"+item.title : item.title);
            helper.setText(R.id.tv_content, item.content);
            // createTime is first turned into a timestamp by dateToTimestamp3, then formatted back
            // to text by stampToDateHM.
            helper.setText(R.id.tv_time, Utils.stampToDateHM(Utils.dateToTimestamp3(item.createTime)));
            // The default user icon is passed in as the fallback image for the avatar.
            GlideUtil.loadImg(mContext, item.avatar, helper.getView(R.id.userHead), R.mipmap.icon_user_default);

    }
}
