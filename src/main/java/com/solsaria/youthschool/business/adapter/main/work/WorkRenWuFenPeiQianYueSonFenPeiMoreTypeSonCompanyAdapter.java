/*
 * Shows each interested company of a sub-task as a chip holding its company name. Removing a chip
 * on tap is handled by the adapter that creates this one.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.ReceiveQianYueDetailsBean;

import java.util.List;

/**
 * Description:签约任务分配需求 -子任务列表 -  列表内容
 */
public class WorkRenWuFenPeiQianYueSonFenPeiMoreTypeSonCompanyAdapter extends BaseQuickAdapter<ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList.InterestedCompanyList, BaseViewHolder> {

    public WorkRenWuFenPeiQianYueSonFenPeiMoreTypeSonCompanyAdapter(int layoutResId, @Nullable List<ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList.InterestedCompanyList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList.InterestedCompanyList stringBean) {
        // Built with the same chip layout as the user list, so both lists fill the single tv text
        // view.
        baseViewHolder.setText(R.id.tv, stringBean.companyName);
    }

}
