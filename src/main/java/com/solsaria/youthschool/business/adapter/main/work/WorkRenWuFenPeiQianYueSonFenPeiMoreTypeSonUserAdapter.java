/*
 * Shows each assigned user of a sub-task as a chip with the user's nickname, using the same chip
 * layout as the company list.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.ReceiveQianYueDetailsBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;

import java.util.List;

/**
 * Description:签约任务分配需求 -子任务列表 -  列表内容
 */
public class WorkRenWuFenPeiQianYueSonFenPeiMoreTypeSonUserAdapter extends BaseQuickAdapter<ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList.UserList, BaseViewHolder> {

    public WorkRenWuFenPeiQianYueSonFenPeiMoreTypeSonUserAdapter(int layoutResId, @Nullable List<ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList.UserList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList.UserList stringBean) {
        // The nickname is held encrypted on the item and decrypted with AESEncryptionUtil on every
        // bind; the item itself keeps the encrypted form.
        baseViewHolder.setText(R.id.tv, AESEncryptionUtil.decrypt(stringBean.nickname));
    }

}
